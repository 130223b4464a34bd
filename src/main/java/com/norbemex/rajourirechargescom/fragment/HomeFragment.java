/*
 * Home dashboard that shows the stored main and commission balances, shows or hides the retailer,
 * distributor and master distributor cards by user type, and forwards option clicks to
 * HomeActivity. Refresh builds a body from the device key, IMEI, version code and token and posts
 * it to balance.php. On a 200 reply, it stores the new balances through Utility before showing
 * them. The balance text is always read from Utility's stored values, so both the refresh path and
 * the back stack path end in setBalance. init registers the fragment as a back stack listener, and
 * onDestroyView removes it.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.databinding.FragmentHomeBinding;
import com.norbemex.rajourirechargescom.model.response.GetBalanceResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements FragmentManager.OnBackStackChangedListener {

    private FragmentHomeBinding mBinding;
    private ProgressHelper progressHelper;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Lets the layout's click expressions reach onClickOptions and onClickRefresh on this
        // instance.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because ProgressHelper and the Utility getters need the activity.
        init();
    }

    /**
     * The host must be HomeActivity or the cast throws; id is passed through unchanged, so
     * onClickFromHome decides what it means.
     */
    public void onClickOptions(int id) {
        ((HomeActivity) getActivity()).onClickFromHome(id);
    }

    public void onClickRefresh() {
        // The same four device and session values, in the same order, that FundRequestFragment and
        // MyMarginFragment send.
        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        getBalance(Utility.dataWrapper(list));
    }

    private void init() {
        progressHelper = new ProgressHelper(getActivity());
        setBalance();
        // The same user type rule as the drawer groups in HomeActivity.init.
        String userType = Utility.getUserType(getActivity());
        // The retailer card shows for types 0, 2 and 3, the distributor card for 0 and 3, and the
        // master distributor card for 0 only. For example, type 2 sees only the retailer card, and
        // type 1 sees none of the three.
        mBinding.cardViewMyRetailer.setVisibility(userType.equals("0") || userType.equals("2") || userType.equals("3") ? View.VISIBLE : View.GONE);
        mBinding.cardViewMyDistributor.setVisibility(userType.equals("0") || userType.equals("3") ? View.VISIBLE : View.GONE);
        mBinding.cardViewMyMasterDistributor.setVisibility(userType.equals("0") ? View.VISIBLE : View.GONE);
        // Screens are added over Home, which stays resumed under them: each change of the back
        // stack shows the stored balances again, so Home has them when it comes back into view.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * Reads only stored values with no network call, so running it on every stack change costs
     * little.
     */
    @Override
    public void onBackStackChanged() {
        setBalance();
    }

    @Override
    public void onDestroyView() {
        // Removed while the old views still exist, so later stack changes do not touch them, and
        // so each recreated view, which registers again in init, has only one registration.
        getFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
    }

    private void setBalance() {
        // The rupee string is prefixed to the stored values exactly as they are, with no number
        // formatting.
        mBinding.textViewBalance.setText(getString(R.string.rupee) + Utility.getBalance(getActivity()));
        mBinding.textViewCommissionBalance.setText(getString(R.string.rupee) + Utility.getCommissionBalance(getActivity()));
    }

    private void getBalance(String requestBody) {
        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(), "balance.php", requestBody,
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
        if (!isVisible()) return;
        progressHelper.dismiss();
        if (Utility.isServerRespond(responseResult)) {
            GetBalanceResponse response = new Gson().fromJson(responseResult, GetBalanceResponse.class);
            // Balances are stored before being shown, so later back stack changes display the new
            // values too. Any other code shows the server text and keeps the old balances.
            if (response.getData().getResCode().equals("200")) {
                Utility.setBalance(getActivity(), response.getData().getBal());
                Utility.setCommissionBalance(getActivity(), response.getData().getCommissionBal());
                setBalance();
            } else
                Utility.showToast(getActivity(), response.getData().getResText(), response.getData().getResCode());
        } else {
            Utility.showToast(getActivity(), getString(R.string.server_not_responding));
        }
    }
}
