/*
 * Drives HomeActivity the way a user does, through the drawer, the home shortcuts, Back and log
 * out, and checks the title, the fragment in frameLayout, the search and refresh icons and the row
 * highlight. The stored user type decides which drawer groups exist, so each test sets it before
 * starting the activity. Drawer clicks act after a delay, which is why idleDrawerDelay advances
 * the main looper clock after each one, while shortcuts and Back only need the looper drained. The
 * log out test also signs in again to show that the device activation survives.
 */
package com.norbemex.rajourirechargescom;

import android.app.Application;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.activity.LoginActivity;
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
import com.norbemex.rajourirechargescom.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.norbemex.rajourirechargescom.AppTestSupport.binding;
import static com.norbemex.rajourirechargescom.AppTestSupport.clickOnText;
import static com.norbemex.rajourirechargescom.AppTestSupport.latestToast;
import static com.norbemex.rajourirechargescom.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * HomeActivity as a user drives it: the drawer's items and groups, titles, toolbar icons, the
 * highlighted row, Back and log out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    private Application app;

    @Before
    public void setUp() {
        // Tests read and write the user type, session and tables through this application context.
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.resetServer();
    }

    @Test
    public void eachDrawerItemOpensItsScreenWithTitleIconsAndItsOwnRowHighlighted() {
        // User type "0" shows every group (see drawerGroupsFollowTheUserType), so every item in
        // the table below can be reached.
        Utility.setUserType(app, "0");
        HomeActivity home = AppTestSupport.startHome();
        ActivityHomeBinding b = binding(home);
        // Index i of this array is highlight index i in the last column of the items table.
        View[] rows = rowsInHighlightOrder(b);
        // Columns: the drawer row, the expected title, the fragment class, the toolbar icons to
        // show, and the row that should be highlighted. Stock History uses -1 because it is not in
        // the highlight array, so after it every row must be white. Several items share one
        // fragment class and differ only in title.
        Object[][] items = {
                {b.linearLayoutHome, "Home", HomeFragment.class, "", 0},
                {b.linearLayoutRecharge, "Recharge", RechargeFragment.class, "", 1},
                {b.linearLayoutMoneyTransfer, "Money Transfer", MoneyTransferFragment.class, "", 2},
                {b.linearLayoutBillPayment, "Bill Payment", BillPaymentFragment.class, "", 3},
                {b.linearLayoutFashionLifeStyle, "Fashion & Lifestyle", DigitalGiftVouchersFragment.class, "", 4},
                {b.linearLayoutOnlineShopping, "Online Shopping", DigitalGiftVouchersFragment.class, "", 5},
                {b.linearLayoutEntertainment, "Entertainment", DigitalGiftVouchersFragment.class, "", 6},
                {b.linearLayoutHotel, "Hotel", DigitalGiftVouchersFragment.class, "", 7},
                {b.linearLayoutTravel, "Travel", DigitalGiftVouchersFragment.class, "", 8},
                {b.linearLayoutHealthyBeauty, "Healthy & Beauty", DigitalGiftVouchersFragment.class, "", 9},
                {b.linearLayoutRetail, "Retail", DigitalGiftVouchersFragment.class, "", 10},
                {b.linearLayoutCardBalance, "Card Balance", CardBalanceFragment.class, "", 11},
                {b.linearLayoutAddRetailer, "Add Retailer", AddRetailerFragment.class, "", 12},
                {b.linearLayoutViewRetailer, "View Retailer", ViewRetailerFragment.class, "refresh", 13},
                {b.linearLayoutAddDistributor, "Add Distributor", AddRetailerFragment.class, "", 14},
                {b.linearLayoutViewDistributor, "View Distributor", ViewRetailerFragment.class, "refresh", 15},
                {b.linearLayoutAddMasterDistributor, "Add Master Distributor", AddRetailerFragment.class, "", 16},
                {b.linearLayoutViewMasterDistributor, "View Master Distributor", ViewRetailerFragment.class, "refresh", 17},
                {b.linearLayoutRechargeHistory, "Recharge History", RechargeHistoryFragment.class, "search refresh", 18},
                {b.linearLayoutBalanceHistory, "Balance History", BalanceHistoryFragment.class, "search", 19},
                {b.linearLayoutStockHistory, "Stock History", StockHistoryFragment.class, "search", -1},
                {b.linearLayoutMyMargin, "My Margin", MyMarginFragment.class, "", 20},
                {b.linearLayoutBankDetails, "Bank Details", BankDetailsFragment.class, "", 21},
                {b.linearLayoutFundTransfer, "Fund Transfer", FundRequestFragment.class, "", 22},
                {b.linearLayoutChangePassword, "Change Password", ChangePasswordFragment.class, "", 23},
                {b.linearLayoutContactUs, "Contact Us", ContactUsFragment.class, "", 24},
        };
        // The items are clicked one after another without going back, so each highlight check also
        // proves the previous highlight was cleared.
        for (Object[] item : items) {
            ((View) item[0]).performClick();
            idleDrawerDelay();
            String title = (String) item[1];
            assertEquals(title, b.textViewTitle.getText().toString());
            Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            assertEquals(title, item[2], top.getClass());
            // The fragment's root must be clickable and opaque, so it both hides and takes the
            // touches meant for the screen beneath.
            assertTrue(title, top.getView().isClickable() && top.getView().getBackground().getOpacity() == PixelFormat.OPAQUE);
            String icons = (String) item[3];
            // The icons string decides both icons: "search refresh" shows both, "" shows neither.
            assertEquals(title, icons.contains("search"), b.imageViewSearch.getVisibility() == View.VISIBLE);
            assertEquals(title, icons.contains("refresh"), b.imageViewRefresh.getVisibility() == View.VISIBLE);
            for (int row = 0; row < rows.length; row++) {
                // Every row's background must be a ColorDrawable; only the expected row is gray_bg
                // and all others are white.
                int expected = ContextCompat.getColor(app, row == (int) item[4] ? R.color.gray_bg : R.color.white);
                assertEquals(title + " row " + row, expected, ((ColorDrawable) rows[row].getBackground()).getColor());
            }
        }
    }

    @Test
    public void eachHomeShortcutOpensItsScreenWithItsTitle() {
        Utility.setUserType(app, "0");
        HomeActivity home = AppTestSupport.startHome();
        ActivityHomeBinding b = binding(home);
        // The home screen is looked up by its fragment tag, and its shortcuts are found by their
        // label text.
        View homeScreen = home.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        // The shortcut labels differ slightly from the drawer: "Fund Request" stands where the
        // drawer says "Fund Transfer", and Retail, Card Balance and Contact Us have no shortcut
        // here.
        String[] shortcuts = {"Recharge", "Money Transfer", "Bill Payment", "Fashion & Lifestyle", "Online Shopping",
                "Entertainment", "Hotel", "Travel", "Healthy & Beauty", "Add Retailer", "View Retailer",
                "Add Distributor", "View Distributor", "Add Master Distributor", "View Master Distributor",
                "Recharge History", "Balance History", "Stock History", "My Margin", "Bank Details", "Fund Request",
                "Change Password"};
        for (String shortcut : shortcuts) {
            clickOnText(homeScreen, shortcut);
            assertEquals(shortcut, b.textViewTitle.getText().toString());
            // Back after each shortcut returns to home, so the back stack ends with one entry and
            // not with one per shortcut.
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void drawerGroupsOpenOneAtATime() {
        Utility.setUserType(app, "0");
        HomeActivity home = AppTestSupport.startHome();
        ActivityHomeBinding b = binding(home);
        // Opens the drawer without animation so the group headers can be clicked at once.
        b.drawerLayout.openDrawer(Gravity.START, false);

        clickOnText(home, "Services");
        idleDrawerDelay();
        assertEquals(View.VISIBLE, b.linearLayoutRecharge.getVisibility());
        assertArrow(R.drawable.ic_arrow_down_small, b.imageViewService);

        // Only one group stays open: opening Digital Gift Vouchers collapses Services and turns
        // its arrow back to the right.
        clickOnText(home, "Digital Gift Vouchers");
        idleDrawerDelay();
        assertEquals(View.GONE, b.linearLayoutRecharge.getVisibility());
        assertArrow(R.drawable.ic_arrow_right, b.imageViewService);
        assertEquals(View.VISIBLE, b.linearLayoutCardBalance.getVisibility());
        assertArrow(R.drawable.ic_arrow_down_small, b.imageViewDigitalGift);

        // Clicking an open group's header again collapses it.
        clickOnText(home, "Digital Gift Vouchers");
        idleDrawerDelay();
        assertEquals(View.GONE, b.linearLayoutCardBalance.getVisibility());
        assertArrow(R.drawable.ic_arrow_right, b.imageViewDigitalGift);
    }

    @Test
    public void drawerGroupsFollowTheUserType() {
        // Each pair is a user type and the expected visibility, as 1 or 0, of the retailer,
        // distributor and master distributor groups; for example "2" gives "100", retailer only.
        String[][] cases = {{"0", "111"}, {"3", "110"}, {"2", "100"}, {"1", "000"}};
        for (String[] c : cases) {
            Utility.setUserType(app, c[0]);
            // A fresh activity is started for each type after that type is stored, and its drawer
            // groups are read from it.
            ActivityHomeBinding b = binding(AppTestSupport.startHome());
            String shown = "" + visible(b.linearLayoutMyRetailer) + visible(b.linearLayoutMyDistributor)
                    + visible(b.linearLayoutMyMasterDistributor);
            assertEquals("user type " + c[0], c[1], shown);
        }
    }

    @Test
    public void backPopsOneScreenThenTwiceExitsFromHome() {
        HomeActivity home = AppTestSupport.startHome();
        ActivityHomeBinding b = binding(home);
        // Shortcut 16 is Recharge History, as the next assertion confirms.
        home.onClickFromHome(16);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Recharge History", b.textViewTitle.getText().toString());

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", b.textViewTitle.getText().toString());
        // Going back to home must hide both toolbar icons that the history screen had shown.
        assertEquals(View.GONE, b.imageViewSearch.getVisibility());
        assertEquals(View.GONE, b.imageViewRefresh.getVisibility());
        assertEquals(HomeFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getClass());

        // On the home screen the first Back only shows a toast, and the second one, right after
        // it, finishes the activity.
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", latestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutKeepsTheDeviceActivatedAndReturnsToLogin() {
        AppTestSupport.loginAs("ret1");
        // The activation key is read before logging out so that it can be compared afterwards.
        String key = Utility.getDeviceActiveKey(app);
        HomeActivity home = AppTestSupport.startHome();
        ((ActivityHomeBinding) binding(home)).linearLayoutLogout.performClick();
        idleDrawerDelay();

        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Log out keeps the activation key and IMEI but clears the login flag and the token.
        assertEquals(key, Utility.getDeviceActiveKey(app));
        assertEquals(AppTestSupport.IMEI, Utility.getDeviceIMEI(app));
        assertFalse(Utility.isUserLogin(app));
        assertEquals("", Utility.getToken(app));
        DatabaseHelper db = new DatabaseHelper(app);
        // Sizes can't be negative, so a sum of zero means all four local tables were emptied.
        assertEquals(0, db.getServiceList("all").size() + db.getRechargeHistoryList("").size()
                + db.getRetailerList("", "").size() + db.getPackageList().size());

        // A new LoginActivity then signs in with the same account, which must succeed without
        // activating the device again.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextMobile)).setText("ret1");
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("ret123");
        clickOnText(login, "Sign In");
        waitFor(() -> Utility.isUserLogin(app));
    }

    /**
     * The drawer rows in highlight index order; the stock history row is left out, which is why
     * its highlight index is -1.
     */
    private static View[] rowsInHighlightOrder(ActivityHomeBinding b) {
        return new View[]{b.linearLayoutHome, b.linearLayoutRecharge, b.linearLayoutMoneyTransfer,
                b.linearLayoutBillPayment, b.linearLayoutFashionLifeStyle, b.linearLayoutOnlineShopping,
                b.linearLayoutEntertainment, b.linearLayoutHotel, b.linearLayoutTravel, b.linearLayoutHealthyBeauty,
                b.linearLayoutRetail, b.linearLayoutCardBalance, b.linearLayoutAddRetailer, b.linearLayoutViewRetailer,
                b.linearLayoutAddDistributor, b.linearLayoutViewDistributor, b.linearLayoutAddMasterDistributor,
                b.linearLayoutViewMasterDistributor, b.linearLayoutRechargeHistory, b.linearLayoutBalanceHistory,
                b.linearLayoutMyMargin, b.linearLayoutBankDetails, b.linearLayoutFundTransfer,
                b.linearLayoutChangePassword, b.linearLayoutContactUs};
    }

    private static void idleDrawerDelay() {
        // Moves the main looper clock 250 ms forward so the delayed drawer actions run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    private static void assertArrow(int drawable, ImageView arrow) {
        // Compares the resource id the arrow's drawable was created from, since drawable objects
        // can't be compared directly.
        assertEquals(drawable, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    private static int visible(View view) {
        // Returns 1 or 0, so three calls join into a string such as "110".
        return view.getVisibility() == View.VISIBLE ? 1 : 0;
    }
}
