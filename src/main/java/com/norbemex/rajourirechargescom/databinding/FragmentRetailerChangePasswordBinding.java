/*
 * Gives typed access to the views of the fragment_retailer_change_password layout and holds the
 * RetailerChangePasswordFragment bound to it. Every static inflate overload ends in
 * DataBindingUtil.inflate with that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated.
 * Subclasses store the fragment through setFragment, and getFragment reads it back.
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

import com.norbemex.rajourirechargescom.fragment.retailer.RetailerChangePasswordFragment;

public abstract class FragmentRetailerChangePasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * Fragment whose handlers the layout calls. It is null until setFragment is called, so code
     * reading it must allow for null.
     */
    @Bindable
    protected RetailerChangePasswordFragment mFragment;
    /**
     * The four view fields are final and set once by the constructor, from views that the subclass
     * picks out of the inflated tree.
     */
    @NonNull
    public final EditText editTextNewPassword;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final EditText editTextRepeatPassword;
    @NonNull
    public final TextView textViewUsername;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields
     * the subclass tracks.
     */
    protected FragmentRetailerChangePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editTextNewPassword, EditText editTextPin, EditText editTextRepeatPassword, TextView textViewUsername) {
        super(bindingComponent, root, localFieldCount);
        this.editTextNewPassword = editTextNewPassword;
        this.editTextPin = editTextPin;
        this.editTextRepeatPassword = editTextRepeatPassword;
        this.textViewUsername = textViewUsername;
    }

    /**
     * Abstract, so each implementation decides whether setting the fragment also schedules a
     * rebind.
     */
    public abstract void setFragment(@Nullable RetailerChangePasswordFragment fragment);

    @Nullable
    public RetailerChangePasswordFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentRetailerChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRetailerChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRetailerChangePasswordBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.fragment_retailer_change_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRetailerChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRetailerChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRetailerChangePasswordBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.fragment_retailer_change_password, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view with the default binding component. The cast in the two-argument
     * overload assumes the view was inflated from this same layout.
     */
    public static FragmentRetailerChangePasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRetailerChangePasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRetailerChangePasswordBinding)bind(bindingComponent, view, com.norbemex.rajourirechargescom.R.layout.fragment_retailer_change_password);
    }

}
