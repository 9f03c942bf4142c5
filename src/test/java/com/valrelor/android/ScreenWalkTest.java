/*
 * Walks a user's path on a 360 x 740 dp screen drawn natively, using real touch events. After each
 * touch it asserts that every clickable view in the activity's window and its open dialogs is
 * sized, on screen and uncovered. The walk first goes through the welcome, sign-up and log-in
 * steps without a session. It then creates users on the server, stores a token and relaunches into
 * MainActivity to visit its tabs, profile, settings, crowns and match-now screens.
 */
package com.valrelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.profile.UserProfileActivity;
import com.valrelor.android.v3.features.settings.SettingsActivity;
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import stubserver.User;

/** On a phone of 360 x 740 dp, drawn as a device draws: each screen within a few touches of the start can be used by touch. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    private static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    private static Fragment step(Activity auth) {
        // Settling first lets fragment transactions and network answers finish before the current
        // step is read.
        AppRun.settle();
        return ((FragmentActivity) auth).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Touches the view with this id (or text) in the screen's window, then checks the controls the window shows. */
    private static void touch(Activity screen, int id) {
        // The id must be present in the screen's window, because findViewById returns null
        // otherwise.
        AppRun.touch(screen.getWindow().getDecorView().findViewById(id));
        controlsShow(screen);
    }

    private static void touch(Activity screen, String text) {
        // The text must match a text view exactly; otherwise withText returns null and the touch
        // cannot proceed.
        AppRun.touch(AppRun.withText(screen.getWindow().getDecorView(), text));
        controlsShow(screen);
    }

    /** The screen's window and the dialogs it shows over it. */
    private static void controlsShow(Activity screen) {
        AppRun.controlsShow(screen.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing filters out dialogs that were shown earlier and have since closed.
            if (dialog.isShowing()) {
                AppRun.controlsShow(dialog.getWindow().getDecorView());
            }
        }
    }

    @Test
    public void everyScreenNearTheStartIsUsableByTouch() {
        AppRun.launch();
        Activity auth = AppRun.next();
        assertTrue(step(auth) instanceof WelcomeFragment);
        controlsShow(auth);
        touch(auth, "Sign up");
        assertTrue(step(auth) instanceof ChooseSignupMethodFragment);
        touch(auth, R.id.backButton);
        assertTrue(step(auth) instanceof WelcomeFragment);
        touch(auth, "Log in");
        assertTrue(step(auth) instanceof ChooseLoginMethodFragment);

        // userByToken returns the server's own User object, so the flags set below change the
        // server state directly.
        User alice = SERVER.state().userByToken(SERVER.state().createUser("Alice", "w", 29));
        alice.pictureVerified = true;
        alice.willBeMatched = false;
        SERVER.state().setFeature("standalone_profile", true);
        User bob = SERVER.state().userByToken(SERVER.state().createUser("Bob", "m", 31));
        bob.pictureVerified = true;
        // Gives the second user one stored picture.
        bob.pictures.add(SERVER.state().addPicture(new byte[] {1}));
        // A fresh token for the first user is stored before the second launch, so the splash takes
        // the logged-in path.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit()
                .putString("access_token", SERVER.state().issueToken(alice)).commit();
        AppRun.launch();
        Activity main = AppRun.next();
        assertEquals(MainActivity.class, main.getClass());
        // Each tab button is touched in turn, and the window is checked after every one.
        for (int tab : new int[] {R.id.mCuratedButton, R.id.mRatingButton, R.id.mConnectionsButton, R.id.mWhoLikedMeButton, R.id.mMatchesButton}) {
            touch(main, tab);
        }
        touch(main, R.id.mIconLeftImageView);
        Activity profile = AppRun.next();
        assertEquals(UserProfileActivity.class, profile.getClass());
        touch(profile, R.id.settingsContainer);
        Activity settings = AppRun.next();
        assertEquals(SettingsActivity.class, settings.getClass());
        controlsShow(settings);
        // Finishing these explicitly closes the screens opened from the profile before main is
        // touched again.
        settings.finish();
        profile.finish();
        touch(main, R.id.mContainerIconRightLinearLayout);
        Activity crowns = AppRun.next();
        assertEquals(BuyCrownsActivity.class, crowns.getClass());
        controlsShow(crowns);
        crowns.finish();
        touch(main, R.id.cardMatchNow);
        Activity another = AppRun.next();
        assertEquals(GetAnotherMatchNowActivity.class, another.getClass());
        // The extra settle lets this screen's content load before its controls are checked.
        AppRun.settle();
        controlsShow(another);
    }
}
