/*
 * Handles the prepaid mobile tab. Besides the inherited operator picker, it keeps a circle chosen
 * from Utility.getCircleList in a search dialog. It can open OffersActivity for the chosen
 * operator and circle and copy back the returned amount. Mobile, amount, pin and circle are then
 * sent through the inherited rechargeNow. refreshUI informs the host and clears the operator,
 * circle and inputs.
 */
package com.norbemex.rajourirechargescom.fragment.recharge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.activity.OffersActivity;
import com.norbemex.rajourirechargescom.databinding.FragmentMobileBinding;
import com.norbemex.rajourirechargescom.fragment.PaymentFragment;
import com.norbemex.rajourirechargescom.listener.RechargeNowListener;
import com.norbemex.rajourirechargescom.model.SampleSearchModel;
import com.norbemex.rajourirechargescom.util.Utility;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;

public class MobileFragment extends PaymentFragment {

    /**
     * Ties the OffersActivity launch to its reply in onActivityResult, so results from other
     * requests are ignored.
     */
    private static final int REQUEST_OFFER = 101;

    private FragmentMobileBinding mBinding;
    /**
     * The chosen circle name; an empty string means none is chosen. validation rejects the empty
     * value, refreshUI restores it, and the offers request may send it as it is.
     */
    private String circle = "";
    private RechargeNowListener mListener;

    public MobileFragment() {
    }

    @SuppressLint("ValidFragment")
    public MobileFragment(RechargeNowListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    public void onClickOperator() {

        selectOperator("mobile", "Choose an operator", mBinding.textViewOperator);
    }

    public void onClickCircle() {

        // Builds one search entry per circle name, titled with the name, so the picked item's
        // title is the circle itself.
        final ArrayList<SampleSearchModel> items = new ArrayList<>();

        for (String name : Utility.getCircleList(getActivity())) {
            items.add(new SampleSearchModel(name));
        }

        // With no circle names there is nothing to pick, so a generic error toast is shown instead
        // of an empty dialog.
        if (items.size() > 0) {

            SimpleSearchDialogCompat circleDialog = new SimpleSearchDialogCompat<>(getActivity(),
                    "Choose a circle", "Enter here", null, items,
                    new SearchResultListener<SampleSearchModel>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog, SampleSearchModel item, int position) {

                            // The field and the label are set together because validation reads
                            // the field while the user reads the label.
                            circle = item.getTitle();
                            mBinding.textViewCircle.setText(circle);

                            dialog.dismiss();
                        }
                    });

            circleDialog.show();

        } else {
            Utility.showToast(getActivity(), getString(R.string.something_went_wrong), "");
        }
    }

    public void onClickOffers() {

        // operatorId is the inherited value the operator picker fills. Without it there is no
        // operator to ask offers for, so the request stops here, while an empty circle does not
        // stop it.
        if (TextUtils.isEmpty(operatorId)) {
            Utility.showToast(getActivity(), "Please select operator", "");
            return;
        }

        Intent intent = new Intent(getActivity(), OffersActivity.class);
        intent.putExtra("operatorId", operatorId);
        intent.putExtra("circle", circle);
        startActivityForResult(intent, REQUEST_OFFER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code, RESULT_OK and a non-null intent overwrite the amount; a
        // cancelled offers screen leaves the typed amount alone.
        if (requestCode == REQUEST_OFFER && resultCode == Activity.RESULT_OK && data != null) {
            mBinding.editTextAmount.setText(data.getStringExtra("amount"));
        }
    }

    public void onClickRechargeNow() {

        if (validation()) {

            // This is the only form that fills the fourth slot, with the circle name held in the
            // field.
            rechargeNow(mBinding.editTextMobile.getText().toString().trim(), mBinding.editTextAmount.getText().toString().trim(),
                    mBinding.editTextPin.getText().toString().trim(), circle, "", "");
        }
    }

    private boolean validation() {

        String operator = mBinding.textViewOperator.getText().toString().trim();
        String mobile = mBinding.editTextMobile.getText().toString().trim();
        String amount = mBinding.editTextAmount.getText().toString().trim();
        String pin = mBinding.editTextPin.getText().toString().trim();

        if (TextUtils.isEmpty(operator) || operator.equalsIgnoreCase("Select operator")) {
            Utility.showToast(getActivity(), "Please select operator", "");
            return false;
        }
        // Checked through the field, not the label, so the placeholder "Select circle" never
        // passes as a circle.
        if (TextUtils.isEmpty(circle)) {
            Utility.showToast(getActivity(), "Please select circle", "");
            return false;
        }
        if (TextUtils.isEmpty(mobile)) {
            Utility.showToast(getActivity(), "Please enter mobile number", "");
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

        // The host is told first, then operator, circle and inputs return to their empty or
        // placeholder states.
        mListener.onDone();
        operatorId = "";
        circle = "";
        mBinding.textViewOperator.setText("Select operator");
        mBinding.textViewCircle.setText("Select circle");
        mBinding.editTextMobile.setText("");
        mBinding.editTextAmount.setText("");
        mBinding.editTextPin.setText("");
    }
}
