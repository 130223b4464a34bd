/*
 * Drives the real HomeActivity under Robolectric against a test server, checking the home balances
 * and the account screens end to end and then the validation rules behind them. Each test resets
 * the server, signs in as ret1 and starts home, so no state carries over between tests. Screens
 * are opened through the activity's click methods, and the main looper is idled so fragment
 * changes settle. Tests wait on a condition because answers come back from QueryManager's
 * background thread. The helpers at the bottom read the top fragment, fill forms in field-text
 * pairs and lay out lists so their rows can be read.
 */
package com.norbemex.rajourirechargescom;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.activity.LoginActivity;
import com.norbemex.rajourirechargescom.databinding.ActivityLoginBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentChangePasswordBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentFundRequestBinding;
import com.norbemex.rajourirechargescom.databinding.FragmentHomeBinding;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's balances and the account screens (my margin, bank details, fund request,
 * change password / PIN, reset PIN, contact us), driven inside HomeActivity as ret1.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced in homeCardsFollowTheUserType each time it signs in as another user.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // The server is reset before sign-in so counts and PINs from an earlier test don't leak
        // in. ret1's PIN starts at 4444, as the change tests assert.
        AppTestSupport.resetServer();
        AppTestSupport.loginAs("ret1");
        home = AppTestSupport.startHome();
    }

    @Test
    public void homeShowsLoginBalancesAndRefreshShowsTheServers() {
        FragmentHomeBinding binding = AppTestSupport.binding(top().getView());
        String rupee = context.getString(R.string.rupee);
        // The balance shown is the rupee string followed directly by the server's balance text.
        assertEquals(rupee + AppTestSupport.server().balanceOf("ret1"), binding.textViewBalance.getText().toString());
        assertEquals(rupee + AppTestSupport.server().commissionOf("ret1"), binding.textViewCommissionBalance.getText().toString());

        // The recharge is posted directly rather than through the UI, so the server balance
        // changes while the screen still shows the old value.
        post("recharge.php", "9876500001", "1", "100", "4444", "Delhi", "", "");
        String balance = rupee + AppTestSupport.server().balanceOf("ret1");
        // Proves the screen is stale, so a match after the refresh click can only come from the
        // refresh.
        assertNotEquals(balance, binding.textViewBalance.getText().toString());
        binding.imageViewRefresh.performClick();

        AppTestSupport.waitFor(() -> balance.equals(binding.textViewBalance.getText().toString()));
        assertEquals(rupee + AppTestSupport.server().commissionOf("ret1"), binding.textViewCommissionBalance.getText().toString());
        // The refresh also stores the new balance in preferences, where Utility.getBalance reads
        // it.
        assertEquals(AppTestSupport.server().balanceOf("ret1"), Utility.getBalance(context));
    }

    @Test
    public void myMarginListsEachServiceFromTheHomeShortcut() {
        AppTestSupport.clickOnText(top().getView(), "My Margin");

        assertEquals("My Margin", ((TextView) home.findViewById(R.id.textViewTitle)).getText().toString());
        // The rows come from the margin answer, so the list stays empty until that answer arrives.
        AppTestSupport.waitFor(() -> !column(R.id.textViewService).isEmpty());
        List<String> services = column(R.id.textViewService);
        // Checks the first row's three columns together: service, type, and the margin with a
        // percent sign.
        assertEquals(Arrays.asList("Airtel", "mobile", "2.00%"), Arrays.asList(services.get(0),
                column(R.id.textViewType).get(0), column(R.id.textViewMargin).get(0)));
        // The Vi row is found by name, since this test fixes the position of the first row only.
        assertEquals("2.50%", column(R.id.textViewMargin).get(services.indexOf("Vi")));
    }

    @Test
    public void bankDetailsListTheAccountsToPayInto() {
        home.onClickFromHome(20);
        // Idling runs the posted fragment change, so top() finds the new screen.
        shadowOf(Looper.getMainLooper()).idle();

        AppTestSupport.waitFor(() -> column(R.id.textViewBankName).size() == 2);
        assertEquals(Arrays.asList("J&K Bank", "State Bank of India"), column(R.id.textViewBankName));
        assertEquals(Arrays.asList("JAKA0RAJOUR", "SBIN0001234"), column(R.id.textViewIfsc));
    }

    @Test
    public void fundRequestIsRecordedAndClearsTheForm() {
        FragmentFundRequestBinding form = openFundRequest();
        // Every field gets a valid value, and 4444 is ret1's PIN after the reset.
        fill(form.editTextAmount, "500", form.editTextBankName, "J&K Bank", form.editTextReferenceNo, "UTR123", form.editTextPin, "4444");

        AppTestSupport.clickOnText(top().getView(), "Send Request");

        // The toast shows the amount with two decimals, so 500 appears as 500.00.
        AppTestSupport.waitFor(() -> "Fund request of Rs 500.00 sent to dist1".equals(AppTestSupport.latestToast()));
        assertEquals(1, AppTestSupport.server().fundRequestsOf("ret1"));
        // The three fields are joined, so one empty string proves all three were cleared. The bank
        // name is not part of this check.
        assertEquals("", form.editTextAmount.getText().toString() + form.editTextReferenceNo.getText() + form.editTextPin.getText());
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() {
        FragmentChangePasswordBinding form = openChangePassword();
        fill(form.editTextOldPassword, "ret123", form.editTextNewPassword, "ret456", form.editTextReEnterPassword, "ret456");

        AppTestSupport.clickOnText(top().getView(), "Change Password");

        AppTestSupport.waitFor(() -> "Password changed".equals(AppTestSupport.latestToast()));
        assertEquals("", form.editTextOldPassword.getText().toString());
        // The old password must now fail. The token is read only after that failure, so it is the
        // one the new sign-in must replace.
        signIn("ret123");
        AppTestSupport.waitFor(() -> "Invalid username or password".equals(AppTestSupport.latestToast()));
        String token = Utility.getToken(context);
        signIn("ret456");
        // A changed token is the proof that sign-in with the new password succeeded.
        AppTestSupport.waitFor(() -> !token.equals(Utility.getToken(context)));
    }

    @Test
    public void changedPinIsTheServersPin() {
        FragmentChangePasswordBinding form = openChangePassword();
        fill(form.editTextOldPin, "4444", form.editTextNewPin, "5678", form.editTextReEnterPin, "5678");

        AppTestSupport.clickOnText(top().getView(), "Change PIN");

        AppTestSupport.waitFor(() -> "PIN changed".equals(AppTestSupport.latestToast()));
        // Read from the server rather than the screen, so the change is proven to be saved.
        assertEquals("5678", AppTestSupport.server().pinOf("ret1"));
        assertEquals("", form.editTextOldPin.getText().toString());
    }

    @Test
    public void resetPinAnswersWithTheNewPin() {
        openChangePassword();

        AppTestSupport.clickOnText(top().getView(), "Reset PIN");

        // The new PIN isn't known in advance, so the wait matches only the prefix. String.valueOf
        // turns a missing toast into "null" instead of throwing.
        AppTestSupport.waitFor(() -> String.valueOf(AppTestSupport.latestToast()).startsWith("Your new PIN is "));
        // Then the whole text must name exactly the PIN the server now holds.
        assertEquals("Your new PIN is " + AppTestSupport.server().pinOf("ret1"), AppTestSupport.latestToast());
    }

    @Test
    public void contactUsShowsTheContactDetails() {
        home.onClickNavigationItem(14, 0);
        // Idles 200 ms of looper time so delayed posts run, then runs whatever they queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Contact Us", ((TextView) home.findViewById(R.id.textViewTitle)).getText().toString());
        // Every text in the screen's view tree is collected, so each detail may sit anywhere in
        // the layout.
        List<String> texts = texts(top().getView(), new ArrayList<>());
        assertTrue(texts.contains(context.getString(R.string.contact_us_phone)));
        assertTrue(texts.contains(context.getString(R.string.contact_us_email)));
        assertTrue(texts.contains(context.getString(R.string.contact_us_address)));
    }

    /* rules behind these screens */

    @Test
    public void homeCardsFollowTheUserType() {
        // ret1 sees none of the three cards, which are listed as retailer, distributor and master
        // distributor.
        assertEquals("GONE GONE GONE", cards());
        // Each higher user type shows one more card, from dist1 with only the retailer card up to
        // admin with all three.
        for (String[] user : new String[][]{{"dist1", "VISIBLE GONE GONE"}, {"md1", "VISIBLE VISIBLE GONE"},
                {"admin", "VISIBLE VISIBLE VISIBLE"}}) {
            home.onClickNavigationItem(15, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            AppTestSupport.loginAs(user[0]);
            home = AppTestSupport.startHome();
            // The user name is the assertion message, so a failure says which login showed the
            // wrong cards.
            assertEquals(user[0], user[1], cards());
        }
    }

    @Test
    public void fundRequestToastsEachEmptyFieldAndAWrongPin() {
        FragmentFundRequestBinding form = openFundRequest();
        String[] toasts = {"Please enter amount", "Please enter bank name", "Please enter reference number", "Please enter pin"};
        EditText[] fields = {form.editTextAmount, form.editTextBankName, form.editTextReferenceNo, form.editTextPin};
        // Each click toasts the first empty field, and that field is then filled. The four toasts
        // therefore come in the order amount, bank name, reference number, PIN.
        for (int i = 0; i < fields.length; i++) {
            AppTestSupport.clickOnText(top().getView(), "Send Request");
            assertEquals(toasts[i], AppTestSupport.latestToast());
            // Every field gets "500" except the PIN, which gets 1234 instead of ret1's 4444, so
            // the last send reaches the server and is refused there.
            fields[i].setText(i == 3 ? "1234" : "500");
        }

        AppTestSupport.clickOnText(top().getView(), "Send Request");

        AppTestSupport.waitFor(() -> "Wrong PIN".equals(AppTestSupport.latestToast()));
        // The refused send records no request and leaves the form as typed.
        assertEquals(0, AppTestSupport.server().fundRequestsOf("ret1"));
        assertEquals("500", form.editTextAmount.getText().toString());
    }

    @Test
    public void changeFormsToastEachEmptyFieldAndMismatch() {
        FragmentChangePasswordBinding form = openChangePassword();
        EditText[][] fields = {{form.editTextOldPassword, form.editTextNewPassword, form.editTextReEnterPassword},
                {form.editTextOldPin, form.editTextNewPin, form.editTextReEnterPin}};
        String[][] toasts = {{"Please enter old password", "Please enter new password", "Please enter Re-Enter password", "Re enter password does not match"},
                {"Please enter old pin", "Please enter new pin", "Please enter Re-Enter pin", "Re enter pin does not match"}};
        String[] buttons = {"Change Password", "Change PIN"};
        // Both forms go through the same four clicks. First the old field is empty and toasts,
        // then it is set to 1111. Next the new field is empty and toasts, then it becomes 1111.
        // Then the re-enter field toasts and becomes 9999. On the fourth click, 1111 and 9999
        // differ, so the mismatch toasts.
        for (int which = 0; which < 2; which++) {
            for (int i = 0; i < 4; i++) {
                AppTestSupport.clickOnText(top().getView(), buttons[which]);
                assertEquals(toasts[which][i], AppTestSupport.latestToast());
                if (i < 3) fields[which][i].setText(i == 2 ? "9999" : "1111");
            }
        }
        // The PIN is still 4444 after all eight clicks.
        assertEquals("4444", AppTestSupport.server().pinOf("ret1"));
    }

    @Test
    public void wrongOldPasswordOrPinShowsTheServersTextAndKeepsTheForm() {
        FragmentChangePasswordBinding form = openChangePassword();
        // Both forms are filled at once. "wrong" and 1111 are old values that don't match ret1's
        // password and PIN.
        fill(form.editTextOldPassword, "wrong", form.editTextNewPassword, "ret456", form.editTextReEnterPassword, "ret456",
                form.editTextOldPin, "1111", form.editTextNewPin, "5678", form.editTextReEnterPin, "5678");

        AppTestSupport.clickOnText(top().getView(), "Change Password");
        AppTestSupport.waitFor(() -> "Old password is wrong".equals(AppTestSupport.latestToast()));
        AppTestSupport.clickOnText(top().getView(), "Change PIN");
        AppTestSupport.waitFor(() -> "Old PIN is wrong".equals(AppTestSupport.latestToast()));

        // The joined text shows that both old fields keep what was typed after the refusals.
        assertEquals("wrong1111", form.editTextOldPassword.getText().toString() + form.editTextOldPin.getText());
        assertEquals("4444", AppTestSupport.server().pinOf("ret1"));
    }

    /* helpers */

    private Fragment top() {
        // The fragment currently in the frame layout, which each screen switch replaces.
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private FragmentFundRequestBinding openFundRequest() {
        home.onClickFromHome(21);
        shadowOf(Looper.getMainLooper()).idle();
        return AppTestSupport.binding(top().getView());
    }

    private FragmentChangePasswordBinding openChangePassword() {
        home.onClickFromHome(22);
        shadowOf(Looper.getMainLooper()).idle();
        return AppTestSupport.binding(top().getView());
    }

    /**
     * Takes pairs of field then text. An odd count throws ArrayIndexOutOfBoundsException, and a
     * non-EditText in a field slot throws ClassCastException.
     */
    private static void fill(Object... fieldsAndTexts) {
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((EditText) fieldsAndTexts[i]).setText((String) fieldsAndTexts[i + 1]);
        }
    }

    private String cards() {
        FragmentHomeBinding binding = AppTestSupport.binding(top().getView());
        // Three words in the order retailer, distributor, master distributor, matching the
        // expected strings.
        return visibility(binding.cardViewMyRetailer) + " " + visibility(binding.cardViewMyDistributor) + " "
                + visibility(binding.cardViewMyMasterDistributor);
    }

    private static String visibility(View view) {
        // Anything other than VISIBLE, INVISIBLE included, reads as GONE.
        return view.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE";
    }

    private void signIn(String password) {
        // Builds a fresh LoginActivity each time, so no typed text carries over between sign-ins.
        // The user is always ret1.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = AppTestSupport.binding(login);
        binding.editTextMobile.setText("ret1");
        binding.editTextPassword.setText(password);
        login.onClickSignIn();
    }

    /** Posts with the logged-in session, as another screen would, and waits for the answer. */
    private void post(String endpoint, String... fields) {
        // The four session fields come first, in this order, and the call's own fields follow, so
        // the body lines up the way the screens build it.
        List<String> body = new ArrayList<>(Arrays.asList(Utility.getDeviceActiveKey(context),
                Utility.getDeviceIMEI(context), Utility.getVersionCode(context), Utility.getToken(context)));
        body.addAll(Arrays.asList(fields));
        // A one-slot array lets the lambda store the answer, because a captured local must be
        // effectively final.
        String[] answer = new String[1];
        QueryManager.getInstance().postRequest(context, endpoint, Utility.dataWrapper(body), (e, response, r) -> answer[0] = response);
        // A failed request leaves the response null, so the condition stays false on failure.
        AppTestSupport.waitFor(() -> answer[0] != null);
    }

    /** The texts of one view of every row the list shows, laid out as on a phone screen. */
    private List<String> column(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = top().getView().findViewById(R.id.recyclerView);
        // An exact size of 1080 by 20000 makes the RecyclerView lay out every row that fits in
        // 20000 pixels, not just one screen's worth. At 100 pixels per row, that is up to 200
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> values = new ArrayList<>();
        // Only laid-out children are read, in screen order, so rows beyond the height would be
        // missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            values.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return values;
    }

    private static List<String> texts(View view, List<String> found) {
        // Walks the tree depth-first in child order. A TextView subclass such as EditText or
        // Button is collected and not searched further.
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
