/*
 * Checks today's match against the StubServer: liking or passing it, its details opened from the
 * history list, reports, and a like that is queued after the server refused it.
 * MatchRun.fresh(SERVER) runs before each test, and AppRun.endProcess runs after it. Each test
 * creates users with MatchRun.user, logs one in with MatchRun.logIn, waits for the daily match and
 * acts through MatchRun.tap. It then asserts on the server's State.Match maps (liked, passed,
 * connected) and on its reports. The helpers passedMatchInTheHistory and historyOfCleo build on
 * each other, so the history tests start from a passed match already in the list.
 */
package com.valrelor.android.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.AppRun;
import com.valrelor.android.R;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.ui.adapters.MatchAdapter;
import com.valrelor.android.ui.customview.OnceMatchCardView;
import com.valrelor.android.v3.features.match.ui.matchv3.CharmBottomSheet;
import com.valrelor.android.v3.features.match.ui.matchv3.DailyMatchActivity;
import com.valrelor.android.v3.features.match.ui.matchv3.HistoryMatchActivity;
import com.valrelor.android.v3.features.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.valrelor.android.AppRunner;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** Today's match liked or passed; its details from the history, and a report. */
@RunWith(AppRunner.class)
public class DailyMatchTest {

    /**
     * Built when the class loads, so the server URL property exists before any application is
     * created. It is closed after the last test.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Before
    public void fresh() {
        MatchRun.fresh(SERVER);
    }

    @After
    public void end() {
        // Clears the app singletons so the next test's app starts without this one's socket,
        // database or event bus.
        AppRun.endProcess();
    }

    /** Main screen → today's match (fetched after the start) → like → the server records it. */
    static Activity todaysMatch(User user) {
        Activity main = MatchRun.logIn(SERVER, user);
        assertEquals(MainActivity.class, main.getClass());
        // Gives the app time to fetch today's match after it starts. MatchRun.next then returns
        // the DailyMatchActivity the app started.
        MatchRun.wait(6);
        return MatchRun.next(DailyMatchActivity.class);
    }

