/*
 * Shared base for the bill payment forms: it lets the user pick an operator from the locally
 * stored service list, posts a recharge to recharge.php and handles the reply. selectOperator
 * writes operatorId, rechargeNow sends it with the form values, and on a success code
 * parseResponse stores the new balances, records the order in local history and calls the
 * subclass's refreshUI to reset its form. onActivityCreated must run before either helper is used,
 * because it creates progressHelper and databaseHelper.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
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

public abstract class PaymentFragment extends Fragment {

    /**
     * Id of the chosen operator, sent as the sixth request field; subclasses clear it in refreshUI
     * after a successful recharge.
     */
    protected String operatorId = "";
    private ProgressHelper progressHelper;
    private DatabaseHelper databaseHelper;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        progressHelper = new ProgressHelper(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
    }

    protected abstract void refreshUI();

    /**
     * Optional hook, empty here; parseResponse calls it on a 200 or 201 result, before the
     * balances are stored and the form is reset.
     */
    protected void onRecharged(GetRechargeNowResponse.Data data) {
    }

    protected void selectOperator(String type, String title, final TextView textViewOperator) {

        final ArrayList<GetLoginResponse.Service> list = databaseHelper.getServiceList(type);

        // A null or empty service list for this type opens no dialog and only shows the generic
        // error toast.
        if (list != null && list.size() > 0) {

            // items is built in the same order as list, so an item's index in items is the index
            // of its service in list; that is how the picked title is mapped back to an id.
            final ArrayList<SampleSearchModel> items = new ArrayList<>();

            for (GetLoginResponse.Service service : list) {
                items.add(new SampleSearchModel(service.getService()));
            }

            new SimpleSearchDialogCompat<>(getActivity(), title, "Enter here", null, items,
                    new SearchResultListener<SampleSearchModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog, SampleSearchModel item, int position) {

                            operatorId = list.get(items.indexOf(item)).getId();
                            textViewOperator.setText(item.getTitle());
                            dialog.dismiss();
                        }
                    }).show();

        } else {
            Utility.showToast(getActivity(), getString(R.string.something_went_wrong), "");
        }
    }

    /**
     * Entries are positional: four device and session values, then number, operatorId, amount, pin
     * and three extras, which forms without them pass as empty strings.
     */
    protected void rechargeNow(String number, String amount, String pin, String extra1, String extra2, String extra3) {

        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        list.add(number);
        list.add(operatorId);
        list.add(amount);
        list.add(pin);
        list.add(extra1);
        list.add(extra2);
        list.add(extra3);

        // When offline, no request is sent and the progress dialog is never shown.
        if (Utility.isNetworkConnected(getActivity())) {

            progressHelper.show();

            QueryManager.getInstance().postRequest(getActivity(), "recharge.php", Utility.dataWrapper(list), new CallbackListener() {
                @Override
                public void onResult(Exception e, String response, ResponseManager responseManager) {

                    parseResponse(response);
                }
            });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }
    }

    private void addOrderId(GetRechargeNowResponse.Data data) {

        String status = data.getStatus();

        // Only these three statuses, in any letter case, are stored; an empty or other status
        // leaves history unchanged.
        if (!TextUtils.isEmpty(status) && (status.equalsIgnoreCase("SUCCESS") || status.equalsIgnoreCase("PENDING") || status.equalsIgnoreCase("FAILED"))) {

            databaseHelper.insertRechargeHistory(new RechargeHistory(data.getOrderId(), data.getStatus(), data.getService(), data.getTransId(),
                    data.getMobile(), data.getAmount(), data.getCreditUsed(), data.getMarginAmount(), data.getBeneficiaryAccountNumber(),
                    data.getBeneficiaryName(), data.getReqTime(), data.getOperatorId()));
        }
    }

    private void parseResponse(String response) {

        // A reply that arrives after the fragment is hidden is dropped entirely.
        if (!isVisible())
            return;

        progressHelper.dismiss();

        if (Utility.isServerRespond(response)) {

            GetRechargeNowResponse.Data data = new Gson().fromJson(response, GetRechargeNowResponse.class).getData();

            Utility.showToast(getActivity(), data.getResText(), data.getResCode());

            // Example: resCode 201 counts as success like 200; resCode 500 with status FAILED and
            // order id A7 only records the order, leaving balances and the form as they were,
            // while order id 0 records nothing.
            if (data.getResCode().equals("200") || data.getResCode().equals("201")) {

                onRecharged(data);
                // The balance is stored before refreshUI so that the subclass's onDone call reads
                // the new value.
                Utility.setBalance(getActivity(), data.getBal());
                Utility.setCommissionBalance(getActivity(), data.getCommissionBal());
                addOrderId(data);
                refreshUI();

            } else if ("FAILED".equals(data.getStatus()) && !"0".equals(data.getOrderId())) {
                addOrderId(data);
            }
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
