/*
 * Base binding for the electricity bill layout, holding the amount, consumer id and pin inputs and
 * the operator text view, plus a bindable ElectricityFragment. The subclass passes the views in
 * and implements setFragment. getFragment returns the last value set, which is null before the
 * first set; the subclass uses it when a click arrives.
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

import com.norbemex.rajourirechargescom.fragment.billpayment.ElectricityFragment;

public abstract class FragmentElectricityBinding extends ViewDataBinding {
    /**
     * The subclass reads this for each operator or recharge click; it is null until it is set.
     */
    @Bindable
    protected ElectricityFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextConsumerId;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewOperator;

    protected FragmentElectricityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextConsumerId, EditText editTextPin, TextView textViewOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextConsumerId = editTextConsumerId;
        this.editTextPin = editTextPin;
        this.textViewOperator = textViewOperator;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind.
     */
    public abstract void setFragment(@Nullable ElectricityFragment fragment);

    @Nullable
    public ElectricityFragment getFragment() {
        return mFragment;
    }
}
