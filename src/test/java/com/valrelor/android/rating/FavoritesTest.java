/*
 * Checks the favorites screen, reached from the rating tab's toolbar icon, against a stub server
 * whose ratings the test seeds directly. openFavorites seeds one five-star and one two-star
 * rating, logs in and taps through. It then starts the activity the app asked for, because
 * Robolectric records started intents instead of launching them. Each test begins from
 * RatingRun.freshStart, and the subscription_first switch decides whether a non-VIP user gets an
 * offer instead of the list.
 */
package com.valrelor.android.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileActivity;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import stubserver.User;

/** Favorites, opened from the rating tab's toolbar option: the profiles the user liked. */
@RunWith(AppRunner.class)
public class FavoritesTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Before
    public void freshUsers() {
        // Removes users left by earlier tests, clears app preferences and turns subscription_first
        // off, so each test starts like a new install.
        RatingRun.freshStart(SERVER);
    }

    /** Alice liked Bob (5) and passed Carl (2); opens favorites from the rating tab. */
    private static Activity openFavorites(User alice) {
        // A rating of 5 counts as a like and 2 as a pass, and the tests expect only the first to
        // appear in favorites.
        SERVER.state().rate(alice, RatingRun.user(SERVER, "Bob", "m", 31), 5);
        SERVER.state().rate(alice, RatingRun.user(SERVER, "Carl", "m", 33), 2);
        Activity main = RatingRun.logIn(SERVER, alice);
        RatingRun.tap(main.getWindow().getDecorView(), R.id.mRatingButton);
        RatingRun.tap(main.getWindow().getDecorView(), R.id.mContainerIconRightLinearLayout);
        // Skips any other activity started meanwhile and takes the favorites intent the toolbar
        // tap produced.
        Intent favorites = RatingRun.nextIntentFor(FavoriteUserProfileActivity.class);
        Activity screen = AppRun.start(favorites);
        AppRun.settle();
        return screen;
    }

    @Test
    public void favoritesShowTheProfilesTheUserLiked() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.vip = true;
        Activity favorites = openFavorites(alice);
        String screen = AppRun.screen(favorites);
        assertTrue(screen, screen.contains("Bob, 31"));
        assertFalse(screen, screen.contains("Carl"));
        // A VIP user stays on the list, whereas the non-VIP test below expects the screen to
        // finish.
        assertFalse(favorites.isFinishing());
    }

    /** Favorites refetch on each resume: coming back to the screen still lists the liked profile. */
    @Test
    public void favoritesStillShowTheLikedProfilesAfterAResume() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.vip = true;
        SERVER.state().rate(alice, RatingRun.user(SERVER, "Bob", "m", 31), 5);
        Activity main = RatingRun.logIn(SERVER, alice);
        RatingRun.tap(main.getWindow().getDecorView(), R.id.mRatingButton);
        RatingRun.tap(main.getWindow().getDecorView(), R.id.mContainerIconRightLinearLayout);
        ActivityController<FavoriteUserProfileActivity> favorites = Robolectric.buildActivity(
                FavoriteUserProfileActivity.class, RatingRun.nextIntentFor(FavoriteUserProfileActivity.class)).setup();
        AppRun.settle();
        // Pausing and resuming the same instance makes the screen load its list again, and the
        // assertion after settling shows the reload still yields the liked profile.
        favorites.pause().resume();
        AppRun.settle();
        String screen = AppRun.screen(favorites.get());
        assertTrue(screen, screen.contains("Bob, 31"));
    }

    @Test
    public void nonVipIsOfferedTheSubscription() {
        // Turns the offer on, and since the user here is not VIP, favorites shows the subscription
        // dialog instead of staying.
        RatingRun.subscriptionFirst(SERVER, true);
        Activity favorites = openFavorites(RatingRun.user(SERVER, "Alice", "w", 29));
        AppRun.settle();
        RatingRun.tap(RatingRun.fragment(favorites, "dialog-discover-subscription").getView(),
                R.id.mDiscoverSubscribeOnceTextCenteredButton);
        // Looking the intent up is what checks that the tap asked for the subscription picker.
        Intent subscribe = RatingRun.nextIntentFor(SubscriptionPickActivity.class);
        assertTrue(favorites.isFinishing());
    }
}
