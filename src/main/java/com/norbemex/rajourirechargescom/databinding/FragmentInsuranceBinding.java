/*
 * Declares the typed handles for the fragment_insurance layout, namely three EditText inputs and
 * two TextViews, plus the InsuranceFragment variable and the static inflate and bind entry points.
 * The inflate overloads hand R.layout.fragment_insurance to DataBindingUtil, and bind attaches to
 * a view already inflated from that layout. The overloads without a component use the default one.
 * A concrete subclass supplies setFragment and passes the mapped views to the protected
 * constructor.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.fragment.billpayment.InsuranceFragment;

public abstract class FragmentInsuranceBinding extends ViewDataBinding {

    /**
     * Each input and text field is final and set once in the constructor, so callers can read them
     * without a null check.
     */
    @NonNull
    public final EditText editTextAmount;

    @NonNull
    public final EditText editTextPin;

    @NonNull
    public final EditText editTextPolicyNumber;

    @NonNull
    public final TextView textViewOperator;

    @NonNull
    public final TextView textViewSelectBob;

    @Bindable
    protected InsuranceFragment mFragment;

    /**
     * _localFieldCount is passed through unchanged to ViewDataBinding, which sizes its tracking of
     * observable fields from it.
     */
    protected FragmentInsuranceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText editTextAmount, EditText editTextPin, EditText editTextPolicyNumber, TextView textViewOperator, TextView textViewSelectBob) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextPin = editTextPin;
        this.editTextPolicyNumber = editTextPolicyNumber;
        this.textViewOperator = textViewOperator;
        this.textViewSelectBob = textViewSelectBob;
    }

    /**
     * The subclass decides how the stored fragment reaches the views; null is accepted.
     */
    public abstract void setFragment(@Nullable InsuranceFragment fragment);

    @Nullable
    public InsuranceFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is added
        // to it.
        return DataBindingUtil.<FragmentInsuranceBinding>inflate(inflater, R.layout.fragment_insurance, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent and false, so the returned binding's root is detached.
        return DataBindingUtil.<FragmentInsuranceBinding>inflate(inflater, R.layout.fragment_insurance, null, false, component);
    }

    public static FragmentInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must come from fragment_insurance, because the lookup is keyed by that layout id.
     */
    public static FragmentInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentInsuranceBinding)bind(component, view, R.layout.fragment_insurance);
    }
}
