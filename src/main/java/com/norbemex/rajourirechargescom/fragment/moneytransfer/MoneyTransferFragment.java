package com.norbemex.rajourirechargescom.fragment.moneytransfer;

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
import com.norbemex.rajourirechargescom.databinding.FragmentMoneyTransferBinding;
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

/**
 * Sends money to a bank account through recharge.php: the bank is the operator, the sender's
 * mobile the number, and the account number and beneficiary name go in the last two slots.
 */
public class MoneyTransferFragment extends Fragment {

    private FragmentMoneyTransferBinding mBinding;
    private String operatorId = "";
    private ProgressHelper progressHelper;
    private DatabaseHelper databaseHelper;

    public MoneyTransferFragment() {
    }

    public static MoneyTransferFragment newInstance() {
        return new MoneyTransferFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_transfer, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        progressHelper = new ProgressHelper(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
    }

    public void onClickBank() {

        final ArrayList<GetLoginResponse.Service> list = databaseHelper.getServiceList("moneytransfer");

        if (list != null && list.size() > 0) {

            final ArrayList<SampleSearchModel> items = new ArrayList<>();

            for (GetLoginResponse.Service service : list) {
                items.add(new SampleSearchModel(service.getService()));
            }

            SimpleSearchDialogCompat bankDialog = new SimpleSearchDialogCompat<>(getActivity(),
                    "Choose a bank", "Enter here", null, items,
                    new SearchResultListener<SampleSearchModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog, SampleSearchModel item, int position) {

                            operatorId = list.get(items.indexOf(item)).getId();
                            mBinding.textViewBank.setText(item.getTitle());
                            dialog.dismiss();
                        }
                    });

            bankDialog.show();

        } else {
            Utility.showToast(getActivity(), getString(R.string.something_went_wrong), "");
        }
    }

    public void onClickTransferNow() {

        if (validation()) {

            ArrayList<String> list = new ArrayList<>();
            list.add(Utility.getDeviceActiveKey(getActivity()));
            list.add(Utility.getDeviceIMEI(getActivity()));
            list.add(Utility.getVersionCode(getActivity()));
            list.add(Utility.getToken(getActivity()));
            list.add(mBinding.editTextMobile.getText().toString().trim());
            list.add(operatorId);
            list.add(mBinding.editTextAmount.getText().toString().trim());
            list.add(mBinding.editTextPin.getText().toString().trim());
            list.add("");
            list.add(mBinding.editTextAccountNumber.getText().toString().trim());
            list.add(mBinding.editTextBeneficiaryName.getText().toString().trim());

            transferNow(Utility.dataWrapper(list));
        }
    }

    private boolean validation() {

        String bank = mBinding.textViewBank.getText().toString().trim();

        if (TextUtils.isEmpty(bank) || bank.equalsIgnoreCase("Select bank")) {
            Utility.showToast(getActivity(), "Please select bank", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextMobile.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter mobile number", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextAccountNumber.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter account number", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextBeneficiaryName.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter beneficiary name", "");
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

        operatorId = "";
        mBinding.textViewBank.setText("Select bank");
        mBinding.editTextMobile.setText("");
        mBinding.editTextAccountNumber.setText("");
        mBinding.editTextBeneficiaryName.setText("");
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

    private void transferNow(String postData) {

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

            // "201" (pending) is kept like "200": balances, history and a cleared form.
            if (data.getResCode().equals("200") || data.getResCode().equals("201")) {

                Utility.showToast(getActivity(), data.getResText(), data.getResCode());

                Utility.setBalance(getActivity(), data.getBal());
                Utility.setCommissionBalance(getActivity(), data.getCommissionBal());

                addOrderId(data);

                refreshUI();

            } else {

                // The form stays filled for a retry; a failed order the server made is still kept.
                if ("FAILED".equals(data.getStatus()) && !"0".equals(data.getOrderId()))
                    addOrderId(data);

                Utility.showToast(getActivity(), data.getResText(), data.getResCode());
            }
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
