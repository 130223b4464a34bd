/*
 * Implements the change-password binding. The constructor collects six views from the inflated
 * tree, stores them, and creates one click listener for the change-password text view. A bit mask
 * in mDirtyFlags, guarded by synchronizing on this, records what must be rebound. invalidateAll
 * and setFragment set bits and request a rebind, and executeBindings consumes them. The click
 * listener is attached only on a pass where bit 0x2 is set. The fragment is read at click time in
 * _internalCallbackOnClick, so setting a new fragment needs no listener change.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norbemex.rajourirechargescom.BR;

public class FragmentRetailerChangePasswordBindingImpl extends FragmentRetailerChangePasswordBinding implements com.norbemex.rajourirechargescom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbemex.rajourirechargescom.R.id.textViewUsername, 2);
        sViewsWithIds.put(com.norbemex.rajourirechargescom.R.id.editTextNewPassword, 3);
        sViewsWithIds.put(com.norbemex.rajourirechargescom.R.id.editTextRepeatPassword, 4);
        sViewsWithIds.put(com.norbemex.rajourirechargescom.R.id.editTextPin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView changePasswordView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener changePasswordCallback;

    public FragmentRetailerChangePasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the unlisted text view and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRetailerChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base constructor's parameter order, not slot order: slots
        // 3, 5, 4 and 2 are new password, pin, repeat password and username.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changePasswordView = (android.widget.TextView) bindings[1];
        this.changePasswordView.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        changePasswordCallback = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2, so the first executeBindings attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Dropping a pending 0x1 bit changes nothing here,
                // because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, and only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.fragment is the variable id for "fragment". Any other id returns false and leaves the binding
        // unchanged.
        if (BR.fragment == variableId) {
            setFragment((com.norbemex.rajourirechargescom.fragment.retailer.RetailerChangePasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.norbemex.rajourirechargescom.fragment.retailer.RetailerChangePasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. executeBindings does not act on it; clicks
            // pick up the new fragment through mFragment instead.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable fragment property that it changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (localFieldCount is 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a bit set by another thread during
            // binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbemex.rajourirechargescom.fragment.retailer.RetailerChangePasswordFragment fragment = mFragment;
        // Only construction or invalidateAll sets 0x2. A setFragment call alone (0x1) leaves the
        // listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.changePasswordView.setOnClickListener(changePasswordCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only the listener with id 1 exists. A click with no
        // fragment set, or after the fragment was set to null, does nothing.
        com.norbemex.rajourirechargescom.fragment.retailer.RetailerChangePasswordFragment fragment = mFragment;
        // fragment != null

        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onClickChangePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
