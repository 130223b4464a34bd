/*
 * Collects a brand, an amount, the recipient's mobile and a pin, and checks them in that order. If
 * every check passes, the trimmed values go to the inherited rechargeNow. The service type read
 * from the arguments is passed, together with the brand label, to the inherited selectOperator.
 * onRecharged shows the reply text, and refreshUI resets the form and the inherited operatorId for
 * the next voucher.
 */
package com.norbemex.rajourirechargescom.fragment.digitalgiftvoucher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentDigitalGiftVoucherBinding;
import com.norbemex.rajourirechargescom.fragment.PaymentFragment;
import com.norbemex.rajourirechargescom.model.response.GetRechargeNowResponse;
import com.norbemex.rajourirechargescom.util.Utility;

/**
 * Buys a gift voucher of one category through recharge.php. The "from" argument is the category's
 * service type; the recipient's mobile is the number and the server names the new card in resText.
 */
public class DigitalGiftVouchersFragment extends PaymentFragment {

    private FragmentDigitalGiftVoucherBinding mBinding;
    /**
     * Read in onCreateView from the arguments under "from". newInstance sets no arguments, so
     * whoever creates this fragment must add them before it is shown.
     */
    private String from;

    public DigitalGiftVouchersFragment() {
    }

    public static DigitalGiftVouchersFragment newInstance() {
        return new DigitalGiftVouchersFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        from = getArguments().getString("from");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_gift_voucher, container, false);
        // Exposes this instance to the layout as its fragment variable, which is how the public
        // onClick handlers are reached.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    public void onClickBrand() {

        selectOperator(from, "Choose a brand", mBinding.textViewBrand);
    }

    public void onClickBuyNow() {

        if (validation()) {

            // The argument order is recipient mobile, amount, pin, then three empty strings. Only
            // the mobile form fills the fourth slot, with a circle, and only the transfer form
            // fills the fifth and sixth, with an account number and name.
            rechargeNow(mBinding.editTextMobile.getText().toString().trim(), mBinding.editTextAmount.getText().toString().trim(),
                    mBinding.editTextPin.getText().toString().trim(), "", "", "");
        }
    }

    private boolean validation() {

        String brand = mBinding.textViewBrand.getText().toString().trim();

        // The placeholder that refreshUI writes, "Select brand", counts as no choice. The match
        // ignores case, so the two strings must stay the same apart from case.
        if (TextUtils.isEmpty(brand) || brand.equalsIgnoreCase("Select brand")) {
            Utility.showToast(getActivity(), "Please select brand", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextAmount.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter amount", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextMobile.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter mobile number", "");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editTextPin.getText().toString().trim())) {
            Utility.showToast(getActivity(), "Please enter pin", "");
            return false;
        }

        return true;
    }

    @Override
    protected void onRecharged(GetRechargeNowResponse.Data data) {

        // refreshUI does not touch this view, so the last voucher's text stays on screen after the
        // form is reset.
        mBinding.textViewResult.setText(data.getResText());
    }

    @Override
    protected void refreshUI() {

        // Clearing operatorId together with resetting the label keeps the inherited selection and
        // the shown brand in step.
        operatorId = "";
        mBinding.textViewBrand.setText("Select brand");
        mBinding.editTextAmount.setText("");
        mBinding.editTextMobile.setText("");
        mBinding.editTextPin.setText("");
    }
}
