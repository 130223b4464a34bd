/*
 * Walks the app's entry flow screen by screen. Tests build activities with Robolectric, type into
 * fields and tap buttons by their text, then check toasts, stored preferences and which activity
 * was started next. Robolectric only records started Intents: nextStarted pops the recorded one,
 * and activateAndOpenLogin clears that queue so later checks see only what followed. Server calls
 * finish asynchronously, so tests wait on a toast count, a visibility change or the activity
 * finishing, and most of them need the device activated first through activateAndOpenLogin.
 */
package com.norbemex.rajourirechargescom;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.activity.ActiveDeviceActivity;
import com.norbemex.rajourirechargescom.activity.ForgotActivity;
import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.activity.LauncherActivity;
import com.norbemex.rajourirechargescom.activity.LoginActivity;
import com.norbemex.rajourirechargescom.activity.RegistrationActivity;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.util.PreferenceConnector;
import com.norbemex.rajourirechargescom.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.norbemex.rajourirechargescom.AppTestSupport.clickOnText;
import static com.norbemex.rajourirechargescom.AppTestSupport.latestToast;
import static com.norbemex.rajourirechargescom.AppTestSupport.server;
import static com.norbemex.rajourirechargescom.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, device activation, login with its OTP step, forgot password, registration and
 * deactivation, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Taken fresh in setUp; used for preferences, resources and the shadow that records started
     * activities.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Server accounts return to their starting state, so ret1 logs in with ret123 and md1
        // already exists.
        AppTestSupport.resetServer();
    }

    @Test
    public void startRoutesToActivationThenLoginThenHome() {
        // With no active key the launcher opens activation. Writing "active_key" alone moves it to
        // login, and a stored login flag moves it to home.
        assertEquals(ActiveDeviceActivity.class.getName(), launch());
        PreferenceConnector.writeString(app, "active_key", "key");
        assertEquals(LoginActivity.class.getName(), launch());
        Utility.setUserLogin(app, true);
        assertEquals(HomeActivity.class.getName(), launch());
    }

    @Test
    public void activationNeedsThePhonePermissionThenStoresTheKey() {
        ActiveDeviceActivity denied = Robolectric.buildActivity(ActiveDeviceActivity.class).setup().get();
        clickOnText(denied, "Activate Device");
        // Without the phone permission nothing is sent, and the key stays empty.
        assertEquals("Please allow required permissions at setting.", latestToast());
        assertEquals("", Utility.getDeviceActiveKey(app));

        AppTestSupport.grantPhone();
        ActiveDeviceActivity granted = Robolectric.buildActivity(ActiveDeviceActivity.class).setup().get();
        // Runs tasks posted during setup before the button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        clickOnText(granted, "Activate Device");
        waitFor(granted::isFinishing);
        // Activation stores the device id from AppTestSupport.IMEI and a non-empty key, then opens
        // login.
        assertEquals(AppTestSupport.IMEI, Utility.getDeviceIMEI(app));
        assertFalse(Utility.getDeviceActiveKey(app).isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void loginValidatesThenAsksTheOtpOnANewDeviceThenOpensHome() {
        LoginActivity login = activateAndOpenLogin();
        clickOnText(login, "Sign In");
        // Fields are checked in order, username then password, before anything is sent.
        assertEquals("Please enter username.", latestToast());
        type(login, R.id.editTextMobile, "ret1");
        clickOnText(login, "Sign In");
        assertEquals("Please enter password.", latestToast());

        type(login, R.id.editTextPassword, "wrong");
        signInAndWait(login);
        // A wrong password leaves the user logged out with the OTP field still hidden.
        assertFalse(Utility.isUserLogin(app));
        assertEquals(View.GONE, login.findViewById(R.id.editTextOTP).getVisibility());

        type(login, R.id.editTextPassword, "ret123");
        signInAndWait(login);
        // The right password reveals the OTP field instead of logging in.
        assertEquals(View.VISIBLE, login.findViewById(R.id.editTextOTP).getVisibility());
        clickOnText(login, "Sign In");
        assertEquals("Please enter otp.", latestToast());

        type(login, R.id.editTextOTP, server().otpFor("ret1"));
        clickOnText(login, "Sign In");
        // After the OTP, login stores the session flag, user type, token and a balance equal to
        // the server's. It also fills local data, read back through DatabaseHelper and Utility,
        // including four services for "mobile".
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertTrue(Utility.isUserLogin(app));
        assertEquals("1", Utility.getUserType(app));
        assertFalse(Utility.getToken(app).isEmpty());
        assertEquals(server().balanceOf("ret1"), Utility.getBalance(app));
        DatabaseHelper db = new DatabaseHelper(app);
        assertEquals(4, db.getServiceList("mobile").size());
        assertFalse(db.getPackageList().isEmpty());
        assertFalse(Utility.getCircleList(app).isEmpty());
    }

    @Test
    public void forgotPasswordNeedsAKnownUsername() {
        activateAndOpenLogin();
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        clickOnText(forgot, "Reset Now");
        assertEquals("Please enter username.", latestToast());

        type(forgot, R.id.editTextUsername, "nobody");
        // The count is read before the tap, so any new toast, whatever its text, ends the wait;
        // the screen staying open shows the unknown name was refused.
        int toasts = ShadowToast.shownToastCount();
        clickOnText(forgot, "Reset Now");
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.editTextUsername, "ret1");
        clickOnText(forgot, "Reset Now");
        // A known username closes the screen.
        waitFor(forgot::isFinishing);
    }

    @Test
    public void registrationValidatesEachFieldThenCreatesTheAccount() {
        activateAndOpenLogin();
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // Each row gives a field id by resource name, the text to type and the toast expected
        // after Sign Up. The first row types nothing, and the two repeat-password rows show a
        // mismatch being caught and then corrected.
        String[][] steps = {
                {"", "", "Please enter username"},
                {"editTextUsername", "md1", "Please enter name"},
                {"editTextName", "Shop Seven", "Please enter mobile number"},
                {"editTextMobile", "9876543210", "Please enter email"},
                {"editTextEmail", "shop7@example.com", "Please enter password"},
                {"editTextPassword", "secret7", "Please enter repeat password"},
                {"editTextRepeatPassword", "other", "Repeat password does not matched"},
                {"editTextRepeatPassword", "secret7", "Please enter area pincode"},
                {"editTextAreaPinCode", "185131", "Please select type"},
        };
        for (String[] step : steps) {
            if (!step[0].isEmpty()) {
                // getIdentifier turns the field's resource name into its id at run time.
                type(registration, app.getResources().getIdentifier(step[0], "id", app.getPackageName()), step[1]);
            }
            clickOnText(registration, "Sign Up");
            assertEquals(step[2], latestToast());
        }

        clickOnText(registration, "Select Type");
        AppTestSupport.pickInLatestDialog("Distributor");
        assertEquals("Distributor", ((TextView) registration.findViewById(R.id.textViewSelect)).getText().toString());
        clickOnText(registration, "Sign Up");
        // md1 already exists, so the server refuses the create while the form keeps the typed
        // password.
        waitFor(() -> "Username md1 is already taken".equals(latestToast()));
        assertEquals("secret7", ((TextView) registration.findViewById(R.id.editTextPassword)).getText().toString());
        type(registration, R.id.editTextUsername, "shop7");
        clickOnText(registration, "Sign Up");
        waitFor(registration::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // A balance for shop7 on the server shows the account was created.
        assertNotNull(server().balanceOf("shop7"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editTextMobile, "shop7");
        type(login, R.id.editTextPassword, "secret7");
        signInAndWait(login);
        // The new account's credentials reach the OTP step, so the server accepts them.
        assertEquals(View.VISIBLE, login.findViewById(R.id.editTextOTP).getVisibility());
    }

    @Test
    public void deactivationFromLoginForgotAndRegistrationReturnsToActivation() {
        Class<?>[] screens = {LoginActivity.class, ForgotActivity.class, RegistrationActivity.class};
        for (Class<?> screen : screens) {
            // Each screen needs the device active again, since the previous pass cleared the key.
            activateAndOpenLogin();
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            clickOnText(activity, "Deactivate Device");
            waitFor(activity::isFinishing);
            assertEquals(ActiveDeviceActivity.class.getName(), nextStarted());
            // Deactivation clears the stored key and returns to activation.
            assertEquals("", Utility.getDeviceActiveKey(app));
        }
    }

    private String launch() {
        // setup runs the launcher, which records the next Intent instead of opening it.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        return nextStarted();
    }

    private String nextStarted() {
        // Pops the oldest recorded Intent; throws a NullPointerException if nothing was started.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private LoginActivity activateAndOpenLogin() {
        AppTestSupport.grantPhone();
        ActiveDeviceActivity activation = Robolectric.buildActivity(ActiveDeviceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activation.onClickActiveDevice();
        waitFor(activation::isFinishing);
        // Drops the Intent that activation recorded, so nextStarted in the test sees only later
        // starts.
        shadowOf(app).clearNextStartedActivities();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void signInAndWait(LoginActivity login) {
        // Both the toast count and the OTP field's visibility are taken before the tap. A new
        // toast, or the field appearing or hiding, then ends the wait, which covers both a refused
        // and an accepted password.
        int toasts = ShadowToast.shownToastCount();
        int visibility = login.findViewById(R.id.editTextOTP).getVisibility();
        clickOnText(login, "Sign In");
        waitFor(() -> ShadowToast.shownToastCount() > toasts
                || login.findViewById(R.id.editTextOTP).getVisibility() != visibility);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
