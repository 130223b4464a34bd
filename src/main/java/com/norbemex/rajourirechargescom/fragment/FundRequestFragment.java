/*
 * Screen for sending a fund request. The submit click arrives through the binding's fragment
 * variable and checks that the amount, bank name, reference number and PIN are filled. It then
 * puts these after the device key, IMEI, version code and token, and wraps them into one body
 * posted to fundRequest.php. The reply comes back through a callback that parses it with Gson,
 * shows its text and code, and clears the form only on code 200. onCreateView must run before
 * onActivityCreated creates the progress helper, and both must run before any click.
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
import com.norbemex.rajourirechargescom.databinding.FragmentFundRequestBinding;
import com.norbemex.rajourirechargescom.model.response.GetFundRequestResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class FundRequestFragment extends Fragment {

    private ProgressHelper progressHelper;
    private FragmentFundRequestBinding mBinding;

    public FundRequestFragment() {
    }

    public static FundRequestFragment newInstance() {
        return new FundRequestFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fund_request, container, false);
        // Lets the layout's click expressions call onClickSubmit on this instance.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here because it needs the activity; fundRequest and parseResponse rely on it
        // already existing.
        progressHelper = new ProgressHelper(getActivity());
    }

    public void onClickSubmit() {
        if (validation()) {
            // List order is the order dataWrapper receives: the four device and session values
            // first, then the four fields in the same order they are validated.
            ArrayList<String> list = new ArrayList<>();
            list.add(Utility.getDeviceActiveKey(getActivity()));
            list.add(Utility.getDeviceIMEI(getActivity()));
            list.add(Utility.getVersionCode(getActivity()));
            list.add(Utility.getToken(getActivity()));
            list.add(mBinding.editTextAmount.getText().toString().trim());
            list.add(mBinding.editTextBankName.getText().toString().trim());
            list.add(mBinding.editTextReferenceNo.getText().toString().trim());
            list.add(mBinding.editTextPin.getText().toString().trim());
            fundRequest(Utility.dataWrapper(list));
        }
    }

    private boolean validation() {
        // Fields are checked in screen order, and the first empty one stops the check with its own
        // toast. Trimming means spaces alone count as empty. For example, a filled amount with a
        // blank bank name shows only the bank message.
        if (TextUtils.isEmpty(mBinding.editTextAmount.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter amount");
            return false;
        } else if (TextUtils.isEmpty(mBinding.editTextBankName.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter bank name");
            return false;
        } else if (TextUtils.isEmpty(mBinding.editTextReferenceNo.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter reference number");
            return false;
        } else if (TextUtils.isEmpty(mBinding.editTextPin.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter pin");
            return false;
        }
        return true;
    }

    private void refreshUI() {
        // Called only after a 200 reply, so a rejected request leaves the entries in place for the
        // user to correct.
        mBinding.editTextAmount.setText("");
        mBinding.editTextBankName.setText("");
        mBinding.editTextReferenceNo.setText("");
        mBinding.editTextPin.setText("");
    }

    private void fundRequest(String requestBody) {
        // With no connection, no request is sent and no progress dialog is shown.
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "fundRequest.php", requestBody,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            // error is not read; parseResponse judges the reply from
                            // responseResult alone.
                            parseResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect));
        }
    }

    private void parseResponse(String responseResult) {
        // A reply that arrives after the fragment is no longer visible is dropped before any view
        // or toast is touched.
        if (!isVisible()) return;
        progressHelper.dismiss();
        // isServerRespond gates the Gson parse; when it fails, the generic server message is shown
        // instead.
        if (Utility.isServerRespond(responseResult)) {
            GetFundRequestResponse response = new Gson().fromJson(responseResult, GetFundRequestResponse.class);
            Utility.showToast(getActivity(), response.getData().getResText(), response.getData().getResCode());
            // The code is compared as the string "200"; any other code leaves the form unchanged.
            if (response.getData().getResCode().equals("200"))
                refreshUI();
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding));
        }
    }
}
