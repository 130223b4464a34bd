/*
 * Handles the DTH tab of the recharge screen. After the operator, customer id, amount and pin are
 * checked, the customer id stands in for the mobile number as the first argument to the inherited
 * rechargeNow. RechargeFragment builds this tab with itself as listener, and refreshUI calls its
 * onDone before clearing the form, so the balance line is read again.
 */
package com.norbemex.rajourirechargescom.fragment.recharge;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentDthBinding;
import com.norbemex.rajourirechargescom.fragment.PaymentFragment;
import com.norbemex.rajourirechargescom.listener.RechargeNowListener;
import com.norbemex.rajourirechargescom.util.Utility;

public class DthFragment extends PaymentFragment {

    private FragmentDthBinding mBinding;
    /**
     * The host that is told onDone from refreshUI; RechargeFragment passes itself in when it
     * creates this tab.
     */
    private RechargeNowListener mListener;

    public DthFragment() {
    }

    /**
     * Silences lint's check against fragment constructors that take arguments, for this
     * constructor that takes the listener.
     */
    @SuppressLint("ValidFragment")
    public DthFragment(RechargeNowListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dth, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    public void onClickOperator() {

        selectOperator("dth", "Choose an operator", mBinding.textViewOperator);
    }

    public void onClickRechargeNow() {

        if (validation()) {

            // The customer id goes in the number slot; the circle, account and beneficiary slots
            // are left empty.
            rechargeNow(mBinding.editTextCustomerId.getText().toString().trim(), mBinding.editTextAmount.getText().toString().trim(),
                    mBinding.editTextPin.getText().toString().trim(), "", "", "");
        }
    }

    private boolean validation() {

        // All four values are read and trimmed up front, then checked in order, stopping at the
        // first failure with one toast.
        String operator = mBinding.textViewOperator.getText().toString().trim();
        String customerId = mBinding.editTextCustomerId.getText().toString().trim();
        String amount = mBinding.editTextAmount.getText().toString().trim();
        String pin = mBinding.editTextPin.getText().toString().trim();

        // "Select operator" is the text refreshUI puts back, so it must be rejected here like an
        // empty label.
        if (TextUtils.isEmpty(operator) || operator.equalsIgnoreCase("Select operator")) {
            Utility.showToast(getActivity(), "Please select operator", "");
            return false;
        }
        if (TextUtils.isEmpty(customerId)) {
            Utility.showToast(getActivity(), "Please enter Customer Id", "");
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

    @Override
    protected void refreshUI() {

        // The host is told first, then the operator id, label and inputs are reset to their
        // starting values.
        mListener.onDone();
        operatorId = "";
        mBinding.textViewOperator.setText("Select operator");
        mBinding.editTextCustomerId.setText("");
        mBinding.editTextAmount.setText("");
        mBinding.editTextPin.setText("");
    }
}
