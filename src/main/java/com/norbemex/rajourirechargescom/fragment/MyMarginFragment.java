/*
 * Lists the user's margins. Once the view exists, it posts the device and session values to
 * margin.php, and a 200 reply becomes a new MyMarginAdapter on the RecyclerView. The request is
 * made in init, which runs on every onViewCreated, so each newly created view issues one request.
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
import com.norbemex.rajourirechargescom.adapter.MyMarginAdapter;
import com.norbemex.rajourirechargescom.databinding.FragmentMyMarginBinding;
import com.norbemex.rajourirechargescom.model.response.GetMarginResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class MyMarginFragment extends Fragment {

    private ProgressHelper progressHelper;
    private FragmentMyMarginBinding mBinding;

    public MyMarginFragment() {
    }

    public static MyMarginFragment newInstance() {
        return new MyMarginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_margin, container, false);
        // Sets the layout's fragment variable to this instance.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, after mBinding exists, because it configures the RecyclerView and starts
        // the request.
        init();
    }

    private void init() {
        progressHelper = new ProgressHelper(getActivity());
        // The layout manager is in place before any adapter, so the list can lay out as soon as
        // the reply arrives.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        getMargin(Utility.dataWrapper(list));
    }

    private void getMargin(String requestBody) {
        // Offline, no request is made; the list stays empty and only a toast is shown.
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "margin.php", requestBody,
                    new CallbackListener() {
                        @Override
                        public void onResult(Exception error, String responseResult, ResponseManager responseManager) {
                            parseResponse(responseResult);
                        }
                    });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect));
        }
    }

    private void parseResponse(String responseResult) {
        // A reply that arrives after the fragment is no longer visible is ignored.
        if (!isVisible()) return;
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {
            GetMarginResponse response = new Gson().fromJson(responseResult, GetMarginResponse.class);
            // Each 200 reply replaces the adapter with one built from the returned margins; any
            // other code leaves the list as it was.
            if (response.getData().getResCode().equals("200"))
                mBinding.recyclerView.setAdapter(new MyMarginAdapter(response.getData().getMargins()));
            else
                Utility.showToast(getActivity(), response.getData().getResText(), response.getData().getResCode());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding));
        }
    }
}
