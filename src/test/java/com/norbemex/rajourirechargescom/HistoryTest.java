/*
 * Checks the recharge, balance and stock history screens of HomeActivity against the state built
 * up on the server before each screen opens. Each test logs in, sends recharges or fund transfers
 * straight through QueryManager with the stored session, and then opens a history screen by its
 * home shortcut number: 16 is recharge history, 17 balance history and 18 stock history. The rows
 * are then read column by column from the laid-out RecyclerView. Because refresh, refund and
 * search finish asynchronously, each test polls with waitFor before it asserts. Each test also
 * compares the screen with the local DatabaseHelper table or with the server's order status.
 */
package com.norbemex.rajourirechargescom;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recharge history (list, search, refresh, refund), balance history and stock history, driven
 * through HomeActivity after payments and fund transfers posted with the app's own session.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Application context shared by DatabaseHelper, Utility and QueryManager, so session,
     * preferences and the local tables all live here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so order ids start again at 1 and balances start from the same
        // figure in every test.
        AppTestSupport.resetServer();
    }

    @Test
    public void historyListsPaymentsNewestFirst() {
        // Three payments made in this order get order ids 1, 2 and 3, and the list must show them
        // reversed: 9876500003 with order 3 comes first.
        HomeActivity home = historyAfter("9876500001 1 100", "9876500002 2 50", "9876500003 3 20");

        assertEquals(Arrays.asList("9876500003", "9876500002", "9876500001"), column(home, R.id.textViewMobile));
        assertEquals(Arrays.asList("3", "2", "1"), column(home, R.id.textViewOrderId));
        assertEquals(Arrays.asList("SUCCESS", "SUCCESS", "SUCCESS"), column(home, R.id.textViewStatus));
    }

    @Test
    public void searchFindsPaymentsByMobile() {
        HomeActivity home = historyAfter("9876500001 1 100", "9876500002 2 50");

        // The search dialog is the latest dialog shown, and its first EditText is the search
        // field.
        home.onClickSearch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A part of the number is enough: "500001" matches only 9876500001 and leaves 9876500002
        // out.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("500001");
        AppTestSupport.clickOnText(dialog.getWindow().getDecorView(), "Search");

        assertEquals(Arrays.asList("9876500001"), column(home, R.id.textViewMobile));
    }

    @Test
    public void refreshSettlesPendingRows() {
        // Both payments use operator 4, which leaves them PENDING until a refresh asks the server
        // about them.
        HomeActivity home = historyAfter("9876500004 4 100", "9876500005 4 51");
        assertEquals(Arrays.asList("PENDING", "PENDING"), column(home, R.id.textViewStatus));

        // Refresh settles the rows asynchronously, so the assertions that follow wait until no
        // PENDING text is left.
        home.onClickRefresh();

        AppTestSupport.waitFor(() -> !column(home, R.id.textViewStatus).contains("PENDING"));
        // The list is newest first, so row 0 is order 2 (amount 51), which fails, and row 1 is
        // order 1 (amount 100), which succeeds.
        assertEquals(Arrays.asList("FAILED", "SUCCESS"), column(home, R.id.textViewStatus));
        // The local table is newest first as well, so index 1 is order 1.
        assertEquals("SUCCESS", new DatabaseHelper(context).getRechargeHistoryList("").get(1).getStatus());
        assertEquals("FAILED", AppTestSupport.server().orderStatus("2"));
    }

    @Test
    public void refundMarksRowDisputed() {
        HomeActivity home = historyAfter("9876500001 1 100");

        // Refund acts on the first row, the newest payment.
        refund(home);

        // The DISPUTED status has to reach the screen, the local row and the server order.
        AppTestSupport.waitFor(() -> column(home, R.id.textViewStatus).equals(Arrays.asList("DISPUTED")));
        assertEquals("DISPUTED", new DatabaseHelper(context).getRechargeHistoryList("").get(0).getStatus());
        assertEquals("DISPUTED", AppTestSupport.server().orderStatus("1"));
    }

    @Test
    public void balanceHistoryListsTheDayAndTypeNarrowsIt() {
        AppTestSupport.loginAs("ret1");
        post("recharge.php", "9876500001", "1", "100", "4444", "Delhi", "", "");
        post("recharge.php", "9876500002", "2", "50", "4444", "Delhi", "", "");
        // Opens shortcut 17, the balance history.
        HomeActivity home = open(17);

        // Two recharges give four balance entries; the newest, a margin line for order 2, comes
        // first.
        AppTestSupport.waitFor(() -> column(home, R.id.textViewType).size() == 4);
        assertEquals("Margin on order 2", column(home, R.id.textViewDescription).get(0));

        // Yesterday is the start date, so the range still covers today's entries and the filter
        // narrows them by type alone.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        home.onClickSearch();
        Dialog filter = ShadowDialog.getLatestDialog();
        // The type field shows "All" until something else is picked, and clicking it opens a
        // picker dialog.
        AppTestSupport.clickOnText(filter.getWindow().getDecorView(), "All");
        AppTestSupport.pickInLatestDialog("Commission");
        filter.findViewById(R.id.textViewStartDate).performClick();
        pickDate(yesterday);
        AppTestSupport.clickOnText(filter.getWindow().getDecorView(), "Search");

        AppTestSupport.waitFor(() -> column(home, R.id.textViewType).size() == 2);
        // Each recharge left one commission entry, so two of the four rows are left.
        assertEquals(Arrays.asList("commission", "commission"), column(home, R.id.textViewType));

        // When the dialog opens again it must show the last start date, as yyyy-MM-dd from %tF,
        // and the last chosen type.
        home.onClickSearch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(String.format("%tF", yesterday), ((TextView) again.findViewById(R.id.textViewStartDate)).getText().toString());
        assertEquals("Commission", ((TextView) again.findViewById(R.id.textViewType)).getText().toString());
    }

    @Test
    public void stockHistoryListsFundTransfers() {
        AppTestSupport.loginAs("dist1");
        // A credit of 500 followed by a debit of 200, both sent by dist1 for ret1.
        post("addFundRetailer.php", "ret1", "500", "3333", "credit", "500");
        post("addFundRetailer.php", "ret1", "200", "3333", "debit", "200");
        HomeActivity home = open(18);

        AppTestSupport.waitFor(() -> column(home, R.id.textViewType).size() == 2);
        // Newest first: the debit row comes first, shown as coming from ret1, and the credit row
        // is shown as coming from dist1.
        assertEquals(Arrays.asList("debit", "credit"), column(home, R.id.textViewType));
        assertEquals(Arrays.asList("ret1", "dist1"), column(home, R.id.textViewFromUser));
    }

    /* rules behind these screens */

    @Test
    public void disputedRowCannotBeDisputedAgainAndIsRefundedOnRefresh() {
        HomeActivity home = historyAfter("9876500001 1 100");
        // The first refund moves the single row to DISPUTED.
        refund(home);
        AppTestSupport.waitFor(() -> column(home, R.id.textViewStatus).equals(Arrays.asList("DISPUTED")));

        // A second refund on the same row must be refused with a toast, and the row stays
        // DISPUTED.
        refund(home);
        AppTestSupport.waitFor(() -> "Order 1 is DISPUTED and cannot be disputed".equals(AppTestSupport.latestToast()));
        assertEquals("DISPUTED", new DatabaseHelper(context).getRechargeHistoryList("").get(0).getStatus());

        home.onClickRefresh();
        // After the refresh the row turns REFUNDED and its refund link is hidden.
        AppTestSupport.waitFor(() -> column(home, R.id.textViewStatus).equals(Arrays.asList("REFUNDED")));
        assertEquals(View.GONE, rows(home).get(0).findViewById(R.id.textViewRefund).getVisibility());
        // The 100 taken by the payment has come back, so ret1 ends at the starting 5000.00.
        assertEquals("5000.00", AppTestSupport.server().balanceOf("ret1"));
    }

    @Test
    public void recycledRowDropsTheAccountAndTransactionIdOfTheRowBefore() {
        AppTestSupport.loginAs("ret1");
        // Operator 80 carries a bank account and a holder name in the last two fields and has no
        // circle.
        post("recharge.php", "9876500001", "80", "100", "4444", "", "30001234", "Asha");
        // 9000 is more than what is left after the first payment, so this one fails; newest first,
        // the statuses read FAILED, then SUCCESS.
        post("recharge.php", "9876500002", "1", "9000", "4444", "Delhi", "", "");
        AppTestSupport.loginAs("ret1");
        HomeActivity home = open(16);
        assertEquals(Arrays.asList("FAILED", "SUCCESS"), column(home, R.id.textViewStatus));

        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView().findViewById(R.id.recyclerView);
        // A single holder is bound twice, first to the row with an account and then to the row
        // without, just as a recycled view would be.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals("30001234", ((TextView) holder.itemView.findViewById(R.id.textViewBankAccount)).getText().toString());
        list.getAdapter().bindViewHolder(holder, 0);

        // Binding the row without an account must hide the account label and clear the transaction
        // id left by the earlier bind.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.labelBankAccount).getVisibility());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.textViewTransId)).getText().toString());
    }

    @Test
    public void refreshWithoutNetworkSendsNothing() {
        HomeActivity home = historyAfter("9876500004 4 100");
        // Takes away the active network, so the app's connectivity check fails before any request
        // goes out.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        home.onClickRefresh();

        assertEquals(context.getString(R.string.internet_connect), AppTestSupport.latestToast());
        // The row stays PENDING both here and on the server, so refresh sent nothing.
        assertEquals(Arrays.asList("PENDING"), column(home, R.id.textViewStatus));
        assertEquals("PENDING", AppTestSupport.server().orderStatus("1"));
    }

    @Test
    public void balanceHistoryOfADownlineAccountOnly() {
        AppTestSupport.loginAs("dist1");
        post("addFundRetailer.php", "ret1", "500", "3333", "credit", "500");
        // Opened as dist1, the balance history shows only dist1's side of the transfer.
        HomeActivity home = open(17);
        AppTestSupport.waitFor(() -> column(home, R.id.textViewDescription).equals(Arrays.asList("Fund transfer to ret1")));

        // Filtering by a downline username shows that account's entries instead, here ret1's
        // receipt.
        filterByUsername(home, "ret1");
        AppTestSupport.waitFor(() -> column(home, R.id.textViewDescription).equals(Arrays.asList("Fund received from dist1")));

        filterByUsername(home, "md1");
        // md1 is refused with a toast, and the list keeps the previous result.
        AppTestSupport.waitFor(() -> "md1 is not in your downline".equals(AppTestSupport.latestToast()));
        assertEquals(Arrays.asList("Fund received from dist1"), column(home, R.id.textViewDescription));

        home.onClickSearch();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.editTextUsername)).setText("ret1");
        AppTestSupport.clickOnText(filter.getWindow().getDecorView(), "All");
        AppTestSupport.pickInLatestDialog("Commission");
        AppTestSupport.clickOnText(filter.getWindow().getDecorView(), "Search");
        // ret1 has no commission entries, so the combined filter gives a "0 entries" toast and an
        // empty list.
        AppTestSupport.waitFor(() -> "0 entries".equals(AppTestSupport.latestToast()));
        assertEquals(0, rows(home).size());
    }

    @Test
    public void stockHistoryOfADayWithoutTransfersIsEmpty() {
        AppTestSupport.loginAs("dist1");
        post("addFundRetailer.php", "ret1", "500", "3333", "credit", "500");
        HomeActivity home = open(18);
        AppTestSupport.waitFor(() -> column(home, R.id.textViewType).size() == 1);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        home.onClickSearch();
        // On stock history, search opens a start date picker and then an end date picker; both are
        // set to yesterday.
        pickDate(yesterday);
        pickDate(yesterday);

        // No transfers happened yesterday, so the list empties, while the range label shows the
        // chosen day twice.
        AppTestSupport.waitFor(() -> column(home, R.id.textViewType).isEmpty());
        String day = String.format("%tF", yesterday);
        TextView range = home.findViewById(R.id.textViewDateRange);
        assertEquals("From " + day + " to " + day, range.getText().toString());
    }

    /* helpers */

    /** Logs in as ret1, pays ("mobile operator amount") with that session, logs in again and opens the history. */
    private HomeActivity historyAfter(String... payments) {
        // Each payment string must hold exactly three space-separated tokens, or p[2] throws; PIN
        // 4444 and circle Delhi are fixed, and the account and name fields stay empty.
        AppTestSupport.loginAs("ret1");
        for (String payment : payments) {
            String[] p = payment.split(" ");
            post("recharge.php", p[0], p[1], p[2], "4444", "Delhi", "", "");
        }
        // A second login happens after the payments and before the history screen is built.
        AppTestSupport.loginAs("ret1");
        return open(16);
    }

    private HomeActivity open(int shortcut) {
        HomeActivity home = AppTestSupport.startHome();
        // Shortcut numbers match the home screen's order, for example 16 for recharge history.
        home.onClickFromHome(shortcut);
        // Runs the queued main-thread work so that the fragment transaction has been committed
        // before the caller looks for the list.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Posts with the logged-in session (key, IMEI, version, token first) and waits for the answer. */
    private void post(String endpoint, String... fields) {
        // The session values stored by the last login come first in the request body, and the
        // endpoint's own fields follow.
        List<String> body = new ArrayList<>(Arrays.asList(Utility.getDeviceActiveKey(context),
                Utility.getDeviceIMEI(context), Utility.getVersionCode(context), Utility.getToken(context)));
        body.addAll(Arrays.asList(fields));
        // A one-element array lets the lambda store the response, since it can only capture
        // effectively final locals.
        String[] answer = new String[1];
        QueryManager.getInstance().postRequest(context, endpoint, Utility.dataWrapper(body), (e, response, r) -> answer[0] = response);
        // Waits until the callback has stored a response, so the next post or screen sees this
        // request's effect.
        AppTestSupport.waitFor(() -> answer[0] != null);
    }

    private void refund(HomeActivity home) {
        // Row 0 is the newest entry, which is the one all refund tests target.
        rows(home).get(0).findViewById(R.id.textViewRefund).performClick();
    }

    private void filterByUsername(HomeActivity home, String username) {
        home.onClickSearch();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.editTextUsername)).setText(username);
        AppTestSupport.clickOnText(filter.getWindow().getDecorView(), "Search");
    }

    private void pickDate(Calendar day) {
        // Throws ClassCastException if the latest dialog is not a date picker, for example when no
        // picker has opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is what DatePickerDialog.updateDate expects, so no
        // offset is needed.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the list shows now, laid out as on a phone screen. */
    private static List<View> rows(HomeActivity home) {
        // Runs pending main-thread work first so that adapter updates from callbacks are included.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView().findViewById(R.id.recyclerView);
        // A RecyclerView attaches no children until it is measured and laid out, and a 20000 px
        // height leaves room for every row these tests create.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        // getChildCount counts only attached views, which is why the list had to be laid out
        // first.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> column(HomeActivity home, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(home)) {
            // Throws ClassCastException if the id names something other than a TextView in the
            // row.
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Depth-first and pre-order: the view itself is checked before its children, the first match
     * wins, and null comes back when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
