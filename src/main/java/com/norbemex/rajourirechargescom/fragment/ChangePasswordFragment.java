/*
 * Lets the user change the login password, change the PIN, or request a PIN reset, each through
 * its own request to the server. onClickChange takes a selector: 1 validates and sends the three
 * password fields, any other value the three PIN fields; onClickResetPin sends only the device and
 * session values. Each request posts through QueryManager to its own endpoint, and a matching
 * parse method decodes the reply with Gson, dismisses the progress indicator and shows the
 * server's text. On a "200" reply to a change, refreshUI clears the fields of the form that
 * succeeded.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentChangePasswordBinding;
import com.norbemex.rajourirechargescom.model.response.GetChangePasswordResponse;
import com.norbemex.rajourirechargescom.model.response.GetChangePinResponse;
import com.norbemex.rajourirechargescom.model.response.GetResetPinResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class ChangePasswordFragment extends Fragment {

    private ProgressHelper progressHelper;
    private FragmentChangePasswordBinding mBinding;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        // The binding is given this fragment so layout expressions can reach public handlers such
        // as onClickChange and onClickResetPin.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // progressHelper is created in init here, and every request method calls its show, so no
        // request may start before this point.
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Sends a reset request at once with no confirmation or field check; the four values are the
     * device active key, IMEI, version code and token.
     */
    public void onClickResetPin() {

        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        resetPin(Utility.dataWrapper(list));
    }

    /**
     * which selects the form, 1 for password and any other value for PIN; nothing is sent unless
     * validation passes for that same form.
     */
    public void onClickChange(int which) {
        if (validation(which)) {
            if (which == 1) {
                ArrayList<String> list = new ArrayList<>();
                list.add(Utility.getDeviceActiveKey(getActivity()));
                list.add(Utility.getDeviceIMEI(getActivity()));
                list.add(Utility.getVersionCode(getActivity()));
                list.add(Utility.getToken(getActivity()));
                // Old, new and re-entered values follow the four device and session values,
                // trimmed the same way validation trimmed them, so the values that passed the
                // match check are the ones sent.
                list.add(mBinding.editTextOldPassword.getText().toString().trim());
                list.add(mBinding.editTextNewPassword.getText().toString().trim());
                list.add(mBinding.editTextReEnterPassword.getText().toString().trim());
                changePassword(Utility.dataWrapper(list));
            }
            else {
                ArrayList<String> list = new ArrayList<>();
                list.add(Utility.getDeviceActiveKey(getActivity()));
                list.add(Utility.getDeviceIMEI(getActivity()));
                list.add(Utility.getVersionCode(getActivity()));
                list.add(Utility.getToken(getActivity()));
                list.add(mBinding.editTextOldPin.getText().toString().trim());
                list.add(mBinding.editTextNewPin.getText().toString().trim());
                list.add(mBinding.editTextReEnterPin.getText().toString().trim());
                changePin(Utility.dataWrapper(list));
            }
        }
    }

    private void init() {
        progressHelper = new ProgressHelper(getActivity());
    }

    /**
     * Checks one form's fields in order, old, new, re-entered, then new equals re-entered, and
     * toasts only the first failure; a re-entered " abc" matches a new "abc" because both are
     * trimmed before comparing.
     */
    private boolean validation(int which) {
        boolean isValid = true;

        if (which == 1) {
            String oldPassword = mBinding.editTextOldPassword.getText().toString().trim();
            String newPassword = mBinding.editTextNewPassword.getText().toString().trim();
            String reEnterPassword = mBinding.editTextReEnterPassword.getText().toString().trim();

            if (TextUtils.isEmpty(oldPassword)) {
                isValid = false;
                Utility.showToast(getActivity(), "Please enter old password", "");
            } else if (TextUtils.isEmpty(newPassword)) {
                isValid = false;
                Utility.showToast(getActivity(), "Please enter new password", "");
            } else if (TextUtils.isEmpty(reEnterPassword)) {
                isValid = false;
                Utility.showToast(getActivity(), "Please enter Re-Enter password", "");
            } else if (!newPassword.equals(reEnterPassword)) {
                isValid = false;
                Utility.showToast(getActivity(), "Re enter password does not match", "");
            }
        } else {
            String oldPin = mBinding.editTextOldPin.getText().toString().trim();
            String newPin = mBinding.editTextNewPin.getText().toString().trim();
            String reEnterPin = mBinding.editTextReEnterPin.getText().toString().trim();

            if (TextUtils.isEmpty(oldPin)) {
                isValid = false;
                Utility.showToast(getActivity(), "Please enter old pin", "");
            } else if (TextUtils.isEmpty(newPin)) {
                isValid = false;
                Utility.showToast(getActivity(), "Please enter new pin");
            } else if (TextUtils.isEmpty(reEnterPin)) {
                isValid = false;
                Utility.showToast(getActivity(), "Please enter Re-Enter pin");
            } else if (!newPin.equals(reEnterPin)) {
                isValid = false;
                Utility.showToast(getActivity(), "Re enter pin does not match");
            }
        }
        return isValid;
    }

    /**
     * Clears only the form named by which, so a successful PIN change leaves any typed password
     * fields untouched.
     */
    private void refreshUI(int which) {
        if (which == 1) {
            mBinding.editTextOldPassword.setText("");
            mBinding.editTextNewPassword.setText("");
            mBinding.editTextReEnterPassword.setText("");
        } else {
            mBinding.editTextOldPin.setText("");
            mBinding.editTextNewPin.setText("");
            mBinding.editTextReEnterPin.setText("");
        }
    }

    private void resetPin(String requestBody) {
        // Offline, only a toast shows; no request is sent and the progress indicator stays hidden.
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "resetPin.php", requestBody,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            // The error argument is not read; the parse method judges the outcome
                            // from the response string alone.
                            parseResetPinResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect));
        }
    }

    private void parseResetPinResponse(String responseResult) {
        // Returns before any UI work, including dismissing the progress indicator, when the
        // fragment is not visible.
        if (!isVisible()) return;
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {

            GetResetPinResponse resetPinResponse = new Gson().fromJson(responseResult,
                    GetResetPinResponse.class);
            // These replies carry the res code and text inside getData(), unlike the balance
            // history reply; both branches here show the same server text.
            if (resetPinResponse.getData().getResCode().equals("200")) {
                Utility.showToast(getActivity(), resetPinResponse.getData().getResText());
            } else
                Utility.showToast(getActivity(), resetPinResponse.getData().getResText());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding));
        }
    }

    private void changePassword(String requestBody) {
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "changePass.php", requestBody,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            parseChangePasswordResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect));
        }
    }

    private void parseChangePasswordResponse(String responseResult) {
        if (!isVisible()) return;
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {
            GetChangePasswordResponse passwordResponse = new Gson().fromJson(responseResult,
                    GetChangePasswordResponse.class);
            // Only a "200" reply clears the password fields; otherwise they stay filled so the
            // user can retry after reading the server text.
            if (passwordResponse.getData().getResCode().equals("200")) {
                Utility.showToast(getActivity(), passwordResponse.getData().getResText());
                refreshUI(1);
            } else
                Utility.showToast(getActivity(), passwordResponse.getData().getResText());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding));
        }
    }

    private void changePin(String requestBody) {
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "changePin.php", requestBody,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            parseChangePinResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect));
        }
    }

    private void parseChangePinResponse(String responseResult) {
        if (!isVisible()) return;
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {
            GetChangePinResponse pinResponse = new Gson().fromJson(responseResult,
                    GetChangePinResponse.class);
            // A "200" reply clears the PIN fields through refreshUI(2); the password fields are
            // left as they are.
            if (pinResponse.getData().getResCode().equals("200")) {
                Utility.showToast(getActivity(), pinResponse.getData().getResText());
                refreshUI(2);
            } else
                Utility.showToast(getActivity(), pinResponse.getData().getResText());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding));
        }
    }

}
