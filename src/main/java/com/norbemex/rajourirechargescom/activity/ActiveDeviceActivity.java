/*
 * Activates this device with the server. On creation it asks for phone-state, contacts and
 * accounts permissions and reads the IMEI once they are granted. A click then posts a wrapped list
 * of device details to getKey.php. The reply is parsed as a GetKeyResponse: on code "200" the
 * returned imei and key are saved to preferences and LoginActivity replaces this screen, otherwise
 * a toast is shown. mImei is the state shared between the permission callback and the click
 * handler.
 */
package com.norbemex.rajourirechargescom.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.ActivityActiveDeviceBinding;
import com.norbemex.rajourirechargescom.model.request.GetKeyResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.PreferenceConnector;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * An Activity class of ActiveDeviceActivity.
 */

public class ActiveDeviceActivity extends AppCompatActivity
{
    private ActivityActiveDeviceBinding mBinding;
    private ProgressHelper progressHelper;
    /**
     * Stays empty until onPermissionGranted fills it; validation() blocks the request while it is
     * empty.
     */
    private String mImei = "";

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        mBinding = DataBindingUtil.setContentView( this , R.layout.activity_active_device );
        // Passes this activity to the layout's binding variable so the layout can reach its public
        // methods, such as onClickActiveDevice.
        mBinding.setActivity( ActiveDeviceActivity.this );
        // Runs after the binding is set, so progressHelper exists before any click can reach
        // getKey.
        init();
    }

    /**
     * This method click active device button
     */
    public void onClickActiveDevice()
    {
        if( validation() )
        {
            // The items are passed to Utility.dataWrapper in this order: IMEI, version code, the
            // literal "raw", email, serial number, model, brand; reordering them changes the
            // payload.
            ArrayList< String > mList = new ArrayList<>(  );
             mList.add( mImei );
            mList.add( Utility.getVersionCode( ActiveDeviceActivity.this ) );
            mList.add( "raw" );
            mList.add( Utility.getEmail( ActiveDeviceActivity.this ) );
            mList.add( Utility.getSerialNumber() );
            mList.add( Utility.getDeviceModel() );
            mList.add( Utility.getDeviceBrand() );
            getKey( Utility.dataWrapper( mList ) );/* wrapper call */
        }
    }

    /**
     * This method initialize
     */
    private void init()
    {
        progressHelper = new ProgressHelper( this  );
        // Runs on every onCreate; if permission is refused, mImei stays empty and a click only
        // shows the permission toast.
        checkPermission();
    }

    /**
     * Permission request
     */
    private void checkPermission()
    {
        PermissionListener permissionlistener = new PermissionListener()
        {
            @Override
            public void onPermissionGranted()
            {
                // The IMEI is read only here, after the grant, since reading it needs the
                // phone-state permission.
                mImei = Utility.getImei( ActiveDeviceActivity.this );
            }

            // Denial is not acted on here; the denied message set below is what the user sees.
            @Override
            public void onPermissionDenied( List< String > deniedPermissions )
            {

            }
        };
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS )
                .check();

    }

    /**
     * This method returns whether the IMEI is available
     * @return boolean
     */
    private boolean validation()
    {
        // TextUtils.isEmpty is true for both null and "", so either case stops the request.
        if( TextUtils.isEmpty( mImei ) )
        {
            Utility.showToast(this, "Please allow required permissions at setting.", "");
            return false;
        }
        return true;
    }

    /**
     * Connect with server via api calling getKey.php
     * @param data a String object that hold data which should deliver to server
     */
    private void getKey( String data )
    {
         /* check network connected or not */
        if(Utility.isNetworkConnected(this))
        {
            // Logs the wrapped payload under the tag TEST before sending it.
            Log.d("TEST", "-" + data);
            // Shown before the request; parseResponse dismisses it when the callback arrives.
            progressHelper.show();
            QueryManager.getInstance().postRequest(ActiveDeviceActivity.this, "getKey.php", data, new CallbackListener() {
                @Override
                public void onResult(Exception e, String result, ResponseManager responseManager) {
                    // The exception argument is ignored; a failed call is caught by the
                    // isServerRespond check on result.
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
        // The callback can arrive after the activity is destroyed; in that case all UI work,
        // including dismissing the progress, is skipped.
        if (!isDestroyed())
        {
            progressHelper.dismiss();
            if( Utility.isServerRespond( result ) )
            {

                Gson gson = new Gson();
                GetKeyResponse response = gson.fromJson( result, GetKeyResponse.class );
                // resCode is compared as the string "200"; any other code shows responseManager's
                // text with that code.
                if( response.getData().getResCode().equals( "200" ) )
                {
                    // Stored under the keys "imei" and "active_key" for later screens to read.
                    PreferenceConnector.writeString( ActiveDeviceActivity.this, "imei", response.getData().getImei() );
                    PreferenceConnector.writeString( ActiveDeviceActivity.this, "active_key", response.getData().getKey() );
                    startActivity( new Intent( this , LoginActivity.class ) );
                    // Finishing removes this screen, so Back from LoginActivity does not return to
                    // activation.
                    finish();
                }
                else
                    Utility.showToast(ActiveDeviceActivity.this, responseManager.getResText(), response.getData().getResCode());
            }
            else
                Utility.showToast(this, getString(R.string.server_not_responding), "");

        }


    }
}
