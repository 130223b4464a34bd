/*
 * Base binding for the Dth recharge layout, exposing the amount, customer id and pin inputs and
 * the operator text view as final fields, plus a bindable DthFragment. The subclass supplies the
 * views in the constructor and implements setFragment. getFragment returns the last fragment set,
 * which may be null; the subclass uses it at click time for the operator and recharge actions.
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

import com.norbemex.rajourirechargescom.fragment.recharge.DthFragment;

public abstract class FragmentDthBinding extends ViewDataBinding {
    /**
     * The subclass reads this field on every click; it is null until setFragment is called.
     */
    @Bindable
    protected DthFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextCustomerId;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewOperator;

    protected FragmentDthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextCustomerId, EditText editTextPin, TextView textViewOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextCustomerId = editTextCustomerId;
        this.editTextPin = editTextPin;
        this.textViewOperator = textViewOperator;
    }

    /**
     * Implementations store the fragment, set its dirty bit and request a rebind.
     */
    public abstract void setFragment(@Nullable DthFragment fragment);

    @Nullable
    public DthFragment getFragment() {
        return mFragment;
    }
}
