package com.norbemex.rajourirechargescom.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.ActivityForgotBinding;
import com.norbemex.rajourirechargescom.model.response.GetDeactivateDeviceResponse;
import com.norbemex.rajourirechargescom.model.response.GetLoginResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.PreferenceConnector;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

/**
 * An Activity class of ForgotActivity.
 */

public class ForgotActivity extends AppCompatActivity
{
    private ActivityForgotBinding mBinding;
    private ProgressHelper progressHelper;
    /**
     * Filled only by validation(), so it must run before the username is added to the request.
     */
    private String mUsername = "";

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        mBinding = DataBindingUtil.setContentView( this , R.layout.activity_forgot );
        mBinding.setActivity( ForgotActivity.this );
        progressHelper = new ProgressHelper( this  );
    }

    /**
     * This method click resetNow
     */
    public void onClickResetNow()
    {
        // validation() also reads the username field into mUsername.
        if( validation() )
        {
            ArrayList< String > mList = new ArrayList<>(  );
            // Fixed order: active key, IMEI and version code, then the username. Deactivation
            // sends the same first three without it.
            mList.add( Utility.getDeviceActiveKey( ForgotActivity.this ) );
            mList.add( Utility.getDeviceIMEI( ForgotActivity.this ) );
            mList.add( Utility.getVersionCode( ForgotActivity.this ) );
            mList.add( mUsername );
            forgotPassword( Utility.dataWrapper( mList ) );/* wrapper call */
        }
    }

    /**
     * This method click createAnAccount
     */
    public void onClickCreateAccount()
    {
        startActivity( new Intent( this , RegistrationActivity.class ) );
    }

    /**
     * This method click login
     */
    public void onClickLogin()
    {
        // Goes back to the previous screen instead of starting a new login activity.
        onBackPressed();
    }

    /**
     * This method click deactivateDevice
     */
    public void onClickDeactivateDevice()
    {
        // Needs no user input and runs without validation; it sends only the stored activation
        // data.
        ArrayList< String > mList = new ArrayList<>(  );
        mList.add( Utility.getDeviceActiveKey( ForgotActivity.this ) );
        mList.add( Utility.getDeviceIMEI( ForgotActivity.this ) );
        mList.add( Utility.getVersionCode( ForgotActivity.this ) );
        deactivateDevice( Utility.dataWrapper( mList ) );/* wrapper call */
    }

    /**
     * This method reads the username and returns whether it is filled in
     * @return boolean
     */
    private boolean validation()
    {
        // Trimmed so that input made only of spaces counts as empty.
        mUsername = mBinding.editTextUsername.getText().toString().trim();
        if( TextUtils.isEmpty( mUsername ) )
        {
            Utility.showToast(this, "Please enter username.", "");
            return false;
        }
        return true;
    }

    /**
     * Connect with server via api calling forget.php
     * @param data a String object that hold data which should deliver to server
     */
    private void forgotPassword( String data )
    {
         /* check network connected or not */
        if(Utility.isNetworkConnected(this))
        {
            progressHelper.show();
            QueryManager.getInstance().postRequest(ForgotActivity.this, "forget.php", data, new CallbackListener() {
                @Override
                public void onResult(Exception e, String result, ResponseManager responseManager) {
                    parseResponse(result, responseManager);
                }
            });
        }
        else
            /* no internet connection */
            Utility.showToast(this, getString(R.string.internet_connect), "");
    }

    /**
     * This method convert GsonToModelClass and handle it
     * @param result a String object that holds result
     * @param responseManager  a ResponseManager object
     */
    private void parseResponse( String result , ResponseManager responseManager )
    {
        // The response may arrive after the activity is destroyed; in that case nothing is shown
        // and the progress dialog is not dismissed here.
        if (!isDestroyed())
        {
            progressHelper.dismiss();
            if( Utility.isServerRespond( result ) )
            {
                Gson gson = new Gson();
                GetLoginResponse response = gson.fromJson( result, GetLoginResponse.class );
                    // Only "200" is success: the server text is shown and the screen closes.
                    // Otherwise the screen stays open for another try.
                    if( response.getData().getResCode().equals("200") )
                    {
                        Utility.showToast(ForgotActivity.this, response.getData().getResText(), response.getData().getResCode());
                        finish();
                    }
                    else
                        Utility.showToast(this, response.getData().getResText(), response.getData().getResCode());

            }
            else
                Utility.showToast(this, getString(R.string.server_not_responding), "");
        }

    }

    /**
     * Connect with server via api calling deReg.php
     * @param data a String object that hold data which should deliver to server
     */
    private void deactivateDevice( String data )
    {
         /* check network connected or not */
        if(Utility.isNetworkConnected(this))
        {
            progressHelper.show();
            QueryManager.getInstance().postRequest(ForgotActivity.this, "deReg.php", data, new CallbackListener() {
                @Override
                public void onResult(Exception e, String result, ResponseManager responseManager) {
                    parseDeactivateDeviceResponse(result, responseManager);
                }
            });
        }
        else
            /* no internet connection */
            Utility.showToast(this, getString(R.string.internet_connect), "");
    }

    /**
     * This method convert deactivate device Gson To ModelClass and handle it
     * @param result a String object that holds result
     * @param responseManager  a ResponseManager object
     */
    private void parseDeactivateDeviceResponse( String result , ResponseManager responseManager )
    {
        // Same destroyed-activity guard as parseResponse.
        if (!isDestroyed())
        {
            progressHelper.dismiss();
            if( Utility.isServerRespond( result ) )
            {
                Gson gson = new Gson();
                GetDeactivateDeviceResponse response = gson.fromJson( result, GetDeactivateDeviceResponse.class );
                // Failure shows the text from responseManager, not from the parsed response.
                if( response.getData().getResCode().equals( "200" ) )
                {
                    // Stored preferences are cleared before returning to activation.
                    PreferenceConnector.clear( ForgotActivity.this );
                    Intent intent = new Intent(ForgotActivity.this, ActiveDeviceActivity.class);
                    // These flags start activation in a fresh task with every earlier screen
                    // removed, so Back cannot reach a screen that relied on the cleared data.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
                else
                    Utility.showToast(ForgotActivity.this, responseManager.getResText(), response.getData().getResCode());
            }
            else
                Utility.showToast(this, getString(R.string.server_not_responding), "");
        }
    }
}
