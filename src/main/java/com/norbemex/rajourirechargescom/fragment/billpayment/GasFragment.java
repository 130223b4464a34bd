/*
 * Runs the gas bill payment screen. The user picks an operator from a searchable dialog filled
 * from the locally stored "gas" service list, then enters a consumer number, an amount and a PIN
 * and submits. The chosen operator id is kept in a field and sets both the input hint and the
 * validation prompt. Submitting packs device details and form values into a positional list and
 * posts it to recharge.php. On a 200 or 201 reply the code saves the new balances, records the
 * transaction locally and resets the form through refreshUI, which also notifies the listener.
 */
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
import com.norbemex.rajourirechargescom.databinding.FragmentGasBinding;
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

public class GasFragment extends Fragment {

    private FragmentGasBinding mBinding;
    /**
     * Index of the chosen operator in the service list, or -1 when none is chosen; onSelected sets
     * it and refreshUI resets it.
     */
    private int operatorSelect = -1;
    /**
     * Id of the chosen operator, empty until a selection is made; since it is never null, the
     * string switches below can use it directly.
     */
    private String operatorId = "";
    private ProgressHelper progressHelper;
    private DatabaseHelper databaseHelper;
    /**
     * Told through onDone after each 200 or 201 reply; only the one-argument constructor sets it.
     */
    private RechargeNowListener mListener;

    public GasFragment() {
    }

    /**
     * Lint flags fragments that have non-default constructors, so that check is suppressed here.
     */
    @SuppressLint("ValidFragment")
    public GasFragment(RechargeNowListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root view and does not add it to
        // the container itself; setFragment exposes this fragment to the layout's binding
        // expressions.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gas, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Creates the progress and database helpers once the activity exists; selectOperator and
        // rechargeNow both depend on them.
        init();
    }

    public void onClickOperator() {

        selectOperator();
    }

