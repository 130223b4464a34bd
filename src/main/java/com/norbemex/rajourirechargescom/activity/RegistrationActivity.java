/*
 * Runs the sign-up screen: a data-bound RegistrationModel collects the form, selectType fills in
 * the account type code, and validation gates onClickSignUp. On success it packs device
 * identifiers and form fields into an ordered list, wraps it with Utility.dataWrapper and posts it
 * to "reg.php". The deactivate button posts only the three device fields to "deReg.php". Both
 * requests answer through QueryManager callbacks, which do nothing if the activity is already
 * destroyed. Otherwise they parse the JSON with Gson and, on result code "200", open LoginActivity
 * or ActiveDeviceActivity and finish this screen.
 */
package com.norbemex.rajourirechargescom.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.ActivityRegistrationBinding;
import com.norbemex.rajourirechargescom.model.request.RegistrationModel;
import com.norbemex.rajourirechargescom.model.response.GetDeactivateDeviceResponse;
import com.norbemex.rajourirechargescom.model.response.GetRegistrationResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.PreferenceConnector;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class RegistrationActivity extends AppCompatActivity {

    /**
     * Holds the model that the layout writes user input into; every form value read here goes
     * through its getModel().
     */
    private ActivityRegistrationBinding mBinding;
    /**
     * Created in init and shown and dismissed only around the registration request.
     */
    private ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        mBinding.setActivity(this);
        // This model is the single source read by validation and onClickSignUp, and the type
        // dialog writes its code into it.
        mBinding.setModel(new RegistrationModel());
        // Must run before any click, because registration calls progressHelper.show().
        init();
    }

    public void onClickSelectType() {
        selectType();
    }

    public void onClickSignUp() {

        if (validation()) {

            // The list order is the payload layout handed to dataWrapper: three device fields, an
            // empty slot, then the form fields. Inserting or reordering entries shifts every later
            // position.
            ArrayList<String> data = new ArrayList<>();
            data.add(Utility.getDeviceActiveKey(this));
            data.add(Utility.getDeviceIMEI(this));
            data.add(Utility.getVersionCode(this));
            data.add("");
            data.add(mBinding.getModel().getUsername());
            data.add(mBinding.getModel().getType());
            data.add(mBinding.getModel().getMobile());
            data.add(mBinding.getModel().getName());
            // Both passwords are sent as md5 hashes; validation has already required them to be
            // equal, so the two hashes match.
            data.add(Utility.md5(mBinding.getModel().getPassword()));
            data.add(Utility.md5(mBinding.getModel().getRepeatPassword()));
            data.add(mBinding.getModel().getEmail());
            data.add(mBinding.getModel().getAreaPinCode());
            data.add(mBinding.getModel().getReferredBy());
            data.add(mBinding.getModel().getPin());

            registration(Utility.dataWrapper(data));
        }
    }

    public void onClickLogin() {
        // Returns to the previous screen instead of starting a new LoginActivity.
        onBackPressed();
    }

    /**
     * Skips validation and the progress dialog and sends only the three device fields that also
     * lead the sign-up payload.
     */
    public void onClickDeactivateDevice() {
        ArrayList<String> data = new ArrayList<>();
        data.add(Utility.getDeviceActiveKey(this));
        data.add(Utility.getDeviceIMEI(this));
        data.add(Utility.getVersionCode(this));

        deactivateDevice(Utility.dataWrapper(data));
    }

    private void init() {
        progressHelper = new ProgressHelper(this);
    }

    private void selectType() {
        final CharSequence[] items = {"Retailer", "Distributor", "Master Distributor"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose an option");
        // Passing -1 leaves no item preselected, so the model type stays unset until the user taps
        // an option.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The label text is checked later by validation against "Select Type".
                mBinding.textViewSelect.setText(items[item]);

                // Map the chosen account type to the code expected by the server
                switch (items[item].toString()) {
                    case "Retailer":
                        mBinding.getModel().setType("1");
                        break;
                    case "Distributor":
                        mBinding.getModel().setType("2");
                        break;
                    case "Master Distributor":
                        mBinding.getModel().setType("3");
                        break;
                }

                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears per
     * tap. Apart from the password match, only emptiness is tested.
     */
    private boolean validation() {

        String selectType = mBinding.textViewSelect.getText().toString().trim();

        if (TextUtils.isEmpty(mBinding.getModel().getUsername())) {
            Utility.showToast(this, "Please enter username", "");
            return false;
        } else if (TextUtils.isEmpty(mBinding.getModel().getName())) {
            Utility.showToast(this, "Please enter name", "");
            return false;
        } else if (TextUtils.isEmpty(mBinding.getModel().getMobile())) {
            Utility.showToast(this, "Please enter mobile number", "");
            return false;
        } else if (TextUtils.isEmpty(mBinding.getModel().getEmail())) {
            Utility.showToast(this, "Please enter email", "");
            return false;
        } else if (TextUtils.isEmpty(mBinding.getModel().getPassword())) {
            Utility.showToast(this, "Please enter password", "");
            return false;
        } else if (TextUtils.isEmpty(mBinding.getModel().getRepeatPassword())) {
            Utility.showToast(this, "Please enter repeat password", "");
            return false;
        } else if (!mBinding.getModel().getPassword().equals(mBinding.getModel().getRepeatPassword())) {
            Utility.showToast(this, "Repeat password does not matched", "");
            return false;
        } else if (TextUtils.isEmpty(mBinding.getModel().getAreaPinCode())) {
            Utility.showToast(this, "Please enter area pincode", "");
            return false;
        } else if (TextUtils.isEmpty(mBinding.getModel().getType()) ||
                selectType.equalsIgnoreCase("Select Type")) {
            Utility.showToast(this, "Please select type", "");
            return false;
        }

        return true;
    }

    private void registration(String data) {
        // Without a connection no request is made and the spinner is never shown.
        if (Utility.isNetworkConnected(this)) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(this, "reg.php", data, new CallbackListener() {
                @Override
                public void onResult(Exception e, String result, ResponseManager response) {
                    // The exception argument is not read; success or failure is judged from result
                    // alone by isServerRespond.
                    parseRegistrationResponse(result, response);
                }
            });
        } else {
            Utility.showToast(this, getString(R.string.internet_connect), "");
        }
    }

    private void parseRegistrationResponse(String result, ResponseManager response) {

        // The callback can arrive after the screen is gone; returning early avoids showing toasts
        // or starting activities from a destroyed activity.
        if (isDestroyed()) {
            return;
        }

        progressHelper.dismiss();
        if (Utility.isServerRespond(result)) {
            Gson gson = new Gson();
            GetRegistrationResponse mModel = gson.fromJson(result, GetRegistrationResponse.class);

            // The result code is compared as the string "200"; any other value shows the server's
            // message and keeps the user on the form.
            if (mModel.getData().getResCode().equals("200")) {
                Utility.showToast(this, mModel.getData().getResText(), mModel.getData().getResCode());
                Intent intent = new Intent(this, LoginActivity.class);
                // Clearing the task removes this screen and everything below it, so LoginActivity
                // becomes the only activity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                Utility.showToast(this, mModel.getData().getResText(), mModel.getData().getResCode());
            }

        } else {
            Utility.showToast(this, getString(R.string.server_not_responding), "");
        }
    }

    private void deactivateDevice(String data) {
        if (Utility.isNetworkConnected(this)) {
            // Unlike registration, no progress dialog is shown while this request runs.
            QueryManager.getInstance().postRequest(this, "deReg.php", data, new CallbackListener() {
                @Override
                public void onResult(Exception e, String result, ResponseManager response) {
                    parseDeactivateDeviceResponse(result, response);
                }
            });
        } else {
            Utility.showToast(this, getString(R.string.internet_connect), "");
        }
    }

    private void parseDeactivateDeviceResponse(String result, ResponseManager response) {

        if (isDestroyed()) {
            return;
        }

        if (Utility.isServerRespond(result)) {
            Gson gson = new Gson();
            GetDeactivateDeviceResponse mModel = gson.fromJson(result, GetDeactivateDeviceResponse.class);

            if (mModel.getData().getResCode().equals("200")) {
                // Stored preferences are wiped before the user is sent to the activation screen.
                PreferenceConnector.clear(this);
                Intent intent = new Intent(this, ActiveDeviceActivity.class);
                // Without CLEAR_TASK, only activities above an existing ActiveDeviceActivity are
                // removed, and finish() closes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                // The message text here comes from the ResponseManager argument, not from the
                // parsed model as in the registration failure path.
                Utility.showToast(this, response.getResText(), mModel.getData().getResCode());
            }

        } else {
            Utility.showToast(this, getString(R.string.server_not_responding), "");
        }
    }

}
