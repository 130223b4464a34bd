/*
 * Runs the main screen: a side drawer of menu rows and collapsible groups, a title bar with search
 * and refresh icons, and one frame container into which each screen is stacked as a fragment.
 * Every screen change goes through addFragment, which sets the title, chooses which icons show,
 * passes a "from" argument and pushes the fragment on the back stack. Drawer taps go through
 * onClickNavigationItem, which after a 200 ms delay updates group expansion in navigationFlag,
 * highlights one row through setBgColor and opens the screen; home-screen and recharge-screen
 * callbacks open screens directly. The icons are routed to whichever history or list fragment is
 * on top, and back pops screens until only the first Home screen is left.
 */
package com.norbemex.rajourirechargescom.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.ActivityHomeBinding;
import com.norbemex.rajourirechargescom.fragment.AddRetailerFragment;
import com.norbemex.rajourirechargescom.fragment.BalanceHistoryFragment;
import com.norbemex.rajourirechargescom.fragment.BankDetailsFragment;
import com.norbemex.rajourirechargescom.fragment.ChangePasswordFragment;
import com.norbemex.rajourirechargescom.fragment.ContactUsFragment;
import com.norbemex.rajourirechargescom.fragment.FundRequestFragment;
import com.norbemex.rajourirechargescom.fragment.HomeFragment;
import com.norbemex.rajourirechargescom.fragment.MyMarginFragment;
import com.norbemex.rajourirechargescom.fragment.RechargeHistoryFragment;
import com.norbemex.rajourirechargescom.fragment.StockHistoryFragment;
import com.norbemex.rajourirechargescom.fragment.ViewRetailerFragment;
import com.norbemex.rajourirechargescom.fragment.billpayment.BillPaymentFragment;
import com.norbemex.rajourirechargescom.fragment.digitalgiftvoucher.CardBalanceFragment;
import com.norbemex.rajourirechargescom.fragment.digitalgiftvoucher.DigitalGiftVouchersFragment;
import com.norbemex.rajourirechargescom.fragment.moneytransfer.MoneyTransferFragment;
import com.norbemex.rajourirechargescom.fragment.recharge.RechargeFragment;
import com.norbemex.rajourirechargescom.util.PreferenceConnector;
import com.norbemex.rajourirechargescom.util.Utility;

public class HomeActivity extends AppCompatActivity {

