/*
 * Concrete binding for the gas bill layout. The constructor maps six views and creates listeners
 * with source ids 1 and 2. invalidateAll then sets bit 0x2, so the first executeBindings attaches
 * them to the operator text and the slot-2 text. _internalCallbackOnClick reads the current
 * fragment and, if it is present, calls onClickOperator or onClickRechargeNow for that id.
 * setFragment sets only bit 0x1, which executeBindings never acts on, so a new fragment is used
 * from the next click without rebinding listeners.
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
import com.norbemex.rajourirechargescom.fragment.billpayment.GasFragment;
import com.norbemex.rajourirechargescom.generated.callback.OnClickListener;

public class FragmentGasBindingImpl extends FragmentGasBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 come from these ids; the root, operator text and action text are filled
        // from binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.editTextConsumerId, 3);
        sViewsWithIds.put(R.id.editTextAmount, 4);
        sViewsWithIds.put(R.id.editTextPin, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentGasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is amount, consumer id, pin, operator, so slot 4 goes first and
        // slot 3 second. If the slots were reversed, the amount and consumer id fields would be
        // swapped.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The three tag-mapped views have their tags cleared after mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewOperator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This follows the all-ones field initializer and leaves only bit 0x2 set for the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not merged, since executeBindings reads only the listener
                // bit.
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
            setFragment((GasFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable GasFragment Fragment) {
        // This is stored outside the lock, and clicks copy it into a local before checking it.
        this.mFragment = Fragment;
        synchronized(this) {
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
            // The flags are read and cleared in one locked step, so updates made during the bind
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only when 0x2 is set, which happens on construction or after
            // invalidateAll and never through setFragment.
            this.mboundView2.setOnClickListener(mCallback2);
            this.textViewOperator.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A single read means the null check and the call cannot see different fragments.
        GasFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // Each case has its own null check, and ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOperator();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickRechargeNow();
                }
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
