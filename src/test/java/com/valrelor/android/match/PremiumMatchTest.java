/*
 * Walks through the three crown-priced match features from the logged-in main screen and checks
 * the server's User and match state. Each feature is tried twice: once with enough crowns, where
 * the expected spend shows as the drop in crowns and a match or pick is recorded, and once short
 * of crowns, where nothing changes and the crowns shop is opened. The two list flows start details
 * screens by hand. They hand the details' result back to the list with Robolectric's
 * receiveResult, because the framework does not deliver it here.
 */
package com.valrelor.android.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.ui.customview.ClickableViewPager;
import com.valrelor.android.ui.fragments.dialogs.InAppPaymentDialogFragment;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.match.ui.GetAnotherMatchNowActivity;
import com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** Pick tomorrow's match, another match now, instant match now: crowns spent on the server. */
@RunWith(AppRunner.class)
public class PremiumMatchTest {

    /**
     * One server for the whole class; MatchRun.fresh empties it before each test.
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
        AppRun.endProcess();
    }

    /** A logged-in start whose intent carries KEY_GO_TO_INSTANT (as the app's own links build it). */
    private static Activity instantFlow(User user) {
        MatchRun.logIn(SERVER, user);
        Activity main = AppRun.start(new Intent(AppRun.app(), com.valrelor.android.v3.features.main.MainActivity.class)
                .putExtra("KEY_GO_TO_INSTANT", true));
        // One second of looper time lets the extra's delayed handling put the payment dialog on
        // screen.
        MatchRun.wait(1);
        return main;
    }

