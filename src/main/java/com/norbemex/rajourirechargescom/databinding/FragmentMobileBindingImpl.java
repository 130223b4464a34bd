/*
 * Binds a mobile-recharge layout to a MobileFragment and forwards four clicks to it: operator,
 * circle, offers and recharge-now. Construction maps eight views into slots, gives five to the
 * base class, creates four listeners and requests a pass that attaches them. The listeners do not
 * capture the fragment, because _internalCallbackOnClick reads mFragment on each click, so
 * setFragment only flags a pass that clears state. mDirtyFlags is guarded by synchronized(this).
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.fragment.recharge.MobileFragment;
import com.norbemex.rajourirechargescom.generated.callback.OnClickListener;

public class FragmentMobileBindingImpl extends FragmentMobileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 come from layout tags and these id-mapped views fill 5 to 7, so mapBindings
        // receives a count of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextMobile, 5);
        sViewsWithIds.put(R.id.editTextAmount, 6);
        sViewsWithIds.put(R.id.editTextPin, 7);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public FragmentMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base-class order: editTextAmount is slot 6, editTextMobile 5, editTextPin 7,
        // textViewCircle 2 and textViewOperator 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewCircle.setTag(null);
        this.textViewOperator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2 and drops any pending fragment bit, since the listener bit is
                // the only one that leads to work.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, and a value that is not a MobileFragment fails the
        // cast.
        if (BR.fragment == variableId) {
            setFragment((MobileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable MobileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a flag set by another thread after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: with flags 0x2 after construction, textViewOperator gets id 1, textViewCircle
        // 2, mboundView3 3 and mboundView4 4. With flags 0x1 from setFragment, this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.textViewCircle.setOnClickListener(mCallback2);
            this.textViewOperator.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MobileFragment fragment = mFragment;
        // The early return makes every click a no-op while no fragment is set.
        if (fragment == null) {
            return;
        }
        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                fragment.onClickOperator();
                break;
            }
            case 2: {
                fragment.onClickCircle();
                break;
            }
            case 3: {
                fragment.onClickOffers();
                break;
            }
            case 4: {
                fragment.onClickRechargeNow();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
