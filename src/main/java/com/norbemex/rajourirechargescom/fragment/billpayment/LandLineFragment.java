/*
 * Lets the user pay a landline bill by picking an operator from a searchable dialog, entering the
 * number, STD code, amount, pin and, for some operators, an extra account field, and then posting
 * the packed request to recharge.php. Data binding wires the layout's clicks to onClickOperator
 * and onClickRechargeNow, so init must already have run in onActivityCreated, because
 * selectOperator needs the database helper and rechargeNow needs the progress helper. operatorId,
 * opValue1 and opValue2 carry state from the operator choice through validation into the request.
 * The server reply is parsed in a callback, and codes 200 and 201 update balances, record history
 * and reset the form through the listener.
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
import com.norbemex.rajourirechargescom.databinding.FragmentLandLineBinding;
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

public class LandLineFragment extends Fragment {

    private FragmentLandLineBinding mBinding;
    private RechargeNowListener mListener;
    private ProgressHelper progressHelper;
    private DatabaseHelper databaseHelper;

    /**
     * Index of the chosen item in the operator dialog, -1 while nothing is chosen; refreshUI puts
     * it back to -1.
     */
    private int operatorSelect = -1;
    /**
     * Service id of the chosen operator, empty until a choice; changeHint and validation compare
     * it against the ids that need an extra field.
     */
    private String operatorId = "";
    /**
     * Set by validation from the STD code field and sent in the STD code slot of the request.
     */
    private String opValue1 = "";
    /**
     * Set by validation from the extra field, which is shown only for ids 44 and 46, so it is
     * normally empty for other operators.
     */
    private String opValue2 = "";

    public LandLineFragment() {}

    @SuppressLint("ValidFragment")
    public LandLineFragment(RechargeNowListener listener){
        // The listener lives only in this field, and refreshUI calls its onDone after a 200 or 201
        // reply.
        mListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_land_line, container, false);
        // Handing the fragment to the binding lets the layout call onClickOperator and
        // onClickRechargeNow directly.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The helpers are created here rather than in a constructor because both need the hosting
        // activity.
        init();
    }

    public void onClickOperator(){
        selectOperator();
    }

    public void onClickRechargeNow(){
        if (validation()){
            // Positional payload: dataWrapper receives the fields in this exact order (key, IMEI,
            // version code, token, number, operator id, amount, pin, STD code, account/CA number,
            // one empty slot), so moving or dropping an entry shifts every later field.
            ArrayList<String> request = new ArrayList<>();
            request.add(Utility.getDeviceActiveKey(getActivity()));
            request.add(Utility.getDeviceIMEI(getActivity()));
            request.add(Utility.getVersionCode(getActivity()));
            request.add(Utility.getToken(getActivity()));
            request.add(mBinding.editTextLandline.getText().toString().trim());
            request.add(operatorId);
            request.add(mBinding.editTextAmount.getText().toString().trim());
            request.add(mBinding.editTextPin.getText().toString().trim());
            request.add(opValue1);
            request.add(opValue2);
            request.add("");
            // Utility.dataWrapper turns the ordered list into the single string that rechargeNow
            // posts.
            String data = Utility.dataWrapper(request);
            rechargeNow(data);
        }
    }

    private void init(){
        progressHelper = new ProgressHelper(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
    }

    private void selectOperator(){
        // Reads the landline services cached in the local database; a null or empty list gives a
        // generic error toast instead of a dialog.
        final ArrayList<GetLoginResponse.Service> list = databaseHelper.getServiceList("landline");
        if (list != null && list.size() > 0){
            // Items are added in the same order as list, so an item's index in items matches its
            // service in list.
            final ArrayList<SampleSearchModel> items = new ArrayList<>();
            for (GetLoginResponse.Service service : list) {
                items.add(new SampleSearchModel(service.getService()));
            }
            SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat(getActivity(), "Choose an operator",
                    "Enter here", null, items,
                    new SearchResultListener<SampleSearchModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog,
                                               SampleSearchModel item, int position) {
                            // The index comes from looking the chosen item up in items, not from
                            // position, and the shared order then lets list.get(index) return its
                            // service.
                            int index = items.indexOf(item);
                            operatorSelect = index;
                            operatorId = list.get(index).getId();
                            // Choosing an operator clears the number and extra fields before the
                            // extra field is reshaped for the new operator.
                            changeHint(operatorId);
                            mBinding.textViewOperator.setText(item.getTitle());
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        }else {
            Utility.showToast(getActivity(), getString(R.string.something_went_wrong), "");
        }
    }

    /**
     * Hides and clears the extra field and clears the number, then shows the extra field again
     * only for id 46 (hint CA Number) or 44 (hint Account Number); any other id, including 43 and
     * 45, leaves it hidden. For example, switching from 46 to 44 drops the typed CA number and
     * relabels the field Account Number.
     */
    private void changeHint(String id){
        mBinding.editTextOther.setVisibility(View.GONE);
        mBinding.viewOther.setVisibility(View.GONE);
        mBinding.editTextLandline.setText("");
        mBinding.editTextOther.setText("");
        opValue1 = "";
        switch (id){
            case "46":
                mBinding.editTextOther.setVisibility(View.VISIBLE);
                mBinding.viewOther.setVisibility(View.VISIBLE);
                mBinding.editTextOther.setHint("CA Number");
                break;

            case "44":
                mBinding.editTextOther.setVisibility(View.VISIBLE);
                mBinding.viewOther.setVisibility(View.VISIBLE);
                mBinding.editTextOther.setHint("Account Number");
                break;

            case "43":
            case "45":
            default:
                mBinding.editTextOther.setVisibility(View.GONE);
                mBinding.viewOther.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads every input, storing the STD code and extra field into opValue1 and opValue2 as a side
     * effect so onClickRechargeNow can send them. It stops at the first failing check with a
     * toast, checking in order operator, number, STD code, amount and pin, and then the extra
     * field only for ids 44 and 46.
     */
    private boolean validation(){
        String operator = mBinding.textViewOperator.getText().toString().trim();
        String landline = mBinding.editTextLandline.getText().toString().trim();
        String amount = mBinding.editTextAmount.getText().toString().trim();
        String pin = mBinding.editTextPin.getText().toString().trim();
        opValue1 = mBinding.editTextStdCode.getText().toString().trim();
        opValue2 = mBinding.editTextOther.getText().toString().trim();

        // An operator label that still reads its placeholder counts as no selection; this is the
        // same text refreshUI puts back.
        if (TextUtils.isEmpty(operator) || operator.equalsIgnoreCase("Select operator")){
            Utility.showToast(getActivity(), "Please select operator", "");
            return false;
        } else if (TextUtils.isEmpty(landline)){
            Utility.showToast(getActivity(), "Please enter landline number", "");
            return false;
        } else if (TextUtils.isEmpty(opValue1)){
            Utility.showToast(getActivity(), "Please enter std code", "");
            return false;
        } else if (TextUtils.isEmpty(amount)){
            Utility.showToast(getActivity(), "Please enter amount", "");
            return false;
        } else if (TextUtils.isEmpty(pin)){
            Utility.showToast(getActivity(), "Please enter pin", "");
            return false;
        } else if (operatorId.equals("44") && TextUtils.isEmpty(opValue2)){
            Utility.showToast(getActivity(), "Please enter Account Number", "");
            return false;
        } else if (operatorId.equals("46") && TextUtils.isEmpty(opValue2)){
            Utility.showToast(getActivity(), "Please enter CA Number", "");
            return false;
        }
        return true;
    }

    /**
     * Notifies the host first, then clears the stored operator state and every input so the next
     * recharge starts from the placeholder.
     */
    private void refreshUI(){
        mListener.onDone();
        operatorSelect = -1;
        operatorId = "";
        opValue1 = "";
        opValue2 = "";
        mBinding.textViewOperator.setText("Select operator");
        mBinding.editTextLandline.setText("");
        mBinding.editTextStdCode.setText("");
        mBinding.editTextOther.setText("");
        mBinding.editTextAmount.setText("");
        mBinding.editTextPin.setText("");
    }

    /**
     * Writes the reply to local recharge history only when its status is SUCCESS, PENDING or
     * FAILED, ignoring case; a null reply, an empty status or any other status writes nothing.
     */
    private void addOrderId(GetRechargeNowResponse.Data response){
        if (response == null){
            return;
        }

        final DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
        String status = response.getStatus();
        if (!TextUtils.isEmpty(status) && (status.equalsIgnoreCase("SUCCESS") ||
                status.equalsIgnoreCase("PENDING") || status.equalsIgnoreCase("FAILED"))){
            databaseHelper.insertRechargeHistory(new RechargeHistory(
                    response.getOrderId(), response.getStatus(), response.getService(),
                    response.getTransId(), response.getMobile(), response.getAmount(),
                    response.getCreditUsed(), response.getMarginAmount(), response.getBeneficiaryAccountNumber(),
                    response.getBeneficiaryName(), response.getReqTime(), response.getOperatorId()));
        }
    }

    /**
     * With no network connection only a toast is shown and no progress dialog opens; otherwise the
     * progress dialog stays up until parseResponse dismisses it.
     */
    private void rechargeNow(String data){
        if (Utility.isNetworkConnected(getActivity())){
            progressHelper.show();

            QueryManager.getInstance().postRequest(getActivity(),
                    "recharge.php", data, new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            // parseResponse decides everything from the response body string
                            // alone.
                            parseResponse(responseResult);
                        }
                    });
        }else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }
    }

    private void parseResponse(String data){
        // Returns before touching any views when the fragment is no longer visible, for example
        // after the user has left the screen before the reply arrived.
        if (!isVisible()) return;
        progressHelper.dismiss();
        // A body that Utility.isServerRespond rejects gets the server-not-responding toast and is
        // never parsed.
        if (Utility.isServerRespond(data)){
            GetRechargeNowResponse response = new Gson().fromJson(data, GetRechargeNowResponse.class);
            // Codes 200 and 201 take the same path: show the server text with its code, store the
            // new main and commission balances, record history, then reset the form.
            if (response.getData().getResCode().equals("200")){
                Utility.showToast(getActivity(), response.getData().getResText(),
                        response.getData().getResCode());
                Utility.setBalance(getActivity(), response.getData().getBal());
                Utility.setCommissionBalance(getActivity(), response.getData().getCommissionBal());
                addOrderId(response.getData());
                refreshUI();
            }else if (response.getData().getResCode().equals("201")){
                Utility.showToast(getActivity(), response.getData().getResText(),
                        response.getData().getResCode());
                Utility.setBalance(getActivity(), response.getData().getBal());
                Utility.setCommissionBalance(getActivity(), response.getData().getCommissionBal());
                addOrderId(response.getData());
                refreshUI();
            }else {

                // For any other code, the match here is case-sensitive, unlike the check in
                // addOrderId, and an order id equal to the string 0 skips the history write; the
                // server text is shown in every case.
                if ("FAILED".equals(response.getData().getStatus()) &&
                        !"0".equals(response.getData().getOrderId())){
                    // FAILED with an order id: keep it in the history
                    addOrderId(response.getData());
                }

                Utility.showToast(getActivity(), response.getData().getResText(),
                        response.getData().getResCode());
            }
        }else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
