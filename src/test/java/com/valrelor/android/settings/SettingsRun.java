/*
 * Shared steps for the settings tests: log a user in through the app's own screens, find a shown
 * fragment, fill the text dialog, and check that the app has ended on the welcome screen. loggedIn
 * needs a server whose state already knows the token. It writes the token into the default
 * preferences before AppRun.launch, so the app starts logged in, then walks from main to profile
 * to settings. AppRun.settle runs after each new activity so its views exist before the next
 * click. endsOnWelcome expects the access token gone and the next started intent to name
 * AuthActivity.
 */
package com.valrelor.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrelor.android.AppRun;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.EnterTextDialogFragment;
import com.valrelor.android.v3.features.settings.SettingsActivity;
import com.valrelor.android.v3.features.signup.AuthActivity;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment;

import stubserver.StubServer;

/** Steps shared by the settings tests (no server of its own: each test class starts one). */
final class SettingsRun {

    private SettingsRun() {
    }

    /**
     * Logged-in start: splash, the main screen, its toolbar's profile button (the server config's
     * standalone profile), then the profile's settings entry.
     */
    static Activity loggedIn(StubServer server, String token) {
        // The flag is set on the server before the launch, while the app has not yet read the
        // server config.
        server.state().setFeature("standalone_profile", true);
        // commit, not apply, writes the token at once, so it is stored before launch reads the
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit().putString("access_token", token).commit();
        AppRun.launch();
        Activity main = AppRun.next();
        AppRun.settle();
        main.findViewById(R.id.mIconLeftImageView).performClick();
        Activity profile = AppRun.next();
        AppRun.settle();
        profile.findViewById(R.id.settingsContainer).performClick();
        // Each AppRun.next takes the activity started by the previous click, so the three clicks
        // must run in this order.
        Activity settings = AppRun.next();
        AppRun.settle();
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings;
    }

    /**
     * Returns the first fragment of the given type in the support fragment manager. The activity
     * must be a FragmentActivity, or the cast fails.
     */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // A missing fragment fails the test here instead of handing null to the caller.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Types the text into the text dialog and presses its OK button. */
    static void enter(EnterTextDialogFragment dialog, String text) {
        ((EditText) dialog.requireView().findViewById(R.id.mDialogEnterTextEditText)).setText(text);
        dialog.requireView().findViewById(R.id.mDialogEnterTextConfirmButton).performClick();
        AppRun.settle();
    }

    /** The app went to the welcome screen with its preferences cleared. */
    static void endsOnWelcome() {
        // Runs main-looper tasks posted up to one second ahead, so work the app queues while
        // ending the session has run before the intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Intent welcome = AppRun.nextIntent();
        assertEquals(AuthActivity.class.getName(), welcome.getComponent().getClassName());
        assertNull(PreferenceManager.getDefaultSharedPreferences(AppRun.app()).getString("access_token", null));
        // The recorded welcome intent is started here so the fragment it hosts can be checked.
        Activity auth = AppRun.start(welcome);
        AppRun.settle();
        assertTrue(((FragmentActivity) auth).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment) instanceof WelcomeFragment);
    }

    static <T extends View> T find(View view, Class<T> type) {
        return AppRun.find(view, type);
    }

    static View findText(View view, String text) {
        return AppRun.withText(view, text);
    }
}
