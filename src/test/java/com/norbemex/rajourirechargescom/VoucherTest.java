/*
 * Robolectric tests that drive HomeActivity's money transfer, gift voucher and card balance
 * screens. They check the toasts, the state of the form afterwards, the stub server's balance and
 * orders, and the history rows the app stores locally. Each test reaches a screen by a home
 * shortcut number (open) or by a drawer sub-item (fromDrawer), takes that fragment's view binding,
 * fills the fields and clicks a button found by its text. Where the app answers asynchronously,
 * the test waits for a visible change before asserting. History is reread from DatabaseHelper on
 * every call, and row 0 is taken as the latest order.
 */
package com.norbemex.rajourirechargescom;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.adapter.RechargeHistoryAdapter;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.FragmentCardBalanceBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentDigitalGiftVoucherBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentMoneyTransferBinding;
import com.norbemex.rajourirechargescom.model.request.RechargeHistory;
import com.norbemex.rajourirechargescom.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Money transfer, the gift voucher categories and card balance, driven through HomeActivity as
 * ret1 (PIN 4444, balance 5000).
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
        AppTestSupport.loginAs("ret1");
        home = AppTestSupport.startHome();
    }

    @Test
    public void transferSucceedsAndHistoryRowShowsTheAccount() {
        FragmentMoneyTransferBinding b = AppTestSupport.binding(open(2).getView());
        fillTransfer(b, "100", "4444");
        AppTestSupport.clickOnText(b.getRoot(), "Transfer Now");

        // The bank label going back to its prompt shows that the form was cleared after success,
        // so the toast and the empty account field are checked only after it. contentEquals is
        // needed because getText() returns a CharSequence.
        AppTestSupport.waitFor(() -> "Select bank".contentEquals(b.textViewBank.getText()));
        assertEquals("SBI Rs 100.00 for 9876500001 successful", AppTestSupport.latestToast());
        assertEquals(0, b.editTextAccountNumber.length());
        // assertEquals compares the two objects, so the balance the app caches must match the
        // server's value in type and formatting, not only in amount.
        assertEquals(AppTestSupport.server().balanceOf("ret1"), Utility.getBalance(context));

        ArrayList<RechargeHistory> rows = history();
        assertEquals("Ravi Kumar", rows.get(0).getBeneficiaryName());
        // The adapter is built and bound directly, with a FrameLayout as parent and view type 0,
        // so the row layout is checked without a RecyclerView on screen; a transfer row must show
        // both the account label and the account number.
        RecyclerView.Adapter adapter = new RechargeHistoryAdapter(home, rows);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(home), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.labelBankAccount).getVisibility());
        assertEquals("123456789012", ((TextView) holder.itemView.findViewById(R.id.textViewBankAccount)).getText().toString());
    }

    @Test
    public void eachVoucherCategoryListsOnlyItsBrandsAndAPurchaseIssuesACard() {
        // Indexed by shortcut - 4: shortcut 4 gives Myntra, 5 gives Amazon Pay, and so on up to 9,
        // which gives Apollo Pharmacy. Comparing with a one-item list also proves that no brand of
        // another category appears.
        String[] brands = {"Myntra", "Amazon Pay", "BookMyShow", "Taj Hotels", "MakeMyTrip", "Apollo Pharmacy"};
        for (int shortcut = 4; shortcut <= 9; shortcut++) {
            assertEquals(List.of(brands[shortcut - 4]), brandsListed(open(shortcut)));
        }
        assertEquals(List.of("Big Bazaar"), brandsListed(fromDrawer(7)));

        String card = buyVoucher(4, "Myntra");

        assertEquals("Gift card " + card + " of Rs 500.00 sent to 9876500001", AppTestSupport.latestToast());
        FragmentDigitalGiftVoucherBinding b = AppTestSupport.binding(top().getView());
        assertEquals(AppTestSupport.latestToast(), b.textViewResult.getText().toString());
        assertEquals("SUCCESS", history().get(0).getStatus());
        assertEquals("90", history().get(0).getOperatorId());
    }

    @Test
    public void cardBalanceShowsTheBoughtValueAndTheRefusalOfAnUnknownCard() {
        String card = buyVoucher(8, "MakeMyTrip");
        FragmentCardBalanceBinding b = AppTestSupport.binding(fromDrawer(8).getView());

        b.editTextCardNumber.setText(card);
        AppTestSupport.clickOnText(b.getRoot(), "Check Balance");
        // The wait ends once any balance text is shown, and then the exact value is checked: a 500
        // purchase must read back as the rupee sign followed by 500.00.
        AppTestSupport.waitFor(() -> b.textViewBalance.length() > 0);
        assertEquals("Balance: " + context.getString(R.string.rupee) + "500.00", b.textViewBalance.getText().toString());

        b.editTextCardNumber.setText("1234");
        AppTestSupport.clickOnText(b.getRoot(), "Check Balance");
        // Waiting for the text to empty proves that a refused check clears the 500.00 left from
        // the first card instead of keeping it.
        AppTestSupport.waitFor(() -> b.textViewBalance.length() == 0);
        assertEquals("Card 1234 is not a valid gift card", AppTestSupport.latestToast());
    }

    /* rules behind these screens */

    @Test
    public void emptyFieldsToastInOrderAndSendNothing() {
        // Each step fills only the field named by the previous toast, so the next toast proves the
        // order of the checks: bank, mobile, account, beneficiary, amount, then PIN.
        FragmentMoneyTransferBinding t = AppTestSupport.binding(open(2).getView());
        expectToast(t.getRoot(), "Transfer Now", "Please select bank");
        t.textViewBank.performClick();
        AppTestSupport.pickInLatestDialog("SBI");
        expectToast(t.getRoot(), "Transfer Now", "Please enter mobile number");
        t.editTextMobile.setText("9876500001");
        expectToast(t.getRoot(), "Transfer Now", "Please enter account number");
        t.editTextAccountNumber.setText("123456789012");
        expectToast(t.getRoot(), "Transfer Now", "Please enter beneficiary name");
        t.editTextBeneficiaryName.setText("Ravi Kumar");
        expectToast(t.getRoot(), "Transfer Now", "Please enter amount");
        t.editTextAmount.setText("100");
        expectToast(t.getRoot(), "Transfer Now", "Please enter pin");

        FragmentDigitalGiftVoucherBinding v = AppTestSupport.binding(open(5).getView());
        expectToast(v.getRoot(), "Buy Now", "Please select brand");
        v.textViewBrand.performClick();
        AppTestSupport.pickInLatestDialog("Amazon Pay");
        expectToast(v.getRoot(), "Buy Now", "Please enter amount");
        v.editTextAmount.setText("500");
        expectToast(v.getRoot(), "Buy Now", "Please enter mobile number");
        v.editTextMobile.setText("9876500001");
        expectToast(v.getRoot(), "Buy Now", "Please enter pin");

        FragmentCardBalanceBinding c = AppTestSupport.binding(fromDrawer(8).getView());
        expectToast(c.getRoot(), "Check Balance", "Please enter card number");

        // No order "1" may exist on the server once all these clicks are done; the test takes this
        // to mean that no click sent a request.
        assertNull(AppTestSupport.server().orderStatus("1"));
    }

    @Test
    public void refusedTransferKeepsTheFormAndRecordsOnlyAnOrderTheServerMade() {
        FragmentMoneyTransferBinding b = AppTestSupport.binding(open(2).getView());

        // PIN 1234 against ret1's 4444 must be refused and leave no history row.
        fillTransfer(b, "100", "1234");
        AppTestSupport.clickOnText(b.getRoot(), "Transfer Now");
        AppTestSupport.waitFor(() -> "Wrong PIN".equals(AppTestSupport.latestToast()));
        assertTrue(history().isEmpty());

        // 9000 exceeds ret1's 5000, so this time a FAILED order is recorded with the balance in
        // the toast; the wait on history ends when that row is stored.
        b.editTextAmount.setText("9000");
        b.editTextPin.setText("4444");
        AppTestSupport.clickOnText(b.getRoot(), "Transfer Now");
        AppTestSupport.waitFor(() -> !history().isEmpty());
        assertEquals("Insufficient balance: Rs 5000.00 available", AppTestSupport.latestToast());
        assertEquals("FAILED", history().get(0).getStatus());
        assertEquals("123456789012", history().get(0).getBeneficiaryAccountNumber());
        // After the refusal the form keeps the bank and the account, and the server balance stays
        // at 5000.00 because nothing was debited.
        assertEquals("SBI", b.textViewBank.getText().toString());
        assertEquals("123456789012", b.editTextAccountNumber.getText().toString());
        assertEquals("5000.00", AppTestSupport.server().balanceOf("ret1"));
    }

    /* helpers */

    private Fragment open(int shortcut) {
        // The main looper is idled so that the fragment transaction commits before top() reads the
        // container; without it, top() could return the previous fragment or null.
        home.onClickFromHome(shortcut);
        shadowOf(Looper.getMainLooper()).idle();
        return top();
    }

    /** Digital Gift Vouchers > sub-item, which opens after the drawer's 200 ms delay. */
    private Fragment fromDrawer(int subPosition) {
        home.onClickNavigationItem(3, subPosition);
        // 300 ms leaves 100 ms of margin past that delay; idle() alone would not run a task posted
        // for later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return top();
    }

    private Fragment top() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private List<String> brandsListed(Fragment fragment) {
        FragmentDigitalGiftVoucherBinding b = AppTestSupport.binding(fragment.getView());
        // Opening the brand picker and reading the ListView the search dialog puts under
        // android.R.id.list gives exactly the titles offered.
        b.textViewBrand.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(list.getAdapter().getItem(i).toString());
        }
        ShadowDialog.getLatestDialog().dismiss();
        return titles;
    }

    /** Buys a 500 voucher of that brand and returns the card number the history records. */
    private String buyVoucher(int shortcut, String brand) {
        FragmentDigitalGiftVoucherBinding b = AppTestSupport.binding(open(shortcut).getView());
        b.textViewBrand.performClick();
        AppTestSupport.pickInLatestDialog(brand);
        b.editTextAmount.setText("500");
        b.editTextMobile.setText("9876500001");
        b.editTextPin.setText("4444");
        AppTestSupport.clickOnText(b.getRoot(), "Buy Now");
        // Waits for the result text so that the purchase's history row is stored before row 0 is
        // read.
        AppTestSupport.waitFor(() -> b.textViewResult.length() > 0);
        return history().get(0).getTransId();
    }

    private void fillTransfer(FragmentMoneyTransferBinding b, String amount, String pin) {
        b.textViewBank.performClick();
        AppTestSupport.pickInLatestDialog("SBI");
        b.editTextMobile.setText("9876500001");
        b.editTextAccountNumber.setText("123456789012");
        b.editTextBeneficiaryName.setText("Ravi Kumar");
        b.editTextAmount.setText(amount);
        b.editTextPin.setText(pin);
    }

    private void expectToast(View root, String button, String toast) {
        // There is no wait here: the validation toast must already be shown when the click
        // returns, so these checks are expected to run synchronously on the click.
        AppTestSupport.clickOnText(root, button);
        assertEquals(toast, AppTestSupport.latestToast());
    }

    private ArrayList<RechargeHistory> history() {
        return new DatabaseHelper(context).getRechargeHistoryList("");
    }
}
