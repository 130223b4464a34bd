/*
 * Base binding type for the forgot-password layout. It exposes the username field to callers and
 * holds the bindable activity that handles clicks.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.norbemex.rajourirechargescom.activity.ForgotActivity;

public abstract class ActivityForgotBinding extends ViewDataBinding {
    @Bindable
    protected ForgotActivity mActivity;

    @NonNull
    public final EditText editTextUsername;

    protected ActivityForgotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is supplied by the implementation from its bindings array, already cast.
        this.editTextUsername = editTextUsername;
    }

    /**
     * Implementations store the activity, mark it dirty and request a rebind.
     */
    public abstract void setActivity(@Nullable ForgotActivity activity);

    @Nullable
    public ForgotActivity getActivity() {
        return mActivity;
    }
}