    @Test
    public void likeOfAMatchWhoLikedBackMakesAConnection() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        User bob = MatchRun.user(SERVER, "Bob", "m", 31);
        State.Match match = SERVER.state().newMatch(alice, bob, null);
        // Bob already liked Alice, so her like completes the match.
        match.like(bob.id);
        Activity daily = todaysMatch(alice);
        String screen = AppRun.screen(daily);
        // The card shows the name and age as "Bob, 31".
        assertTrue(screen, screen.contains("Bob, 31"));
        MatchRun.tap(daily, R.id.likeMatch);
        // The like opens CharmBottomSheet, and justLike sends a plain like from it.
        MatchRun.tap(MatchRun.fragment(daily, CharmBottomSheet.class).requireView(), R.id.justLike);
        assertTrue(match.liked.containsKey(alice.id));
        // Both users have now liked, so the server marks the match connected.
        assertTrue(match.connected);
        assertTrue(daily.isFinishing());
    }

    @Test
    public void passedMatchOpensItsDetailsFromTheHistoryAndIsReported() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        User carl = MatchRun.user(SERVER, "Carl", "m", 33);
        Activity main = MatchRun.logIn(SERVER, alice);
        MatchRun.wait(6);
        Activity daily = MatchRun.next(DailyMatchActivity.class);
        MatchRun.tap(daily, R.id.passMatch);
        // Takes the first match in the server's map as the one just passed.
        State.Match match = SERVER.state().matches.values().iterator().next();
        assertTrue(match.passed.containsKey(alice.id));
        assertFalse(match.liked.containsKey(alice.id));
        assertTrue(daily.isFinishing());

        // back on the match tab, its history card opens the details
        shadowOf(main).receiveResult(daily.getIntent(), shadowOf(daily).getResultCode(), shadowOf(daily).getResultIntent());
        // The activity result was handed back by hand above, so the match tab can react to the
        // pass.
        AppRun.settle();
        // The first OnceMatchCardView in the history list, which is Carl's passed match.
        MatchRun.find(main.findViewById(R.id.mMatchHistoryRecyclerView), OnceMatchCardView.class).performClick();
        AppRun.settle();
        Activity details = MatchRun.next(HistoryMatchActivity.class);
        assertEquals(match.id, details.getIntent().getStringExtra("KEY_MATCH_ID"));
        // Up to 10 more settles (each about 1 s) while the details load, stopping as soon as
        // "Carl, 33" shows.
        for (int i = 0; i < 10 && !AppRun.screen(details).contains("Carl, 33"); i++) {
            AppRun.settle();
        }
        String screen = AppRun.screen(details);
        assertTrue(screen, screen.contains("Carl, 33"));
        MatchRun.tap(details, R.id.btnReport);
        // Picks the reason in the report dialog, the latest dialog shown.
        MatchRun.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "FAKE PROFILE");
        assertEquals(1, SERVER.state().reports.size());
        // The report's element 1 is the reported user's id, and element 2 is the reason.
        assertEquals(carl.id, SERVER.state().reports.get(0)[1]);
        assertEquals("fake", SERVER.state().reports.get(0)[2]);
        assertTrue(details.isFinishing());
    }

    /** Dan passed Cleo's match; back on the match tab, whose history list holds it. */
    static Activity passedMatchInTheHistory() {
        User dan = MatchRun.user(SERVER, "Dan", "m", 30);
        MatchRun.user(SERVER, "Cleo", "w", 28);
        Activity main = MatchRun.logIn(SERVER, dan);
        // Opens the match tab before waiting, so the daily match is fetched from there.
        MatchRun.tap(main, R.id.mMatchesButton);
        MatchRun.wait(6);
        Activity daily = MatchRun.next(DailyMatchActivity.class);
        MatchRun.tap(daily, R.id.passMatch);
        // The pass result goes back to MainActivity by hand, as the activity that started the
        // daily match.
        shadowOf(main).receiveResult(daily.getIntent(), shadowOf(daily).getResultCode(), shadowOf(daily).getResultIntent());
        MatchRun.wait(1);
        return main;
    }

    /** With no call to action to show, a passed match turns the main screen to the rating tab (NewMatchFragment). */
    @Test
    public void aPassedMatchTurnsTheMainScreenToTheRatingTab() {
        Activity main = passedMatchInTheHistory();
        // findFragmentByTag returns null if no RATE fragment exists, and the test then fails with
        // NullPointerException.
        assertFalse(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("RATE").isHidden());
    }

    /** The match tab's history list, holding Cleo's passed match below its header. */
    static RecyclerView historyOfCleo() {
        Activity main = passedMatchInTheHistory();
        // The pass left the main screen on the rating tab, so the match tab is tapped again to
        // show the history.
        MatchRun.tap(main, R.id.mMatchesButton);
        MatchRun.wait(1);
        return main.findViewById(R.id.mMatchHistoryRecyclerView);
    }

    @Test
    public void theHistoryListChangesTheMatchAtTheGivenListIndex() {
        RecyclerView history = historyOfCleo();
        MatchAdapter adapter = (MatchAdapter) history.getAdapter();
        Match cleos = adapter.getItem(1);
        // List index 0 lands at adapter position 1, because the header occupies position 0. The
        // same object must then be found there.
        adapter.update(0, cleos);
        MatchRun.wait(1);
        assertSame(cleos, adapter.getItem(1));
    }

    @Test
    public void aMatchInsertedAtTheTopOfTheHistoryShowsBelowTheHeader() {
        RecyclerView history = historyOfCleo();
        MatchAdapter adapter = (MatchAdapter) history.getAdapter();
        // Inserted at list index 0. Adapter positions 0 and 1 still belong to the first two
        // children, so the header stays on top.
        adapter.add(0, adapter.getItem(1));
        MatchRun.wait(1);
        assertEquals(0, history.getChildAdapterPosition(history.getChildAt(0)));
        assertEquals(1, history.getChildAdapterPosition(history.getChildAt(1)));
    }

    @Test
    public void theLastMatchRemovedFromTheHistoryLeavesNoCard() {
        RecyclerView history = historyOfCleo();
        MatchAdapter adapter = (MatchAdapter) history.getAdapter();
        adapter.remove(adapter.getItem(1));
        MatchRun.wait(1);
        // Once the only match is gone, the list has no card left, only its header.
        assertNull(MatchRun.find(history, OnceMatchCardView.class));
    }

    /** A like the server did not take stays queued (PassOrLikeHandlingHelper) and goes out with the next answer. */
    @Test
    public void aLikeThatFailedIsSentAgainWithTheNextAnswer() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        MatchRun.user(SERVER, "Bob", "m", 31);
        Activity daily = todaysMatch(alice);
        // Bob's match, the only one Alice has at this point.
        State.Match bobs = SERVER.state().matches.values().iterator().next();
        // Locks the state object while changing the map that the server's threads read.
        synchronized (SERVER.state()) {
            SERVER.state().matches.remove(bobs.id); // the server can't find the match for a while: 404
        }
        MatchRun.tap(daily, R.id.likeMatch);
        MatchRun.tap(MatchRun.fragment(daily, CharmBottomSheet.class).requireView(), R.id.justLike);
        // After the refused like, the daily match stays open. It is closed by hand so the next one
        // can start.
        assertFalse(daily.isFinishing());
        daily.finish();
        User carl = MatchRun.user(SERVER, "Carl", "m", 33);
        synchronized (SERVER.state()) {
            // The match is back on the server, but Alice's like has not been sent yet, as the
            // check below confirms.
            SERVER.state().matches.put(bobs.id, bobs);
        }
        State.Match carls = SERVER.state().newMatch(alice, carl, "another");
        assertFalse(bobs.liked.containsKey(alice.id));

        // The 20 s refresh brings Carl's match; passing it sends the queued like too.
        for (int i = 0; i < 22; i++) {
            // 22 settles, each sleeping 20 × 50 ms, run for at least 22 s of real time, longer
            // than the 20 s refresh.
            AppRun.settle();
        }
        daily = MatchRun.next(DailyMatchActivity.class);
        String screen = AppRun.screen(daily);
        assertTrue(screen, screen.contains("Carl, 33"));
        MatchRun.tap(daily, R.id.passMatch);
        assertTrue(carls.passed.containsKey(alice.id));
        // Passing Carl's match also sent the queued like to Bob's restored match.
        assertTrue(bobs.liked.containsKey(alice.id));
    }

    /** With features.newDailyMatchUx on, today's match shows inside the match tab (MatchFragmentV3 + DailyMatchFragment). */
    @Test
    public void newDailyMatchUxShowsTodaysMatchInTheTab() {
        // The feature is on only inside try. finally turns it off, because the server is shared by
        // the class.
        SERVER.state().setFeature("new_daily_match_ux", true);
        try {
            User alice = MatchRun.user(SERVER, "Alice", "w", 29);
            User dan = MatchRun.user(SERVER, "Dan", "m", 30);
            Activity main = MatchRun.logIn(SERVER, alice);
            MatchRun.wait(6);
            String screen = AppRun.screen(main);
            assertTrue(screen, screen.contains("Dan, 30"));
            androidx.recyclerview.widget.RecyclerView profile = main.findViewById(R.id.matchRecycler);
            // Scrolls the profile list to its last item, where the like control is, before tapping
            // it.
            profile.scrollToPosition(profile.getAdapter().getItemCount() - 1);
            AppRun.settle();
            MatchRun.tap(main, R.id.likeMatch);
            MatchRun.tap(MatchRun.fragment(main, CharmBottomSheet.class).requireView(), R.id.justLike);
            State.Match match = SERVER.state().matches.values().iterator().next();
            // The match pairs Alice with Dan, and only her like was recorded.
            assertTrue(match.has(dan.id) && match.liked.containsKey(alice.id));
            assertFalse(match.passed.containsKey(alice.id));
        } finally {
            SERVER.state().setFeature("new_daily_match_ux", false);
        }
    }
}
