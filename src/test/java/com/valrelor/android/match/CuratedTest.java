package com.valrelor.android.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2;
import com.valrelor.android.v3.features.match.ui.matchv3.CuratedMatchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** L18: the curated tab lists curated profiles and opens one; a like spends crowns on the server. */
@RunWith(AppRunner.class)
public class CuratedTest {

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
        MatchRun.endProcess();
    }

    /** Main → curated tab → a curated list → the first profile's details. */
    private static Activity curatedProfile(User user, String name) {
        Activity main = MatchRun.logIn(SERVER, user);
        MatchRun.tap(main, R.id.mCuratedButton);
        MatchRun.tap(main, R.id.mCloseCuratedCardView);
        Activity list = MatchRun.next(CuratedUsersActivityV2.class);
        String screen = AppRun.screen(list);
        assertTrue(screen, screen.contains(name));
        MatchRun.tap(list, R.id.mCuratedUserContainerRelativeLayout);
        Activity details = MatchRun.next(CuratedMatchActivity.class);
        screen = AppRun.screen(details);
        assertTrue(screen, screen.contains(name));
        return details;
    }

    @Test
    public void curatedProfileIsLikedForItsPrice() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.crowns = 5;
        alice.willBeMatched = false;
        User bob = MatchRun.user(SERVER, "Bob", "m", 31);
        Activity details = curatedProfile(alice, "Bob");
        MatchRun.tap(details, R.id.likeMatch);
        assertEquals(2, alice.crowns);
        State.Match match = SERVER.state().matches.values().iterator().next();
        assertEquals("discovered", match.type);
        assertTrue(match.has(bob.id) && match.liked.containsKey(alice.id));
        assertTrue(details.isFinishing());
    }

    @Test
    public void curatedLikeWithoutEnoughCrownsIsRefused() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.crowns = 1;
        alice.willBeMatched = false;
        MatchRun.user(SERVER, "Bob", "m", 31);
        Activity details = curatedProfile(alice, "Bob");
        MatchRun.tap(details, R.id.likeMatch);
        assertEquals(1, alice.crowns);
        assertTrue(SERVER.state().matches.isEmpty());
        assertFalse(details.isFinishing());
    }
}
