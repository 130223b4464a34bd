/*
 * Builds the bill-payment binding over a LinearLayout root, locating the balance TextView and the
 * TabLayout by id. Neither view is bound to a variable, so executeBindings only clears the dirty
 * flags. Setting the fragment stores it and notifies observers of BR.fragment without marking any
 * bit.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.fragment.billpayment.BillPaymentFragment;

public class FragmentBillPaymentBindingImpl extends FragmentBillPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textViewBalance takes index 1 and tabLayout index 2; the constructor must cast those
        // same indexes when calling the base class.
        sViewsWithIds.put(R.id.textViewBalance, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBillPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBillPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters come in the order tabLayout, textViewBalance, hence index 2 before index
        // 1.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit, replacing the all-ones starting value;
                // hasPendingBindings stays true until executeBindings runs.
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
        // Returns false for any id other than fragment.
        if (BR.fragment == variableId) {
            setFragment((BillPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable BillPaymentFragment Fragment) {
        this.mFragment = Fragment;
        // Observers of this binding hear of the change, but no rebind is requested because no view
        // depends on the fragment.
        notifyPropertyChanged(BR.fragment);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
