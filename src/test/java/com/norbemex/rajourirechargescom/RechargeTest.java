/*
 * Drives the recharge screen as ret1 through its mobile, DTH and postpaid tabs, checking each
 * result on the form, in the toast, in the stored balance, in the local history table and on the
 * server. setUp opens shortcut 1 and waits for the first tab's child fragment; tab() looks the
 * current tab up again on every call, so helpers keep working after a tab switch. Forms are filled
 * through data bindings, and operators and circles are picked by text from dialogs. Money is
 * compared with BigDecimal because the app and the server format amounts differently.
 */
package com.norbemex.rajourirechargescom;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.activity.OffersActivity;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.FragmentDthBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentHomeBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentMobileBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentPostpaidBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentRechargeBinding;
import com.norbemex.rajourirechargescom.model.request.RechargeHistory;
import com.norbemex.rajourirechargescom.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mobile (with offers), DTH and postpaid recharges as ret1 (balance 5000, PIN 4444) drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
        AppTestSupport.loginAs("ret1");
        home = AppTestSupport.startHome();
        // Clears the activities started so far, so the offers tests see only the launch of
        // OffersActivity, or nothing at all.
        shadowOf(home).clearNextStartedActivities();
        home.onClickFromHome(1);
        // The tab fragment is attached after the transaction runs, so tab() is polled until it
        // exists.
        AppTestSupport.waitFor(() -> tab() != null);
    }

    @Test
    public void mobileRechargeSucceedsAndBalanceDrops() {
        FragmentMobileBinding form = mobileForm("Airtel", "Delhi", "199");

        rechargeNow();

        // The operator label falls back to "Select operator" only after a successful recharge,
        // which is the signal that the call has finished.
        AppTestSupport.waitFor(() -> form.textViewOperator.getText().toString().equals("Select operator"));
        // 5000 - 199 = 4801, and it must match both on the device and on the server.
        assertMoney("4801", Utility.getBalance(context));
        assertMoney("4801", AppTestSupport.server().balanceOf("ret1"));
        // The balance label has a prefix before the amount, so only its ending is compared.
        assertTrue(recharge().textViewBalance.getText().toString().endsWith(Utility.getBalance(context)));
        assertEquals("Airtel Rs 199.00 for 9876543210 successful", AppTestSupport.latestToast());
        assertEquals("Select circle", form.textViewCircle.getText().toString());
        assertEquals("", form.editTextAmount.getText().toString());
        RechargeHistory order = history().get(0);
        assertEquals("SUCCESS", order.getStatus());
        assertEquals("9876543210", order.getMobile());

        home.onBackPressed();
        AppTestSupport.waitFor(() -> true);
        FragmentHomeBinding homeScreen = AppTestSupport.binding(home.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView());
        // The home screen shows the new balance after the rupee sign.
        assertEquals(context.getString(R.string.rupee) + Utility.getBalance(context), homeScreen.textViewBalance.getText().toString());
    }

    @Test
    public void offerFillsAmount() {
        FragmentMobileBinding form = mobileForm("Airtel", "Delhi", "");

        AppTestSupport.clickOnText(tab().getView(), "View Offers");

        // View Offers starts OffersActivity for a result, and its intent is reused to build that
        // activity here.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        OffersActivity offers = Robolectric.buildActivity(OffersActivity.class, request.intent).setup().get();
        AppTestSupport.waitFor(() -> offers.findViewById(R.id.cardView) != null);
        AppTestSupport.clickOnText(offers, context.getString(R.string.rupee) + "719");
        assertTrue(offers.isFinishing());
        // Passes the offer's result back to home by hand, the step that fills in the amount field.
        shadowOf(home).receiveResult(request.intent, shadowOf(offers).getResultCode(), shadowOf(offers).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(offers).getResultCode());
        assertEquals("719", form.editTextAmount.getText().toString());
    }

    @Test
    public void rechargeOverBalanceFailsWithServerTextAndFormStays() {
        // 6000 is more than the 5000 balance, so the server refuses the recharge.
        FragmentMobileBinding form = mobileForm("Jio", "Mumbai", "6000");

        rechargeNow();

        // The failed order is still written locally, so waiting for a history row shows that the
        // answer has arrived.
        AppTestSupport.waitFor(() -> !history().isEmpty());
        assertTrue(AppTestSupport.latestToast().startsWith("Insufficient balance: Rs 5000"));
        // After a failure every input stays, PIN included, so the user can try again.
        assertEquals("Jio", form.textViewOperator.getText().toString());
        assertEquals("6000", form.editTextAmount.getText().toString());
        assertEquals("4444", form.editTextPin.getText().toString());
        assertEquals("FAILED", history().get(0).getStatus());
        assertEquals("FAILED", AppTestSupport.server().orderStatus(history().get(0).getOrderId()));
        // A refused recharge takes nothing from the server balance.
        assertMoney("5000", AppTestSupport.server().balanceOf("ret1"));
    }

    @Test
    public void missingFieldsToast() {
        FragmentMobileBinding form = AppTestSupport.binding(tab().getView());

        // Fields are checked in a fixed order: operator, circle, mobile, amount, then PIN; each
        // attempt shows the toast for the first field that is missing.
        assertToastOnRecharge("Please select operator");
        form.textViewOperator.performClick();
        AppTestSupport.pickInLatestDialog("Vi");
        assertToastOnRecharge("Please select circle");
        form.textViewCircle.performClick();
        AppTestSupport.pickInLatestDialog("Karnataka");
        assertToastOnRecharge("Please enter mobile number");
        form.editTextMobile.setText("9876543210");
        assertToastOnRecharge("Please enter amount");
        form.editTextAmount.setText("10");
        assertToastOnRecharge("Please enter pin");
        // Failing the field checks sends nothing, so no history row is written.
        assertTrue(history().isEmpty());
    }

    @Test
    public void dthRechargeSucceeds() {
        // Tab 1 is DTH; it takes a customer id in place of a mobile number.
        FragmentDthBinding form = AppTestSupport.binding(selectTab(1).getView());
        form.textViewOperator.performClick();
        AppTestSupport.pickInLatestDialog("Tata Play");
        form.editTextCustomerId.setText("1234567890");
        form.editTextAmount.setText("350");
        form.editTextPin.setText("4444");

        rechargeNow();

        AppTestSupport.waitFor(() -> form.editTextCustomerId.getText().toString().isEmpty());
        // 5000 - 350 = 4650.
        assertMoney("4650", AppTestSupport.server().balanceOf("ret1"));
        assertEquals("Tata Play", history().get(0).getService());
    }

    @Test
    public void postpaidRechargeSucceeds() {
        // Tab 2 is postpaid.
        FragmentPostpaidBinding form = AppTestSupport.binding(selectTab(2).getView());
        form.textViewOperator.performClick();
        AppTestSupport.pickInLatestDialog("Jio Postpaid");
        form.editTextMobile.setText("9812345678");
        form.editTextAmount.setText("500");
        form.editTextPin.setText("4444");

        rechargeNow();

        AppTestSupport.waitFor(() -> form.editTextMobile.getText().toString().isEmpty());
        // 5000 - 500 = 4500.
        assertMoney("4500", Utility.getBalance(context));
        assertEquals("Jio Postpaid", history().get(0).getService());
    }

    @Test
    public void pendingIsRecordedAndRefusalWithoutOrderIsNot() {
        FragmentMobileBinding form = mobileForm("BSNL", "Delhi", "100");
        rechargeNow();
        AppTestSupport.waitFor(() -> form.editTextAmount.getText().toString().isEmpty());
        // A BSNL recharge stays PENDING but still takes the 100 at once: 5000 - 100 = 4900.
        assertEquals("PENDING", history().get(0).getStatus());
        assertMoney("4900", Utility.getBalance(context));

        // The same form is filled again, now with a wrong PIN.
        mobileForm("Airtel", "Delhi", "100").editTextPin.setText("1234");
        rechargeNow();
        AppTestSupport.waitFor(() -> "Wrong PIN".equals(AppTestSupport.latestToast()));
        // A refusal that carries no order adds no history row, and the form keeps its values.
        assertEquals(1, history().size());
        assertEquals("Airtel", form.textViewOperator.getText().toString());
    }

    @Test
    public void offersNeedAnOperatorAndToastWhenNoneMatch() {
        // Without an operator, View Offers shows a toast and starts no activity.
        AppTestSupport.clickOnText(tab().getView(), "View Offers");
        assertEquals("Please select operator", AppTestSupport.latestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        mobileForm("Vi", "Delhi", "");
        AppTestSupport.clickOnText(tab().getView(), "View Offers");
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        Robolectric.buildActivity(OffersActivity.class, request.intent).setup();
        // With Vi in Delhi the offers screen opens but finds no matching offer and says so in a
        // toast.
        AppTestSupport.waitFor(() -> "No offers for this operator and circle".equals(AppTestSupport.latestToast()));
    }

    /**
     * Fills the current mobile tab; the mobile number and PIN 4444 are fixed, and an empty amount
     * leaves that field blank.
     */
    private FragmentMobileBinding mobileForm(String operator, String circle, String amount) {
        FragmentMobileBinding form = AppTestSupport.binding(tab().getView());
        form.textViewOperator.performClick();
        AppTestSupport.pickInLatestDialog(operator);
        form.textViewCircle.performClick();
        AppTestSupport.pickInLatestDialog(circle);
        form.editTextMobile.setText("9876543210");
        form.editTextAmount.setText(amount);
        form.editTextPin.setText("4444");
        return form;
    }

    private void assertToastOnRecharge(String text) {
        rechargeNow();
        // The field checks run at once on click, so the toast is read right away without waiting.
        assertEquals(text, AppTestSupport.latestToast());
    }

    private void rechargeNow() {
        AppTestSupport.clickOnText(tab().getView(), "Recharge Now");
    }

    private Fragment selectTab(int position) {
        recharge().tabLayout.getTabAt(position).select();
        // Waits until the new tab's view exists and the mobile tab is no longer current, since the
        // switch finishes later.
        AppTestSupport.waitFor(() -> tab().getView() != null && !tab().getClass().getSimpleName().startsWith("Mobile"));
        return tab();
    }

    private FragmentRechargeBinding recharge() {
        return AppTestSupport.binding(home.getSupportFragmentManager().findFragmentByTag("RechargeFragment").getView());
    }

    private Fragment tab() {
        Fragment recharge = home.getSupportFragmentManager().findFragmentByTag("RechargeFragment");
        // Returns null while RechargeFragment has not been added yet, which lets setUp poll for
        // it.
        return recharge == null ? null : recharge.getChildFragmentManager().findFragmentById(R.id.frameLayoutRecharge);
    }

    private List<RechargeHistory> history() {
        // An empty filter reads every row, newest first, so get(0) is the latest recharge.
        return new DatabaseHelper(context).getRechargeHistoryList("");
    }

    private static void assertMoney(String expected, String actual) {
        // compareTo ignores scale, so "4801" equals "4801.00", which equals would not accept.
        assertEquals(0, new BigDecimal(expected).compareTo(new BigDecimal(actual)));
    }
}
