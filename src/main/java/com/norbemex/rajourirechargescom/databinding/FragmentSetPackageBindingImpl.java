/*
 * Implements the set-package binding. The constructor gathers five views, keeps the root and the
 * set-package text view in private fields, and creates two click listeners, one for each clickable
 * view. Bit 0x2 in mDirtyFlags, set by invalidateAll, makes executeBindings attach both listeners.
 * setFragment sets bit 0x1, notifies observers and asks for a rebind. Clicks arrive in
 * _internalCallbackOnClick with the listener's source id, which selects the method to call on
 * whatever fragment is stored at that moment.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norbemex.rajourirechargescom.BR;

public class FragmentSetPackageBindingImpl extends FragmentSetPackageBinding implements com.norbemex.rajourirechargescom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbemex.rajourirechargescom.R.id.textViewUsername, 3);
        sViewsWithIds.put(com.norbemex.rajourirechargescom.R.id.editTextPin, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView setPackageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener setPackageCallback;
    @Nullable
    private final android.view.View.OnClickListener selectPackageCallback;

    public FragmentSetPackageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, package text, set-package text, username, pin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetPackageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are pin (slot 4), package text (slot 1) and username (slot 3), matching
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setPackageView = (android.widget.TextView) bindings[2];
        this.setPackageView.setTag(null);
        // textViewPackage is held by the base class, but its tag is cleared here in the same way
        // as the other views that have no id.
        this.textViewPackage.setTag(null);
        setRootTag(root);
        // listeners
        setPackageCallback = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 2);
        selectPackageCallback = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set rather than OR'd. Any pending 0x1 bit is lost, which has no effect because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction when the mask is
            // 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.fragment is the "fragment" variable id; any other id is reported as not set.
        if (BR.fragment == variableId) {
            setFragment((com.norbemex.rajourirechargescom.fragment.retailer.SetPackageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.norbemex.rajourirechargescom.fragment.retailer.SetPackageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment as changed. The listeners read mFragment at click time, so they
            // need not be reattached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable fragment property.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbemex.rajourirechargescom.fragment.retailer.SetPackageFragment fragment = mFragment;
        // Example: after construction the mask is 0x2, so both listeners are attached. A later
        // setFragment gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.setPackageView.setOnClickListener(setPackageCallback);
            this.textViewPackage.setOnClickListener(selectPackageCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norbemex.rajourirechargescom.fragment.retailer.SetPackageFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        // A tap on textViewPackage arrives with id 1 and a tap on the set-package view with id 2.
        // Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null

                fragmentJavaLangObjectNull = (fragment) != (null);
                // Without a fragment the click is dropped, not passed to a null reference.
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickSelectPackage();
                }
                break;
            }
            case 2: {

                // fragment != null

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickSetPackage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
