/*
 * Gives typed access to the pin field, package text view and username text view of the
 * fragment_set_package layout, plus the SetPackageFragment bound to it. Every inflate overload
 * ends in DataBindingUtil.inflate with this layout, using the default binding component when none
 * is passed. bind wraps a view that is already inflated. The fragment is written through the
 * abstract setFragment and read with getFragment.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.fragment.retailer.SetPackageFragment;

public abstract class FragmentSetPackageBinding extends android.databinding.ViewDataBinding {

    /**
     * Receives click handling from the layout. It stays null until setFragment stores a fragment.
     */
    @Bindable
    protected SetPackageFragment mFragment;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewPackage;
    @NonNull
    public final TextView textViewUsername;

    /**
     * Stores the three views passed in. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentSetPackageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editTextPin, TextView textViewPackage, TextView textViewUsername) {
        super(bindingComponent, root, localFieldCount);
        this.editTextPin = editTextPin;
        this.textViewPackage = textViewPackage;
        this.textViewUsername = textViewUsername;
    }

    /**
     * Implementations decide what else happens when the fragment changes.
     */
    public abstract void setFragment(@Nullable SetPackageFragment fragment);

    @Nullable
    public SetPackageFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentSetPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSetPackageBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.fragment_set_package, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSetPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSetPackageBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.fragment_set_package, null, false, bindingComponent);
    }

    public static FragmentSetPackageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result to this type, which assumes the view belongs to the fragment_set_package
     * layout.
     */
    public static FragmentSetPackageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSetPackageBinding)bind(bindingComponent, view, com.norbemex.rajourirechargescom.R.layout.fragment_set_package);
    }

}
