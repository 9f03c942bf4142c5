/*
 * Helpers the profile tests share for starting a session and for driving screens by the text they
 * show. loggedIn must run before openProfile, because the stored token is what lets the app's
 * launch restore the session before the profile opens. find walks the view tree depth first, and
 * text, click, scrollTo and clickInList build on it. Every click and every result hand-off ends
 * with AppRun.settle, so the app's answer is in place before the next step.
 */
package com.valrelor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.valrelor.android.AppRun;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.profile.UserProfileActivity;

import java.util.function.Predicate;

import stubserver.StubServer;
import stubserver.User;

/** Steps the profile tests share: a logged-in start, finding and clicking what a screen shows. */
final class Screens {

    private Screens() {
    }

    /** A new user whose token the app keeps (as after a log-in). */
    static User loggedIn(StubServer server) {
        // The server makes the user and its token. commit writes the token synchronously under
        // access_token, so it is stored before the app launches.
        String token = server.state().createUser("Alice", "w", 29);
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit().putString("access_token", token).commit();
        return server.state().userByToken(token);
    }

    /**
     * The app starts (splash restores the session, MainActivity opens), then the user taps the
     * profile icon of the main toolbar (shown when the "standalone_profile" feature is on).
     */
    static Activity openProfile(StubServer server) {
        // The config tree is changed while holding the state's monitor, so the change does not
        // interleave with other code that locks the same state.
        synchronized (server.state()) {
            ((ObjectNode) server.state().appConfig().get("features")).putObject("standalone_profile").put("enabled", true);
        }
        AppRun.launch();
        // AppRun.next gives the activity the splash started, and the left icon of its toolbar is
        // the one that opens the profile.
        Activity main = AppRun.next();
        AppRun.settle();
        main.findViewById(R.id.mMainToolbarView).findViewById(R.id.mIconLeftImageView).performClick();
        Intent next = AppRun.nextIntent();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = AppRun.start(next);
        AppRun.settle();
        return profile;
    }

    /**
     * Returns the first visible view of the given type, in depth-first order, that passes test; a
     * null test accepts any view of that type. A view that is not VISIBLE hides its whole subtree,
     * and the method returns null when nothing matches.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root) && (test == null || test.test((T) root))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches from the activity's window like the method above, but fails the test with the
     * type's name instead of returning null.
     */
    static <T extends View> T find(Activity activity, Class<T> type) {
        T view = find(activity.getWindow().getDecorView(), type, null);
        assertNotNull(type.getSimpleName() + " not shown", view);
        return view;
    }

    static TextView text(View root, String text) {
        // The match is on contains, so a label that holds the text inside longer text also
        // matches, and the first match in tree order wins.
        return find(root, TextView.class, t -> t.getText().toString().contains(text));
    }

    /** Clicks the text shown (or the nearest parent that listens for clicks), then lets the app answer. */
    static void click(View root, String text) {
        View view = text(root, text);
        assertNotNull("'" + text + "' not shown", view);
        // Climbs to the first clickable ancestor, since the label itself may not take clicks. If
        // no ancestor is clickable, the topmost view reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle();
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Scrolls the (first) list until it shows the text; returns the text view, or null. */
    static TextView scrollTo(View root, String text) {
        RecyclerView list = find(root, RecyclerView.class, null);
        assertNotNull("no list shown", list);
        // Scrolls one position at a time and idles the main looper so the new rows get bound. It
        // stops when the text shows or every position has been tried, so a list of n items gets at
        // most n scrolls.
        for (int i = 0; text(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return text(list, text);
    }

    /** Scrolls the list until it shows the text, then clicks it. */
    static void clickInList(View root, String text) {
        TextView shown = scrollTo(root, text);
        assertNotNull("'" + text + "' not in the list", shown);
        click(shown, text);
    }

    /** Lets the app run until the condition holds (at most ~10 s): network answers arrive. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        // Runs at most ten settle rounds. The condition is not asserted here, so callers check the
        // outcome themselves.
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
            AppRun.settle();
        }
    }

    /** Starts the activity the app asked for; when it finishes, hands its result back as Android does. */
    static Activity next() {
        // Takes the last intent the app fired and starts it.
        return AppRun.start(AppRun.nextIntent());
    }

    static void returnResult(Activity from, Activity to) {
        // The request is the intent that launched from, and the result code and data are the ones
        // from recorded before finishing.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.settle();
    }
}