    @Test
    public void instantMatchSpendsCrownsAndBringsAMatch() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.crowns = 12;
        alice.willBeMatched = false;
        User bob = MatchRun.user(SERVER, "Bob", "m", 31);
        Activity main = instantFlow(alice);
        // Fails if the instant flow did not show an InAppPaymentDialogFragment.
        InAppPaymentDialogFragment pay = (InAppPaymentDialogFragment) MatchRun.fragment(main, InAppPaymentDialogFragment.class);
        MatchRun.tap(pay.requireView(), R.id.mInAppPaymentButton);
        // The user starts with 12 crowns and ends with 2, so the instant match costs 10.
        assertEquals(2, alice.crowns);
        // The first match is the only one, because fresh cleared the matches before the test. An
        // instant match is stored with the type "another".
        State.Match match = SERVER.state().matches.values().iterator().next();
        assertEquals("another", match.type);
        assertTrue(match.has(bob.id));
    }

    @Test
    public void instantMatchWithoutEnoughCrownsOpensTheCrownsShop() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        // Three crowns are below the 10 an instant match costs, so the server must refuse it.
        alice.crowns = 3;
        alice.willBeMatched = false;
        MatchRun.user(SERVER, "Bob", "m", 31);
        Activity main = instantFlow(alice);
        InAppPaymentDialogFragment pay = (InAppPaymentDialogFragment) MatchRun.fragment(main, InAppPaymentDialogFragment.class);
        MatchRun.tap(pay.requireView(), R.id.mInAppPaymentButton);
        assertEquals(3, alice.crowns);
        assertTrue(SERVER.state().matches.isEmpty());
        assertEquals(BuyCrownsActivity.class.getName(), AppRun.nextIntent().getComponent().getClassName());
    }

    /** Main → match tab's "tomorrow" card → the pick list → a user → pick (the result goes back as Android hands it). */
    private static Activity pickUser(User user, String name) {
        Activity main = MatchRun.logIn(SERVER, user);
        MatchRun.tap(main, R.id.cardMatchTomorrow);
        // Fails unless the tap on the tomorrow card started PickTomorrowMatchActivity.
        Activity pick = MatchRun.next(PickTomorrowMatchActivity.class);
        String screen = AppRun.screen(pick);
        assertTrue(screen, screen.contains(name));
        // The pager reacts to touches rather than clicks, so a touch event is sent to it.
        MatchRun.touch(MatchRun.find(pick.getWindow().getDecorView(), ClickableViewPager.class));
        // The touch opens the details screen. Its intent is started by hand and kept so the result
        // can be returned for it later.
        Intent detailsIntent = AppRun.nextIntent();
        Activity details = AppRun.start(detailsIntent);
        AppRun.settle();
        MatchRun.tap(details, R.id.matchButton);
        // Passes the details screen's result code and result intent back to the pick screen, as if
        // the details screen had returned it through the framework.
        shadowOf(pick).receiveResult(detailsIntent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        AppRun.settle();
        return pick;
    }

    @Test
    public void pickTomorrowsMatchSpendsCrowns() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.crowns = 5;
        alice.willBeMatched = false;
        User bob = MatchRun.user(SERVER, "Bob", "m", 31);
        // Bob is given a stored picture on the server before the pick list loads.
        bob.pictures.add(SERVER.state().addPicture(new byte[] {1}));
        pickUser(alice, "Bob");
        // The user starts with 5 crowns and ends with 2, so a pick costs 3; the server records Bob
        // as Alice's pick for tomorrow.
        assertEquals(2, alice.crowns);
        assertEquals(bob.id, SERVER.state().pickedForTomorrow.get(alice.id));
    }

    @Test
    public void pickWithoutEnoughCrownsOpensTheCrownsShop() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        // One crown is below the 3 a pick costs.
        alice.crowns = 1;
        alice.willBeMatched = false;
        User bob = MatchRun.user(SERVER, "Bob", "m", 31);
        bob.pictures.add(SERVER.state().addPicture(new byte[] {1}));
        pickUser(alice, "Bob");
        assertEquals(1, alice.crowns);
        assertTrue(SERVER.state().pickedForTomorrow.isEmpty());
        assertEquals(BuyCrownsActivity.class.getName(), AppRun.nextIntent().getComponent().getClassName());
    }

    /** Main → match tab's "another match now" card → the list → a user → take them now (result handed back). */
    private static Activity anotherMatch(User user, String name) {
        Activity main = MatchRun.logIn(SERVER, user);
        MatchRun.tap(main, R.id.cardMatchNow);
        Activity list = MatchRun.next(GetAnotherMatchNowActivity.class);
        String screen = AppRun.screen(list);
        assertTrue(screen, screen.contains(name));
        // Taps the list's centred pick button, which opens the details screen.
        MatchRun.tap(list, R.id.mPickMatchOnceTextCenteredButton);
        Intent detailsIntent = AppRun.nextIntent();
        Activity details = AppRun.start(detailsIntent);
        AppRun.settle();
        MatchRun.tap(details, R.id.matchButton);
        shadowOf(list).receiveResult(detailsIntent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        AppRun.settle();
        return list;
    }

    @Test
    public void anotherMatchNowSpendsCrownsAndMakesTheMatch() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.crowns = 6;
        alice.willBeMatched = false;
        User bob = MatchRun.user(SERVER, "Bob", "m", 31);
        anotherMatch(alice, "Bob");
        // The user starts with 6 crowns and ends with 1, so another match now costs 5.
        assertEquals(1, alice.crowns);
        State.Match match = SERVER.state().matches.values().iterator().next();
        assertEquals("another", match.type);
        assertTrue(match.has(bob.id));
    }

    @Test
    public void anotherMatchWithoutEnoughCrownsOpensTheCrownsShop() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        // Four crowns are one short of the 5 it costs.
        alice.crowns = 4;
        alice.willBeMatched = false;
        MatchRun.user(SERVER, "Bob", "m", 31);
        anotherMatch(alice, "Bob");
        assertEquals(4, alice.crowns);
        assertTrue(SERVER.state().matches.isEmpty());
        assertEquals(BuyCrownsActivity.class.getName(), AppRun.nextIntent().getComponent().getClassName());
    }
}
