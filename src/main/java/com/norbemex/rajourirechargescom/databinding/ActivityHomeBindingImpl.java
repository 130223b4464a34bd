/*
 * Connects the home screen's drawer layout to a HomeActivity. Each of 35 clickable views gets a
 * click wrapper carrying a fixed integer id, and the wrapper calls back into
 * _internalCallbackOnClick, which forwards to onClickNavigation, onClickSearch, onClickRefresh or
 * onClickNavigationItem on the activity. The constructor maps 47 view slots, clears the tags of
 * the bound views and builds the wrappers. It then calls invalidateAll, so the first
 * executeBindings pass attaches every listener. The only shared mutable state is the activity
 * reference and the dirty-flag bits, and the flags are only read or written while holding this
 * object's lock. Clicks read the current activity when they happen, so replacing the activity
 * never requires reattaching listeners.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.R;

/**
 * Because this class is the Listener, every wrapper built in the constructor reports back to the
 * one switch in _internalCallbackOnClick, keyed by the id the wrapper was given.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.norbemex.rajourirechargescom.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 36 to 46 of the 47-slot bindings array. These views get no
     * click listener and their tags are not reset.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // R.id.frameLayout is put at slot 38, and slot 38 is cast to FrameLayout there; a mismatch
        // fails with ClassCastException at construction.
        sViewsWithIds.put(R.id.linearLayout, 36);
        sViewsWithIds.put(R.id.textViewTitle, 37);
        sViewsWithIds.put(R.id.frameLayout, 38);
        sViewsWithIds.put(R.id.imageViewService, 39);
        sViewsWithIds.put(R.id.imageViewDigitalGift, 40);
        sViewsWithIds.put(R.id.linearLayoutMyRetailer, 41);
        sViewsWithIds.put(R.id.imageViewMyRetailer, 42);
        sViewsWithIds.put(R.id.linearLayoutMyDistributor, 43);
        sViewsWithIds.put(R.id.imageViewMyDistributor, 44);
        sViewsWithIds.put(R.id.linearLayoutMyMasterDistributor, 45);
        sViewsWithIds.put(R.id.imageViewMyMasterDistributor, 46);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * These six views are final and set once in the constructor. executeBindings attaches click
     * listeners to them alongside the views the superclass holds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built with source id N minus 12. For example, mCallback27 carries id 15
     * and mCallback13 carries id 1. The ids run from 1 to 35 and are exactly the case labels of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 47-slot array, placing the
     * id-matched views at the slots listed in sViewsWithIds. The private constructor then casts
     * each slot to the view type it expects.
     */
    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Local field count 0 means this binding observes no fields, which is why onFieldChange always
     * returns false. The other arguments are array slots cast to the view types the superclass
     * takes.
     */
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v4.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[38]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[37]
        );
        // Resets the tag of each bound view to null once its slot has been taken from the array.
        // The views found only by id (slots 36 to 46) keep their tags.
        this.drawerLayout.setTag(null);
        this.imageViewRefresh.setTag(null);
        this.imageViewSearch.setTag(null);
        this.linearLayoutAddDistributor.setTag(null);
        this.linearLayoutAddMasterDistributor.setTag(null);
        this.linearLayoutAddRetailer.setTag(null);
        this.linearLayoutBalanceHistory.setTag(null);
        this.linearLayoutBankDetails.setTag(null);
        this.linearLayoutBillPayment.setTag(null);
        this.linearLayoutCardBalance.setTag(null);
        this.linearLayoutChangePassword.setTag(null);
        this.linearLayoutContactUs.setTag(null);
        this.linearLayoutEntertainment.setTag(null);
        this.linearLayoutFashionLifeStyle.setTag(null);
        this.linearLayoutFundTransfer.setTag(null);
        this.linearLayoutHealthyBeauty.setTag(null);
        this.linearLayoutHome.setTag(null);
        this.linearLayoutHotel.setTag(null);
        this.linearLayoutLogout.setTag(null);
        this.linearLayoutMoneyTransfer.setTag(null);
        this.linearLayoutMyMargin.setTag(null);
        this.linearLayoutOnlineShopping.setTag(null);
        this.linearLayoutRecharge.setTag(null);
        this.linearLayoutRechargeHistory.setTag(null);
        this.linearLayoutRetail.setTag(null);
        this.linearLayoutStockHistory.setTag(null);
        this.linearLayoutTravel.setTag(null);
        this.linearLayoutViewDistributor.setTag(null);
        this.linearLayoutViewMasterDistributor.setTag(null);
        this.linearLayoutViewRetailer.setTag(null);
        // The six clickable views at slots 1, 5, 9, 18, 21 and 24 are not passed to the
        // superclass, so they are stored in fields here. The number in each field name is its
        // slot.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, which is how the data binding library finds an
        // existing binding for that root later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 15);
        mCallback39 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 27);
        mCallback15 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 31);
        mCallback30 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 18);
        mCallback42 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 30);
        mCallback16 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 16);
        mCallback32 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 20);
        mCallback44 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 32);
        mCallback31 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 19);
        mCallback25 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 13);
        mCallback37 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 25);
        mCallback13 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 28);
        mCallback38 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 26);
        mCallback14 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 14);
        mCallback41 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 29);
        mCallback47 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 35);
        mCallback23 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 11);
        mCallback35 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 23);
        mCallback19 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 24);
        mCallback24 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 12);
        mCallback17 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 33);
        mCallback21 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 21);
        mCallback29 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 17);
        mCallback20 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 22);
        mCallback46 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 34);
        mCallback22 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.norbemex.rajourirechargescom.generated.callback.OnClickListener(this, 6);
        // This runs last, so all 35 wrappers exist before any pass. If a pass ran before they were
        // assigned, executeBindings would read null fields and attach null listeners.
        invalidateAll();
    }

    /**
     * Replaces every flag with just 0x2, the only bit executeBindings acts on. A pending 0x1 from
     * setActivity is dropped as well, which loses nothing because the 0x2 pass covers every
     * listener and clicks read mActivity directly.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here. Bits set before the pass runs are
        // all handled in that single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example from a setActivity call (0x1) until
            // executeBindings copies and zeroes the flags. The check holds the same lock the
            // writers use. Only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is known. Any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            // The cast throws ClassCastException if the object is not a HomeActivity. A null
            // object passes the cast, clears the activity and still returns true.
            setActivity((com.norbemex.rajourirechargescom.activity.HomeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.norbemex.rajourirechargescom.activity.HomeActivity Activity) {
        // The reference is stored before the flag is set. Any click after this assignment reaches
        // the new activity, whether or not a pass has run yet.
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 marks the activity as changed. executeBindings checks only 0x2, so this bit
            // alone reattaches nothing. That is correct because the wrappers look up mActivity at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        // BR.activity matches the id that setVariable accepts.
        notifyPropertyChanged(BR.activity);
        // Asks for a pass even though, with only 0x1 set, the pass just zeroes the flags. Until it
        // runs, hasPendingBindings reports true.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setActivity arriving while
        // listeners are being attached sets a fresh bit for the next pass. The bit is not wiped by
        // this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
        // Trace: the constructor leaves the flags at 0x2, so the first pass wires all 35 views. A
        // later setActivity leaves 0x1, and since 0x1 & 0x2 is 0, nothing is reattached. A later
        // invalidateAll attaches the same wrapper objects again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the wrapper whose id selects its case. For example, imageViewRefresh
            // gets mCallback15, which has id 3, so a tap calls onClickRefresh.
            this.imageViewRefresh.setOnClickListener(mCallback15);
            // mCallback14 carries id 2, so a tap on imageViewSearch calls onClickSearch.
            this.imageViewSearch.setOnClickListener(mCallback14);
            this.linearLayoutAddDistributor.setOnClickListener(mCallback34);
            this.linearLayoutAddMasterDistributor.setOnClickListener(mCallback37);
            this.linearLayoutAddRetailer.setOnClickListener(mCallback31);
            this.linearLayoutBalanceHistory.setOnClickListener(mCallback40);
            this.linearLayoutBankDetails.setOnClickListener(mCallback43);
            this.linearLayoutBillPayment.setOnClickListener(mCallback20);
            this.linearLayoutCardBalance.setOnClickListener(mCallback29);
            this.linearLayoutChangePassword.setOnClickListener(mCallback45);
            this.linearLayoutContactUs.setOnClickListener(mCallback46);
            this.linearLayoutEntertainment.setOnClickListener(mCallback24);
            this.linearLayoutFashionLifeStyle.setOnClickListener(mCallback22);
            this.linearLayoutFundTransfer.setOnClickListener(mCallback44);
            this.linearLayoutHealthyBeauty.setOnClickListener(mCallback27);
            // linearLayoutHome gets mCallback16, which has id 4, giving onClickNavigationItem(1,
            // 0).
            this.linearLayoutHome.setOnClickListener(mCallback16);
            this.linearLayoutHotel.setOnClickListener(mCallback25);
            // mCallback47 carries id 35, the last case, which calls onClickNavigationItem(15, 0).
            this.linearLayoutLogout.setOnClickListener(mCallback47);
            this.linearLayoutMoneyTransfer.setOnClickListener(mCallback19);
            this.linearLayoutMyMargin.setOnClickListener(mCallback42);
            this.linearLayoutOnlineShopping.setOnClickListener(mCallback23);
            this.linearLayoutRecharge.setOnClickListener(mCallback18);
            this.linearLayoutRechargeHistory.setOnClickListener(mCallback39);
            this.linearLayoutRetail.setOnClickListener(mCallback28);
            this.linearLayoutStockHistory.setOnClickListener(mCallback41);
            this.linearLayoutTravel.setOnClickListener(mCallback26);
            this.linearLayoutViewDistributor.setOnClickListener(mCallback35);
            this.linearLayoutViewMasterDistributor.setOnClickListener(mCallback38);
            this.linearLayoutViewRetailer.setOnClickListener(mCallback32);
            // mboundView1 gets mCallback13, which has id 1 and calls onClickNavigation.
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView18.setOnClickListener(mCallback30);
            this.mboundView21.setOnClickListener(mCallback33);
            this.mboundView24.setOnClickListener(mCallback36);
            // mboundView5, 9, 18, 21 and 24 get ids 5, 9, 18, 21 and 24. In the switch, each of
            // these ids is the first case of a run, with second argument 0 and first argument 2 to
            // 6.
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback21);
        }
    }

    /**
     * sourceId comes from whichever wrapper fired. Ids 1 to 3 call onClickNavigation,
     * onClickSearch and onClickRefresh. Ids 4 to 35 call onClickNavigationItem with a pair of
     * integers fixed per case. Any other id matches no case and the click has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped. The check and the call use the same
                // local, so a setActivity(null) on another thread cannot slip in between them.
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached only from imageViewSearch, the one view given mCallback14.
                    activity.onClickSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Reached only from imageViewRefresh through mCallback15.
                    activity.onClickRefresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Ids 4 to 35 share one handler and differ only in the two arguments. The
                    // first climbs from 1 to 15, and the second counts up from 0 within each value
                    // of the first. For example, ids 5 to 8 give (2, 0) to (2, 3).
                    activity.onClickNavigationItem(1, 0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // mboundView5 holds mCallback17, so id 5 gives (2, 0).
                    activity.onClickNavigationItem(2, 0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutRecharge holds mCallback18, so id 6 gives (2, 1).
                    activity.onClickNavigationItem(2, 1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutMoneyTransfer holds mCallback19, so id 7 gives (2, 2).
                    activity.onClickNavigationItem(2, 2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutBillPayment holds mCallback20, so id 8 gives (2, 3).
                    activity.onClickNavigationItem(2, 3);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Ids 9 to 17 are the longest run, (3, 0) through (3, 8). mboundView9 holds
                    // mCallback21, so id 9 lands here.
                    activity.onClickNavigationItem(3, 0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutFashionLifeStyle holds mCallback22, so id 10 gives (3, 1).
                    activity.onClickNavigationItem(3, 1);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(3, 2);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutEntertainment holds mCallback24, so id 12 gives (3, 3).
                    activity.onClickNavigationItem(3, 3);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(3, 4);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(3, 5);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutHealthyBeauty holds mCallback27, so id 15 gives (3, 6).
                    activity.onClickNavigationItem(3, 6);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(3, 7);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutCardBalance holds mCallback29, so id 17 gives (3, 8), the end of
                    // the run.
                    activity.onClickNavigationItem(3, 8);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // mboundView18 holds mCallback30, so id 18 starts the run (4, 0) to (4, 2).
                    // linearLayoutAddRetailer and linearLayoutViewRetailer follow.
                    activity.onClickNavigationItem(4, 0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(4, 1);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(4, 2);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // mboundView21 holds mCallback33, so id 21 starts (5, 0) to (5, 2).
                    // linearLayoutAddDistributor and linearLayoutViewDistributor follow.
                    activity.onClickNavigationItem(5, 0);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(5, 1);
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(5, 2);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // mboundView24 holds mCallback36, so id 24 starts (6, 0) to (6, 2), which ends
                    // with linearLayoutViewMasterDistributor.
                    activity.onClickNavigationItem(6, 0);
                }
                break;
            }
            case 25: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(6, 1);
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(6, 2);
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // From id 27 on, each case has its own first argument and second argument 0.
                    // Here linearLayoutRechargeHistory, through mCallback39, gives (7, 0).
                    activity.onClickNavigationItem(7, 0);
                }
                break;
            }
            case 28: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(8, 0);
                }
                break;
            }
            case 29: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(9, 0);
                }
                break;
            }
            case 30: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutMyMargin holds mCallback42, so id 30 gives (10, 0).
                    activity.onClickNavigationItem(10, 0);
                }
                break;
            }
            case 31: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(11, 0);
                }
                break;
            }
            case 32: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(12, 0);
                }
                break;
            }
            case 33: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // linearLayoutChangePassword holds mCallback45, so id 33 gives (13, 0).
                    activity.onClickNavigationItem(13, 0);
                }
                break;
            }
            case 34: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(14, 0);
                }
                break;
            }
            case 35: {
                // localize variables for thread safety
                com.norbemex.rajourirechargescom.activity.HomeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickNavigationItem(15, 0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given 0 local fields, so no observed field can
        // report a change here.
        return false;
    }
}
