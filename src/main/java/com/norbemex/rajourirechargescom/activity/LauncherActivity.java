/*
 * Reads the stored device and login state once, starts exactly one screen from it, and finishes
 * itself.
 */
package com.norbemex.rajourirechargescom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.norbemex.rajourirechargescom.util.Utility;

/**
 * The launcher: activation while the device has no active key, home while a user is logged in,
 * else login.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key check comes first. With an empty or null key (TextUtils.isEmpty covers both),
        // activation opens even when a user is logged in.
        Class<?> next = TextUtils.isEmpty(Utility.getDeviceActiveKey(this)) ? ActiveDeviceActivity.class
                : Utility.isUserLogin(this) ? HomeActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        // Finishing removes this activity, so Back from the next screen does not return to a blank
        // launcher.
        finish();
    }
}
