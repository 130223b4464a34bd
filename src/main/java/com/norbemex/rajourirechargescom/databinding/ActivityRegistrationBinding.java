/*
 * Abstract binding for the registration screen. It holds the RegistrationActivity that receives
 * clicks, the RegistrationModel whose text fields are edited, and the textViewSelect view. The
 * subclass implements the setters so that each one flags its change and requests a rebind; the
 * getters only return the stored fields.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.activity.RegistrationActivity;
import com.norbemex.rajourirechargescom.model.request.RegistrationModel;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
    @Bindable
    protected RegistrationActivity mActivity;
    @Bindable
    protected RegistrationModel mModel;

    @NonNull
    public final TextView textViewSelect;

    protected ActivityRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textViewSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewSelect = textViewSelect;
    }

    public abstract void setActivity(@Nullable RegistrationActivity activity);

    @Nullable
    public RegistrationActivity getActivity() {
        return mActivity;
    }

    public abstract void setModel(@Nullable RegistrationModel model);

    @Nullable
    public RegistrationModel getModel() {
        return mModel;
    }
}
