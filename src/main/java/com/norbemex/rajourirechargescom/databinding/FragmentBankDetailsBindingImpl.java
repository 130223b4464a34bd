/*
 * Builds the bank-details binding over a LinearLayout root with one RecyclerView found by id.
 * Setting the fragment raises bit 0x1, notifies observers of BR.fragment and schedules a rebind,
 * while invalidateAll raises the setup bit 0x2. executeBindings clears both without touching any
 * view, because no view reads a bound variable.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.fragment.BankDetailsFragment;

public class FragmentBankDetailsBindingImpl extends FragmentBankDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 in the view array is the RecyclerView passed to the base constructor; index 0 is
        // the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBankDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBankDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the setup bit, so hasPendingBindings
                // is true until the next pass.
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
        // Ids other than fragment make the method return false.
        if (BR.fragment == variableId) {
            setFragment((BankDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable BankDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marked under the same lock that executeBindings uses to clear the flags.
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
        // Because clearing happens under the lock, a bit set concurrently is either cleared here
        // or set afterwards and still seen by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
