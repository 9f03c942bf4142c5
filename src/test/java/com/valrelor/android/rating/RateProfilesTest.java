/*
 * Tests the rating tab under Robolectric against one StubServer shared by every test in the class,
 * reading ratings, crowns and reports back from SERVER.state() after each tap. Each test builds
 * its users on the server, logs one in through RatingRun, opens the tab with ratingTab, then taps
 * the star images or the report button on the top card. A quota of one rating per day, already
 * used on Bob, is how the more-ratings card is reached. Feature flags and the RxJava error handler
 * are reset in finally blocks because the server and the plugins outlive a single test.
 */
package com.valrelor.android.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.ui.fragments.dialogs.CongratzRate5DialogFragment;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.main.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

/** The rating tab (tab 2) hands out profiles to rate; more ratings and reports. */
@RunWith(AppRunner.class)
public class RateProfilesTest {

    /**
     * Started once for the whole class, so every test sees users, ratings and features left by
     * earlier ones unless freshUsers or a finally block resets them.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /**
     * Runs before each test so every test starts from a fresh user set.
     */
    @Before
    public void freshUsers() {
        RatingRun.freshStart(SERVER);
        // Set after freshStart so that a test which lowers the quota to 1 does not carry that
        // lower quota into the next test.
        SERVER.state().ratingsPerDay = 10;
    }

    /** Opens the rating tab of MainActivity and returns the rating screen's view. */
    private static View ratingTab(Activity main) {
        // The tab button is looked up from the decor view because the rating fragment's view does
        // not exist until the button has been tapped.
        RatingRun.tap(main.getWindow().getDecorView(), R.id.mRatingButton);
        return RatingRun.fragment(main, "RATE").getView();
    }

    @Test
    public void ratesTheProfilesTheServerHandsOut() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        User bob = RatingRun.user(SERVER, "Bob", "m", 31);
        User carl = RatingRun.user(SERVER, "Carl", "m", 33);
        Activity main = RatingRun.logIn(SERVER, alice);
        View rating = ratingTab(main);

        // First visit: the rating tutorial, closed with its button.
        AppRun.settle();
        // AppRun.settle above lets the tutorial dialog be added first; otherwise the fragment
        // lookup by its tag would find nothing to tap.
        RatingRun.tap(RatingRun.fragment(main, "dialog-rating-tuto").getView(), R.id.mTutoRateProfileDialogButton);
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dialog-rating-tuto"));
        assertTrue(RatingRun.shown(rating.findViewById(R.id.mRate5ImageView)));
        // The server hands out Bob first and Carl second, so the first tap rates Bob 5 and the
        // second rates Carl 2, as the two checks below expect.
        RatingRun.tap(rating, R.id.mRate5ImageView);
        RatingRun.tap(rating, R.id.mRate2ImageView);
        assertEquals(5, SERVER.state().rating(alice.id, bob.id).rating);
        assertEquals(2, SERVER.state().rating(alice.id, carl.id).rating);

