/*
 * Abstract binding for the recharge layout that exposes its TabLayout and balance TextView. It has
 * no variables; the subclass constructor supplies both views after passing the component, root and
 * observed-field count up to ViewDataBinding.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

public abstract class FragmentRechargeBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textViewBalance;

    protected FragmentRechargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, TextView textViewBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.textViewBalance = textViewBalance;
    }
}
