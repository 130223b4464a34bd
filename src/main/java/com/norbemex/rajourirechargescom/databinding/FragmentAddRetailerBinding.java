/*
 * Typed surface of the add-retailer form binding. It holds the fragment that receives the submit
 * click and the registration model whose fields fill the form. Getters are defined here; the
 * concrete subclass supplies the setters, which mark state dirty and schedule a rebind.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.norbemex.rajourirechargescom.fragment.AddRetailerFragment;
import com.norbemex.rajourirechargescom.model.request.RegistrationModel;

public abstract class FragmentAddRetailerBinding extends ViewDataBinding {

    @Bindable
    protected AddRetailerFragment mFragment;
    @Bindable
    protected RegistrationModel mModel;

    protected FragmentAddRetailerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(@Nullable AddRetailerFragment fragment);

    @Nullable
    public AddRetailerFragment getFragment() {
        return mFragment;
    }

    public abstract void setModel(@Nullable RegistrationModel model);

    @Nullable
    public RegistrationModel getModel() {
        return mModel;
    }
}
