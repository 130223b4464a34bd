/*
 * Abstract binding for the recharge history layout. It exposes the list's RecyclerView and holds a
 * RechargeHistoryFragment variable; the subclass supplies the setter, and the getter returns the
 * stored reference, or null before it is set.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norbemex.rajourirechargescom.fragment.RechargeHistoryFragment;

public abstract class FragmentRechargeHistoryBinding extends ViewDataBinding {
    @Bindable
    protected RechargeHistoryFragment mFragment;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentRechargeHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Each implementation decides whether setting the fragment also marks the binding dirty or
     * schedules a rebind.
     */
    public abstract void setFragment(@Nullable RechargeHistoryFragment fragment);

    @Nullable
    public RechargeHistoryFragment getFragment() {
        return mFragment;
    }
}
