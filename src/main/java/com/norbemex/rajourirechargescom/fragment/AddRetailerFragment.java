/*
 * Registration form for a new user whose type comes from the fragment arguments. The fragment
 * binds itself and a fresh RegistrationModel to the layout. On click it validates the model, packs
 * device data and form fields into one wrapped string, and posts it to reg.php. It then shows the
 * server's reply. onActivityCreated must create the progress helper before any submit, because the
 * request and the response handler both use it. A 200 reply clears the form for the next entry.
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
import com.norbemex.rajourirechargescom.databinding.FragmentAddRetailerBinding;
import com.norbemex.rajourirechargescom.model.request.RegistrationModel;
import com.norbemex.rajourirechargescom.model.response.GetRegistrationResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class AddRetailerFragment extends Fragment {

    private FragmentAddRetailerBinding mBinding;
    private ProgressHelper progressHelper;
    /**
     * Replaced in onCreateView and copied into the model during validation.
     */
    String userType="";

    public static AddRetailerFragment newInstance() {
        return new AddRetailerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Needs arguments to be set. A missing "userType" key gives null, which is then sent as
        // the type.
        userType = getArguments().getString("userType");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_retailer, container, false);
        mBinding.setFragment(this);
        // Each created view gets a new, empty model, and onClickAddRetailer reads the form values
        // from it.
        mBinding.setModel(new RegistrationModel());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void onClickAddRetailer() {

        // Validation also writes the type, referral and pin into the model, so the list below
        // picks up those values.
        if (validation()) {
            // The server gets these values by position: device key, IMEI, version code, token,
            // then the form fields. Reordering the adds changes what each position carries.
            ArrayList<String> tempArrayList = new ArrayList<>();
            tempArrayList.add(Utility.getDeviceActiveKey(getActivity()));
            tempArrayList.add(Utility.getDeviceIMEI(getActivity()));
            tempArrayList.add(Utility.getVersionCode(getActivity()));
            tempArrayList.add(Utility.getToken(getActivity()));
            tempArrayList.add(mBinding.getModel().getUsername());
            tempArrayList.add(mBinding.getModel().getType());
            tempArrayList.add(mBinding.getModel().getMobile());
            tempArrayList.add(mBinding.getModel().getName());
            // Both passwords are hashed with Utility.md5 before sending; validation compared the
            // plain values.
            tempArrayList.add(Utility.md5(mBinding.getModel().getPassword()));
            tempArrayList.add(Utility.md5(mBinding.getModel().getRepeatPassword()));
            tempArrayList.add(mBinding.getModel().getEmail());
            tempArrayList.add(mBinding.getModel().getAreaPinCode());
            tempArrayList.add(mBinding.getModel().getReferredBy());
            tempArrayList.add(mBinding.getModel().getPin());
            // Utility.dataWrapper turns the ordered list into the single string that is posted.
            registration(Utility.dataWrapper(tempArrayList));
        }
    }


    private void init() {
        // Created after the activity exists; registration and parseRegistrationResponse both call
        // it.
        progressHelper  = new ProgressHelper(getActivity());
    }

    private void refreshUI() {
        // Fields are reset to empty strings, so the next submit fails validation until the user
        // fills them in again.
        mBinding.getModel().setUsername("");
        mBinding.getModel().setType("");
        mBinding.getModel().setMobile("");
        mBinding.getModel().setName("");
        mBinding.getModel().setPassword("");
        mBinding.getModel().setRepeatPassword("");
        mBinding.getModel().setEmail("");
        mBinding.getModel().setAreaPinCode("");
        mBinding.getModel().setReferredBy("");
        mBinding.getModel().setPin("");
    }

    private boolean validation() {
        // Checks run in order and stop at the first failure with a single toast; email, referral
        // and pin are not checked.
        if (TextUtils.isEmpty(mBinding.getModel().getUsername())){
            Utility.showToast(getActivity(), "Please enter username", "");
            return false;
        }

        if (TextUtils.isEmpty(mBinding.getModel().getMobile())){
            Utility.showToast(getActivity(), "Please enter mobile number", "");
            return false;
        }

        if (TextUtils.isEmpty(mBinding.getModel().getName())){
            Utility.showToast(getActivity(), "Please enter shop name", "");
            return false;
        }

        if (TextUtils.isEmpty(mBinding.getModel().getPassword())){
            Utility.showToast(getActivity(), "Please enter password", "");
            return false;
        }

        if (TextUtils.isEmpty(mBinding.getModel().getRepeatPassword())){
            Utility.showToast(getActivity(), "Please enter confirm password", "");
            return false;
        }

        // Both values are already known to be non-empty here, so calling equals on the password
        // cannot hit a null.
        if (!mBinding.getModel().getPassword().equals(mBinding.getModel().getRepeatPassword())){
            Utility.showToast(getActivity(), "Confirm password does not matched", "");
            return false;
        }

        if (TextUtils.isEmpty(mBinding.getModel().getAreaPinCode())){
            Utility.showToast(getActivity(), "Please enter pincode", "");
            return false;
        }

        // setting user type
        mBinding.getModel().setType(userType);

        // Referral and pin are set to empty here, so the request always carries empty values for
        // them, whatever the model held.
        mBinding.getModel().setReferredBy("");
        mBinding.getModel().setPin("");

        return true;
    }

    private void registration(String data) {

        // When there is no network, no request is made and no progress is shown.
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            // The callback ignores the exception and passes on only the result string.
            QueryManager.getInstance().postRequest(getActivity(), "reg.php", data, new CallbackListener() {
                @Override
                public void onResult(Exception e, String result, ResponseManager responseManager) {
                    parseRegistrationResponse(result);
                }
            });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }

    }

    private void parseRegistrationResponse(String response) {
        // the callback may arrive after the screen is gone
        if (!isVisible()) {
            return;
        }
        // Runs only when the screen is still visible; an early return leaves the progress helper
        // undismissed here.
        progressHelper.dismiss();

        // The reply is parsed only when Utility.isServerRespond accepts it; otherwise a generic
        // message is shown.
        if (Utility.isServerRespond(response)) {
            GetRegistrationResponse regResponse = new Gson().fromJson(response, GetRegistrationResponse.class);
            // The code is compared as the string "200". Both outcomes show the server's text, but
            // only success clears the form.
            if (regResponse.getData().getResCode().equals("200")) {
                Utility.showToast(getActivity(), regResponse.getData().getResText(), regResponse.getData().getResCode());
                refreshUI();
            } else {
                Utility.showToast(getActivity(), regResponse.getData().getResText(), regResponse.getData().getResCode());
            }
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }

    }

}
