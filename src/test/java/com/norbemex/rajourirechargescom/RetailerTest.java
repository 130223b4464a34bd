/*
 * Drives the downline screens as a logged-in account. Each test logs in through AppTestSupport and
 * opens a screen in HomeActivity's frameLayout with onClickFromHome. It fills fields and taps
 * buttons by their text, then checks toasts, RecyclerView rows and the balances or package the
 * server now holds. Server replies arrive asynchronously, so each step that depends on one clears
 * earlier toasts and waits on a condition through AppTestSupport.waitFor. Screens opened from a
 * row are built by hand from the Intent that HomeActivity recorded, and setUp must run first so
 * each test gets a fresh database helper and server state.
 */
package com.norbemex.rajourirechargescom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.activity.LoginActivity;
import com.norbemex.rajourirechargescom.activity.RetailerItemActivity;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.ActivityLoginBinding;
import com.norbemex.rajourirechargescom.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Add and view downline accounts, and the retailer's own screen (add fund, change password, set
 * package), driven through HomeActivity and RetailerItemActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RetailerTest {

    /**
     * Shared application context, used to read the user type that logIn stores.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by startAs; every helper that reads screen() or taps refresh needs it, so startAs must
     * be the first call in each test.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // ViewRetailerFragment's refresh writes through the DatabaseHelper singleton, which would
        // keep the first test's context (and database file) for the whole run
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        // setAccessible lets the reflective write reach the field whatever its declared access.
        instance.setAccessible(true);
        // The field is static, so the target object is null; writing null leaves the next use to
        // build a helper on this test's context.
        instance.set(null, null);
        // Server accounts and balances go back to their starting values, such as dist1 at 20000.00
        // and ret1 at 5000.00, which the balance assertions below rely on.
        AppTestSupport.resetServer();
    }

    @Test
    public void addedRetailerShowsAfterRefresh() {
        startAs("dist1");
        addRetailer("ret9");

        // A newly created account starts with a zero balance on the server.
        assertEquals("0.00", AppTestSupport.server().balanceOf("ret9"));
        // After a successful create the form clears its fields, so username and pincode read
        // empty.
        assertEquals("", field(screen(), R.id.editTextUsername));
        assertEquals("", field(screen(), R.id.editTextAreaPinCode));
        home.onClickFromHome(11);
        // The list fills from the server after refresh, so the test waits for ret9 to appear
        // before reading all the rows.
        refreshUntil(() -> column(R.id.textViewUsername).contains("ret9"));
        // Before the add, dist1's list holds only ret1, so the new account appears second.
        assertEquals(Arrays.asList("ret1", "ret9"), column(R.id.textViewUsername));
        assertEquals(Arrays.asList("Basic", "Basic"), column(R.id.textViewPackage));
    }

    @Test
    public void searchNarrowsTheList() {
        startAs("dist1");
        addRetailer("ret9");
        home.onClickFromHome(11);
        refreshUntil(() -> column(R.id.textViewUsername).size() == 2);

        // Only ret1 matches "Bazar", and "9876" matches the mobile 9876543210 typed for ret9 in
        // addRetailer; an empty search lists both rows again.
        search("Bazar");
        assertEquals(Arrays.asList("ret1"), column(R.id.textViewUsername));
        search("9876");
        assertEquals(Arrays.asList("ret9"), column(R.id.textViewUsername));
        search("");
        assertEquals(2, column(R.id.textViewUsername).size());
    }

    @Test
    public void addFundMovesBalanceAndListShowsIt() {
        startAs("dist1");
        Activity item = openRetailer("ret1");
        AppTestSupport.clickOnText(item, "Select type");
        AppTestSupport.pickInLatestDialog("Credit");
        type(item, R.id.editTextAmount, "500");
        type(item, R.id.editTextPaidAmount, "500");
        type(item, R.id.editTextPin, "3333");
        // A credit of 500 takes dist1 from 20000.00 to 19500.00 and ret1 from 5000.00 to 5500.00,
        // which the server checks below confirm.
        submit(item, "Rs 500.00 moved from dist1 to ret1");

        assertEquals("19500.00", AppTestSupport.server().balanceOf("dist1"));
        assertEquals("5500.00", AppTestSupport.server().balanceOf("ret1"));
        // A successful submit resets the type label, so the same amount and PIN typed again are
        // refused with the type prompt until a type is picked.
        assertEquals("Select type", field(root(item), R.id.textViewType));
        type(item, R.id.editTextAmount, "100");
        type(item, R.id.editTextPaidAmount, "100");
        type(item, R.id.editTextPin, "3333");
        expectToasts(root(item), "Please select type");
        // ret1 is dist1's only row here, so row 0 must show the credited 5500.00 once the refresh
        // lands.
        refreshUntil(() -> "5500.00".equals(column(R.id.textViewBalance).get(0)));
    }

    @Test
    public void changedPasswordLogsIn() {
        startAs("dist1");
        Activity item = openRetailer("ret1");
        AppTestSupport.clickOnText(item, "Change Password");
        type(item, R.id.editTextNewPassword, "fresh99");
        type(item, R.id.editTextRepeatPassword, "fresh99");
        type(item, R.id.editTextPin, "3333");
        submit(item, "Password of ret1 changed");

        // Logging in with the new password through both sign-in steps shows the server stored it;
        // "1" is the user type the app then records for ret1.
        logIn("ret1", "fresh99");
        assertEquals("1", Utility.getUserType(context));
    }

    @Test
    public void retailerAddedAfterATakenUsernameLogsInWithTheTypedPassword() {
        startAs("dist1");
        // The server refuses the taken name, and the form keeps the typed password, so only the
        // username needs changing before the retry.
        addRetailer("ret1", "Username ret1 is already taken");
        assertEquals("pass99", field(screen(), R.id.editTextPassword));

        type(screen(), R.id.editTextUsername, "ret9");
        submitForm("Account ret9 created");
        // Logging in with pass99 shows that the kept password was the one sent with the second
        // create.
        logIn("ret9", "pass99");
    }

    @Test
    public void setPackageShowsAfterRefresh() {
        startAs("dist1");
        Activity item = openRetailer("ret1");
        AppTestSupport.clickOnText(item, "Set Package");
        // The package row is tapped by its current label, "Basic", which opens the choice dialog.
        AppTestSupport.clickOnText(item, "Basic");
        AppTestSupport.pickInLatestDialog("Gold");
        type(item, R.id.editTextPin, "3333");
        submit(item, "Package of ret1 set to Gold");

        // The server records the Gold pick as "2"; ret1 starts at "1", as the wrong-PIN test
        // checks.
        assertEquals("2", AppTestSupport.server().packageOf("ret1"));
        refreshUntil(() -> column(R.id.textViewPackage).equals(Arrays.asList("Gold")));
    }

    @Test
    public void addRetailerAsksForEachField() {
        startAs("dist1");
        home.onClickFromHome(10);
        // Each failed Submit names the first empty or bad field, and filling that field reveals
        // the next prompt. A repeat password of pass98 gets the mismatch prompt, and pass99 moves
        // on to pincode; email is never asked for in this order.
        expectToasts(screen(), "Please enter username", R.id.editTextUsername, "ret9", "Please enter mobile number",
                R.id.editTextMobile, "9876543210", "Please enter shop name", R.id.editTextName, "New Shop",
                "Please enter password", R.id.editTextPassword, "pass99", "Please enter confirm password",
                R.id.editTextRepeatPassword, "pass98", "Confirm password does not matched",
                R.id.editTextRepeatPassword, "pass99", "Please enter pincode");
    }

    @Test
    public void itemScreensAskForEachFieldAndTheRightPin() {
        startAs("dist1");
        Activity item = openRetailer("ret1");
        // With no type picked, Submit stops at the type prompt before looking at any other field.
        expectToasts(root(item), "Please select type");
        AppTestSupport.clickOnText(item, "Select type");
        AppTestSupport.pickInLatestDialog("Debit");
        expectToasts(root(item), "Please enter amount", R.id.editTextAmount, "6000", "Please enter paid amount",
                R.id.editTextPaidAmount, "6000", "Please enter pin");
        type(item, R.id.editTextPin, "1234");
        // A wrong PIN is refused before the amount is weighed against any balance.
        submit(item, "Wrong PIN");
        type(item, R.id.editTextPin, "3333");
        // A debit of 6000 exceeds ret1's 5000.00, so the server refuses it and dist1 stays at
        // 20000.00.
        submit(item, "Insufficient balance of ret1: Rs 5000.00");
        assertEquals("20000.00", AppTestSupport.server().balanceOf("dist1"));

        AppTestSupport.clickOnText(item, "Change Password");
        // The password section shows its own fields on the same activity and checks them in order:
        // new, repeat, equality, then PIN.
        expectToasts(root(item), "Please enter new password", R.id.editTextNewPassword, "a1",
                "Please enter repeat password", R.id.editTextRepeatPassword, "a2", "Repeat password does not match",
                R.id.editTextRepeatPassword, "a1", "Please enter pin");
        type(item, R.id.editTextPin, "1234");
        submit(item, "Wrong PIN");

        AppTestSupport.clickOnText(item, "Set Package");
        expectToasts(root(item), "Please enter pin");
        type(item, R.id.editTextPin, "1234");
        submit(item, "Wrong PIN");
        // The package stays "1" because every attempt used the wrong PIN.
        assertEquals("1", AppTestSupport.server().packageOf("ret1"));
    }

    @Test
    public void refreshListsOnlyTheCallersDownlineOfThatType() {
        startAs("md1");
        // Each list opens through its own onClickFromHome code and, after refresh, shows only
        // md1's accounts of that kind: dist1 in one list, ret1 in the other.
        home.onClickFromHome(13);
        refreshUntil(() -> column(R.id.textViewUsername).equals(Arrays.asList("dist1")));
        home.onClickFromHome(11);
        refreshUntil(() -> column(R.id.textViewUsername).equals(Arrays.asList("ret1")));
    }

    private void startAs(String username) {
        // Stores the session through AppTestSupport before HomeActivity is created, then keeps the
        // activity for the helpers below.
        AppTestSupport.loginAs(username);
        home = AppTestSupport.startHome();
    }

    private void addRetailer(String username) {
        // The default expected toast is the success message naming the new username.
        addRetailer(username, "Account " + username + " created");
    }

    private void addRetailer(String username, String toast) {
        // Fills every field of the add form, email included, with fixed values; only the username
        // varies, and the caller chooses which toast must follow.
        home.onClickFromHome(10);
        View form = screen();
        type(form, R.id.editTextUsername, username);
        type(form, R.id.editTextMobile, "9876543210");
        type(form, R.id.editTextName, "New Shop");
        type(form, R.id.editTextPassword, "pass99");
        type(form, R.id.editTextRepeatPassword, "pass99");
        type(form, R.id.editTextEmail, "new@example.com");
        type(form, R.id.editTextAreaPinCode, "185131");
        submitForm(toast);
    }

    /** Taps Submit on the screen on top of HomeActivity and waits for a toast that starts with the text. */
    private void submitForm(String toast) {
        // Clearing toasts first keeps a toast from an earlier step from ending the wait; the match
        // is only on the start of the text.
        ShadowToast.reset();
        AppTestSupport.clickOnText(screen(), "Submit");
        AppTestSupport.waitFor(() -> String.valueOf(AppTestSupport.latestToast()).startsWith(toast));
    }

    private void logIn(String username, String password) {
        // A fresh LoginActivity is used, so the home activity stays as it was.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = AppTestSupport.binding(login);
        binding.editTextMobile.setText(username);
        binding.editTextPassword.setText(password);
        // The first tap sends username and password, and the OTP field becoming visible marks the
        // server's reply.
        login.onClickSignIn();
        AppTestSupport.waitFor(() -> binding.editTextOTP.getVisibility() == View.VISIBLE);
        binding.editTextOTP.setText(AppTestSupport.server().otpFor(username));
        // The second tap sends the OTP the server issued for that user, and the activity finishing
        // marks a completed login.
        login.onClickSignIn();
        AppTestSupport.waitFor(login::isFinishing);
    }

    private Activity openRetailer(String username) {
        home.onClickFromHome(11);
        // Waits until the row exists, then clicks the child at the index column reports, which
        // relies on children being in list order.
        refreshUntil(() -> column(R.id.textViewUsername).contains(username));
        RecyclerView list = screen().findViewById(R.id.recyclerView);
        list.getChildAt(column(R.id.textViewUsername).indexOf(username)).performClick();
        // Robolectric records the started Intent without launching it, so the item screen is built
        // from that Intent here after checking that it carries type "1".
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("type"));
        return Robolectric.buildActivity(RetailerItemActivity.class, intent).setup().get();
    }

    /** Taps the toolbar's refresh on the View screen on top of HomeActivity until the list agrees. */
    private void refreshUntil(BooleanSupplier condition) {
        // Called first so the fragment is present and pending work has settled before toasts are
        // cleared.
        screen();
        ShadowToast.reset();
        home.onClickRefresh();
        // A toast after the tap marks the refresh reply, and the wait also needs the condition to
        // hold; refresh is tapped only once per call.
        AppTestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0 && condition.getAsBoolean());
    }

    private void search(String text) {
        // The search box on the list screen reuses the editTextUsername id, and the search action
        // is the second child of linearLayoutSearch.
        type(screen(), R.id.editTextUsername, text);
        ((ViewGroup) screen().findViewById(R.id.linearLayoutSearch)).getChildAt(1).performClick();
    }

    /** Taps Submit and expects the first toast, then for each (field, text, toast) types and taps again. */
    private static void expectToasts(View root, Object... steps) {
        // steps holds the first toast, then triples of field id, text and next toast, so its
        // length must be 1 plus a multiple of 3. For example, "Please enter amount",
        // R.id.editTextAmount, "6000", "Please enter paid amount" taps, checks the amount prompt,
        // types 6000, taps again and checks the paid prompt. Toasts are compared without waiting,
        // so these prompts must appear during the tap itself.
        AppTestSupport.clickOnText(root, "Submit");
        assertEquals(steps[0], AppTestSupport.latestToast());
        for (int i = 1; i < steps.length; i += 3) {
            type(root, (Integer) steps[i], (String) steps[i + 1]);
            AppTestSupport.clickOnText(root, "Submit");
            assertEquals(steps[i + 2], AppTestSupport.latestToast());
        }
    }

    private void submit(Activity item, String toast) {
        // Unlike submitForm, the whole toast must match exactly.
        ShadowToast.reset();
        AppTestSupport.clickOnText(item, "Submit");
        AppTestSupport.waitFor(() -> toast.equals(AppTestSupport.latestToast()));
    }

    private View screen() {
        // The condition is already true, so only waitFor's own step runs once before the fragment
        // is looked up.
        AppTestSupport.waitFor(() -> true);
        // View of the fragment currently in frameLayout; every field and list the helpers read
        // comes from it.
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    private List<String> column(int id) {
        // Collects the text with the given id from each row child in child order; the result is
        // empty when no rows are laid out.
        RecyclerView list = screen().findViewById(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static View root(Activity activity) {
        // The activity's content view, so field lookups stay inside it.
        return activity.findViewById(android.R.id.content);
    }

    private static void type(Activity activity, int id, String text) {
        type(root(activity), id, text);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String field(View root, int id) {
        // Works for EditText too, since EditText extends TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
