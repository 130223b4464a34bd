/*
 * Typed surface of the balance-history binding. It exposes the layout's RecyclerView as a final
 * field, set once by the subclass constructor, and holds the fragment variable whose setter the
 * subclass supplies.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norbemex.rajourirechargescom.fragment.BalanceHistoryFragment;

public abstract class FragmentBalanceHistoryBinding extends ViewDataBinding {
    @Bindable
    protected BalanceHistoryFragment mFragment;

    /**
     * Handed in by the subclass from its mapped view array and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentBalanceHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable BalanceHistoryFragment fragment);

    @Nullable
    public BalanceHistoryFragment getFragment() {
        return mFragment;
    }
}