        // The app started again: the server hands out neither of them again.
        Activity again = RatingRun.logIn(SERVER, alice);
        View next = ratingTab(again);
        assertTrue(RatingRun.shown(next.findViewById(R.id.mRateProfilesNoUserLinearLayout)));
        assertFalse(RatingRun.shown(next.findViewById(R.id.mRatingStarsLinearLayout)));
    }

    /**
     * The user already rated today's only profile: the tab shows the more-rating card; its button
     * opens the crown dialog, whose button spends the crowns.
     */
    private static View askForMoreRatings(Activity main) {
        // Precondition: ratingsPerDay is 1 and that one rating is already spent, otherwise the
        // stars are shown instead of the more-rating card.
        View rating = ratingTab(main);
        assertTrue(RatingRun.shown(rating.findViewById(R.id.mMoreRatingCardView)));
        assertFalse(RatingRun.shown(rating.findViewById(R.id.mRatingStarsLinearLayout)));
        RatingRun.tap(rating, R.id.mMatchQualityMoreRatingButton);
        // The crown dialog is found by its fragment tag "DialogHandler"; its payment button
        // triggers the server call that spends or refuses the crowns.
        View pay = RatingRun.fragment(main, "DialogHandler").getView();
        RatingRun.tap(pay, R.id.mInAppPaymentButton);
        return rating;
    }

    @Test
    public void moreRatingsSpendCrowns() {
        // With a quota of 1, the rating of Bob below uses it up, so Carl can only be rated after
        // buying more ratings.
        SERVER.state().ratingsPerDay = 1;
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.crowns = 5;
        SERVER.state().rate(alice, RatingRun.user(SERVER, "Bob", "m", 31), 4);
        User carl = RatingRun.user(SERVER, "Carl", "m", 33);
        View rating = askForMoreRatings(RatingRun.logIn(SERVER, alice));

        // Alice keeps 5 minus the server's price for "more_rating"; if that price were 3, she
        // would be left with 2.
        assertEquals(5 - SERVER.state().credits.get("more_rating"), alice.crowns);
        assertFalse(RatingRun.shown(rating.findViewById(R.id.mMoreRatingCardView)));
        // Once paid, the stars are back and the next profile handed out is Carl, who gets the
        // one-star rating.
        RatingRun.tap(rating, R.id.mRate1ImageView);
        assertEquals(1, SERVER.state().rating(alice.id, carl.id).rating);
    }

    @Test
    public void withoutCrownsTheServerRefusesAndTheAppOffersCrowns() {
        SERVER.state().ratingsPerDay = 1;
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        SERVER.state().rate(alice, RatingRun.user(SERVER, "Bob", "m", 31), 4);
        User carl = RatingRun.user(SERVER, "Carl", "m", 33);
        View rating = askForMoreRatings(RatingRun.logIn(SERVER, alice));

        // Alice never got crowns here, so she still has 0 after the server refused the purchase.
        assertEquals(0, alice.crowns);
        // The refusal leads the app to start BuyCrownsActivity, tagged with the feature it came
        // from in the KEY_FROM extra.
        Intent buy = RatingRun.nextIntentFor(BuyCrownsActivity.class);
        assertEquals("more_rating", buy.getStringExtra("KEY_FROM"));
        // Without the purchase no more ratings were granted, so this tap records nothing for Carl.
        RatingRun.tap(rating, R.id.mRate5ImageView);
        assertNull(SERVER.state().rating(alice.id, carl.id));
    }

    @Test
    public void reportingAProfileSendsTheReason() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        User bob = RatingRun.user(SERVER, "Bob", "m", 31);
        Activity main = RatingRun.logIn(SERVER, alice);
        View rating = ratingTab(main);
        // The deck's last child is drawn last, on top, so it is the card of the profile currently
        // shown, here Bob.
        ViewGroup deck = rating.findViewById(R.id.mKoloda);
        RatingRun.tap(deck.getChildAt(deck.getChildCount() - 1), R.id.mReportImageView);
        // The reasons sit in the dialog's own window, not in the activity's, so the text is
        // searched from the dialog's decor view.
        RatingRun.tapText(((androidx.fragment.app.DialogFragment) RatingRun.fragment(main, "MULTI_CHOICE_DIALOG_TAG"))
                .getDialog().getWindow().getDecorView(), "SPAM");
        // Reports are read from the end of the list, since earlier tests in the class may already
        // have added some; each entry is reporter, reported and reason.
        String[] report = SERVER.state().reports.get(SERVER.state().reports.size() - 1);
        assertEquals(alice.id, report[0]);
        assertEquals(bob.id, report[1]);
        assertEquals("spam", report[2]);
    }

    @Test
    public void newOnboardingCongratulatesTheFirstFiveStars() {
        // The congratulation only exists with "new_onboarding" on; the finally block turns it off
        // again for the rest of the class.
        SERVER.state().setFeature("new_onboarding", true);
        try {
            User alice = RatingRun.user(SERVER, "Alice", "w", 29);
            RatingRun.user(SERVER, "Bob", "m", 31);
            Activity main = RatingRun.logIn(SERVER, alice);
            View rating = ratingTab(main);
            RatingRun.tap(rating, R.id.mRate5ImageView);
            AppRun.settle();
            assertTrue(RatingRun.fragment(main, "dialog-congratz-rate-5") instanceof CongratzRate5DialogFragment);
        } finally {
            SERVER.state().setFeature("new_onboarding", false);
        }
    }

    /** Leaving the app within the 700 ms before the congratulation: it is dropped, not shown on the stopped screen (that threw and crashed the app). */
    @Test
    public void leavingBeforeTheCongratulationDoesNotShowIt() {
        // Same flag as above; the test checks that the delayed congratulation does nothing once
        // the screen has stopped.
        SERVER.state().setFeature("new_onboarding", true);
        List<Throwable> errors = new ArrayList<>();
        // Collects the errors RxJava would otherwise pass to its default handler, so a failure to
        // show the dialog becomes a list entry the test can check.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            User alice = RatingRun.user(SERVER, "Alice", "w", 29);
            RatingRun.user(SERVER, "Bob", "m", 31);
            // The token is written straight into the default preferences, so AppRun.launch starts
            // as a logged-in user without going through RatingRun.logIn.
            PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit()
                    .putString("access_token", SERVER.state().issueToken(alice)).commit();
            AppRun.launch();
            // MainActivity is built from the intent the launch produced, and through its own
            // controller, so the test can later pause and stop it.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    RatingRun.nextIntentFor(MainActivity.class)).setup();
            AppRun.settle();
            ratingTab(main.get()).findViewById(R.id.mRate5ImageView).performClick();
            // Runs what is already queued on the main looper, so the click's work starts before
            // the activity leaves the foreground.
            shadowOf(Looper.getMainLooper()).idle();
            // Pause and stop come before settle, so whatever the five-star rating scheduled runs
            // against a stopped activity.
            main.pause().stop();
            AppRun.settle();
            // No error reached the RxJava handler, and the congratulation fragment was never
            // added.
            assertEquals(List.of(), errors);
            assertNull(((FragmentActivity) main.get()).getSupportFragmentManager().findFragmentByTag("dialog-congratz-rate-5"));
        } finally {
            // A null handler puts back RxJava's default error handling for later tests.
            RxJavaPlugins.setErrorHandler(null);
            SERVER.state().setFeature("new_onboarding", false);
        }
    }
}
