package com.valrelor.android.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.v3.features.rating.WhoRateMeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import stubserver.Reply;
import stubserver.StubServer;
import stubserver.User;

/** Who rated me, reached by the "likes" deep link while the who-liked-me tab is off. */
@RunWith(AppRunner.class)
public class WhoRatedMeTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Before
    public void freshUsers() {
        RatingRun.freshStart(SERVER);
        SERVER.state().setFeature("who_liked_me_tab", false);
    }

    private static Activity followLikesLink(User alice) {
        return followLikesLink(alice, () -> { });
    }

    /** Logs in, runs beforeLink, follows onceapp://likes as Android resolves it; returns the who-rated-me screen. */
    private static Activity followLikesLink(User alice, Runnable beforeLink) {
        SERVER.state().rate(RatingRun.user(SERVER, "Bob", "m", 31), alice, 5);
        SERVER.state().rate(RatingRun.user(SERVER, "Carl", "m", 33), alice, 4);
        RatingRun.logIn(SERVER, alice);
        beforeLink.run();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("onceapp://likes"));
        ResolveInfo handler = AppRun.app().getPackageManager().resolveActivity(link, 0);
        AppRun.start(link.setClassName(AppRun.app(), handler.activityInfo.name));
        Intent whoRatedMe = RatingRun.nextIntentFor(WhoRateMeActivity.class);
        Activity screen = AppRun.start(whoRatedMe);
        AppRun.settle();
        return screen;
    }

    @Test
    public void likesLinkListsWhoRatedTheUser() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.vip = true;
        Activity screen = followLikesLink(alice);
        String shown = AppRun.screen(screen);
        assertTrue(shown, shown.contains("Bob, 31"));
        assertTrue(shown, shown.contains("Carl, 33"));
        assertFalse(screen.isFinishing());
    }

    /** The server fails the list for a moment: the screen shows its error and stops the spinner. */
    @Test
    public void aListThatFailsToLoadShowsTheError() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.vip = true;
        Activity screen = followLikesLink(alice, () -> AppRun.failNext(SERVER, "GET", "/v1/ratings/liked/me", Reply.error(503, "try again later")));
        assertEquals("try again later", ShadowToast.getTextOfLatestToast());
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.mWhoRateMeSwipeRefreshLayout)).isRefreshing());
    }

    /** What the screen asks the app to open (the app's own handlers hear it as well). */
    public static final class Flows {
        final java.util.List<OnceUiEvents.StartPickTomorrowFlow> picks = new java.util.ArrayList<>();

        public void onEvent(OnceUiEvents.StartPickTomorrowFlow event) {
            picks.add(event);
        }
    }

    /** Pick-for-tomorrow on a rater's row asks for the pick-tomorrow flow, not a chat request. */
    @Test
    public void pickForTomorrowAsksForThePickFlow() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.vip = true;
        RecyclerView list = followLikesLink(alice).findViewById(R.id.mWhoRateMeRecyclerView);
        Flows flows = new Flows();
        EventBus.getDefault().register(flows);
        RatingRun.tap(list.getChildAt(0), R.id.mPickTomorrowOnceTextCenteredButton);
        EventBus.getDefault().unregister(flows);
        assertEquals(1, flows.picks.size());
        assertEquals("who rated me", flows.picks.get(0).from);
    }

    /** 25 users rated Alice: scrolling to the end of the list twice loads the second and third pages. */
    @Test
    public void scrollingToTheEndLoadsTheNextPages() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.vip = true;
        for (int i = 0; i < 23; i++) {
            SERVER.state().rate(RatingRun.user(SERVER, "Rater" + i, "m", 30), alice, 5);
        }
        RecyclerView list = followLikesLink(alice).findViewById(R.id.mWhoRateMeRecyclerView);
        for (int page = 2; page <= 3; page++) {
            list.scrollBy(0, 100_000);
            AppRun.settle();
        }
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void nonVipClosingTheOfferClosesTheList() {
        Activity screen = followLikesLink(RatingRun.user(SERVER, "Alice", "w", 29));
        AppRun.settle();
        // A tap beside the offer cancels it (its close button only dismisses it).
        RatingRun.tap(RatingRun.fragment(screen, "dialog-discover-subscription").getView(), R.id.mDialogBlurFallingRelativeLayout);
        AppRun.settle();
        assertTrue(screen.isFinishing());
    }
}
