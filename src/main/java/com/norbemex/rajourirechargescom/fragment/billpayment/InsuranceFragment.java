/*
 * Insurance payment form on PaymentFragment: operators come from the insurance service list, the
 * policy number is sent as the number and a picked date of birth as the first extra. dateOfBirth
 * is set only by the date picker and cleared by refreshUI, and validation requires it, so every
 * payment needs a fresh pick. After a success the host's balance is redrawn and all fields are
 * reset.
 */
package com.norbemex.rajourirechargescom.fragment.billpayment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentInsuranceBinding;
import com.norbemex.rajourirechargescom.fragment.PaymentFragment;
import com.norbemex.rajourirechargescom.listener.RechargeNowListener;
import com.norbemex.rajourirechargescom.util.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class InsuranceFragment extends PaymentFragment {

    private FragmentInsuranceBinding mBinding;
    /**
     * Empty until a date is picked, then formatted yyyy-MM-dd.
     */
    private String dateOfBirth = "";
    private RechargeNowListener mListener;

    public InsuranceFragment() {
    }

    @SuppressLint("ValidFragment")
    public InsuranceFragment(RechargeNowListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_insurance, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    public void onClickOperator() {

        selectOperator("insurance", "Choose an operator", mBinding.textViewOperator);
    }

    public void onClickSelectDob() {

        // Starts at the current time, so the picker opens on today.
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based, as Calendar.set expects; the label shows the same
                // formatted string that will be sent.
                calendar.set(year, monthOfYear, dayOfMonth);
                dateOfBirth = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
                mBinding.textViewSelectBob.setText(dateOfBirth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Future dates cannot be chosen; the limit is set before the dialog is shown.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void onClickRechargeNow() {

        if (validation()) {

            // dateOfBirth goes in extra1; extra2 and extra3 stay empty.
            rechargeNow(mBinding.editTextPolicyNumber.getText().toString().trim(), mBinding.editTextAmount.getText().toString().trim(),
                    mBinding.editTextPin.getText().toString().trim(), dateOfBirth, "", "");
        }
    }

    private boolean validation() {

        String operator = mBinding.textViewOperator.getText().toString().trim();

        if (TextUtils.isEmpty(operator) || operator.equalsIgnoreCase("Select operator")) {
            Utility.showToast(getActivity(), "Please select operator", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextPolicyNumber.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter policy number", "");
            return false;
        }
        // Checked after the policy number and before the amount, matching the form's order; only
        // the first failing check shows a toast.
        if (TextUtils.isEmpty(dateOfBirth)) {
            Utility.showToast(getActivity(), "Please select date of birth", "");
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

        // onDone is called first so the host reads the balance just stored by PaymentFragment.
        mListener.onDone();
        operatorId = "";
        // Clearing dateOfBirth, and not just its label, makes the next validation fail until a new
        // date is picked.
        dateOfBirth = "";
        mBinding.textViewOperator.setText("Select operator");
        mBinding.textViewSelectBob.setText("Select date of birth");
        mBinding.editTextPolicyNumber.setText("");
        mBinding.editTextAmount.setText("");
        mBinding.editTextPin.setText("");
    }
}
