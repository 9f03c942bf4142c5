/*
 * Provides the steps the rating tests share: seeding the stub server, starting the app with a
 * session, finding intents and fragments, tapping views and testing visibility. Tests call
 * freshStart first, then create users, then call logIn. logIn starts the app and discards the
 * activities it launched, so later lookups see only what the test's own taps start. Every tap
 * helper settles afterwards, so the app's requests and answers finish before the next assertion.
 */
package com.valrelor.android.rating;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.valrelor.android.AppRun;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.v3.features.main.MainActivity;

import stubserver.StubServer;
import stubserver.User;

/** Steps the rating tests share: fresh users on the stand-in server, a logged-in start, taps. */
final class RatingRun {

    /**
     * Only static helpers, so there are no instances.
     */
    private RatingRun() {
    }

    /**
     * A fresh install against a server without the users earlier tests left (they would be handed
     * out too). SharedPrefsUtils is a process-wide singleton that keeps the first test's
     * application context, so its preferences are the app's own "ONCE_PREFS" of a new install only
     * once cleared.
     */
    static void freshStart(StubServer server) {
        // Any user left on the server would be handed out as a profile to rate, so all of them are
        // removed.
        for (User user : server.state().users()) {
            server.state().removeUser(user.id);
        }
        SharedPrefsUtils.getInstance(AppRun.app()).clearSharedPrefs();
        // Tests that need the subscription offer turn this on, and resetting it here keeps it from
        // leaking into the next test.
        subscriptionFirst(server, false);
    }

    /** The app config's "vip_setup.subscription_first": the app offers the subscription first. */
    static void subscriptionFirst(StubServer server, boolean on) {
        // Locks the state while the shared config tree is edited. putObject replaces any existing
        // vip_setup node, so that node holds only this key afterwards.
        synchronized (server.state()) {
            ((ObjectNode) server.state().appConfig().get("features")).putObject("vip_setup").put("subscription_first", on);
        }
    }

    static User user(StubServer server, String firstName, String gender, int age) {
        // createUser returns the new user's token, and userByToken turns it back into the server's
        // User record.
        return server.state().userByToken(server.state().createUser(firstName, gender, age));
    }

    /** Starts the app from its launcher with the user's session: splash, then MainActivity. */
    static Activity logIn(StubServer server, User user) {
        // commit writes synchronously, so the token is stored before the launch below reads it.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit()
                .putString("access_token", server.state().issueToken(user)).commit();
        AppRun.launch();
        Activity main = AppRun.start(nextIntentFor(MainActivity.class));
        AppRun.settle();
        // Drains what the launch started, so later nextIntentFor calls only see activities started
        // by the test's own taps.
        forgetStartedActivities();
        return main;
    }

    /** Forgets the activities the app started so far (the next one asked for is a new one). */
    static void forgetStartedActivities() {
        // Each call pops one recorded start, and the loop ends when none is left.
        while (org.robolectric.Shadows.shadowOf(AppRun.app()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /**
     * The next activity the app starts of this type; others it starts on its own meanwhile (the
     * match tab's daily match) are passed over.
     */
    static Intent nextIntentFor(Class<? extends Activity> type) {
        Intent next = AppRun.nextIntent();
        // Compares the class name of each intent's component, and intents that don't match are
        // consumed and dropped.
        while (!type.getName().equals(next.getComponent().getClassName())) {
            next = AppRun.nextIntent();
        }
        return next;
    }

    static Fragment fragment(Activity activity, String tag) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no fragment " + tag + " in " + activity, fragment);
        return fragment;
    }

    /** Taps the view with this id under root and lets the app's answers arrive. */
    static void tap(View root, int id) {
        View view = root.findViewById(id);
        // The resource entry name makes a failed lookup report the missing id by name.
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        AppRun.settle();
    }

    /** Taps the text view under root that shows this text. */
    static void tapText(View root, String text) {
        View view = AppRun.withText(root, text);
        assertNotNull("no text " + text, view);
        view.performClick();
        AppRun.settle();
    }

    static boolean shown(View view) {
        // Walks from the view up to the root, stopping when a parent is not a View, because a
        // hidden or gone ancestor hides the view too. A null view skips the loop and counts as
        // shown.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
