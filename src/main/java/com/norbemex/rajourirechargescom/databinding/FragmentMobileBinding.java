/*
 * Holds the mobile-recharge binding's view handles and its MobileFragment variable. The concrete
 * binding supplies the views and implements setFragment.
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

import com.norbemex.rajourirechargescom.fragment.recharge.MobileFragment;

public abstract class FragmentMobileBinding extends ViewDataBinding {
    /**
     * Null until setFragment is called; click handling reads it again on each click.
     */
    @Bindable
    protected MobileFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextMobile;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewCircle;
    @NonNull
    public final TextView textViewOperator;

    /**
     * Fields are assigned once here in parameter order, and callers must follow that order rather
     * than the layout's slot numbers.
     */
    protected FragmentMobileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextMobile, EditText editTextPin, TextView textViewCircle, TextView textViewOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextMobile = editTextMobile;
        this.editTextPin = editTextPin;
        this.textViewCircle = textViewCircle;
        this.textViewOperator = textViewOperator;
    }

    public abstract void setFragment(@Nullable MobileFragment fragment);

    @Nullable
    public MobileFragment getFragment() {
        // Returns the last fragment stored, possibly null.
        return mFragment;
    }
}
