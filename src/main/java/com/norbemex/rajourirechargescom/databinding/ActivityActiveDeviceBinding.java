/*
 * Base binding type for the device-activation layout. It holds the bindable activity variable that
 * the implementation's click handling reads, and leaves setting it to subclasses.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.norbemex.rajourirechargescom.activity.ActiveDeviceActivity;

public abstract class ActivityActiveDeviceBinding extends ViewDataBinding {
    @Bindable
    protected ActiveDeviceActivity mActivity;

    protected ActivityActiveDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the activity, mark it dirty and request a rebind.
     */
    public abstract void setActivity(@Nullable ActiveDeviceActivity activity);

    @Nullable
    public ActiveDeviceActivity getActivity() {
        return mActivity;
    }
}
