/*
 * Shows recharge rows read from the local database and keeps them current. Every display goes
 * through setAdapter, which builds a fresh adapter from databaseHelper.getRechargeHistoryList for
 * a keyword; the filter dialog passes the typed keyword, and start-up and refresh pass an empty
 * one. onClickRefresh sends the open order ids to the server, and parseStatusResponse writes each
 * returned status, transaction id and credit used back to the database before reloading the list.
 * Both helpers are created in onViewCreated, so they exist before the first setAdapter call or
 * click handler.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.adapter.RechargeHistoryAdapter;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.FragmentRechargeHistoryBinding;
import com.norbemex.rajourirechargescom.model.OrderLocal;
import com.norbemex.rajourirechargescom.model.response.GetOrderStatusResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

/**
 * Lists the local recharge history, newest first. Search filters it by a keyword; refresh asks
 * status.php for the orders still open and stores their new state.
 */
public class RechargeHistoryFragment extends Fragment {

    private FragmentRechargeHistoryBinding mBinding;
    private DatabaseHelper databaseHelper;
    private ProgressHelper progressHelper;

    public static RechargeHistoryFragment newInstance() {
        return new RechargeHistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_history, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressHelper = new ProgressHelper(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // databaseHelper must already exist here, so this call has to stay after its creation
        // above.
        setAdapter("");
    }

    /**
     * A new adapter is made on every call rather than the old one being updated, so each call
     * queries the database again.
     */
    private void setAdapter(String keyword) {
        mBinding.recyclerView.setAdapter(new RechargeHistoryAdapter(getActivity(), databaseHelper.getRechargeHistoryList(keyword)));
    }

    public void onClickFilter() {
        final EditText editTextKeyword = new EditText(getActivity());
        editTextKeyword.setHint("Mobile, operator or account");
        editTextKeyword.setSingleLine();

        new AlertDialog.Builder(getActivity())
                .setTitle("Search history")
                .setView(editTextKeyword)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The keyword is trimmed before the query; Cancel leaves the current list
                        // as it is.
                        setAdapter(editTextKeyword.getText().toString().trim());
                    }
                })
                .show();
    }

    /**
     * The body is the four device and session values, then the ids of the pending and disputed
     * orders joined by commas.
     */
    public void onClickRefresh() {
        ArrayList<String> orderIds = new ArrayList<>();
        // Example: two open orders A1 and B2 give the field A1,B2; with none to check, the field
        // is an empty string but the request is still sent.
        for (OrderLocal order : databaseHelper.getOrderIdListToCheck()) {
            orderIds.add(order.getOrderId());
        }

        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        list.add(TextUtils.join(",", orderIds));

        // The order ids are gathered before the connectivity check, so the database is read even
        // when offline.
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "status.php", Utility.dataWrapper(list),
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            parseStatusResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }
    }

    private void parseStatusResponse(String responseResult) {
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {
            GetOrderStatusResponse statusResponse = new Gson().fromJson(responseResult, GetOrderStatusResponse.class);
            // Only a 200 reply updates rows; any other code leaves the database untouched, though
            // its text is still shown by the toast below.
            if (statusResponse.getData().getResCode().equals("200")) {
                for (GetOrderStatusResponse.Order order : statusResponse.getData().getOrders()) {
                    databaseHelper.updateRechargeHistory(order.getOrderId(), order.getStatus(),
                            order.getTransId(), order.getCreditUsed());
                }
                // Reloading with an empty keyword drops any active search filter.
                setAdapter("");
            }
            Utility.showToast(getActivity(), statusResponse.getData().getResText(), statusResponse.getData().getResCode());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
