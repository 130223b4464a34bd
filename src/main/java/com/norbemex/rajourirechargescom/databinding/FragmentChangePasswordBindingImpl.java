/*
 * Builds the change-password binding: six EditTexts are found by id and handed to the base class,
 * and three TextViews act as buttons. executeBindings attaches one click listener to each of those
 * TextViews when the setup bit 0x2 is set. Every click goes to _internalCallbackOnClick with
 * source id 1, 2 or 3. That method reads the fragment at click time and calls onClickChange(1),
 * onClickChange(2) or onClickResetPin, so setting the fragment only marks bit 0x1 and schedules a
 * rebind.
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
import com.norbemex.rajourirechargescom.fragment.ChangePasswordFragment;
import com.norbemex.rajourirechargescom.generated.callback.OnClickListener;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 4 to 9 are the EditTexts located by id; 1 to 3 are tagged TextViews and 0 is the
        // root, ten slots in all.
        sViewsWithIds.put(R.id.editTextOldPassword, 4);
        sViewsWithIds.put(R.id.editTextNewPassword, 5);
        sViewsWithIds.put(R.id.editTextReEnterPassword, 6);
        sViewsWithIds.put(R.id.editTextOldPin, 7);
        sViewsWithIds.put(R.id.editTextNewPin, 8);
        sViewsWithIds.put(R.id.editTextReEnterPin, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback114;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: new password 5, new PIN 8, old password 4, old
        // PIN 7, re-enter password 6, re-enter PIN 9. A mismatch here would hand a field the wrong
        // view.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        mCallback113 = new OnClickListener(this, 2);
        mCallback114 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit, replacing the all-ones starting value, so the first pass
                // attaches the three listeners.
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
        if (BR.fragment == variableId) {
            setFragment((ChangePasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ChangePasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings: 0x1 & 0x2 = 0, so a rebind after this
            // attaches nothing new.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener's source id matches its view: callback 1 on mboundView1, 2 on mboundView2,
        // 3 on mboundView3. Changing this pairing changes which action each TextView triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback112);
            this.mboundView2.setOnClickListener(mCallback113);
            this.mboundView3.setOnClickListener(mCallback114);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ChangePasswordFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment was read once into a local above, so one click sees a single reference even
        // if setFragment runs meanwhile.
        switch(sourceId) {
            // Sources 1 and 2 share onClickChange and are told apart by its argument; source 3
            // resets the PIN. Any other source id does nothing.
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                // A null fragment makes the click a no-op, the same in every case.
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickChange(1);
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickChange(2);
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickResetPin();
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
