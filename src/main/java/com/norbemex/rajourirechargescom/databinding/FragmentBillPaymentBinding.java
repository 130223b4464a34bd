/*
 * Typed surface of the bill-payment binding. It exposes the layout's TabLayout and balance
 * TextView as final fields filled from the subclass's view array, and holds the fragment variable
 * with its getter while the subclass implements the setter.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.fragment.billpayment.BillPaymentFragment;

public abstract class FragmentBillPaymentBinding extends ViewDataBinding {
    @Bindable
    protected BillPaymentFragment mFragment;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textViewBalance;

    /**
     * Arguments arrive in the order tabLayout, textViewBalance, which the subclass takes from
     * array indexes 2 and 1.
     */
    protected FragmentBillPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, TextView textViewBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.textViewBalance = textViewBalance;
    }

    public abstract void setFragment(@Nullable BillPaymentFragment fragment);

    @Nullable
    public BillPaymentFragment getFragment() {
        return mFragment;
    }
}