    /**
     * Created in onCreate and read by every other method, so none of them may run before onCreate
     * has set it; it gives typed access to the drawer, the title bar and the menu rows of
     * activity_home.
     */
    private ActivityHomeBinding mBinding;
    /**
     * Expansion state of the five collapsible drawer groups, indexed by drawer position minus 2:
     * index 0 is the Recharge, Money Transfer and Bill Payment group, 1 the gift-voucher group, 2
     * the retailer group, 3 the distributor group and 4 the master-distributor group. A header tap
     * toggles its own entry and sets the other four false, and collapseAllGroups sets all five
     * false, so at most one entry is true at a time. Each entry must stay in step with its arrow
     * image and item rows, which are set right beside it.
     */
    private boolean[] navigationFlag = new boolean[5];
    /**
     * Holds the argument bundle of the latest addFragment call only; each call replaces it with a
     * new Bundle, so earlier fragments keep their own arguments.
     */
    Bundle bundle;
    /**
     * Armed by the first back press while only the root entry is on the back stack; the next such
     * press finishes the activity. Only a back press that pops a deeper entry sets it false again,
     * so no time limit applies between the two presses.
     */
    boolean doublePressed=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_home and returns its binding in one step; init reads views through the
        // binding, so this must run first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Hands this activity to the layout's binding variable, so binding expressions in the
        // layout can call the public onClick methods below.
        mBinding.setActivity(this);
        // Pushes the root Home screen and shows the drawer groups allowed for the user type.
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the super call runs; in the support FragmentActivity it passes results on to
        // fragments that started the request with their own startActivityForResult.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Entries are added only by addFragment and removed from the top, so a count of 1 means
        // only the HomeFragment that init pushed first is left. Popping it would leave the frame
        // empty, so at this point back exits on a second press instead.
        if (getSupportFragmentManager().getBackStackEntryCount()==1){
            // The exit check comes before the arming check: with doublePressed false this block is
            // skipped and the next one arms it, and with it true the activity finishes and the
            // next block is skipped. In the reverse order a single press would arm and finish at
            // once.
            if (doublePressed) {
                finish();
            }
            if (!doublePressed) {
                // First press at the root shows the hint and arms the flag for the next press.
                Utility.showToast(this,"Please click BACK again to exit","");
                doublePressed = true;
            }
        } else {
            // Title and icons go back to their Home state before popping, whatever screen lies
            // beneath; addFragment is the only other place these views are set. Clearing the flag
            // means a later exit from the root again needs two presses.
            mBinding.imageViewSearch.setVisibility(View.GONE);
            mBinding.imageViewRefresh.setVisibility(View.GONE);
            mBinding.textViewTitle.setText("Home");
            doublePressed = false;
            // With more than one entry this pops the top one; FragmentActivity pops its fragment
            // back stack before it would finish the activity.
            super.onBackPressed();
        }
    }

    /**
     * Toggles the drawer at the START edge. onClickNavigationItem calls it as well and relies on
     * the drawer being open when a menu row is tapped, so there the toggle closes it.
     */
    public void onClickNavigation() {
        if (mBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            mBinding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            mBinding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Routes the search icon to the filter of the fragment on top of frameLayout. A cast to
     * RechargeHistoryFragment is tried first; with another fragment on top it throws
     * ClassCastException and the catch picks the target from the exception text. addFragment shows
     * this icon only for the recharge, balance and stock history tags, which match these three
     * paths.
     */
    public void onClickSearch() {
        try {
            // findFragmentById returns the fragment the manager holds for frameLayout, the most
            // recently added one here; a null result casts without error and is skipped by the
            // null check.
            RechargeHistoryFragment rechargeHistoryFragment = (RechargeHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            if (rechargeHistoryFragment != null) {
                rechargeHistoryFragment.onClickFilter();
            }
        } catch (Exception e) {
            // The cast failure message names the fragment actually shown
            // Only fragments whose class name contains "HistoryFragment" get past this check; with
            // any other fragment on top the search icon does nothing. Renaming
            // BalanceHistoryFragment or StockHistoryFragment changes the exception text and
            // silently stops this dispatch.
            if(e.toString().contains("HistoryFragment")) {
                // The cast uses the class already named in the message, so it is expected to
                // succeed; any failure in here is swallowed and the tap does nothing.
                try {

                    // For example, with BalanceHistoryFragment on top the first cast's message
                    // names that class, this branch matches and its onClickFilter runs.
                    if (e.toString().contains("BalanceHistoryFragment")) {
                        BalanceHistoryFragment balanceHistoryFragment = (BalanceHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                        if (balanceHistoryFragment != null) {
                            balanceHistoryFragment.onClickFilter();
                        }
                    } else if (e.toString().contains("StockHistoryFragment")) {
                        // The StockHistoryFragment check comes after BalanceHistoryFragment, and
                        // the two names do not contain each other, so at most one branch runs.
                        StockHistoryFragment stockHistoryFragment = (StockHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                        if (stockHistoryFragment != null) {
                            stockHistoryFragment.onClickFilter();
                        }
                    }

                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * Routes the refresh icon, shown for the recharge-history and view-retailer tags, to the
     * fragment on top: a cast to RechargeHistoryFragment first and, when that throws, a cast to
     * ViewRetailerFragment. With any other fragment on top both casts fail, the second exception
     * is swallowed and the tap does nothing.
     */
    public void onClickRefresh() {
        try {
            RechargeHistoryFragment rechargeHistoryFragment = (RechargeHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            if (rechargeHistoryFragment != null) {
                rechargeHistoryFragment.onClickRefresh();
            }
        } catch (Exception e) {
            try {
                // This cast also reaches the distributor and master-distributor lists, since
                // drawer positions 5 and 6 open them as ViewRetailerFragment too.
                ViewRetailerFragment viewRetailerFragment = (ViewRetailerFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                if (viewRetailerFragment != null) {
                    viewRetailerFragment.onClickRefresh();
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Handles every drawer row. position picks the row or group (1 Home, 2 to 6 the five groups, 7
     * to 14 single screens, 15 logout); subPosition 0 means a group header was tapped and 1
     * upwards picks an item inside groups 2 to 6. The icons are hidden at once and the rest runs
     * 200 ms later. Values outside these ranges still hide the icons and toggle the drawer but
     * open nothing.
     */
    public void onClickNavigationItem(final int position,final int subPosition) {
        mBinding.imageViewSearch.setVisibility(View.GONE);
        mBinding.imageViewRefresh.setVisibility(View.GONE);
        // Header taps (positions 2 to 6 with subPosition 0) leave the drawer open so the group
        // just expanded or collapsed stays in view; every other tap toggles it shut. For example
        // (3, 0) only expands the gift-voucher group, while (3, 2) closes the drawer and opens
        // Online Shopping.
        if (!(position == 2 && subPosition == 0) && !(position == 3 && subPosition == 0) && !(position == 4 && subPosition == 0) && !(position == 5 && subPosition == 0) && !(position == 6 && subPosition == 0)) {
            onClickNavigation();
        }
        // new Handler() binds to the looper of the calling thread, the UI thread for click
        // callbacks, so the Runnable touches views on that thread 200 ms later, once the drawer
        // close has begun. position and subPosition are final so the anonymous Runnable can
        // capture them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (position) {
                    case 1:
                        // Single-screen rows highlight their own row and collapse every group
                        // before the screen opens.
                        setBgColor(1);
                        collapseAllGroups();
                        addFragment(HomeFragment.newInstance(), "HomeFragment", "Home", "");
                        break;
                    case 2:
                        // Header tap: toggle this group's flag, arrow image and item rows, then
                        // force the other four closed. Positions 3 to 6 repeat this block with
                        // their own index, so a change to a group's rows has to be made in all
                        // five blocks and in collapseAllGroups.
                        if (subPosition == 0) {
                            if (navigationFlag[0]) {
                                navigationFlag[0] = false;
                                // The arrow follows the flag: right arrow while collapsed, small
                                // down arrow while expanded.
                                mBinding.imageViewService.setImageResource(R.drawable.ic_arrow_right);
                                mBinding.linearLayoutRecharge.setVisibility(View.GONE);
                                mBinding.linearLayoutMoneyTransfer.setVisibility(View.GONE);
                                mBinding.linearLayoutBillPayment.setVisibility(View.GONE);
                            } else {
                                navigationFlag[0] = true;
                                mBinding.imageViewService.setImageResource(R.drawable.ic_arrow_down_small);
                                mBinding.linearLayoutRecharge.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutMoneyTransfer.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutBillPayment.setVisibility(View.VISIBLE);
                            }
                            // Closing the other four groups keeps at most one navigationFlag entry
                            // true.
                            navigationFlag[1] = false;
                            mBinding.imageViewDigitalGift.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutFashionLifeStyle.setVisibility(View.GONE);
                            mBinding.linearLayoutOnlineShopping.setVisibility(View.GONE);
                            mBinding.linearLayoutEntertainment.setVisibility(View.GONE);
                            mBinding.linearLayoutHotel.setVisibility(View.GONE);
                            mBinding.linearLayoutTravel.setVisibility(View.GONE);
                            mBinding.linearLayoutHealthyBeauty.setVisibility(View.GONE);
                            mBinding.linearLayoutRetail.setVisibility(View.GONE);
                            mBinding.linearLayoutCardBalance.setVisibility(View.GONE);
                            navigationFlag[2] = false;
                            mBinding.imageViewMyRetailer.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddRetailer.setVisibility(View.GONE);
                            mBinding.linearLayoutViewRetailer.setVisibility(View.GONE);
                            navigationFlag[3] = false;
                            mBinding.imageViewMyDistributor.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddDistributor.setVisibility(View.GONE);
                            mBinding.linearLayoutViewDistributor.setVisibility(View.GONE);
                            navigationFlag[4] = false;
                            mBinding.imageViewMyMasterDistributor.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddMasterDistributor.setVisibility(View.GONE);
                            mBinding.linearLayoutViewMasterDistributor.setVisibility(View.GONE);
                        }
                        // Item taps inside the group. subPosition 0 matches no case, so a header
                        // tap opens no screen. Item taps leave navigationFlag alone, so the group
                        // stays expanded behind the new screen.
                        switch (subPosition) {
                            case 1:
                                // Highlight ids 2 to 4 belong to this group's three rows, in the
                                // same order as the items.
                                setBgColor(2);
                                addFragment(RechargeFragment.newInstance(), "RechargeFragment", "Recharge", "");
                                break;
                            case 2:
                                setBgColor(3);
                                addFragment(MoneyTransferFragment.newInstance(), "MoneyTransferFragment", "Money Transfer", "");
                                break;
                            case 3:
                                setBgColor(4);
                                addFragment(BillPaymentFragment.newInstance(), "BillPaymentFragment", "Bill Payment", "");
                                break;

                        }
                        break;
                    case 3:
                        if (subPosition == 0) {
                            // Gift-voucher group, flag index 1; its eight item rows show or hide
                            // together.
                            if (navigationFlag[1]) {
                                navigationFlag[1] = false;
                                mBinding.imageViewDigitalGift.setImageResource(R.drawable.ic_arrow_right);
                                mBinding.linearLayoutFashionLifeStyle.setVisibility(View.GONE);
                                mBinding.linearLayoutOnlineShopping.setVisibility(View.GONE);
                                mBinding.linearLayoutEntertainment.setVisibility(View.GONE);
                                mBinding.linearLayoutHotel.setVisibility(View.GONE);
                                mBinding.linearLayoutTravel.setVisibility(View.GONE);
                                mBinding.linearLayoutHealthyBeauty.setVisibility(View.GONE);
                                mBinding.linearLayoutRetail.setVisibility(View.GONE);
                                mBinding.linearLayoutCardBalance.setVisibility(View.GONE);
                            } else {
                                navigationFlag[1] = true;
                                mBinding.imageViewDigitalGift.setImageResource(R.drawable.ic_arrow_down_small);
                                mBinding.linearLayoutFashionLifeStyle.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutOnlineShopping.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutEntertainment.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutHotel.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutTravel.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutHealthyBeauty.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutRetail.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutCardBalance.setVisibility(View.VISIBLE);
                            }
                            navigationFlag[0] = false;
                            mBinding.imageViewService.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutRecharge.setVisibility(View.GONE);
                            mBinding.linearLayoutMoneyTransfer.setVisibility(View.GONE);
                            mBinding.linearLayoutBillPayment.setVisibility(View.GONE);
                            navigationFlag[2] = false;
                            mBinding.imageViewMyRetailer.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddRetailer.setVisibility(View.GONE);
                            mBinding.linearLayoutViewRetailer.setVisibility(View.GONE);
                            navigationFlag[3] = false;
                            mBinding.imageViewMyDistributor.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddDistributor.setVisibility(View.GONE);
                            mBinding.linearLayoutViewDistributor.setVisibility(View.GONE);
                            navigationFlag[4] = false;
                            mBinding.imageViewMyMasterDistributor.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddMasterDistributor.setVisibility(View.GONE);
                            mBinding.linearLayoutViewMasterDistributor.setVisibility(View.GONE);
                        }
                        // Items 1 to 7 all open DigitalGiftVouchersFragment and differ only in
                        // title and the from string, which addFragment stores under both the
                        // userType and from argument keys. Item 8 opens CardBalanceFragment with
                        // an empty from value. Highlight ids run 5 to 12 in the same order.
                        switch (subPosition) {
                            case 1:
                                setBgColor(5);
                                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Fashion & Lifestyle", "digitalvoucherfashion");
                                break;
                            case 2:
                                setBgColor(6);
                                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Online Shopping", "digitalvoucheronlineshop");
                                break;
                            case 3:
                                setBgColor(7);
                                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Entertainment", "digitalvoucherentertainment");
                                break;
                            case 4:
                                setBgColor(8);
                                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Hotel", "digitalvoucherhotel");
                                break;
                            case 5:
                                setBgColor(9);
                                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Travel", "digitalvouchertravel");
                                break;
                            case 6:
                                setBgColor(10);
                                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Healthy & Beauty", "digitalvoucherhealth");
                                break;
                            case 7:
                                setBgColor(11);
                                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Retail", "digitalvoucherretail");
                                break;
                            case 8:
                                setBgColor(12);
                                addFragment(CardBalanceFragment.newInstance(), "CardBalanceFragment", "Card Balance", "");
                                break;
                        }
                        break;
                    case 4:
                        if (subPosition == 0) {
                            // Retailer group, flag index 2, with two item rows.
                            if (navigationFlag[2]) {
                                navigationFlag[2] = false;
                                mBinding.imageViewMyRetailer.setImageResource(R.drawable.ic_arrow_right);
                                mBinding.linearLayoutAddRetailer.setVisibility(View.GONE);
                                mBinding.linearLayoutViewRetailer.setVisibility(View.GONE);
                            } else {
                                navigationFlag[2] = true;
                                mBinding.imageViewMyRetailer.setImageResource(R.drawable.ic_arrow_down_small);
                                mBinding.linearLayoutAddRetailer.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutViewRetailer.setVisibility(View.VISIBLE);
                            }
                            navigationFlag[0] = false;
                            mBinding.imageViewService.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutRecharge.setVisibility(View.GONE);
                            mBinding.linearLayoutMoneyTransfer.setVisibility(View.GONE);
                            mBinding.linearLayoutBillPayment.setVisibility(View.GONE);
                            navigationFlag[1] = false;
                            mBinding.imageViewDigitalGift.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutFashionLifeStyle.setVisibility(View.GONE);
                            mBinding.linearLayoutOnlineShopping.setVisibility(View.GONE);
                            mBinding.linearLayoutEntertainment.setVisibility(View.GONE);
                            mBinding.linearLayoutHotel.setVisibility(View.GONE);
                            mBinding.linearLayoutTravel.setVisibility(View.GONE);
                            mBinding.linearLayoutHealthyBeauty.setVisibility(View.GONE);
                            mBinding.linearLayoutRetail.setVisibility(View.GONE);
                            mBinding.linearLayoutCardBalance.setVisibility(View.GONE);
                            navigationFlag[3] = false;
                            mBinding.imageViewMyDistributor.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddDistributor.setVisibility(View.GONE);
                            mBinding.linearLayoutViewDistributor.setVisibility(View.GONE);
                            navigationFlag[4] = false;
                            mBinding.imageViewMyMasterDistributor.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddMasterDistributor.setVisibility(View.GONE);
                            mBinding.linearLayoutViewMasterDistributor.setVisibility(View.GONE);
                        }
                        // Items open the shared add and view fragments with from set to 1;
                        // positions 5 and 6 open the same two classes with 2 and 3, so those
                        // fragments tell the three lists apart only by this argument and the
                        // title.
                        switch (subPosition) {
                            case 1:
                                setBgColor(13);
                                addFragment(AddRetailerFragment.newInstance(), "AddRetailerFragment", "Add Retailer", "1");
                                break;
                            case 2:
                                setBgColor(14);
                                addFragment(ViewRetailerFragment.newInstance(), "ViewRetailerFragment", "View Retailer", "1");
                                break;
                        }
                        break;
                    case 5:
                        if (subPosition == 0) {
                            // Distributor group, flag index 3.
                            if (navigationFlag[3]) {
                                navigationFlag[3] = false;
                                mBinding.imageViewMyDistributor.setImageResource(R.drawable.ic_arrow_right);
                                mBinding.linearLayoutAddDistributor.setVisibility(View.GONE);
                                mBinding.linearLayoutViewDistributor.setVisibility(View.GONE);
                            } else {
                                navigationFlag[3] = true;
                                mBinding.imageViewMyDistributor.setImageResource(R.drawable.ic_arrow_down_small);
                                mBinding.linearLayoutAddDistributor.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutViewDistributor.setVisibility(View.VISIBLE);
                            }
                            navigationFlag[0] = false;
                            mBinding.imageViewService.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutRecharge.setVisibility(View.GONE);
                            mBinding.linearLayoutMoneyTransfer.setVisibility(View.GONE);
                            mBinding.linearLayoutBillPayment.setVisibility(View.GONE);
                            navigationFlag[1] = false;
                            mBinding.imageViewDigitalGift.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutFashionLifeStyle.setVisibility(View.GONE);
                            mBinding.linearLayoutOnlineShopping.setVisibility(View.GONE);
                            mBinding.linearLayoutEntertainment.setVisibility(View.GONE);
                            mBinding.linearLayoutHotel.setVisibility(View.GONE);
                            mBinding.linearLayoutTravel.setVisibility(View.GONE);
                            mBinding.linearLayoutHealthyBeauty.setVisibility(View.GONE);
                            mBinding.linearLayoutRetail.setVisibility(View.GONE);
                            mBinding.linearLayoutCardBalance.setVisibility(View.GONE);
                            navigationFlag[2] = false;
                            mBinding.imageViewMyRetailer.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddRetailer.setVisibility(View.GONE);
                            mBinding.linearLayoutViewRetailer.setVisibility(View.GONE);
                            navigationFlag[4] = false;
                            mBinding.imageViewMyMasterDistributor.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddMasterDistributor.setVisibility(View.GONE);
                            mBinding.linearLayoutViewMasterDistributor.setVisibility(View.GONE);
                        }
                        switch (subPosition) {
                            case 1:
                                setBgColor(15);
                                // Same AddRetailerFragment class as position 4, marked with from
                                // value 2.
                                addFragment(AddRetailerFragment.newInstance(), "AddRetailerFragment", "Add Distributor", "2");
                                break;
                            case 2:
                                setBgColor(16);
                                addFragment(ViewRetailerFragment.newInstance(), "ViewRetailerFragment", "View Distributor", "2");
                                break;
                        }
                        break;
                    case 6:
                        if (subPosition == 0) {
                            // Master-distributor group, flag index 4.
                            if (navigationFlag[4]) {
                                navigationFlag[4] = false;
                                mBinding.imageViewMyMasterDistributor.setImageResource(R.drawable.ic_arrow_right);
                                mBinding.linearLayoutAddMasterDistributor.setVisibility(View.GONE);
                                mBinding.linearLayoutViewMasterDistributor.setVisibility(View.GONE);
                            } else {
                                navigationFlag[4] = true;
                                mBinding.imageViewMyMasterDistributor.setImageResource(R.drawable.ic_arrow_down_small);
                                mBinding.linearLayoutAddMasterDistributor.setVisibility(View.VISIBLE);
                                mBinding.linearLayoutViewMasterDistributor.setVisibility(View.VISIBLE);
                            }
                            navigationFlag[0] = false;
                            mBinding.imageViewService.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutRecharge.setVisibility(View.GONE);
                            mBinding.linearLayoutMoneyTransfer.setVisibility(View.GONE);
                            mBinding.linearLayoutBillPayment.setVisibility(View.GONE);
                            navigationFlag[1] = false;
                            mBinding.imageViewDigitalGift.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutFashionLifeStyle.setVisibility(View.GONE);
                            mBinding.linearLayoutOnlineShopping.setVisibility(View.GONE);
                            mBinding.linearLayoutEntertainment.setVisibility(View.GONE);
                            mBinding.linearLayoutHotel.setVisibility(View.GONE);
                            mBinding.linearLayoutTravel.setVisibility(View.GONE);
                            mBinding.linearLayoutHealthyBeauty.setVisibility(View.GONE);
                            mBinding.linearLayoutRetail.setVisibility(View.GONE);
                            mBinding.linearLayoutCardBalance.setVisibility(View.GONE);
                            navigationFlag[2] = false;
                            mBinding.imageViewMyRetailer.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddRetailer.setVisibility(View.GONE);
                            mBinding.linearLayoutViewRetailer.setVisibility(View.GONE);
                            navigationFlag[3] = false;
                            mBinding.imageViewMyDistributor.setImageResource(R.drawable.ic_arrow_right);
                            mBinding.linearLayoutAddDistributor.setVisibility(View.GONE);
                            mBinding.linearLayoutViewDistributor.setVisibility(View.GONE);
                        }
                        switch (subPosition) {
                            case 1:
                                setBgColor(17);
                                // Same add and view classes again, with from value 3.
                                addFragment(AddRetailerFragment.newInstance(), "AddRetailerFragment", "Add Master Distributor", "3");
                                break;
                            case 2:
                                setBgColor(18);
                                addFragment(ViewRetailerFragment.newInstance(), "ViewRetailerFragment", "View Master Distributor", "3");
                                break;
                        }
                        break;
                    case 7:
                        // Positions 7 to 14 each open one screen and use highlight ids 19 to 25,
                        // except Stock History.
                        setBgColor(19);
                        collapseAllGroups();
                        addFragment(RechargeHistoryFragment.newInstance(), "RechargeHistoryFragment", "Recharge History", "");
                        break;
                    case 8:
                        setBgColor(20);
                        collapseAllGroups();
                        addFragment(BalanceHistoryFragment.newInstance(), "BalanceHistoryFragment", "Balance History", "");
                        break;
                    case 9:
                        // Stock History passes 0, which matches no case in setBgColor, so after
                        // the reset every row stays white and none is highlighted; refreshBgColor
                        // lists no stock-history row either.
                        setBgColor(0);
                        collapseAllGroups();
                        addFragment(StockHistoryFragment.newInstance(), "StockHistoryFragment", "Stock History", "");
                        break;
                    case 10:
                        setBgColor(21);
                        collapseAllGroups();
                        addFragment(MyMarginFragment.newInstance(), "MyMarginFragment", "My Margin", "");
                        break;
                    case 11:
                        setBgColor(22);
                        collapseAllGroups();
                        addFragment(BankDetailsFragment.newInstance(), "BankDetailsFragment", "Bank Details", "");
                        break;
                    case 12:
                        setBgColor(23);
                        collapseAllGroups();
                        // The drawer titles this screen Fund Transfer, while onClickFromHome opens
                        // the same fragment titled Fund Request.
                        addFragment(FundRequestFragment.newInstance(), "FundRequestFragment", "Fund Transfer", "");
                        break;
                    case 13:
                        setBgColor(24);
                        collapseAllGroups();
                        // The tag differs from the class name and matches none of addFragment's
                        // tag checks, so both icons stay hidden on this screen.
                        addFragment(ChangePasswordFragment.newInstance(), "RetailerChangePasswordFragment", "Change Password", "");
                        break;
                    case 14:
                        setBgColor(25);
                        collapseAllGroups();
                        addFragment(ContactUsFragment.newInstance(), "ContactUsFragment", "Contact Us", "");
                        break;
                    case 15:
                        // Logout: keep device registration values, wipe everything else
                        String imei = PreferenceConnector.readString(HomeActivity.this, "imei", "");
                        String activeKey = PreferenceConnector.readString(HomeActivity.this, "active_key", "");
                        // Both values are read before clear(), which would drop them, and written
                        // back right after under the same keys; a key that was missing is read as
                        // the empty default and written back as that.
                        PreferenceConnector.clear(HomeActivity.this);
                        PreferenceConnector.writeString(HomeActivity.this, "imei", imei);
                        PreferenceConnector.writeString(HomeActivity.this, "active_key", activeKey);
                        // The four delete calls run on a new helper before the login screen is
                        // started.
                        DatabaseHelper helper = new DatabaseHelper(HomeActivity.this);
                        helper.deleteServiceTypeTable();
                        helper.deleteRechargeHistoryTable();
                        helper.deleteRetailerTable();
                        helper.deletePackageTable();
                        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                        // CLEAR_TOP removes activities above an existing LoginActivity in the
                        // task; finish() then removes this activity, so back from the login screen
                        // does not come back here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        }, 200);
    }

    /**
     * Pushes the root HomeFragment, which becomes the bottom back-stack entry that onBackPressed
     * counts on, then shows the staff groups for the user type. Type 0 shows all three groups, 2
     * only the retailer group, 3 the retailer and distributor groups, and any other value, an
     * empty one included, hides all three.
     */
    private void init() {
        addFragment(HomeFragment.newInstance(), "HomeFragment", "Home", "");
        // getUserType is called again for each branch; equalsIgnoreCase compares the returned
        // string exactly apart from letter case.
        if (Utility.getUserType(this).equalsIgnoreCase("0")) {
            mBinding.linearLayoutMyRetailer.setVisibility(View.VISIBLE);
            mBinding.linearLayoutMyDistributor.setVisibility(View.VISIBLE);
            mBinding.linearLayoutMyMasterDistributor.setVisibility(View.VISIBLE);
        } else if (Utility.getUserType(this).equalsIgnoreCase("2")) {
            mBinding.linearLayoutMyRetailer.setVisibility(View.VISIBLE);
            mBinding.linearLayoutMyDistributor.setVisibility(View.GONE);
            mBinding.linearLayoutMyMasterDistributor.setVisibility(View.GONE);
        } else if (Utility.getUserType(this).equalsIgnoreCase("3")) {
            mBinding.linearLayoutMyRetailer.setVisibility(View.VISIBLE);
            mBinding.linearLayoutMyDistributor.setVisibility(View.VISIBLE);
            mBinding.linearLayoutMyMasterDistributor.setVisibility(View.GONE);
        } else {
            mBinding.linearLayoutMyRetailer.setVisibility(View.GONE);
            mBinding.linearLayoutMyDistributor.setVisibility(View.GONE);
            mBinding.linearLayoutMyMasterDistributor.setVisibility(View.GONE);
        }
    }

    /**
     * Sets all 25 highlightable drawer rows back to white; setBgColor calls it first so at most
     * one row is gray at a time.
     */
    private void refreshBgColor() {
        mBinding.linearLayoutHome.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutRecharge.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutMoneyTransfer.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutBillPayment.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutFashionLifeStyle.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutOnlineShopping.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutEntertainment.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutHotel.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutTravel.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutHealthyBeauty.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutRetail.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutCardBalance.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutAddRetailer.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutViewRetailer.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutAddDistributor.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutViewDistributor.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutAddMasterDistributor.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutViewMasterDistributor.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutRechargeHistory.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutBalanceHistory.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutMyMargin.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutBankDetails.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutFundTransfer.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutChangePassword.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.linearLayoutContactUs.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Highlights one drawer row after the reset: id 1 is Home, 2 to 4 the service items, 5 to 12
     * the gift-voucher items, 13 to 18 the add and view rows of the three staff groups, and 19 to
     * 25 Recharge History through Contact Us. For example id 14 turns every row white and then
     * View Retailer gray. Ids outside 1 to 25 leave all rows white.
     */
    private void setBgColor(int id) {
        refreshBgColor();
        switch (id) {
            case 1:
                mBinding.linearLayoutHome.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 2:
                mBinding.linearLayoutRecharge.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 3:
                mBinding.linearLayoutMoneyTransfer.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 4:
                mBinding.linearLayoutBillPayment.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 5:
                mBinding.linearLayoutFashionLifeStyle.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 6:
                mBinding.linearLayoutOnlineShopping.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 7:
                mBinding.linearLayoutEntertainment.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 8:
                mBinding.linearLayoutHotel.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 9:
                mBinding.linearLayoutTravel.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 10:
                mBinding.linearLayoutHealthyBeauty.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 11:
                mBinding.linearLayoutRetail.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 12:
                mBinding.linearLayoutCardBalance.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 13:
                mBinding.linearLayoutAddRetailer.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 14:
                mBinding.linearLayoutViewRetailer.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 15:
                mBinding.linearLayoutAddDistributor.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 16:
                mBinding.linearLayoutViewDistributor.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 17:
                mBinding.linearLayoutAddMasterDistributor.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 18:
                mBinding.linearLayoutViewMasterDistributor.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 19:
                mBinding.linearLayoutRechargeHistory.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 20:
                mBinding.linearLayoutBalanceHistory.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 21:
                mBinding.linearLayoutMyMargin.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 22:
                mBinding.linearLayoutBankDetails.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 23:
                mBinding.linearLayoutFundTransfer.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 24:
                mBinding.linearLayoutChangePassword.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
            case 25:
                mBinding.linearLayoutContactUs.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_bg));
                break;
        }
    }

    /**
     * Collapses all five groups and clears every navigationFlag entry. The
     * single-screen items call it so that no group stays open behind them.
     */
    private void collapseAllGroups() {
        navigationFlag[0] = false;
        mBinding.imageViewService.setImageResource(R.drawable.ic_arrow_right);
        mBinding.linearLayoutRecharge.setVisibility(View.GONE);
        mBinding.linearLayoutMoneyTransfer.setVisibility(View.GONE);
        mBinding.linearLayoutBillPayment.setVisibility(View.GONE);
        navigationFlag[1] = false;
        mBinding.imageViewDigitalGift.setImageResource(R.drawable.ic_arrow_right);
        mBinding.linearLayoutFashionLifeStyle.setVisibility(View.GONE);
        mBinding.linearLayoutOnlineShopping.setVisibility(View.GONE);
        mBinding.linearLayoutEntertainment.setVisibility(View.GONE);
        mBinding.linearLayoutHotel.setVisibility(View.GONE);
        mBinding.linearLayoutTravel.setVisibility(View.GONE);
        mBinding.linearLayoutHealthyBeauty.setVisibility(View.GONE);
        mBinding.linearLayoutRetail.setVisibility(View.GONE);
        mBinding.linearLayoutCardBalance.setVisibility(View.GONE);
        navigationFlag[2] = false;
        mBinding.imageViewMyRetailer.setImageResource(R.drawable.ic_arrow_right);
        mBinding.linearLayoutAddRetailer.setVisibility(View.GONE);
        mBinding.linearLayoutViewRetailer.setVisibility(View.GONE);
        navigationFlag[3] = false;
        mBinding.imageViewMyDistributor.setImageResource(R.drawable.ic_arrow_right);
        mBinding.linearLayoutAddDistributor.setVisibility(View.GONE);
        mBinding.linearLayoutViewDistributor.setVisibility(View.GONE);
        navigationFlag[4] = false;
        mBinding.imageViewMyMasterDistributor.setImageResource(R.drawable.ic_arrow_right);
        mBinding.linearLayoutAddMasterDistributor.setVisibility(View.GONE);
        mBinding.linearLayoutViewMasterDistributor.setVisibility(View.GONE);
    }

    /**
     * Opens a screen chosen on the home screen; ids 1 to 22 map to the same fragments, titles and
     * from values the drawer uses, but Retail, Card Balance and Contact Us have no id here. Unlike
     * the drawer path it runs at once, changes no highlight or group state, and ignores ids
     * outside 1 to 22.
     */
    public void onClickFromHome(final int id) {
        switch (id) {
            case 1:
                addFragment(RechargeFragment.newInstance(), "RechargeFragment", "Recharge", "");
                break;
            case 2:
                addFragment(MoneyTransferFragment.newInstance(), "MoneyTransferFragment", "Money Transfer", "");
                break;
            case 3:
                addFragment(BillPaymentFragment.newInstance(), "BillPaymentFragment", "Bill Payment", "");
                break;
            case 4:
                // Ids 4 to 9 open the gift-voucher list for six categories, each passed as its
                // from value.
                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Fashion & Lifestyle", "digitalvoucherfashion");
                break;
            case 5:
                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Online Shopping", "digitalvoucheronlineshop");
                break;
            case 6:
                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Entertainment", "digitalvoucherentertainment");
                break;
            case 7:
                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Hotel", "digitalvoucherhotel");
                break;
            case 8:
                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Travel", "digitalvouchertravel");
                break;
            case 9:
                addFragment(DigitalGiftVouchersFragment.newInstance(), "DigitalGiftVouchersFragment", "Healthy & Beauty", "digitalvoucherhealth");
                break;
            case 10:
                // Ids 10 to 15 open the add and view staff screens with from values 1, 2 and 3, as
                // drawer positions 4 to 6 do.
                addFragment(AddRetailerFragment.newInstance(), "AddRetailerFragment", "Add Retailer", "1");
                break;
            case 11:
                addFragment(ViewRetailerFragment.newInstance(), "ViewRetailerFragment", "View Retailer", "1");
                break;
            case 12:
                addFragment(AddRetailerFragment.newInstance(), "AddRetailerFragment", "Add Distributor", "2");
                break;
            case 13:
                addFragment(ViewRetailerFragment.newInstance(), "ViewRetailerFragment", "View Distributor", "2");
                break;
            case 14:
                addFragment(AddRetailerFragment.newInstance(), "AddRetailerFragment", "Add Master Distributor", "3");
                break;
            case 15:
                addFragment(ViewRetailerFragment.newInstance(), "ViewRetailerFragment", "View Master Distributor", "3");
                break;
            case 16:
                // Ids 16 to 18 open the three history screens; their tags make addFragment show
                // the search icon, and for recharge history the refresh icon too.
                addFragment(RechargeHistoryFragment.newInstance(), "RechargeHistoryFragment", "Recharge History", "");
                break;
            case 17:
                addFragment(BalanceHistoryFragment.newInstance(), "BalanceHistoryFragment", "Balance History", "");
                break;
            case 18:
                addFragment(StockHistoryFragment.newInstance(), "StockHistoryFragment", "Stock History", "");
                break;
            case 19:
                addFragment(MyMarginFragment.newInstance(), "MyMarginFragment", "My Margin", "");
                break;
            case 20:
                addFragment(BankDetailsFragment.newInstance(), "BankDetailsFragment", "Bank Details", "");
                break;
            case 21:
                addFragment(FundRequestFragment.newInstance(), "FundRequestFragment", "Fund Request", "");
                break;
            case 22:
                addFragment(ChangePasswordFragment.newInstance(), "RetailerChangePasswordFragment", "Change Password", "");
                break;
        }
    }

    /**
     * Opens screens requested from the recharge area. id1 picks the screen and id2 gates two of
     * them: id1 0 opens Recharge only when id2 is 2, id1 2 opens Bill Payment only when id2 is 1,
     * and id1 1, 3 and 4 open Money Transfer, Recharge History and Balance History whatever id2
     * is. For example (0, 1) opens nothing.
     */
    public void onClickFromRecharge(final int id1, final int id2) {
        switch (id1) {
            case 0:
                if (id2 == 2) {
                    addFragment(RechargeFragment.newInstance(), "RechargeFragment", "Recharge", "");
                }
                break;
            case 1:
                addFragment(MoneyTransferFragment.newInstance(), "MoneyTransferFragment", "Money Transfer", "");
                break;
            case 2:
                if (id2 == 1) {
                    addFragment(BillPaymentFragment.newInstance(), "BillPaymentFragment", "Bill Payment", "");
                }
                break;
            case 3:
                addFragment(RechargeHistoryFragment.newInstance(), "RechargeHistoryFragment", "Recharge History", "");
                break;
            case 4:
                addFragment(BalanceHistoryFragment.newInstance(), "BalanceHistoryFragment", "Balance History", "");
                break;
        }
    }

    /**
     * Single path for showing a screen: fills the arguments, title and icons, then pushes the
     * fragment. Callers always pass a new instance from newInstance; setArguments throws
     * IllegalStateException for a fragment that is already added and whose state has been saved.
     */
    private void addFragment(@NonNull final Fragment fragment, @NonNull final String tag, String title, String from) {
        // The same from value is stored under both userType and from, so the fragment may read
        // either key; an empty string is passed where a screen has no variant.
        bundle = new Bundle();
        bundle.putString("userType", from);
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        mBinding.textViewTitle.setText(title);
        // Both icons are hidden first and then shown only for the tags onClickSearch and
        // onClickRefresh can route: recharge history gets both, balance and stock history get
        // search, view retailer gets refresh. The checks compare exact tag strings, so a new or
        // renamed tag shows no icon.
        mBinding.imageViewSearch.setVisibility(View.GONE);
        mBinding.imageViewRefresh.setVisibility(View.GONE);
        if (tag.equals("RechargeHistoryFragment")) {
            mBinding.imageViewSearch.setVisibility(View.VISIBLE);
            mBinding.imageViewRefresh.setVisibility(View.VISIBLE);
        }
        if(tag.equals("BalanceHistoryFragment")) {
            mBinding.imageViewSearch.setVisibility(View.VISIBLE);
        }
        if(tag.equals("StockHistoryFragment")) {
            mBinding.imageViewSearch.setVisibility(View.VISIBLE);
        }
        if (tag.equals("ViewRetailerFragment")) {
            mBinding.imageViewRefresh.setVisibility(View.VISIBLE);
        }
        // add keeps earlier fragments in frameLayout under the new one instead of replacing them,
        // and addToBackStack makes each call one entry that back pops. commit schedules the
        // transaction to run later on the main thread and throws IllegalStateException if the
        // activity state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment, tag).addToBackStack(tag).commit();
    }

}
