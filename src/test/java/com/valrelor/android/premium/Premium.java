/*
 * Provides the logged-in start shared by the premium tests. It waits until the PlayStore has
 * answered the app's price queries, then opens the wallet from the main screen and gives access to
 * the app's Environment. loggedIn must run before openWallet, because openWallet uses the main
 * screen that loggedIn keeps in a static field.
 */
package com.valrelor.android.premium;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.valrelor.android.AppRun;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;

import stubserver.PlayStore;
import stubserver.StubServer;
import stubserver.User;

/** Shared steps of the premium tests. */
final class Premium {

    private Premium() {
    }

    /** The main screen of the last {@link #loggedIn} start. */
    static Activity main;

    /**
     * Logged-in start (splash, then the main screen, kept in {@link #main}) of a new user holding
     * the crowns, run until the store has answered the app's in-app and subscription prices;
     * returns the server's user.
     */
    static User loggedIn(StubServer server, int crowns) {
        return loggedIn(server, crowns, true);
    }

    /** The same start; without startMain the main screen's intent is taken but the screen is not started. */
    static User loggedIn(StubServer server, int crowns, boolean startMain) {
        // Each call creates a new Alice, so users from earlier tests stay on the server next to
        // her.
        String token = server.state().createUser("Alice", "w", 29);
        User user = server.state().userByToken(token);
        user.crowns = crowns;
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit().putString("access_token", token).commit();
        AppRun.launch();
        // After the launch, the next intent is the main screen's, which the splash screen opened.
        Intent mainIntent = AppRun.nextIntent();
        main = startMain ? AppRun.start(mainIntent) : null;
        // Settles at most 20 times until the store has had two detail queries, one for in-app
        // products and one for subscriptions. If a query never comes, the loop stops after 20
        // rounds instead of hanging, and one more settle lets the answers be shown.
        for (int i = 0; i < 20 && PlayStore.current().detailQueries() < 2; i++) {
            AppRun.settle();
        }
        AppRun.settle();
        return user;
    }

    /** Taps the main toolbar's wallet option (MainActivity.onOptionClicked) and starts the screen it opens. */
    static Activity openWallet() {
        main.findViewById(R.id.mContainerIconRightLinearLayout).performClick();
        Activity opened = AppRun.next();
        AppRun.settle();
        return opened;
    }

    static Environment env() {
        // Reads the app's Environment from the application's component, so tests can check the
        // app's view of the current user.
        return ((OnceApplication) AppRun.app()).component().environment();
    }
}
