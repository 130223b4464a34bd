/*
 * Gives typed access to the search layout and the RecyclerView of the fragment_stock_history
 * layout, and holds the StockHistoryFragment assigned to it. The inflate overloads pass this
 * layout to DataBindingUtil.inflate, using the default binding component when none is given. The
 * bind overloads wrap an existing view. The abstract setFragment stores the fragment, and
 * getFragment reads it.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norbemex.rajourirechargescom.fragment.StockHistoryFragment;

public abstract class FragmentStockHistoryBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setFragment runs. getFragment returns it as it stands.
     */
    @Bindable
    protected StockHistoryFragment mFragment;
    @NonNull
    public final LinearLayout linearLayoutSearch;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The two views are fixed at construction. localFieldCount is passed on to ViewDataBinding.
     */
    protected FragmentStockHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout linearLayoutSearch, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayoutSearch = linearLayoutSearch;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations choose whether storing the fragment also triggers a rebind.
     */
    public abstract void setFragment(@Nullable StockHistoryFragment fragment);

    @Nullable
    public StockHistoryFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentStockHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentStockHistoryBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.fragment_stock_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentStockHistoryBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.fragment_stock_history, null, false, bindingComponent);
    }

    public static FragmentStockHistoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_stock_history.
     */
    public static FragmentStockHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStockHistoryBinding)bind(bindingComponent, view, com.norbemex.rajourirechargescom.R.layout.fragment_stock_history);
    }

}
