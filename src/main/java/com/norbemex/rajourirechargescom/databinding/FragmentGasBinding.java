/*
 * Base binding for the gas bill layout, holding the amount, consumer id and pin inputs and the
 * operator text view, plus a bindable GasFragment. The subclass passes in the views and implements
 * setFragment. getFragment returns the last value set, which may be null; the subclass consults it
 * on each operator or recharge click.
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

import com.norbemex.rajourirechargescom.fragment.billpayment.GasFragment;

public abstract class FragmentGasBinding extends ViewDataBinding {
    /**
     * The subclass reads this at click time; it stays null until setFragment is called.
     */
    @Bindable
    protected GasFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextConsumerId;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewOperator;

    protected FragmentGasBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextConsumerId, EditText editTextPin, TextView textViewOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextConsumerId = editTextConsumerId;
        this.editTextPin = editTextPin;
        this.textViewOperator = textViewOperator;
    }

    /**
     * Implementations store the fragment, set its dirty bit and request a rebind.
     */
    public abstract void setFragment(@Nullable GasFragment fragment);

    @Nullable
    public GasFragment getFragment() {
        return mFragment;
    }
}
