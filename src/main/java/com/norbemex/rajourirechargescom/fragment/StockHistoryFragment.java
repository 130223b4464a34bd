/*
 * Fetches a date-ranged list from the server and shows it; nothing is stored locally. The range
 * lives in mFromDate and mToDate, seeded with Utility.getCurrentDate in onViewCreated, replaced by
 * the two chained pickers, and read by getHistory, which also writes them into the range label
 * before posting. parseResponse swaps in a new StockHistoryAdapter only on a 200 reply.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.adapter.StockHistoryAdapter;
import com.norbemex.rajourirechargescom.databinding.FragmentStockHistoryBinding;
import com.norbemex.rajourirechargescom.model.response.GetStockHistoryResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lists the balance transfers to and from the downline for a date range, from stockHistory.php.
 * The first load covers today; search picks a from date, then a to date, and loads again.
 */
public class StockHistoryFragment extends Fragment {

    private FragmentStockHistoryBinding mBinding;
    private ProgressHelper progressHelper;
    /**
     * Sent as the fifth and sixth request fields; dates that come from the pickers are formatted
     * yyyy-MM-dd.
     */
    private String mFromDate = "", mToDate = "";

    public static StockHistoryFragment newInstance() {
        return new StockHistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_history, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressHelper = new ProgressHelper(getActivity());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // progressHelper is created above because getHistory shows it straight away.
        mFromDate = Utility.getCurrentDate();
        mToDate = Utility.getCurrentDate();
        getHistory();
    }

    public void onClickFilter() {
        selectDate(true);
    }

    /**
     * The from date's picker opens the to date's; the to date's loads the list.
     */
    private void selectDate(final boolean isFromDate) {
        // Starts at the current time, so each picker opens on today.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar's month field, so it is passed straight
                // in; the MM pattern prints it one-based.
                calendar.set(year, monthOfYear, dayOfMonth);
                String chosen = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
                // Cancelling the from picker changes nothing; cancelling the to picker leaves the
                // new from date stored but neither shown nor loaded until the next getHistory.
                if (isFromDate) {
                    mFromDate = chosen;
                    selectDate(false);
                } else {
                    mToDate = chosen;
                    getHistory();
                }
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialogTheme, date,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        // Days after now cannot be picked in either picker.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Updates the range label first, so even offline it shows the requested range, then posts the
     * four device and session values followed by the two dates.
     */
    private void getHistory() {
        ((TextView) mBinding.linearLayoutSearch.findViewById(R.id.textViewDateRange))
                .setText("From " + mFromDate + " to " + mToDate);

        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        list.add(mFromDate);
        list.add(mToDate);

        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "stockHistory.php", Utility.dataWrapper(list),
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            parseResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }
    }

    private void parseResponse(String responseResult) {
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {
            GetStockHistoryResponse stockHistoryResponse = new Gson().fromJson(responseResult, GetStockHistoryResponse.class);
            // On any other code the previous list stays on screen; the server's text is shown as a
            // toast either way.
            if (stockHistoryResponse.getData().getResCode().equals("200")) {
                mBinding.recyclerView.setAdapter(new StockHistoryAdapter(getActivity(), stockHistoryResponse.getData().getHistory()));
            }
            Utility.showToast(getActivity(), stockHistoryResponse.getData().getResText(), stockHistoryResponse.getData().getResCode());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
