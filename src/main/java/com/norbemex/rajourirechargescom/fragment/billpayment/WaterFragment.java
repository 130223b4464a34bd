/*
 * Water bill form built on PaymentFragment: the operator picker reads services of type water, the
 * consumer number is sent as the number and the three extras stay empty. Validation gates the
 * request, and after a successful payment refreshUI tells the host to redraw its balance and
 * resets every field.
 */
package com.norbemex.rajourirechargescom.fragment.billpayment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentWaterBinding;
import com.norbemex.rajourirechargescom.fragment.PaymentFragment;
import com.norbemex.rajourirechargescom.listener.RechargeNowListener;
import com.norbemex.rajourirechargescom.util.Utility;

public class WaterFragment extends PaymentFragment {

    private FragmentWaterBinding mBinding;
    /**
     * Set only by the one-argument constructor; refreshUI calls it without a null check, so the
     * form has to be created that way.
     */
    private RechargeNowListener mListener;

    public WaterFragment() {
    }

    @SuppressLint("ValidFragment")
    public WaterFragment(RechargeNowListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_water, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    public void onClickOperator() {

        selectOperator("water", "Choose an operator", mBinding.textViewOperator);
    }

    public void onClickRechargeNow() {

        // The request goes out only when all four checks pass.
        if (validation()) {

            rechargeNow(mBinding.editTextConsumerId.getText().toString().trim(), mBinding.editTextAmount.getText().toString().trim(),
                    mBinding.editTextPin.getText().toString().trim(), "", "", "");
        }
    }

    private boolean validation() {

        String operator = mBinding.textViewOperator.getText().toString().trim();

        // An operator label still showing its placeholder, in any letter case, counts as no
        // operator; refreshUI restores that placeholder.
        if (TextUtils.isEmpty(operator) || operator.equalsIgnoreCase("Select operator")) {
            Utility.showToast(getActivity(), "Please select operator", "");
            return false;
        }
        // Checks follow screen order and stop at the first empty field, so one toast at most.
        if (TextUtils.isEmpty(mBinding.editTextConsumerId.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter consumer number", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextAmount.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter amount", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextPin.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter pin", "");
            return false;
        }

        return true;
    }

    @Override
    protected void refreshUI() {

        // Called first so the host shows the balance PaymentFragment stored just before refreshUI.
        mListener.onDone();
        // Reset together with the label, so a later payment cannot reuse the old operator.
        operatorId = "";
        mBinding.textViewOperator.setText("Select operator");
        mBinding.editTextConsumerId.setText("");
        mBinding.editTextAmount.setText("");
        mBinding.editTextPin.setText("");
    }
}
