/*
 * Declares the landline bill-payment binding's public view handles and its LandLineFragment
 * variable, and leaves setFragment to the concrete binding that also fills these fields. The views
 * are fixed at construction, while the fragment may change or be null at any time.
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

import com.norbemex.rajourirechargescom.fragment.billpayment.LandLineFragment;

public abstract class FragmentLandLineBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setFragment and read back by getFragment and by click handling; it
     * may be null.
     */
    @Bindable
    protected LandLineFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextLandline;
    @NonNull
    public final EditText editTextOther;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final EditText editTextStdCode;
    @NonNull
    public final TextView textViewOperator;
    @NonNull
    public final View viewOther;

    /**
     * Subclasses pass views in this parameter order, which need not match their slot order. Every
     * field is final, so the handles cannot be replaced later.
     */
    protected FragmentLandLineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextLandline, EditText editTextOther, EditText editTextPin
        , EditText editTextStdCode, TextView textViewOperator, View viewOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextLandline = editTextLandline;
        this.editTextOther = editTextOther;
        this.editTextPin = editTextPin;
        this.editTextStdCode = editTextStdCode;
        this.textViewOperator = textViewOperator;
        this.viewOther = viewOther;
    }

    public abstract void setFragment(@Nullable LandLineFragment fragment);

    @Nullable
    public LandLineFragment getFragment() {
        // Returns whatever setFragment last stored, or null if it has not been called.
        return mFragment;
    }
}
