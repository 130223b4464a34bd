/*
 * Abstract binding for the postpaid recharge layout. It exposes the amount, mobile and PIN inputs
 * and the operator label to the fragment, and holds the PostpaidFragment variable that the
 * layout's click handlers call. The subclass constructor supplies the views, and setFragment is
 * left to the subclass so it can also mark the binding dirty.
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

import com.norbemex.rajourirechargescom.fragment.recharge.PostpaidFragment;

public abstract class FragmentPostpaidBinding extends ViewDataBinding {
    /**
     * Read by the click callbacks when a click happens; it stays null until setFragment runs.
     */
    @Bindable
    protected PostpaidFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextMobile;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewOperator;

    protected FragmentPostpaidBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextMobile, EditText editTextPin, TextView textViewOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextMobile = editTextMobile;
        this.editTextPin = editTextPin;
        this.textViewOperator = textViewOperator;
    }

    public abstract void setFragment(@Nullable PostpaidFragment fragment);

    @Nullable
    public PostpaidFragment getFragment() {
        return mFragment;
    }
}
