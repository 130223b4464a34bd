/*
 * Implements the home screen binding: it maps the fragment_home view tree into 29 slots, keeps the
 * 23 clickable views, and routes their clicks to the HomeFragment held in mFragment. Construction
 * maps the views, clears their tags, builds one click listener per clickable view with its own
 * source id, and calls invalidateAll, which sets the 0x2 dirty bit. The first executeBindings pass
 * then attaches the listeners, while later setFragment calls only set the 0x1 bit. On click,
 * _internalCallbackOnClick reads mFragment at that moment and calls onClickRefresh or
 * onClickOptions, so changing the fragment never needs the listeners reattached. A lock on this
 * guards mDirtyFlags.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.R;

/**
 * Implements OnClickListener.Listener so that each listener built in the constructor calls back
 * into this binding's _internalCallbackOnClick with its own source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.norbemex.rajourirechargescom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id; each entry gives the slot in the bindings array where the
        // view is stored. Slots 24 to 28 lie above slots 0 to 23, which hold the views whose tags
        // the constructor clears, so the 29-slot array has no collisions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewBalance, 24);
        sViewsWithIds.put(R.id.textViewCommissionBalance, 25);
        sViewsWithIds.put(R.id.cardViewMyRetailer, 26);
        sViewsWithIds.put(R.id.cardViewMyDistributor, 27);
        sViewsWithIds.put(R.id.cardViewMyMasterDistributor, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;
    /**
     * boundView2 to boundView23 are the LinearLayouts at slots 2 to 23. boundViewK gets the
     * listener with source id K, so a click on it calls onClickOptions(K - 1). boundView0, the
     * ScrollView at slot 0, gets no listener.
     */
    @NonNull
    private final android.widget.LinearLayout boundView10;
    @NonNull
    private final android.widget.LinearLayout boundView11;
    @NonNull
    private final android.widget.LinearLayout boundView12;
    @NonNull
    private final android.widget.LinearLayout boundView13;
    @NonNull
    private final android.widget.LinearLayout boundView14;
    @NonNull
    private final android.widget.LinearLayout boundView15;
    @NonNull
    private final android.widget.LinearLayout boundView16;
    @NonNull
    private final android.widget.LinearLayout boundView17;
    @NonNull
    private final android.widget.LinearLayout boundView18;
    @NonNull
    private final android.widget.LinearLayout boundView19;
    @NonNull
    private final android.widget.LinearLayout boundView2;
    @NonNull
    private final android.widget.LinearLayout boundView20;
    @NonNull
    private final android.widget.LinearLayout boundView21;
    @NonNull
    private final android.widget.LinearLayout boundView22;
    @NonNull
    private final android.widget.LinearLayout boundView23;
    @NonNull
    private final android.widget.LinearLayout boundView3;
    @NonNull
    private final android.widget.LinearLayout boundView4;
    @NonNull
    private final android.widget.LinearLayout boundView5;
    @NonNull
    private final android.widget.LinearLayout boundView6;
    @NonNull
    private final android.widget.LinearLayout boundView7;
    @NonNull
    private final android.widget.LinearLayout boundView8;
    @NonNull
    private final android.widget.LinearLayout boundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Listener fields are final and set once in the constructor. Field mCallbackN carries source
     * id N - 87; for example, mCallback94 is built with id 7 and ends in onClickOptions(6).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * Bit 0x1 marks a new fragment and bit 0x2 marks a full invalidation, and any nonzero value
     * means a rebind is pending. The starting value of -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1;
    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 29-element array whose slots the private constructor
        // then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is tracked. It hands the base class
        // slots 27, 28, 26, 1, 24 and 25, in the order of its parameters: the distributor, master
        // distributor and retailer cards, the refresh icon, and the two balance texts.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[27]
            , (android.support.v7.widget.CardView) bindings[28]
            , (android.support.v7.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Tags on the mapped views are cleared once the lookup is done, since they served only to
        // find the views. The refresh icon and every boundView field are cleared this way.
        this.imageViewRefresh.setTag(null);
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.LinearLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.LinearLayout) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.LinearLayout) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.LinearLayout) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.LinearLayout) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.LinearLayout) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.LinearLayout) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (android.widget.LinearLayout) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (android.widget.LinearLayout) bindings[19];
        this.boundView19.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (android.widget.LinearLayout) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.LinearLayout) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.widget.LinearLayout) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (android.widget.LinearLayout) bindings[23];
        this.boundView23.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.LinearLayout) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil.getBinding
        // on the same root finds it without mapping again.
        setRootTag(root);
        // listeners
        mCallback100 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 13);
        // Each listener is built with this binding and a distinct source id from 1 to 23, which is
        // the value _internalCallbackOnClick switches on.
        mCallback94 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 7);
        mCallback108 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 21);
        mCallback101 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 14);
        mCallback95 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 8);
        mCallback109 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 22);
        mCallback106 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 19);
        mCallback89 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 2);
        mCallback110 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 23);
        mCallback92 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 20);
        mCallback93 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 6);
        mCallback104 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 17);
        mCallback99 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 12);
        mCallback90 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 18);
        // Id 1 is the only id that leads to onClickRefresh; executeBindings attaches this listener
        // to the refresh icon.
        mCallback88 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 4);
        mCallback102 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 15);
        mCallback96 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 9);
        mCallback103 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 16);
        mCallback98 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 11);
        mCallback97 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 10);
        // Sets the 0x2 bit and requests a rebind, so listeners are attached on the first pass even
        // if setFragment is never called. This call must stay after the listener assignments,
        // because that pass reads the listener fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. Nothing is lost, because
                // bit 0x1 triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; from here until executeBindings clears the flags,
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is 0x1 from setFragment or 0x2 from
            // invalidateAll, even though only 0x2 leads to listener work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true once setFragment has run its full path, so the dirty bit and the rebind request
     * follow just as in a direct call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.fragment is the variable id routed to setFragment, the same id passed to notifyPropertyChanged.
        // Any other id returns false so the caller knows it was not applied. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.norbemex.rajourirechargescom.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment first so that any later pass or click reads the new value. It then marks
     * bit 0x1, notifies observers of BR.fragment, and asks for a rebind. With a null fragment,
     * clicks do nothing until another fragment is set.
     */
    @Override
    public void setFragment(@Nullable com.norbemex.rajourirechargescom.fragment.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll, so setting the fragment before the
            // first pass does not stop the listeners from being attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // When only bit 0x1 is set, the resulting pass clears the flags and changes no view,
        // because the listeners look up mFragment at click time.
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setFragment call during the pass sets
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;
        // Only a full invalidation attaches listeners. Once set, they work for every fragment
        // stored later. Example: after construction the flags are 0x2, so the first pass attaches
        // all 23 listeners; a later setFragment leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // The refresh icon at slot 1 gets source id 1, which calls onClickRefresh.
            this.imageViewRefresh.setOnClickListener(mCallback88);
            this.boundView10.setOnClickListener(mCallback97);
            this.boundView11.setOnClickListener(mCallback98);
            this.boundView12.setOnClickListener(mCallback99);
            this.boundView13.setOnClickListener(mCallback100);
            this.boundView14.setOnClickListener(mCallback101);
            this.boundView15.setOnClickListener(mCallback102);
            this.boundView16.setOnClickListener(mCallback103);
            this.boundView17.setOnClickListener(mCallback104);
            this.boundView18.setOnClickListener(mCallback105);
            this.boundView19.setOnClickListener(mCallback106);
            // boundView2 gets id 2, the lowest options id, which calls onClickOptions(1).
            this.boundView2.setOnClickListener(mCallback89);
            this.boundView20.setOnClickListener(mCallback107);
            this.boundView21.setOnClickListener(mCallback108);
            this.boundView22.setOnClickListener(mCallback109);
            this.boundView23.setOnClickListener(mCallback110);
            this.boundView3.setOnClickListener(mCallback90);
            this.boundView4.setOnClickListener(mCallback91);
            this.boundView5.setOnClickListener(mCallback92);
            this.boundView6.setOnClickListener(mCallback93);
            this.boundView7.setOnClickListener(mCallback94);
            this.boundView8.setOnClickListener(mCallback95);
            // boundView9 gets id 9, which calls onClickOptions(8), following the same K to K - 1
            // rule as the other layouts.
            this.boundView9.setOnClickListener(mCallback96);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Dispatches on the listener's source id: id 1 calls onClickRefresh, and any id K from 2
        // to 23 calls onClickOptions(K - 1). An id outside 1 to 23 matches no case and does
        // nothing.
        switch(sourceId) {
            // Id 13 comes from mCallback100 on boundView13, giving option 12.
            case 13: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                // With no fragment set, the click is dropped silently instead of throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(12);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(6);
                }
                break;
            }
            // Id 21 comes from mCallback108 on boundView21, giving option 20.
            case 21: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(20);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(13);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(7);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(21);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(18);
                }
                break;
            }
            // Id 2 comes from mCallback89 on boundView2, giving option 1, the lowest option number
            // passed.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(1);
                }
                break;
            }
            // Id 23 comes from mCallback110 on boundView23, giving option 22, the highest option
            // number passed.
            case 23: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(22);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(4);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(19);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(5);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(16);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(11);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(2);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(17);
                }
                break;
            }
            // Id 1 comes from mCallback88 on the refresh icon; this is the one case that passes no
            // option number.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickRefresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(3);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(14);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(8);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(15);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(10);
                }
                break;
            }
            // Id 10 comes from mCallback97 on boundView10, giving option 9. The order of cases
            // does not affect which one runs.
            case 10: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.norbemex.rajourirechargescom.fragment.HomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onClickOptions(9);
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id: with zero local fields nothing is observed, so no field change
     * ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
