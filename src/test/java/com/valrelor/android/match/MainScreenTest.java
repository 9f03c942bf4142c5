/*
 * Drives MainActivity through the app's real start and checks which tab fragment is visible, what
 * the toolbar shows and how matches arrive. Every test begins with MatchRun.fresh on the server
 * shared by the class, logs a user in through the launcher, and ends the app process afterwards.
 * Tabs are recognised by their fragment tags, and the shows helper asserts that exactly one of
 * them is not hidden. The two match tests run the main looper's clock forward with MatchRun.wait
 * so the app's delayed posts fire. They then check either the loading dialog after a push or the
 * daily match screen the refresh opens.
 */
package com.valrelor.android.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.RemoteMessage;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.network.push.OnceFcmMessageService;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.match.ui.matchv3.DailyMatchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Map;

import stubserver.PushRoutes;
import stubserver.StubServer;
import stubserver.User;

/** MainActivity: its five tabs, the extras that pick a tab, the toolbar wallet; the match refresh. */
@RunWith(AppRunner.class)
public class MainScreenTest {

    static final StubServer SERVER = AppRun.startServer();

    /**
     * The order matters: theFiveTabsOpen indexes this array with the same numbers it uses for its
     * button ids.
     */
    private static final String[] TAGS = {"MATCHES", "CURATED", "RATE", "CHATS", "WHO_LIKED_ME"};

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
        AppRun.endProcess();
    }

    /** Only the tab with this tag is shown. */
    private static void shows(Activity main, String tag) {
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        for (String other : TAGS) {
            // findFragmentByTag must find all five fragments, or this line throws a
            // NullPointerException. The assertion message is the tag, so a failure names the tab
            // that is wrong.
            assertEquals(other, !other.equals(tag), fragments.findFragmentByTag(other).isHidden());
        }
    }

    @Test
    public void theFiveTabsOpen() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        // willBeMatched is left on only in the two match tests, where a match is expected.
        alice.willBeMatched = false;
        Activity main = MatchRun.logIn(SERVER, alice);
        int[] buttons = {R.id.mMatchesButton, R.id.mCuratedButton, R.id.mRatingButton, R.id.mConnectionsButton, R.id.mWhoLikedMeButton};
        // The tabs are visited as 1, 2, 3, 4 and then 0, so the first tab is checked again after
        // the others have been shown over it.
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            MatchRun.tap(main, buttons[tab]);
            shows(main, TAGS[tab]);
        }
    }

    @Test
    public void anExtraOpensItsTab() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.willBeMatched = false;
        MatchRun.logIn(SERVER, alice);
        // A second MainActivity is started on purpose after the logged-in start, because only this
        // intent carries the extra that picks the Chats tab.
        Activity main = AppRun.start(new Intent(AppRun.app(), MainActivity.class).putExtra("KEY_GO_TO_CONNECTIONS", true));
        MatchRun.wait(1);
        shows(main, "CHATS");
    }

    @Test
    public void toolbarShowsTheWalletAndItsOptionOpensTheCrownsShop() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.willBeMatched = false;
        alice.crowns = 7;
        Activity main = MatchRun.logIn(SERVER, alice);
        String screen = AppRun.screen(main);
        // The screen text must contain a line ending in ": 7", which is the seven crowns put on
        // the server user above.
        assertTrue(screen, screen.contains(": 7\n"));
        MatchRun.tap(main, R.id.mContainerIconRightLinearLayout);
        // nextIntent only reads the intent the tap started, so the crowns shop itself is never
        // run.
        assertEquals(BuyCrownsActivity.class.getName(), AppRun.nextIntent().getComponent().getClassName());
    }

    /** A match push that comes within 5 s of the tab's last match call leaves no loading dialog over the tab. */
    @Test
    public void aMatchPushRightAfterAMatchCallLeavesNoLoadingDialog() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        Activity main = MatchRun.logIn(SERVER, alice);
        // Six seconds of looper time go by first, so the delayed work of the app's start has run
        // before the push arrives.
        MatchRun.wait(6);
        PushRoutes.send(SERVER.state(), alice.id, 1, "New match", "onceapp://match");
        // The push is queued on the server and then delivered as FCM data maps. Each map is fed to
        // a freshly created messaging service, just as a real delivery would call
        // onMessageReceived.
        for (Map<String, String> data : PushRoutes.deliver(SERVER.state(), alice.id)) {
            Robolectric.buildService(OnceFcmMessageService.class).create().get()
                    .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        }
        MatchRun.wait(1);
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG_TAG"));
    }

    /** The main screen asks for matches every 20 s; a match made meanwhile is shown. */
    @Test
    public void theMatchRefreshBringsANewMatch() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        MatchRun.logIn(SERVER, alice);
        MatchRun.wait(6);
        // With only Alice on the server, no match exists yet.
        assertTrue(SERVER.state().matches.isEmpty());
        // Bob is created only now, so only a later refresh can bring him to the app.
        MatchRun.user(SERVER, "Bob", "m", 31);
        // Runs settle 22 times; the new match has to reach the app within that span for the next
        // activity to be the daily match screen.
        for (int i = 0; i < 22; i++) {
            AppRun.settle();
        }
        Activity daily = MatchRun.next(DailyMatchActivity.class);
        String screen = AppRun.screen(daily);
        assertTrue(screen, screen.contains("Bob, 31"));
    }
}
