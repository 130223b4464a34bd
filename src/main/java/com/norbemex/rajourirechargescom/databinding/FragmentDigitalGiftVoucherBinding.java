/*
 * Base binding for the digital gift voucher layout, holding the amount, mobile and pin inputs and
 * the brand and result text views as final fields, plus a bindable fragment. The subclass passes
 * the views into the constructor and implements setFragment. The subclass reads the fragment when
 * a click arrives, so getFragment returns whatever was last set, which is null until a fragment is
 * set.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.fragment.digitalgiftvoucher.DigitalGiftVouchersFragment;

public abstract class FragmentDigitalGiftVoucherBinding extends ViewDataBinding {
    /**
     * The fragment receives the brand and buy-now clicks; it is read at click time, not when the
     * listeners are attached.
     */
    @Bindable
    protected DigitalGiftVouchersFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextMobile;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewBrand;
    @NonNull
    public final TextView textViewResult;

    protected FragmentDigitalGiftVoucherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextMobile, EditText editTextPin, TextView textViewBrand
        , TextView textViewResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextMobile = editTextMobile;
        this.editTextPin = editTextPin;
        this.textViewBrand = textViewBrand;
        this.textViewResult = textViewResult;
    }

    /**
     * Implementations store the fragment, set its dirty bit and schedule a rebind.
     */
    public abstract void setFragment(@Nullable DigitalGiftVouchersFragment fragment);

    @Nullable
    public DigitalGiftVouchersFragment getFragment() {
        return mFragment;
    }
}
