/*
 * Pays each of the five bill types end to end. setUp resets the stub server, logs in as ret1 and
 * opens the bill payment fragment through HomeActivity.onClickFromHome(3). Each test selects a
 * tab, fills that tab's form binding, picks an operator from the dialog the operator field opens,
 * and taps Pay Now. A payment is checked in several places that must agree: the balance shown on
 * screen, the balance Utility stores locally, the balance the server holds, the newest local
 * history row and the server's order status. Validation tests rely on each tap showing one toast,
 * for the first missing field.
 */
package com.norbemex.rajourirechargescom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.FragmentBillPaymentBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentElectricityBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentGasBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentInsuranceBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentLandLineBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentWaterBinding;
import com.norbemex.rajourirechargescom.model.request.RechargeHistory;
import com.norbemex.rajourirechargescom.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bill payment (electricity, gas, water, landline, insurance) through its tabs in HomeActivity,
 * paid by ret1 (balance 5000, PIN 4444) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    /**
     * Application context used to reach the local database and Utility's stored balance.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Root view of the fragment tagged BillPaymentFragment. It holds the tabs, the balance text
     * and the Pay Now button that every tab shares.
     */
    private View billView;

    @Before
    public void setUp() {
        AppTestSupport.resetServer();
        AppTestSupport.loginAs("ret1");
        HomeActivity home = AppTestSupport.startHome();
        // The fragment is looked up by tag only after idling, so that the transaction started by
        // this call has been committed.
        home.onClickFromHome(3);
        idle();
        billView = home.getSupportFragmentManager().findFragmentByTag("BillPaymentFragment").getView();
    }

    @Test
    public void electricityBillIsPaid() {
        FragmentElectricityBinding form = tab(0);
        pick(form.textViewOperator, "BSES Rajdhani");
        // fill takes text and field in pairs, so this enters the consumer number, the amount and
        // the PIN.
        fill("1100223344", form.editTextConsumerId, "500", form.editTextAmount, "4444", form.editTextPin);

        assertPaid("1100223344", "500", "BSES Rajdhani");
        // The operator field shows its prompt again, which shows that the form was cleared after
        // the payment.
        assertEquals("Select operator", form.textViewOperator.getText().toString());
    }

    @Test
    public void gasBillIsPaid() {
        FragmentGasBinding form = tab(1);
        pick(form.textViewOperator, "Indraprastha Gas");
        fill("7700112233", form.editTextConsumerId, "300", form.editTextAmount, "4444", form.editTextPin);

        assertPaid("7700112233", "300", "Indraprastha Gas");
    }

    @Test
    public void waterBillIsPaid() {
        FragmentWaterBinding form = tab(2);
        pick(form.textViewOperator, "Delhi Jal Board");
        fill("5500998877", form.editTextConsumerId, "250", form.editTextAmount, "4444", form.editTextPin);

        assertPaid("5500998877", "250", "Delhi Jal Board");
    }

    @Test
    public void landlineBillIsPaid() {
        FragmentLandLineBinding form = tab(3);
        pick(form.textViewOperator, "MTNL Delhi");
        // This operator shows the extra account field.
        assertEquals(View.VISIBLE, form.editTextOther.getVisibility());
        fill("23456789", form.editTextLandline, "011", form.editTextStdCode, "AC7788", form.editTextOther,
                "400", form.editTextAmount, "4444", form.editTextPin);

        assertPaid("23456789", "400", "MTNL Delhi");
        // The STD code is also cleared after a successful payment.
        assertEquals("", form.editTextStdCode.getText().toString());
    }

    @Test
    public void insuranceBillIsPaid() {
        FragmentInsuranceBinding form = tab(4);
        pick(form.textViewOperator, "LIC");
        form.textViewSelectBob.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 5 is June and the field shows 1985-06-15.
        dialog.updateDate(1985, 5, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1985-06-15", form.textViewSelectBob.getText().toString());
        fill("POL123456", form.editTextPolicyNumber, "1200", form.editTextAmount, "4444", form.editTextPin);

        assertPaid("POL123456", "1200", "LIC");
        // After payment the date field goes back to its prompt.
        assertEquals("Select date of birth", form.textViewSelectBob.getText().toString());
    }

    @Test
    public void landlineWithoutStdCodeOrAccountNumberToasts() {
        FragmentLandLineBinding form = tab(3);
        pick(form.textViewOperator, "MTNL Delhi");
        fill("23456789", form.editTextLandline, "400", form.editTextAmount, "4444", form.editTextPin);
        // Each assertToast taps Pay Now once and expects the toast for the first empty field;
        // filling that field moves the check on to the next one.
        assertToast("Please enter std code");

        fill("011", form.editTextStdCode);
        assertToast("Please enter Account Number");

        pick(form.textViewOperator, "MTNL Mumbai");
        // Switching operator relabels the extra field, and the toast below uses the new label.
        assertEquals("CA Number", form.editTextOther.getHint().toString());
        fill("23456789", form.editTextLandline);
        assertToast("Please enter CA Number");
        // None of the refused taps wrote a local history row.
        assertTrue(history().isEmpty());
    }

    @Test
    public void gasWithOperator49AsksForBpNumber() {
        FragmentGasBinding form = tab(1);
        pick(form.textViewOperator, "Gujarat Gas");

        // This operator relabels the consumer field as BP Number, and the toast for the empty
        // field uses that label.
        assertEquals("BP Number", form.editTextConsumerId.getHint().toString());
        fill("300", form.editTextAmount, "4444", form.editTextPin);
        assertToast("Please enter BP Number");
    }

    @Test
    public void formsToastMissingFieldsAndHideUnusedExtras() {
        FragmentElectricityBinding electricity = tab(0);
        // With nothing picked yet, the operator is the first check.
        assertToast("Please select operator");
        pick(electricity.textViewOperator, "JKPDD Jammu");
        assertToast("Please enter consumer number");
        fill("1100223344", electricity.editTextConsumerId);
        assertToast("Please enter amount");
        fill("500", electricity.editTextAmount);
        assertToast("Please enter pin");

        FragmentInsuranceBinding insurance = tab(4);
        pick(insurance.textViewOperator, "HDFC Life");
        fill("POL1", insurance.editTextPolicyNumber, "100", insurance.editTextAmount, "4444", insurance.editTextPin);
        // With policy, amount and PIN filled, the missing date of birth is the only thing left to
        // report.
        assertToast("Please select date of birth");

        FragmentLandLineBinding landline = tab(3);
        pick(landline.textViewOperator, "MTNL Delhi");
        // Picking an operator without the extra field, after one that has it, hides both
        // editTextOther and viewOther again.
        pick(landline.textViewOperator, "BSNL Landline");
        assertEquals(View.GONE, landline.editTextOther.getVisibility());
        assertEquals(View.GONE, landline.viewOther.getVisibility());
    }

    @Test
    public void refusedPaymentKeepsTheForm() {
        FragmentWaterBinding form = tab(2);
        pick(form.textViewOperator, "PHE Jammu");
        // 9000 is more than ret1's balance of 5000, so the server refuses the payment.
        fill("5500998877", form.editTextConsumerId, "9000", form.editTextAmount, "4444", form.editTextPin);
        clickPay();
        // String.valueOf keeps the wait from failing on a null toast before any toast is shown.
        AppTestSupport.waitFor(() -> String.valueOf(AppTestSupport.latestToast()).startsWith("Insufficient balance"));

        // The refused order is still stored locally as FAILED, and the entered amount stays in the
        // form.
        assertEquals("FAILED", history().get(0).getStatus());
        assertEquals("9000", form.editTextAmount.getText().toString());
        assertBalance("5000");

        // A second try with amount 100 and PIN 1234 instead of 4444. The wait ends once the toast
        // no longer starts with Insufficient.
        fill("100", form.editTextAmount, "1234", form.editTextPin);
        clickPay();
        AppTestSupport.waitFor(() -> !AppTestSupport.latestToast().startsWith("Insufficient"));
        // There is still only the one FAILED row and the operator is kept, so this try neither
        // added history nor cleared the form.
        assertEquals(1, history().size());
        assertEquals("PHE Jammu", form.textViewOperator.getText().toString());
        assertBalance("5000");
    }

    @SuppressWarnings("unchecked")
    private <T> T tab(int position) {
        FragmentBillPaymentBinding bill = AppTestSupport.binding(billView);
        bill.tabLayout.getTabAt(position).select();
        idle();
        Fragment form = bill.getFragment().getChildFragmentManager().findFragmentById(R.id.frameLayoutBillPayment);
        return (T) AppTestSupport.binding(form.getView());
    }

    private void pick(View operator, String name) {
        // The tap opens the operator list dialog, and the row whose text equals name is then
        // picked.
        operator.performClick();
        AppTestSupport.pickInLatestDialog(name);
    }

    /** Pairs of text and field. */
    private void fill(Object... pairs) {
        // Even indexes hold texts and odd indexes hold the TextViews they go into, so the array
        // must have an even length.
        for (int i = 0; i < pairs.length; i += 2) {
            ((TextView) pairs[i + 1]).setText((String) pairs[i]);
        }
    }

    private void clickPay() {
        AppTestSupport.clickOnText(billView, "Pay Now");
    }

    private void assertToast(String text) {
        clickPay();
        // clickOnText has already idled the main looper, so a toast shown on the tap can be read
        // at once without waitFor.
        assertEquals(text, AppTestSupport.latestToast());
    }

    private void assertPaid(String number, String amount, String service) {
        FragmentBillPaymentBinding bill = AppTestSupport.binding(billView);
        String before = bill.textViewBalance.getText().toString();
        clickPay();
        // A change in the balance text signals that the server's answer has been handled.
        AppTestSupport.waitFor(() -> !before.contentEquals(bill.textViewBalance.getText()));

        RechargeHistory row = history().get(0);
        assertEquals(number, row.getMobile());
        assertEquals(service, row.getService());
        assertEquals("SUCCESS", row.getStatus());
        assertEquals("SUCCESS", AppTestSupport.server().orderStatus(row.getOrderId()));
        // The expected balance is 5000 minus the bill: an amount of 500 gives 4500.
        String left = new BigDecimal("5000").subtract(new BigDecimal(amount)).toPlainString();
        assertBalance(left);
        // The on-screen text ends with the stored balance, so the screen and local storage agree.
        assertTrue(bill.textViewBalance.getText().toString().endsWith(Utility.getBalance(context)));
    }

    private void assertBalance(String expected) {
        // compareTo is used instead of equals so that scale is ignored: 4500 and 4500.00 compare
        // as equal.
        assertEquals(0, new BigDecimal(expected).compareTo(new BigDecimal(Utility.getBalance(context))));
        assertEquals(0, new BigDecimal(expected).compareTo(new BigDecimal(AppTestSupport.server().balanceOf("ret1"))));
    }

    private List<RechargeHistory> history() {
        // An empty search returns every row newest first, so get(0) is the latest payment.
        return new DatabaseHelper(context).getRechargeHistoryList("");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
