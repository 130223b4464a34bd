/*
 * Base binding for the fund request layout, holding the amount, bank name, pin and reference
 * number inputs, plus a bindable FundRequestFragment. The subclass supplies the four inputs and
 * implements setFragment. getFragment returns whatever was last set, which may be null; the
 * subclass uses it when the submit view is clicked.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.norbemex.rajourirechargescom.fragment.FundRequestFragment;

public abstract class FragmentFundRequestBinding extends ViewDataBinding {
    /**
     * The subclass reads this on each submit click; it is null until setFragment is called.
     */
    @Bindable
    protected FundRequestFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextBankName;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final EditText editTextReferenceNo;

    protected FragmentFundRequestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextBankName, EditText editTextPin, EditText editTextReferenceNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextBankName = editTextBankName;
        this.editTextPin = editTextPin;
        this.editTextReferenceNo = editTextReferenceNo;
    }

    /**
     * Implementations store the fragment, set its dirty bit and schedule a rebind.
     */
    public abstract void setFragment(@Nullable FundRequestFragment fragment);

    @Nullable
    public FundRequestFragment getFragment() {
        return mFragment;
    }
}
