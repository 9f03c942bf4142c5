/*
 * Holds the shared steps of the match tests, built on AppRun and the stub server's state. fresh
 * empties the server between tests, user and logIn create a server user and start the app with
 * that user's token, and wait, tap, touch and tapText drive the UI. Each UI step ends with
 * AppRun.settle, so the answers the app is waiting for arrive before the next assertion.
 */
package com.valrelor.android.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrelor.android.AppRun;

import java.time.Duration;

import stubserver.StubServer;
import stubserver.User;

/** Steps the match tests share: users on the stand-in server, a logged-in start, taps. */
final class MatchRun {

    private MatchRun() {
    }

    /** Removes the users earlier tests left (they would be matched too) and their matches. */
    static void fresh(StubServer server) {
        for (User user : server.state().users()) {
            // Every user is dropped, including those that other test classes created on the same
            // server.
            server.state().removeUser(user.id);
        }
        // Matches, tomorrow picks and reports are cleared too, so tests can assert that these
        // collections are empty or take their first entry.
        server.state().matches.clear();
        server.state().pickedForTomorrow.clear();
        server.state().reports.clear();
    }

    /** A user with a finished sign-up and a checked picture (so the match tab looks for matches). */
    static User user(StubServer server, String firstName, String gender, int age) {
        // createUser returns a token, and userByToken resolves it to the server's own User object.
        // Tests then change that object's fields directly, and the server answers with the changed
        // values.
        User user = server.state().userByToken(server.state().createUser(firstName, gender, age));
        user.pictureVerified = true;
        return user;
    }

    /** Starts the app from its launcher with the user's session: splash, then MainActivity. */
    static Activity logIn(StubServer server, User user) {
        // commit writes synchronously, so the token is stored before the launch reads it.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit()
                .putString("access_token", server.state().issueToken(user)).commit();
        AppRun.launch();
        // next starts the activity that the splash screen opened.
        Activity main = AppRun.next();
        AppRun.settle();
        return main;
    }

    /** Lets the main looper's clock run on (the app's delayed posts), then lets answers arrive. */
    static void wait(int seconds) {
        // idleFor moves Robolectric's main looper clock on and runs every post that falls due
        // within the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        AppRun.settle();
    }

    /** The next activity the app starts must be of this type: starts it. */
    static Activity next(Class<? extends Activity> type) {
        Intent intent = AppRun.nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = AppRun.start(intent);
        AppRun.settle();
        return activity;
    }

    /**
     * Returns the first attached fragment of the type, searched in the fragment manager's order.
     * If there is none, it fails with an error that names the type and the activity.
     */
    static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /** Taps the view with this id under root and lets the app's answers arrive. */
    static void tap(View root, int id) {
        View view = root.findViewById(id);
        // The failure message uses the id's resource entry name, so a missing view is named in the
        // output.
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        AppRun.settle();
    }

    static void tap(Activity activity, int id) {
        // The search starts at the decor view, so the whole activity window is searched, not only
        // its content view.
        tap(activity.getWindow().getDecorView(), id);
    }

    /** A finger's single tap on the view (for views that read touches, not clicks). */
    static void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Taps the view's centre. On a view that has not been laid out, width and height are 0, so
        // the tap lands at 0,0.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event, at the same point, so it reads as a
        // single tap rather than a drag.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Uses wait(1) instead of settle, so any work the touch posts with a delay also runs.
        wait(1);
    }

    /** Taps the text view under root that shows this text, and lets the app's answers arrive. */
    static void tapText(View root, String text) {
        View view = AppRun.withText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        AppRun.settle();
    }

    /** The first view of this type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        return AppRun.find(root, type);
    }
}
