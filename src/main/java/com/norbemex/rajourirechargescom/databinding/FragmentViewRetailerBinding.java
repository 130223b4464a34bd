/*
 * Gives typed access to the username EditText, search layout and RecyclerView of the
 * fragment_view_retailer layout, along with the ViewRetailerFragment bound to it. The inflate
 * overloads all reach DataBindingUtil.inflate with this layout, passing the default binding
 * component when none is supplied. The bind overloads wrap a view that was already inflated. The
 * abstract setFragment stores the fragment, and getFragment returns it.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norbemex.rajourirechargescom.fragment.ViewRetailerFragment;

public abstract class FragmentViewRetailerBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setFragment stores a fragment. getFragment returns the current value, including
     * null.
     */
    @Bindable
    protected ViewRetailerFragment mFragment;
    @NonNull
    public final EditText editTextUsername;
    @NonNull
    public final LinearLayout linearLayoutSearch;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Keeps the three views as final fields. localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentViewRetailerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editTextUsername, LinearLayout linearLayoutSearch, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.editTextUsername = editTextUsername;
        this.linearLayoutSearch = linearLayoutSearch;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations decide whether storing the fragment also schedules a rebind.
     */
    public abstract void setFragment(@Nullable ViewRetailerFragment fragment);

    @Nullable
    public ViewRetailerFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentViewRetailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewRetailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentViewRetailerBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.fragment_view_retailer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentViewRetailerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewRetailerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentViewRetailerBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.fragment_view_retailer, null, false, bindingComponent);
    }

    public static FragmentViewRetailerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_view_retailer.
     */
    public static FragmentViewRetailerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentViewRetailerBinding)bind(bindingComponent, view, com.norbemex.rajourirechargescom.R.layout.fragment_view_retailer);
    }

}
