/*
 * Implements the stock-history binding with no bound expressions. The constructor takes the root,
 * search layout and RecyclerView from the inflated tree and requests one rebind. setFragment only
 * stores the fragment: it sets no dirty bit, notifies no observers and requests no rebind.
 * executeBindings does nothing but clear mDirtyFlags. The mask therefore only matters to
 * hasPendingBindings, which stays true from construction until the first binding pass.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.norbemex.rajourirechargescom.BR;

public class FragmentStockHistoryBindingImpl extends FragmentStockHistoryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norbemex.rajourirechargescom.R.id.linearLayoutSearch, 1);
        sViewsWithIds.put(com.norbemex.rajourirechargescom.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentStockHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, search layout, RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStockHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root so it can be looked up from that view.
        setRootTag(root);
        // Sets the mask to 0x2 and requests a rebind, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.fragment == variableId) {
            // BR.fragment is the "fragment" variable id; other ids return false.
            setFragment((com.norbemex.rajourirechargescom.fragment.StockHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.norbemex.rajourirechargescom.fragment.StockHistoryFragment Fragment) {
        // Assignment only: no dirty bit, notification or rebind follows, and executeBindings never
        // reads the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask under the lock is the whole binding pass. There is no view to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
