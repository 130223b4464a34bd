/*
 * Loads the bank details list once when the view is created and shows it in a RecyclerView. init
 * builds a request from the device active key, IMEI, version code and token, getBankDetails posts
 * it to bankDetails.php through QueryManager, and the callback passes the raw response to
 * parseResponse, which decodes it with Gson and sets the adapter.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.adapter.BankDetailsAdapter;
import com.norbemex.rajourirechargescom.databinding.FragmentBankDetailsBinding;
import com.norbemex.rajourirechargescom.model.response.GetBankDetailsResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class BankDetailsFragment extends Fragment {

    private ProgressHelper progressHelper;
    private FragmentBankDetailsBinding mBinding;

    public BankDetailsFragment() {
        // Required empty public constructor
    }

    public static BankDetailsFragment newInstance() {
        return new BankDetailsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_details, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        progressHelper = new ProgressHelper(getActivity());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the four device and session values are sent; the same four, in the same order, open
        // every request in these fragments.
        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        getBankDetails(Utility.dataWrapper(list));
    }

    private void setAdapter(ArrayList<GetBankDetailsResponse.Data> list) {
        // A null or empty list sets no adapter, so the RecyclerView stays blank and no message is
        // shown for it.
        if (list == null || list.size() == 0) return;

        mBinding.recyclerView.setAdapter(new BankDetailsAdapter(getActivity(), list));
    }

    private void getBankDetails(String requestBody) {
        // Offline, only a toast appears; no request is sent and no progress indicator is shown.
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "bankDetails.php", requestBody,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            // The error argument is not read; the outcome is judged from the
                            // response string alone.
                            parseResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect));
        }
    }

    private void parseResponse(String responseResult) {
        // Skips all UI work, progress dismissal included, once the fragment is not visible.
        if (!isVisible()) return;
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {
            GetBankDetailsResponse response = new Gson().fromJson(responseResult, GetBankDetailsResponse.class);
            // A "200" code fills the list; any other code shows the server's text instead.
            if (response.getResCode().equals("200"))
                setAdapter(response.getDataList());
            else
                Utility.showToast(getActivity(), response.getResText(), response.getResCode());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
