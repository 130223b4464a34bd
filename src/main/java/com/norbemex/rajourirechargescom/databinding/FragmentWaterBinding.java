/*
 * Base binding for the water bill payment layout. It exposes the amount, consumer id and pin edit
 * texts and the operator text view as final fields, and holds a bindable fragment that a subclass
 * sets. Every static inflate and bind helper ends in DataBindingUtil with R.layout.fragment_water
 * and uses the default component when none is given, so callers get the concrete binding through
 * this type.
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
import com.norbemex.rajourirechargescom.fragment.billpayment.WaterFragment;

public abstract class FragmentWaterBinding extends ViewDataBinding {
    /**
     * The subclass's setFragment writes this field and getFragment reads it; it stays null until
     * it is set.
     */
    @Bindable
    protected WaterFragment mFragment;

    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextConsumerId;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewOperator;

    /**
     * Only stores the view references that the subclass passes in from its bindings array;
     * _localFieldCount goes unchanged to the base class.
     */
    protected FragmentWaterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAmount, EditText editTextConsumerId, EditText editTextPin, TextView textViewOperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextConsumerId = editTextConsumerId;
        this.editTextPin = editTextPin;
        this.textViewOperator = textViewOperator;
    }

    public abstract void setFragment(@Nullable WaterFragment fragment);

    @Nullable
    public WaterFragment getFragment() {
        return mFragment;
    }



    @NonNull
    public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return DataBindingUtil.<FragmentWaterBinding>inflate(inflater, R.layout.fragment_water, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return DataBindingUtil.<FragmentWaterBinding>inflate(inflater, R.layout.fragment_water, null, false, bindingComponent);
    }
    public static FragmentWaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWaterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding created for a view already inflated from fragment_water.
        return (FragmentWaterBinding)bind(bindingComponent, view, R.layout.fragment_water);
    }
}
