/*
 * Collects a bank, the sender's mobile, an account number, a beneficiary name, an amount and a pin
 * for a bank transfer. The bank is picked through the inherited selectOperator under the fixed
 * service type "moneytransfer". If all six checks pass, rechargeNow gets the trimmed values with
 * an empty circle slot. refreshUI then empties every field and the inherited operatorId.
 */
package com.norbemex.rajourirechargescom.fragment.moneytransfer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentMoneyTransferBinding;
import com.norbemex.rajourirechargescom.fragment.PaymentFragment;
import com.norbemex.rajourirechargescom.util.Utility;

/**
 * Sends money to a bank account through recharge.php: the bank is the operator, the sender's
 * mobile the number, and the account number and beneficiary name go in the last two slots.
 */
public class MoneyTransferFragment extends PaymentFragment {

    private FragmentMoneyTransferBinding mBinding;

    public MoneyTransferFragment() {
    }

    public static MoneyTransferFragment newInstance() {
        return new MoneyTransferFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_transfer, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    public void onClickBank() {

        // The service type is fixed here, whereas the voucher form takes its service type from its
        // arguments.
        selectOperator("moneytransfer", "Choose a bank", mBinding.textViewBank);
    }

    public void onClickTransferNow() {

        if (validation()) {

            // The fourth slot stays empty because only the mobile form sends a circle. The account
            // number and beneficiary name fill the fifth and sixth slots, in that order.
            rechargeNow(mBinding.editTextMobile.getText().toString().trim(), mBinding.editTextAmount.getText().toString().trim(),
                    mBinding.editTextPin.getText().toString().trim(), "", mBinding.editTextAccountNumber.getText().toString().trim(),
                    mBinding.editTextBeneficiaryName.getText().toString().trim());
        }
    }

    private boolean validation() {

        String bank = mBinding.textViewBank.getText().toString().trim();

        // The placeholder "Select bank", which refreshUI writes, is treated as no bank chosen. The
        // two strings must stay equal apart from case.
        if (TextUtils.isEmpty(bank) || bank.equalsIgnoreCase("Select bank")) {
            Utility.showToast(getActivity(), "Please select bank", "");
            return false;
        }
        // Checks stop at the first empty field, so the user sees one toast at a time, in this
        // order: mobile, account number, name, amount, pin.
        if (TextUtils.isEmpty(mBinding.editTextMobile.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter mobile number", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextAccountNumber.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter account number", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextBeneficiaryName.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter beneficiary name", "");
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

        // Resetting operatorId together with the label means a stale bank id cannot be sent with
        // the next transfer.
        operatorId = "";
        mBinding.textViewBank.setText("Select bank");
        mBinding.editTextMobile.setText("");
        mBinding.editTextAccountNumber.setText("");
        mBinding.editTextBeneficiaryName.setText("");
        mBinding.editTextAmount.setText("");
        mBinding.editTextPin.setText("");
    }
}
