/*
 * Hosts the bill payment forms under a tab bar and shows the stored balance above them. Each tab
 * selection swaps in a fresh child form and passes this fragment as its RechargeNowListener; after
 * a successful payment the child calls onDone, which reads again the balance that PaymentFragment
 * has just stored.
 */
package com.norbemex.rajourirechargescom.fragment.billpayment;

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
import com.norbemex.rajourirechargescom.databinding.FragmentBillPaymentBinding;
import com.norbemex.rajourirechargescom.listener.RechargeNowListener;
import com.norbemex.rajourirechargescom.util.Utility;

public class BillPaymentFragment extends Fragment implements RechargeNowListener {

    private FragmentBillPaymentBinding mBinding;

    public static BillPaymentFragment newInstance() {
        return new BillPaymentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_payment, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows the balance once at start, before any child has paid.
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
        // The listener does not fire for the tab already selected, so the first form is shown here
        // by hand; with no tab selected the position is -1 and falls to the default case.
        showTab(mBinding.tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onDone() {

        mBinding.textViewBalance.setText("Balance: " + getString(R.string.rupee) + Utility.getBalance(getActivity()));
    }

    /**
     * Tab order in fragment_bill_payment: electricity, gas, water, landline, insurance.
     */
    private void showTab(int position) {

        Fragment fragment;

        switch (position) {
            case 1:
                fragment = new GasFragment(this);
                break;
            case 2:
                fragment = new WaterFragment(this);
                break;
            case 3:
                fragment = new LandLineFragment(this);
                break;
            case 4:
                fragment = new InsuranceFragment(this);
                break;
            // Position 0 and any unlisted position show the electricity form.
            default:
                fragment = new ElectricityFragment(this);
                break;
        }

        // A new instance replaces the old child on each selection, so a half-filled form is lost
        // when the tab changes.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayoutBillPayment, fragment).commit();
    }
}
