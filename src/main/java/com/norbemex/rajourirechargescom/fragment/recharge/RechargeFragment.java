/*
 * Hosts the mobile, DTH and postpaid tabs in one frame and shows the user's balance above them.
 * Each tab fragment is built with this fragment as its RechargeNowListener, so a finished payment
 * calls onDone, which rereads Utility.getBalance. Choosing a tab replaces the frame's content with
 * a new fragment for that position.
 */
package com.norbemex.rajourirechargescom.fragment.recharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentRechargeBinding;
import com.norbemex.rajourirechargescom.listener.RechargeNowListener;
import com.norbemex.rajourirechargescom.util.Utility;

public class RechargeFragment extends Fragment implements RechargeNowListener {

    private FragmentRechargeBinding mBinding;

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The balance is shown once at start-up, before any payment, by reusing the same method a
        // tab calls after paying.
        onDone();
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The tab listener fires only on changes, so the starting tab is shown by hand. If no tab
        // is selected, the position is -1, which falls to the mobile tab.
        showTab(mBinding.tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onDone() {

        // The line is rebuilt from Utility.getBalance each time, so it is only as current as that
        // stored value.
        mBinding.textViewBalance.setText("Balance: " + getString(R.string.rupee) + Utility.getBalance(getActivity()));
    }

    /**
     * Tab order in fragment_recharge: mobile, DTH, postpaid.
     */
    private void showTab(int position) {

        Fragment fragment;

        // Any position other than 1 or 2, including -1, shows the mobile tab.
        switch (position) {
            case 1:
                fragment = new DthFragment(this);
                break;
            case 2:
                fragment = new PostpaidFragment(this);
                break;
            default:
                fragment = new MobileFragment(this);
                break;
        }

        // A fresh instance replaces the old one on every switch, so anything typed in the previous
        // tab is lost.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayoutRecharge, fragment).commit();
    }
}