    public void onClickRechargeNow() {

        if (validation()) {

            // The server reads these values by position: active key, IMEI, version code, token,
            // consumer id, operator id, amount and PIN, then three empty slots. Adding, removing
            // or reordering entries shifts every later field.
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

    private void init() {

        progressHelper = new ProgressHelper(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
    }

    private void selectOperator() {

        // A null or empty result shows the generic error toast instead of opening the dialog.
        final ArrayList<GetLoginResponse.Service> list = databaseHelper.getServiceList("gas");

        if (list != null && list.size() > 0) {

            final ArrayList<SampleSearchModel> items = new ArrayList<>();

            // One search item per service, in the same order, so an index into items is also an
            // index into list.
            for (GetLoginResponse.Service service : list) {
                items.add(new SampleSearchModel(service.getService()));
            }

            SimpleSearchDialogCompat operatorDialog = new SimpleSearchDialogCompat<>(getActivity(),
                    "Choose an operator", "Enter here", null, items,
                    new SearchResultListener<SampleSearchModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog, SampleSearchModel item, int position) {

                            // Maps the picked model back to its place in items, and through it to
                            // the matching service and its id.
                            int select = items.indexOf(item);

                            operatorSelect = select;
                            operatorId = list.get(select).getId();

                            // Swaps the hint and clears any number typed for the previous
                            // operator.
                            changeHint(operatorId);

                            mBinding.textViewOperator.setText(item.getTitle());

                            dialog.dismiss();
                        }
                    });

            operatorDialog.show();

        } else {
            Utility.showToast(getActivity(), getString(R.string.something_went_wrong), "");
        }
    }

    /**
     * Builds the toast shown when the consumer field is empty. For example, "49" gives "Please
     * enter BP Number", while an unlisted id or "" falls to the generic prompt.
     */
    private String getConsumerIdMessage(String id) {

        String text;

        switch (id) {

            case "47":
                text = "Please enter Customer Id";
                break;
            case "183":
                text = "Please enter Customer Id";
                break;
            case "48":
                text = "Please enter Customer Number";
                break;
            case "49":
                text = "Please enter BP Number";
                break;
            case "50":
                text = "Please enter Account Number";
                break;
            default:
                text = "Please enter Number";
                break;
        }

        return text;
    }

    /**
     * Clears the field first. An id without a case keeps whatever hint was already set.
     */
    private void changeHint(String id) {

        mBinding.editTextConsumerId.setText("");

        switch (id) {

            case "47":
                mBinding.editTextConsumerId.setHint("Customer Id");
                break;
            case "183":
                mBinding.editTextConsumerId.setHint("Customer Id");
                break;
            case "48":
                mBinding.editTextConsumerId.setHint("Customer Number");
                break;
            case "49":
                mBinding.editTextConsumerId.setHint("BP Number");
                break;
            case "50":
                mBinding.editTextConsumerId.setHint("Account Number");
                break;
        }
    }

    /**
     * Checks run in order and only the first failure is reported. Each check only tests whether
     * the trimmed text is empty.
     */
    private boolean validation() {

        String operator = mBinding.textViewOperator.getText().toString().trim();
        String customerId = mBinding.editTextConsumerId.getText().toString().trim();
        String amount = mBinding.editTextAmount.getText().toString().trim();
        String pin = mBinding.editTextPin.getText().toString().trim();

        // "Select operator" is the placeholder label that refreshUI writes, so it counts as having
        // no operator.
        if (TextUtils.isEmpty(operator) || operator.equalsIgnoreCase("Select operator")) {
            Utility.showToast(getActivity(), "Please select operator", "");
            return false;
        }
        if (TextUtils.isEmpty(customerId)) {
            Utility.showToast(getActivity(), getConsumerIdMessage(operatorId), "");
            return false;
        }
        if (TextUtils.isEmpty(amount)) {
            Utility.showToast(getActivity(), "Please enter amount", "");
            return false;
        }
        if (TextUtils.isEmpty(pin)) {
            Utility.showToast(getActivity(), "Please enter pin", "");
            return false;
        }

        return true;
    }

    /**
     * Puts the form back to its unselected state, including the placeholder label that validation
     * rejects, so a second submission needs a new operator choice.
     */
    private void refreshUI() {

        mListener.onDone();
        operatorSelect = -1;
        operatorId = "";
        mBinding.textViewOperator.setText("Select operator");
        mBinding.editTextConsumerId.setText("");
        mBinding.editTextAmount.setText("");
        mBinding.editTextPin.setText("");
    }

    /**
     * Records the transaction in local history only when the status is SUCCESS, PENDING or FAILED,
     * ignoring case. Null data or any other status writes nothing.
     */
    private void addOrderId(GetRechargeNowResponse.Data data) {

        if (data == null)
            return;

        DatabaseHelper db = new DatabaseHelper(getActivity());

        String status = data.getStatus();

        if (!TextUtils.isEmpty(status) && (status.equalsIgnoreCase("SUCCESS") || status.equalsIgnoreCase("PENDING") || status.equalsIgnoreCase("FAILED"))) {

            RechargeHistory history = new RechargeHistory(data.getOrderId(), data.getStatus(), data.getService(), data.getTransId(),
                    data.getMobile(), data.getAmount(), data.getCreditUsed(), data.getMarginAmount(), data.getBeneficiaryAccountNumber(),
                    data.getBeneficiaryName(), data.getReqTime(), data.getOperatorId());

            db.insertRechargeHistory(history);
        }
    }

    /**
     * The progress dialog shown here is dismissed in parseResponse. When there is no network, only
     * a toast appears and nothing is sent.
     */
    private void rechargeNow(String postData) {

        if (Utility.isNetworkConnected(getActivity())) {

            progressHelper.show();

            // The callback ignores the exception and hands the raw response to parseResponse.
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

        // A reply that arrives after the fragment stops being visible is dropped before any view
        // or helper is touched.
        if (!isVisible())
            return;

        progressHelper.dismiss();

        if (Utility.isServerRespond(response)) {

            GetRechargeNowResponse rechargeNowResponse = new Gson().fromJson(response, GetRechargeNowResponse.class);

            // Codes 200 and 201 are handled the same way: toast, updated main and commission
            // balances, history entry and form reset.
            if (rechargeNowResponse.getData().getResCode().equals("200")) {

                Utility.showToast(getActivity(), rechargeNowResponse.getData().getResText(), rechargeNowResponse.getData().getResCode());

                Utility.setBalance(getActivity(), rechargeNowResponse.getData().getBal());
                Utility.setCommissionBalance(getActivity(), rechargeNowResponse.getData().getCommissionBal());

                addOrderId(rechargeNowResponse.getData());

                refreshUI();

            } else if (rechargeNowResponse.getData().getResCode().equals("201")) {

                Utility.showToast(getActivity(), rechargeNowResponse.getData().getResText(), rechargeNowResponse.getData().getResCode());

                Utility.setBalance(getActivity(), rechargeNowResponse.getData().getBal());
                Utility.setCommissionBalance(getActivity(), rechargeNowResponse.getData().getCommissionBal());

                addOrderId(rechargeNowResponse.getData());

                refreshUI();

            } else {

                // For other codes, a FAILED status is still recorded unless the order id is "0".
                // For example, code "500" with status "FAILED" and order id "0" shows only the
                // toast. The form is never reset on this path, so the user can retry.
                if ("FAILED".equals(rechargeNowResponse.getData().getStatus()))
                    if (!"0".equals(rechargeNowResponse.getData().getOrderId()))
                        addOrderId(rechargeNowResponse.getData());

                Utility.showToast(getActivity(), rechargeNowResponse.getData().getResText(), rechargeNowResponse.getData().getResCode());
            }
        } else {
            // Reached when the response fails Utility.isServerRespond; no parsing is attempted.
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
