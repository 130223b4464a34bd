/*
 * Binds the view-retailer layout and sends a click on its image view to the fragment's search
 * handler. The constructor fills the view fields from the mapped bindings array, creates one click
 * callback with source id 1, and marks the bindings dirty. executeBindings then attaches that
 * callback once flag 0x2 is set. setFragment only raises flag 0x1, which no binding reads, so the
 * listener's wiring never depends on the fragment. A click reads mFragment when it happens and is
 * dropped while it is null.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.fragment.ViewRetailerFragment;
import com.norbemex.rajourirechargescom.generated.callback.OnClickListener;

public class FragmentViewRetailerBindingImpl extends FragmentViewRetailerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // View IDs map to slots 2 to 4 of the bindings array; slots 0 and 1 hold the tagged root
        // layout and image view.
        sViewsWithIds.put(R.id.linearLayoutSearch, 2);
        sViewsWithIds.put(R.id.editTextUsername, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback111;

    public FragmentViewRetailerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentViewRetailerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 1);
        // The first executeBindings pass sees flag 0x2 and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the starting all-ones value with the one
                // flag that executeBindings reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any flag is pending, including 0x1 from setFragment, even though no
            // binding reads that flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false so the caller can
        // tell it was ignored.
        if (BR.fragment == variableId) {
            setFragment((ViewRetailerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ViewRetailerFragment Fragment) {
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
            // Flags are copied and cleared under the lock, so any flag raised during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewRetailerFragment fragment = mFragment;
        // After the constructor, 0x2 & 0x2 is non-zero and the listener is set; after only
        // setFragment, 0x1 & 0x2 is 0 and nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ViewRetailerFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment

        fragmentJavaLangObjectNull = (fragment) != (null);
        // Clicks before a fragment is set, or after it is set to null, do nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.onClickSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): fragment.onClickSearch()
    flag mapping end*/
}
