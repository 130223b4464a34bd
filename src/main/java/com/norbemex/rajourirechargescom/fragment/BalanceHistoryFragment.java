/*
 * Shows the user's balance history for a date range and type in a list, loading it once when the
 * view is created and again after each filter search. The fields mFromDate, mToDate, mType and
 * mUsername are shared state: the filter dialog, date picker and type chooser write them, and
 * getHistory reads them into the request body. Requests go through QueryManager to bal_his.php,
 * and the callback hands the raw response to parseResponse, which decodes it with Gson and
 * rebuilds the RecyclerView adapter. The progress indicator is shown before each request and
 * dismissed in parseResponse.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.adapter.BalanceHistoryAdapter;
import com.norbemex.rajourirechargescom.databinding.FragmentBalanceHistoryBinding;
import com.norbemex.rajourirechargescom.model.response.GetBalanceHistoryResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class BalanceHistoryFragment extends Fragment {

    private ProgressHelper progressHelper;
    private FragmentBalanceHistoryBinding mBinding;
    /**
     * Both dates are yyyy-MM-dd strings when set by the picker; init fills both from
     * Utility.getCurrentDate before the first request.
     */
    private String mFromDate = "", mToDate = "";
    /**
     * mType holds the lowercased chooser label, starting as "all"; mUsername is sent as the last
     * request value and is left unchanged by the dialog for user type "3", whose username box is
     * hidden.
     */
    private String mType = "all", mUsername = "";

    public BalanceHistoryFragment() {
        // Required empty public constructor
    }

    public static BalanceHistoryFragment newInstance() {
        return new BalanceHistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is given this fragment so layout expressions can reach its public handlers
        // such as onClickFilter.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_history, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void onClickFilter() {
        filterDialog();
    }

    /**
     * Runs from onViewCreated, so mBinding already exists; progressHelper must be built here
     * because getBalanceHistory calls its show on the first load.
     */
    private void init() {
        progressHelper = new ProgressHelper(getActivity());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFromDate = Utility.getCurrentDate();
        mToDate = Utility.getCurrentDate();
        getHistory();
    }

    private void setAdapter(ArrayList<GetBalanceHistoryResponse.Data> list) {
        // A null list becomes an empty one so the adapter is still replaced and rows from an
        // earlier search disappear.
        if (list == null) list = new ArrayList<>();
        mBinding.recyclerView.setAdapter(new BalanceHistoryAdapter(getActivity(), list));
    }

    /**
     * A new dialog is built on every open. Its date and type labels show the values that the next
     * search sends: mFromDate, mToDate and mType keep whatever was picked before.
     */
    private void filterDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_apply_filter_balance_history);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView textViewCancel = dialog.findViewById(R.id.textViewCancel);
        TextView textViewSearch = dialog.findViewById(R.id.textViewSearch);
        final TextView textViewStartDate = dialog.findViewById(R.id.textViewStartDate);
        final TextView textViewToDate = dialog.findViewById(R.id.textViewToDate);
        final TextView textViewType = dialog.findViewById(R.id.textViewType);
        final EditText editTextUsername = dialog.findViewById(R.id.editTextUsername);

        // For user type "3" the username box is hidden, so neither this branch nor the search
        // handler reads it and mUsername is not updated.
        if (Utility.getUserType(getActivity()).equalsIgnoreCase("3")) {
            editTextUsername.setVisibility(View.GONE);
        } else {
            mUsername = editTextUsername.getText().toString();
        }

        textViewStartDate.setText(mFromDate);
        textViewToDate.setText(mToDate);
        // Capitalizes the first letter for display, e.g. "commission" becomes "Commission"; mType
        // is never empty here because it starts as "all" and is only replaced by a chooser label.
        textViewType.setText(mType.substring(0, 1).toUpperCase() + mType.substring(1));

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        textViewStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument tells selectDate where to store the picked date: 1 for
                // mFromDate, any other value for mToDate.
                selectDate(textViewStartDate, 1);
            }
        });

        textViewToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate(textViewToDate, 2);
            }
        });

        textViewType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType(textViewType);
            }
        });

        textViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // take the username as typed at the time of searching
                if (editTextUsername.getVisibility() == View.VISIBLE) {
                    mUsername = editTextUsername.getText().toString();
                }
                // The dialog stays open when validation fails so the filter can be corrected; only
                // a passing check closes it and reloads the list.
                if (validationForFilter()) {
                    dialog.dismiss();
                    getHistory();
                }
            }
        });
    }

    private void selectDate(final TextView textView, final int which) {
        // The picker opens on today's date each time, not on the date already chosen.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, as Calendar.MONTH expects, and the MM pattern prints
                // it one-based, so index 2 becomes 03.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

                String chosen = sdf.format(calendar.getTime());
                // The field is written directly, so the next search sends the new date without
                // reading the label text back.
                if (which == 1)
                    mFromDate = chosen;
                else
                    mToDate = chosen;
                textView.setText(sdf.format(calendar.getTime()));
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialogTheme, date,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        // Caps the picker at the current moment, so no future date can be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    private void selectType(final TextView textView) {
        final String[] array = new String[]{"All", "Balance", "Commission"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Choose an type");
        // -1 leaves no item checked; tapping one stores its lowercase form in mType, updates the
        // label and closes the chooser at once.
        builder.setSingleChoiceItems(array, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mType = array[i].toLowerCase();
                textView.setText(array[i]);
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Checks from date, to date and type in that order and toasts only the first empty one;
     * returns true when none is empty.
     */
    private boolean validationForFilter() {
        boolean isValid = true;

        if (TextUtils.isEmpty(mFromDate)) {
            isValid = false;
            Utility.showToast(getActivity(), "Please select from date", "");
        } else if (TextUtils.isEmpty(mToDate)) {
            isValid = false;
            Utility.showToast(getActivity(), "Please select to date", "");
        } else if (TextUtils.isEmpty(mType)) {
            isValid = false;
            Utility.showToast(getActivity(), "Please select type", "");
        }

        return isValid;
    }

    /**
     * Builds the request values in a fixed order, device active key, IMEI, version code and token,
     * then from date, to date, type and username, and Utility.dataWrapper turns them into the
     * body.
     */
    private void getHistory() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        list.add(mFromDate);
        list.add(mToDate);
        list.add(mType);
        list.add(mUsername);
        getBalanceHistory(Utility.dataWrapper(list));
    }

    private void getBalanceHistory(String requestBody) {
        // Offline, only a toast appears; no request is sent and the progress indicator is not
        // shown.
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "bal_his.php", requestBody,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            // The error argument is not read; parseResponse judges the outcome
                            // only through Utility.isServerRespond on the raw string.
                            parseResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }
    }


    private void parseResponse(String responseResult) {
        // Does no UI work, not even dismissing the progress indicator, once the fragment is no
        // longer visible.
        if (!isVisible()) return;
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {
            GetBalanceHistoryResponse balanceHistoryResponse = new Gson()
                    .fromJson(responseResult, GetBalanceHistoryResponse.class);
            // Only res code "200" refreshes the list; any other code shows the server's text and
            // leaves the current rows in place.
            if (balanceHistoryResponse.getResCode().equals("200")) {
                Utility.showToast(getActivity(), balanceHistoryResponse.getResText(), balanceHistoryResponse.getResCode());
                // show list
                setAdapter(balanceHistoryResponse.getDataList());

            } else
                Utility.showToast(getActivity(), balanceHistoryResponse.getResText(), balanceHistoryResponse.getResCode());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }

}
