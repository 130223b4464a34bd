package com.norbemex.rajourirechargescom.fragment.billpayment;

import android.annotation.SuppressLint;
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
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.FragmentElectricityBinding;
import com.norbemex.rajourirechargescom.listener.RechargeNowListener;
import com.norbemex.rajourirechargescom.model.SampleSearchModel;
import com.norbemex.rajourirechargescom.model.request.RechargeHistory;
import com.norbemex.rajourirechargescom.model.response.GetLoginResponse;
import com.norbemex.rajourirechargescom.model.response.GetRechargeNowResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;

public class ElectricityFragment extends Fragment {

    private FragmentElectricityBinding mBinding;
    private String operatorId = "";
    private ProgressHelper progressHelper;
    private DatabaseHelper databaseHelper;
    private RechargeNowListener mListener;

    public ElectricityFragment() {
    }

    @SuppressLint("ValidFragment")
    public ElectricityFragment(RechargeNowListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_electricity, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        progressHelper = new ProgressHelper(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
    }

    public void onClickOperator() {

        final ArrayList<GetLoginResponse.Service> list = databaseHelper.getServiceList("electricity");

        if (list != null && list.size() > 0) {

            final ArrayList<SampleSearchModel> items = new ArrayList<>();

            for (GetLoginResponse.Service service : list) {
                items.add(new SampleSearchModel(service.getService()));
            }

            new SimpleSearchDialogCompat<>(getActivity(), "Choose an operator", "Enter here", null, items,
                    new SearchResultListener<SampleSearchModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog, SampleSearchModel item, int position) {

                            operatorId = list.get(items.indexOf(item)).getId();
                            mBinding.textViewOperator.setText(item.getTitle());
                            dialog.dismiss();
                        }
                    }).show();

        } else {
            Utility.showToast(getActivity(), getString(R.string.something_went_wrong), "");
        }
    }

    public void onClickRechargeNow() {

        if (validation()) {

            ArrayList<String> list = new ArrayList<>();
            list.add(Utility.getDeviceActiveKey(getActivity()));
            list.add(Utility.getDeviceIMEI(getActivity()));
            list.add(Utility.getVersionCode(getActivity()));
            list.add(Utility.getToken(getActivity()));
            list.add(mBinding.editTextConsumerId.getText().toString().trim());
            list.add(operatorId);
            list.add(mBinding.editTextAmount.getText().toString().trim());
            list.add(mBinding.editTextPin.getText().toString().trim());
            list.add("");
            list.add("");
            list.add("");

            rechargeNow(Utility.dataWrapper(list));
        }
    }

    private boolean validation() {

        String operator = mBinding.textViewOperator.getText().toString().trim();

        if (TextUtils.isEmpty(operator) || operator.equalsIgnoreCase("Select operator")) {
            Utility.showToast(getActivity(), "Please select operator", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextConsumerId.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter consumer number", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextAmount.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter amount", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextPin.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter pin", "");
            return false;
        }

        return true;
    }

    private void refreshUI() {

        mListener.onDone();
        operatorId = "";
        mBinding.textViewOperator.setText("Select operator");
        mBinding.editTextConsumerId.setText("");
        mBinding.editTextAmount.setText("");
        mBinding.editTextPin.setText("");
    }

    private void addOrderId(GetRechargeNowResponse.Data data) {

        String status = data.getStatus();

        if (!TextUtils.isEmpty(status) && (status.equalsIgnoreCase("SUCCESS") || status.equalsIgnoreCase("PENDING") || status.equalsIgnoreCase("FAILED"))) {

            databaseHelper.insertRechargeHistory(new RechargeHistory(data.getOrderId(), data.getStatus(), data.getService(), data.getTransId(),
                    data.getMobile(), data.getAmount(), data.getCreditUsed(), data.getMarginAmount(), data.getBeneficiaryAccountNumber(),
                    data.getBeneficiaryName(), data.getReqTime(), data.getOperatorId()));
        }
    }

    private void rechargeNow(String postData) {

        if (Utility.isNetworkConnected(getActivity())) {

            progressHelper.show();

            QueryManager.getInstance().postRequest(getActivity(), "recharge.php", postData, new CallbackListener() {
                @Override
                public void onResult(Exception e, String response, ResponseManager responseManager) {

                    parseResponse(response);
                }
            });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }
    }

    private void parseResponse(String response) {

        if (!isVisible())
            return;

        progressHelper.dismiss();

        if (Utility.isServerRespond(response)) {

            GetRechargeNowResponse.Data data = new Gson().fromJson(response, GetRechargeNowResponse.class).getData();

            Utility.showToast(getActivity(), data.getResText(), data.getResCode());

            if (data.getResCode().equals("200") || data.getResCode().equals("201")) {

                Utility.setBalance(getActivity(), data.getBal());
                Utility.setCommissionBalance(getActivity(), data.getCommissionBal());
                addOrderId(data);
                refreshUI();

            } else if (data.getStatus().equals("FAILED") && !data.getOrderId().equals("0")) {
                addOrderId(data);
            }
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
