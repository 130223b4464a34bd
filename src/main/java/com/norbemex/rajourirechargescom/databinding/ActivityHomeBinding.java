/*
 * Holds a typed reference to each id-bearing view in the activity_home layout, plus a bindable
 * HomeActivity variable used by that layout. The static inflate and bind factories pass the
 * activity_home layout id to DataBindingUtil or to the base class's bind. That builds a concrete
 * subclass, which hands the located views to the protected constructor. The subclass also
 * implements setActivity to store and publish the activity variable, and getActivity reads it
 * back. Every view field is final and set once at construction, so each new inflation of the
 * layout needs its own binding object.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract because the layout-specific work is left to a subclass built by the factories below.
 * That work includes storing the activity variable and pushing it into the views. Callers normally
 * obtain instances only through inflate or bind, not by subclassing.
 */
public abstract class ActivityHomeBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view field below is assigned exactly once in the constructor and never reassigned. The
     * NonNull marks let callers use these views directly without null checks.
     */
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageViewDigitalGift;
    @NonNull
    public final android.widget.ImageView imageViewMyDistributor;
    @NonNull
    public final android.widget.ImageView imageViewMyMasterDistributor;
    @NonNull
    public final android.widget.ImageView imageViewMyRetailer;
    @NonNull
    public final android.widget.ImageView imageViewRefresh;
    @NonNull
    public final android.widget.ImageView imageViewSearch;
    @NonNull
    public final android.widget.ImageView imageViewService;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayoutAddDistributor;
    @NonNull
    public final android.widget.LinearLayout linearLayoutAddMasterDistributor;
    @NonNull
    public final android.widget.LinearLayout linearLayoutAddRetailer;
    @NonNull
    public final android.widget.LinearLayout linearLayoutBalanceHistory;
    @NonNull
    public final android.widget.LinearLayout linearLayoutBankDetails;
    @NonNull
    public final android.widget.LinearLayout linearLayoutBillPayment;
    @NonNull
    public final android.widget.LinearLayout linearLayoutCardBalance;
    @NonNull
    public final android.widget.LinearLayout linearLayoutChangePassword;
    @NonNull
    public final android.widget.LinearLayout linearLayoutContactUs;
    @NonNull
    public final android.widget.LinearLayout linearLayoutEntertainment;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFashionLifeStyle;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFundTransfer;
    @NonNull
    public final android.widget.LinearLayout linearLayoutHealthyBeauty;
    @NonNull
    public final android.widget.LinearLayout linearLayoutHome;
    @NonNull
    public final android.widget.LinearLayout linearLayoutHotel;
    @NonNull
    public final android.widget.LinearLayout linearLayoutLogout;
    @NonNull
    public final android.widget.LinearLayout linearLayoutMoneyTransfer;
    @NonNull
    public final android.widget.LinearLayout linearLayoutMyDistributor;
    @NonNull
    public final android.widget.LinearLayout linearLayoutMyMargin;
    @NonNull
    public final android.widget.LinearLayout linearLayoutMyMasterDistributor;
    @NonNull
    public final android.widget.LinearLayout linearLayoutMyRetailer;
    @NonNull
    public final android.widget.LinearLayout linearLayoutOnlineShopping;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRecharge;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRechargeHistory;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRetail;
    @NonNull
    public final android.widget.LinearLayout linearLayoutStockHistory;
    @NonNull
    public final android.widget.LinearLayout linearLayoutTravel;
    @NonNull
    public final android.widget.LinearLayout linearLayoutViewDistributor;
    @NonNull
    public final android.widget.LinearLayout linearLayoutViewMasterDistributor;
    @NonNull
    public final android.widget.LinearLayout linearLayoutViewRetailer;
    @NonNull
    public final android.widget.TextView textViewTitle;
    /**
     * Bindable registers this as an observable property of the binding, so the subclass's
     * setActivity can signal a change when a new activity is supplied. The field stays null until
     * setActivity is first called.
     */
    @Bindable
    protected com.norbemex.rajourirechargescom.activity.HomeActivity mActivity;

    /**
     * The parameter list follows the same order as the field declarations, and each argument is
     * copied straight into its matching final field. Any change to the layout's ids must therefore
     * change this signature and every call to it together. localFieldCount tells the base class
     * how many observable local fields this binding tracks.
     */
    protected ActivityHomeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.support.v4.widget.DrawerLayout drawerLayout, android.widget.FrameLayout frameLayout, android.widget.ImageView imageViewDigitalGift
        , android.widget.ImageView imageViewMyDistributor, android.widget.ImageView imageViewMyMasterDistributor
        , android.widget.ImageView imageViewMyRetailer, android.widget.ImageView imageViewRefresh, android.widget.ImageView imageViewSearch
        , android.widget.ImageView imageViewService, android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout linearLayoutAddDistributor, android.widget.LinearLayout linearLayoutAddMasterDistributor
        , android.widget.LinearLayout linearLayoutAddRetailer, android.widget.LinearLayout linearLayoutBalanceHistory
        , android.widget.LinearLayout linearLayoutBankDetails, android.widget.LinearLayout linearLayoutBillPayment
        , android.widget.LinearLayout linearLayoutCardBalance, android.widget.LinearLayout linearLayoutChangePassword
        , android.widget.LinearLayout linearLayoutContactUs, android.widget.LinearLayout linearLayoutEntertainment
        , android.widget.LinearLayout linearLayoutFashionLifeStyle, android.widget.LinearLayout linearLayoutFundTransfer
        , android.widget.LinearLayout linearLayoutHealthyBeauty, android.widget.LinearLayout linearLayoutHome
        , android.widget.LinearLayout linearLayoutHotel, android.widget.LinearLayout linearLayoutLogout
        , android.widget.LinearLayout linearLayoutMoneyTransfer, android.widget.LinearLayout linearLayoutMyDistributor
        , android.widget.LinearLayout linearLayoutMyMargin, android.widget.LinearLayout linearLayoutMyMasterDistributor
        , android.widget.LinearLayout linearLayoutMyRetailer, android.widget.LinearLayout linearLayoutOnlineShopping
        , android.widget.LinearLayout linearLayoutRecharge, android.widget.LinearLayout linearLayoutRechargeHistory
        , android.widget.LinearLayout linearLayoutRetail, android.widget.LinearLayout linearLayoutStockHistory
        , android.widget.LinearLayout linearLayoutTravel, android.widget.LinearLayout linearLayoutViewDistributor
        , android.widget.LinearLayout linearLayoutViewMasterDistributor, android.widget.LinearLayout linearLayoutViewRetailer
        , android.widget.TextView textViewTitle) {
        // Must run first so the base class records the root view and binding component before any
        // field is read. The assignments that follow only store references and do no other work.
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.imageViewDigitalGift = imageViewDigitalGift;
        this.imageViewMyDistributor = imageViewMyDistributor;
        this.imageViewMyMasterDistributor = imageViewMyMasterDistributor;
        this.imageViewMyRetailer = imageViewMyRetailer;
        this.imageViewRefresh = imageViewRefresh;
        this.imageViewSearch = imageViewSearch;
        this.imageViewService = imageViewService;
        this.linearLayout = linearLayout;
        this.linearLayoutAddDistributor = linearLayoutAddDistributor;
        this.linearLayoutAddMasterDistributor = linearLayoutAddMasterDistributor;
        this.linearLayoutAddRetailer = linearLayoutAddRetailer;
        this.linearLayoutBalanceHistory = linearLayoutBalanceHistory;
        this.linearLayoutBankDetails = linearLayoutBankDetails;
        this.linearLayoutBillPayment = linearLayoutBillPayment;
        this.linearLayoutCardBalance = linearLayoutCardBalance;
        this.linearLayoutChangePassword = linearLayoutChangePassword;
        this.linearLayoutContactUs = linearLayoutContactUs;
        this.linearLayoutEntertainment = linearLayoutEntertainment;
        this.linearLayoutFashionLifeStyle = linearLayoutFashionLifeStyle;
        this.linearLayoutFundTransfer = linearLayoutFundTransfer;
        this.linearLayoutHealthyBeauty = linearLayoutHealthyBeauty;
        this.linearLayoutHome = linearLayoutHome;
        this.linearLayoutHotel = linearLayoutHotel;
        this.linearLayoutLogout = linearLayoutLogout;
        this.linearLayoutMoneyTransfer = linearLayoutMoneyTransfer;
        this.linearLayoutMyDistributor = linearLayoutMyDistributor;
        this.linearLayoutMyMargin = linearLayoutMyMargin;
        this.linearLayoutMyMasterDistributor = linearLayoutMyMasterDistributor;
        this.linearLayoutMyRetailer = linearLayoutMyRetailer;
        this.linearLayoutOnlineShopping = linearLayoutOnlineShopping;
        this.linearLayoutRecharge = linearLayoutRecharge;
        this.linearLayoutRechargeHistory = linearLayoutRechargeHistory;
        this.linearLayoutRetail = linearLayoutRetail;
        this.linearLayoutStockHistory = linearLayoutStockHistory;
        this.linearLayoutTravel = linearLayoutTravel;
        this.linearLayoutViewDistributor = linearLayoutViewDistributor;
        this.linearLayoutViewMasterDistributor = linearLayoutViewMasterDistributor;
        this.linearLayoutViewRetailer = linearLayoutViewRetailer;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The subclass stores the activity in mActivity and refreshes the bound views. Passing null
     * clears the variable.
     */
    public abstract void setActivity(@Nullable com.norbemex.rajourirechargescom.activity.HomeActivity activity);

    /**
     * Returns whatever setActivity last stored. It is null if setActivity was never called or was
     * called with null.
     */
    @Nullable
    public com.norbemex.rajourirechargescom.activity.HomeActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the application-wide default binding component. That component may itself be null if
     * none was registered with DataBindingUtil.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is not attached to
        // anything. The caller must place getRoot() in a window or container, for example through
        // setContentView.
        return android.databinding.DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.activity_home, null, false, bindingComponent);
    }
    /**
     * Uses the default component while letting the caller pick a parent. If root is non-null and
     * attachToRoot is false, the parent is used only to build layout params and the view stays
     * detached.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root
        // immediately. The returned binding still refers to the layout's own root view.
        return android.databinding.DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.norbemex.rajourirechargescom.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view that has already been inflated elsewhere, wraps it in a binding using the default
     * component instead of inflating a new one.
     */
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the activity_home layout id so the base class builds the binding type for that
        // layout. The view given here must therefore come from activity_home, and the cast relies
        // on that.
        return (ActivityHomeBinding)bind(bindingComponent, view, com.norbemex.rajourirechargescom.R.layout.activity_home);
    }
}
