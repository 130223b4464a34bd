/*
 * Wraps one ProgressDialog that the user can't cancel, so the back key doesn't close it while a
 * request is out. show and dismiss check isShowing first, so repeated calls do nothing extra.
 */
package com.norbemex.rajourirechargescom.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal "Please wait" dialog shown while a request is out.
 */
public class ProgressHelper {

    private final ProgressDialog dialog;

    public ProgressHelper(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
