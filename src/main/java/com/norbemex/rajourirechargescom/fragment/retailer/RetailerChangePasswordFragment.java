/*
 * Changes the password of a retailer whose username comes from the fragment arguments.
 * onClickChangePassword, bound from the layout, checks that the two password entries match and
 * that a pin is given. It then packs device details, token, username, both passwords as
 * Utility.md5 digests and the pin into one string and posts it to changePassword.php.
 * parseResponse handles the asynchronous reply, showing the server text and clearing the inputs on
 * code "200".
 */
package com.norbemex.rajourirechargescom.fragment.retailer;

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
import com.norbemex.rajourirechargescom.databinding.FragmentRetailerChangePasswordBinding;
import com.norbemex.rajourirechargescom.model.response.GetRetailerChangePasswordResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class RetailerChangePasswordFragment extends Fragment {

    private FragmentRetailerChangePasswordBinding mBinding;
    private ProgressHelper progressHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_change_password,container,false);
        // Exposes this fragment to the layout so the button binding can call
        // onClickChangePassword.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs after onCreateView, so the binding is ready when getBundle sets the username.
        init();
    }

    @Override
    public void onDestroyView() {
        // Dismisses a progress indicator that may still be showing, because parseResponse skips
        // dismissal once the fragment is not visible. progressHelper is created in
        // onActivityCreated, so this relies on that callback having run first.
        progressHelper.dismiss();
        super.onDestroyView();
    }

    public void onClickChangePassword(){
        if (validation()) {
            // The slots are positional, and reordering them changes the payload. Validation has
            // already made the two trimmed passwords equal, so the two md5 entries carry the same
            // digest. The pin is added as trimmed text.
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(Utility.getDeviceActiveKey(getActivity()));
            dataList.add(Utility.getDeviceIMEI(getActivity()));
            dataList.add(Utility.getVersionCode(getActivity()));
            dataList.add(Utility.getToken(getActivity()));
            dataList.add(mBinding.textViewUsername.getText().toString().trim());
            dataList.add(Utility.md5(mBinding.editTextNewPassword.getText().toString().trim()));
            dataList.add(Utility.md5(mBinding.editTextRepeatPassword.getText().toString().trim()));
            dataList.add(mBinding.editTextPin.getText().toString().trim());
            String data = Utility.dataWrapper(dataList);
            changePassword(data);
        }
    }

    /* Private Function's */
    private void init(){
        progressHelper = new ProgressHelper(getActivity());
        getBundle();
    }

    private void getBundle(){
        Bundle bundle = getArguments();
        if (bundle != null){
            String username = bundle.getString("username");
            mBinding.textViewUsername.setText(username);
        }
    }

    /**
     * The passwords are compared after trimming and with case sensitivity, so "abc " and "abc"
     * match, but "Abc" and "abc" do not. The pin is checked last, so a mismatch is reported before
     * a missing pin.
     */
    private boolean validation(){
        String newPassword = mBinding.editTextNewPassword.getText().toString().trim();
        String repeatPassword = mBinding.editTextRepeatPassword.getText().toString().trim();
        String pin = mBinding.editTextPin.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)){
            Utility.showToast(getActivity(),"Please enter new password");
            return false;
        }else if(TextUtils.isEmpty(repeatPassword)){
            Utility.showToast(getActivity(),"Please enter repeat password");
            return false;
        }else if(!newPassword.equals(repeatPassword)){
            Utility.showToast(getActivity(),"Repeat password does not match");
            return false;
        }else if(TextUtils.isEmpty(pin)){
            Utility.showToast(getActivity(),"Please enter pin");
            return false;
        }else{
            return true;
        }
    }

    /**
     * Clears only the entered fields; the username stays so another change can be made for the
     * same retailer.
     */
    private void refreshUI(){
        mBinding.editTextNewPassword.setText("");
        mBinding.editTextRepeatPassword.setText("");
        mBinding.editTextPin.setText("");
    }

    /* Network Call's */
    private void changePassword(String data) {
        if (Utility.isNetworkConnected(getActivity())) {
            // Shown before the post; the response path is what dismisses it.
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(),
                    "changePassword.php", data, new CallbackListener() {
                        @Override
                        public void onResult(Exception e, String response, ResponseManager responseManager) {
                            parseResponse(response);
                        }
                    });
        } else {
            Utility.showToast(getActivity(),getString(R.string.internet_connect));
        }
    }

    private void parseResponse(String response){
        // A reply that arrives after the fragment stops being visible is dropped, and
        // onDestroyView then takes care of the indicator.
        if (isVisible()) {
            progressHelper.dismiss();
            if(Utility.isServerRespond(response)){
                Gson gson = new Gson();
                GetRetailerChangePasswordResponse getChangePasswordResponse = gson.fromJson(response, GetRetailerChangePasswordResponse.class);
                // Only "200" counts as success and clears the inputs. Here the toast gets only the
                // server text, not the code.
                if(getChangePasswordResponse.getData().getResCode().equals("200")){
                    Utility.showToast(getActivity(),getChangePasswordResponse.getData().getResText());
                    refreshUI();
                }else{
                    Utility.showToast(getActivity(),getChangePasswordResponse.getData().getResText());
                }
            }else {
                Utility.showToast(getActivity(), getString(R.string.server_not_responding));
            }
        }
    }
}
