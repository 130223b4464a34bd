/*
 * Collects a username, password and, when shown, a one-time code from a data-bound form, packs
 * them with device details into one string through Utility.dataWrapper and posts it to login.php
 * through QueryManager. The reply comes back asynchronously through a CallbackListener to
 * parseResponse. On code "200", parseResponse saves the session values through Utility setters,
 * refills the local tables that login emptied before the request, and moves on to HomeActivity. A
 * second path posts only the device details to deReg.php and, on "200", clears stored preferences
 * and starts ActiveDeviceActivity. The fields mUsername, mPassword and mOTP are filled by
 * validation and read again in the login callback, so validation must run before each request.
 */
package com.norbemex.rajourirechargescom.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.ActivityLoginBinding;
import com.norbemex.rajourirechargescom.model.request.RechargeHistory;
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
 * This activity is used for user login
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Gives access to the form fields and to the OTP field and divider that parseResponse reveals.
     */
    private ActivityLoginBinding mBinding;
    /**
     * One dialog shared by both requests: it is shown before each post and dismissed in whichever
     * parse method receives the reply.
     */
    private ProgressHelper progressHelper;
    /**
     * Set by validation; parseResponse reads it later to save the username, so it must still hold
     * the value that was sent.
     */
    private String mUsername = "";
    /**
     * Holds the trimmed password until validation replaces it with the Utility.md5 result, which
     * is the value actually sent.
     */
    private String mPassword = "";
    /**
     * Stays empty unless the OTP field has text, yet it is always added to the login list, even
     * while the field is hidden.
     */
    private String mOTP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The public onClick methods take no View parameter, so they cannot serve as
        // android:onClick handlers and are reached through the activity passed to the binding
        // here.
        mBinding.setActivity(this);
        progressHelper = new ProgressHelper(this);
    }

    /**
     * this method is used for user login
     */
    public void onClickSignIn() {
        // validation fills the three fields and hashes the password, so it must run before the
        // list below is built.
        if (validation()) {
            /**
             * In this framework data will be encode
             */
            ArrayList<String> list = new ArrayList<>();
            // Entries go in a fixed order: device key, IMEI, version code, username, password
            // hash, OTP; onClickDeactivateDevice starts its list with the same three device calls
            // in the same order.
            list.add(Utility.getDeviceActiveKey(this));
            list.add(Utility.getDeviceIMEI(this));
            list.add(Utility.getVersionCode(this));
            list.add(mUsername);
            list.add(mPassword);
            list.add(mOTP);
            // dataWrapper turns the ordered list into the single string posted as the request
            // body.
            String mDataForEncrypt = Utility.dataWrapper(list);
            login(mDataForEncrypt);
        }
    }

    /**
     * this method is used for redirect to the registration screen
     */
    public void onClickCreateAccount() {
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    /**
     * this method is used for redirect to the forgot screen
     */
    public void onClickForgotPassword() {
        startActivity(new Intent(this, ForgotActivity.class));
    }

    /**
     * this method check user login form validation
     *
     * @return boolean value
     */
    private boolean validation() {
        // Input is trimmed, so a field holding only spaces counts as empty and fails the checks
        // below.
        mUsername = mBinding.editTextMobile.getText().toString().trim();
        mPassword = mBinding.editTextPassword.getText().toString().trim();
        mOTP = mBinding.editTextOTP.getText().toString().trim();
        if (TextUtils.isEmpty(mUsername)) {
            Utility.showToast(this, "Please enter username.", "");
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            Utility.showToast(this, "Please enter password.", "");
            return false;
        }
        // The OTP check applies only once the field is visible, which happens after a "154" reply;
        // before that an empty mOTP passes.
        if (mBinding.editTextOTP.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mOTP)) {
                Utility.showToast(this, "Please enter otp.", "");
                return false;
            }
        }
        // Hashing happens only after every check passes; each new attempt re-reads the field, so
        // the password is never hashed twice.
        mPassword = Utility.md5(mPassword);
        return true;
    }

    /**
     * this method is used fore user login
     * This response parsed in the parseResponse method
     * when user login success then store all details in the sqLite database
     *
     * @param mDataForEncrypt for login params do data encryption
     */
    private void login(String mDataForEncrypt) {
        // Without a connection nothing is cleared or sent; only a toast is shown.
        if (Utility.isNetworkConnected(this)) {
            progressHelper.show();
            // The four local tables are emptied before the request goes out, so if the reply is
            // missing or not "200" they stay empty until a later successful login refills them.
            DatabaseHelper mDatabaseHelper = new DatabaseHelper(this);
            mDatabaseHelper.deleteServiceTypeTable();
            mDatabaseHelper.deleteRechargeHistoryTable();
            mDatabaseHelper.deleteRetailerTable();
            mDatabaseHelper.deletePackageTable();
            // The post is asynchronous; the callback passes the response text and responseManager
            // to parseResponse, and the exception argument is not passed on.
            QueryManager.getInstance().postRequest(this, "login.php", mDataForEncrypt,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception exception, String response, ResponseManager responseManager) {
                            parseResponse(response, responseManager);
                        }
                    });
        } else {
            Utility.showToast(this, getString(R.string.internet_connect), "");
        }
    }

    /**
     * this method is used to parse login response
     *
     * @param response this parameter is show the api response
     */
    private void parseResponse(String response, ResponseManager responseManager) {
        // The reply can arrive after the activity is destroyed; this check then skips all UI and
        // storage work, including dismissing the dialog.
        if (!isDestroyed()) {
            progressHelper.dismiss();
            if (Utility.isServerRespond(response)) {
                Gson gson = new Gson();
                GetLoginResponse getLoginResponse = gson.fromJson(response, GetLoginResponse.class);
                // The result code is compared as a string. "200" completes the login. "154"
                // reveals the OTP field and its divider so the user can submit again. Any other
                // code shows the server text together with the code.
                if (getLoginResponse.getData().getResCode().equals("200")) {
                    // mUsername still holds the value validated before the request, so the saved
                    // username matches the one that was sent.
                    Utility.setUsername(this, mUsername);
                    Utility.setUserType(this, getLoginResponse.getData().getUserType());
                    Utility.setUserLogin(this, true);
                    Utility.setBalance(this, getLoginResponse.getData().getBal());
                    Utility.setCommissionBalance(this, getLoginResponse.getData().getCommissionBal());
                    Utility.setToken(this, getLoginResponse.getData().getToken());
                    // Each list is inserted only when present and non-empty; a null or empty list
                    // leaves its table empty, since login cleared it beforehand.
                    if (getLoginResponse.getData().getServiceList() != null
                            && getLoginResponse.getData().getServiceList().size() > 0) {
                        DatabaseHelper databaseHelper = new DatabaseHelper(this);
                        for (GetLoginResponse.Service service : getLoginResponse.getData().getServiceList()) {
                            databaseHelper.insertServiceType(service);
                        }
                    }
                    if (getLoginResponse.getData().getRechargeHistoryList() != null
                            && getLoginResponse.getData().getRechargeHistoryList().size() > 0) {
                        DatabaseHelper databaseHelper = new DatabaseHelper(this);
                        for (RechargeHistory rechargeHistory : getLoginResponse.getData().getRechargeHistoryList()) {
                            databaseHelper.insertRechargeHistory(rechargeHistory);
                        }
                    }
                    if (getLoginResponse.getData().getRetailerList() != null
                            && getLoginResponse.getData().getRetailerList().size() > 0) {
                        DatabaseHelper databaseHelper = new DatabaseHelper(this);
                        for (GetLoginResponse.Retailer retailer : getLoginResponse.getData().getRetailerList()) {
                            databaseHelper.insertRetailer(retailer);
                        }
                    }
                    if (getLoginResponse.getData().getPackagesList() != null
                            && getLoginResponse.getData().getPackagesList().size() > 0) {
                        DatabaseHelper databaseHelper = new DatabaseHelper(this);
                        for (GetLoginResponse.Packages packages : getLoginResponse.getData().getPackagesList()) {
                            databaseHelper.insertPackage(packages);
                        }
                    }
                    // The circle list is stored without the null or size check used for the lists
                    // above.
                    Utility.setCircleList(this, getLoginResponse.getData().getCircleList());
                    startActivity(new Intent(this, HomeActivity.class));
                    // finish removes the login screen, so pressing back from HomeActivity does not
                    // return here.
                    finish();
                } else if (getLoginResponse.getData().getResCode().equals("154")) {
                    mBinding.editTextOTP.setVisibility(View.VISIBLE);
                    mBinding.viewLineOtp.setVisibility(View.VISIBLE);
                } else {
                    Utility.showToast(this, getLoginResponse.getData().getResText(), getLoginResponse.getData().getResCode());
                }
            } else {
                Utility.showToast(this, getString(R.string.server_not_responding), "");
            }
        }
    }

    /**
     * this method is used to request deactivation of this device
     */
    public void onClickDeactivateDevice() {
        // Unlike sign-in, no form validation runs; the request carries only the device key, IMEI
        // and version code.
        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(this));
        list.add(Utility.getDeviceIMEI(this));
        list.add(Utility.getVersionCode(this));
        String mDataForEncrypt = Utility.dataWrapper(list);
        deactivateDevice(mDataForEncrypt);
    }

    /**
     * this method is used for deactivate device
     * This response parsed in the parseDeactivateDeviceResponse method
     *
     * @param mDataForEncrypt for deactivate device params do data encryption
     */
    private void deactivateDevice(String mDataForEncrypt) {
        if (Utility.isNetworkConnected(this)) {
            progressHelper.show();
            // Same asynchronous pattern as login, but no local tables are cleared before this
            // request.
            QueryManager.getInstance().postRequest(this, "deReg.php", mDataForEncrypt,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception exception, String response, ResponseManager responseManager) {
                            parseDeactivateDeviceResponse(response, responseManager);
                        }
                    });
        } else {
            Utility.showToast(this, getString(R.string.internet_connect), "");
        }
    }

    /**
     * this method is used to parse deactivate device params response
     *
     * @param response this parameter is show the api response
     */
    private void parseDeactivateDeviceResponse(String response,
                                               ResponseManager responseManager) {
        if (!isDestroyed()) {
            progressHelper.dismiss();
            if (Utility.isServerRespond(response)) {
                Gson gson = new Gson();
                GetDeactivateDeviceResponse getDeactivateDeviceResponse = gson.fromJson(response, GetDeactivateDeviceResponse.class);
                if (getDeactivateDeviceResponse.getData().getResCode().equals("200")) {
                    // Stored preferences are wiped first. The CLEAR_TOP and NEW_TASK flags then
                    // start ActiveDeviceActivity, removing any activities above an existing
                    // instance in the task.
                    PreferenceConnector.clear(this);
                    Intent intent = new Intent(this, ActiveDeviceActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // The message text here comes from responseManager, while the code comes from
                    // the parsed response.
                    Utility.showToast(this, responseManager.getResText(), getDeactivateDeviceResponse.getData().getResCode());
                }
            } else {
                // Reached when isServerRespond rejects the response, in either parse method's same
                // pattern.
                Utility.showToast(this, getString(R.string.server_not_responding), "");
            }
        }
    }
}
