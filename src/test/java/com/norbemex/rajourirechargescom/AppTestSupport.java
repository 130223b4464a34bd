/*
 * Helpers that drive Robolectric tests through the app's real screens against a StubServer
 * listening on the port read from R.string.server_url. resetServer starts that server once per JVM
 * and reseeds it before each test. loginAs then activates the device and signs in, using waitFor
 * to run the main looper until the answers coming from the server thread have been handled. Later
 * steps find views by their visible text or dialog rows and tap them, idling the main looper after
 * each tap so queued UI work runs before the test checks state. The static server field is shared
 * by every test class in the run.
 */
package com.norbemex.rajourirechargescom;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.activity.ActiveDeviceActivity;
import com.norbemex.rajourirechargescom.activity.HomeActivity;
import com.norbemex.rajourirechargescom.activity.LoginActivity;
import com.norbemex.rajourirechargescom.databinding.ActivityLoginBinding;
import com.norbemex.rajourirechargescom.util.Utility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the app's tests: the stand-in server on the app's own server_url port, waiting
 * for answers, and the activation and login a user does before any other screen.
 */
public final class AppTestSupport {

    /**
     * Device ID set on the shadow TelephonyManager by grantPhone, so any code that reads the
     * device ID sees this fixed value.
     */
    public static final String IMEI = "356938035643809";
    /**
     * Created lazily by resetServer and kept for the whole run; it is null until resetServer has
     * been called, so server() returns null before then.
     */
    private static StubServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in server on the port of R.string.server_url once, then reloads its seed. */
    public static synchronized StubServer resetServer() {
        // Starting only once keeps later calls from binding the same port again; every call after
        // the first only reseeds.
        if (server == null) {
            Context context = RuntimeEnvironment.getApplication();
            // Uri.getPort returns -1 when the URL names no explicit port.
            int port = Uri.parse(context.getString(R.string.server_url)).getPort();
            try {
                server = StubServer.start(port);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs on every call, the first included, so each test starts from the same seeded data
        // whatever earlier tests changed.
        server.reset();
        return server;
    }

    public static StubServer server() {
        return server;
    }

    /** Runs the main looper until the condition holds, as answers arrive from the server thread. */
    public static void waitFor(BooleanSupplier condition) {
        // Deadline of 10 seconds of wall time, polled every 10 ms, so at most about 1000 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling first lets callbacks posted from the server thread run on the main thread
            // before the condition is read; under a paused looper they would never be delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Adds the last toast text to the failure message to show what the screen last reported.
        fail("condition not met in 10 s; last toast: " + latestToast());
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The phone state permission and the IMEI a real device would give. */
    public static void grantPhone() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application so runtime checks for these four permissions pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
    }

    /** Activates this device and logs in through the real screens, OTP step included. */
    public static void loginAs(String username) {
        // Activation comes first, and the wait below holds until Utility stores a non-empty device
        // active key, so LoginActivity is only created once activation has finished.
        grantPhone();
        ActiveDeviceActivity activation = Robolectric.buildActivity(ActiveDeviceActivity.class).setup().get();
        // Runs work posted during activity setup before the activation tap.
        shadowOf(Looper.getMainLooper()).idle();
        activation.onClickActiveDevice();
        final Context context = RuntimeEnvironment.getApplication();
        waitFor(() -> !Utility.getDeviceActiveKey(context).isEmpty());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(login);
        binding.editTextMobile.setText(username);
        // The password is the username with its trailing digits removed, plus 123: ret1 gives
        // ret123.
        binding.editTextPassword.setText(username.replaceAll("\\d+$", "") + "123");
        login.onClickSignIn();
        // Either the server accepts at once and the activity finishes, or the OTP field becomes
        // visible; either outcome ends the wait.
        waitFor(() -> login.isFinishing() || binding.editTextOTP.getVisibility() == View.VISIBLE);
        if (!login.isFinishing()) {
            // Asks the server which OTP it issued to this user and submits it with a second
            // sign-in tap.
            binding.editTextOTP.setText(server.otpFor(username));
            login.onClickSignIn();
            waitFor(login::isFinishing);
        }
    }

    public static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The binding of an activity's content or of a fragment's root view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // Takes the first child of android.R.id.content, which is the layout the activity set as
        // its content and where data binding is attached.
        return binding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static <T extends ViewDataBinding> T binding(View root) {
        // Returns null when no binding is attached to this view. The generic return is unchecked,
        // so a wrong T fails with ClassCastException at the caller.
        return DataBindingUtil.getBinding(root);
    }

    /** Taps the row with this text in the list of the dialog shown last (search or choice dialogs). */
    public static void pickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built fresh through getView(i, null, list) rather than read from the
            // ListView's children, so rows that are not laid out still match. Only rows that are
            // themselves TextViews can match.
            View row = list.getAdapter().getView(i, null, list);
            if (row instanceof TextView && text.contentEquals(((TextView) row).getText())) {
                // Calls the list's item click listener with the position and the adapter's item
                // ID, as a real tap would.
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row \"" + text + "\" in the latest dialog");
    }

    /** Taps the shown view whose text is this, as a user would (the root of an activity or dialog). */
    public static void clickOnText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("no view shows \"" + text + "\"");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickOnText(Activity activity, String text) {
        clickOnText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so text a user cannot see is
        // never matched.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // A non-clickable TextView passes the tap to its nearest clickable ancestor, such as a
            // layout that wraps a label. A view with no View parent is returned as it is.
            return view.isClickable() || !(view.getParent() instanceof View) ? view : clickableParent(view);
        }
        if (view instanceof ViewGroup) {
            // Depth-first search in child order; the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickableParent(View view) {
        View current = view;
        // Stops at the first clickable ancestor or at the top of the tree, which may itself be
        // unclickable.
        while (!current.isClickable() && current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }

    /**
     * Returns the first ListView in depth-first order, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
