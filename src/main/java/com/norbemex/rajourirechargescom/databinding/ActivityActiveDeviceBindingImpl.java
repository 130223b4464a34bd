/*
 * Wires the layout's single button to the activity's activation handler through a numbered click
 * callback. Dirty bits track pending work. Bit 0x2, set by invalidateAll, makes executeBindings
 * attach the listener. Bit 0x1 marks a new activity and needs no view update, because the callback
 * reads the activity at the moment of the click.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.activity.ActiveDeviceActivity;
import com.norbemex.rajourirechargescom.generated.callback.OnClickListener;

public class ActivityActiveDeviceBindingImpl extends ActivityActiveDeviceBinding implements OnClickListener.Listener {

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityActiveDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound slots: slot 0 is the root layout and slot 1 is the button. No views
        // are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityActiveDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag used to locate the view, freeing the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so a pending 0x1 bit is dropped; the 0x2 pass covers
        // the full bind anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is known. Any other id returns false and changes nothing.
        if (BR.activity == variableId) {
            setActivity((ActiveDeviceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActiveDeviceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only 0x1, which executeBindings ignores. The listener already attached reads
            // the new activity on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a bit set while binding runs waits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A click before an activity is set, or after it is set to null, does nothing.
        ActiveDeviceActivity activity = mActivity;
        if (activity != null) {
            activity.onClickActiveDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
