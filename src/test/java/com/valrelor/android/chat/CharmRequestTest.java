/*
 * Tests how a logged-in user answers a charm, that is, a premium message sent before any
 * connection. openCharm seeds two users and a match, posts the charm from Bob's side over HTTP as
 * his app would, opens Alice's app on her chats tab, and starts the charm screen from her row.
 * Each test clicks one answer, then checks the match in the server's state, the charm screen's
 * result, and what the main screen does once returnResult hands that result back. The app process
 * is ended after every test, while the server and its state live for the whole class.
 */
package com.valrelor.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.connections.CharmRequestActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** Answer a charm (CharmRequestActivity from the chats tab): reply connects, dismiss. */
@RunWith(AppRunner.class)
public class CharmRequestTest {

    /**
     * One server for both tests; users from the first test remain in the state during the second.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @After
    public void endProcess() {
        // Ends the app process after each test, so the next one starts from a fresh app while the
        // server's state is kept.
        AppRun.endProcess();
    }

    /** Bob sends Alice a charm from his app; Alice opens it from her chats tab. Returns {main, charm screen}. */
    private static Activity[] openCharm(State.Match[] match) throws Exception {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        String bob = state.createUser("Bob", "m", 31);
        state.userByToken(bob).crowns = 5;
        match[0] = state.newMatch(state.userByToken(bob), state.userByToken(alice), null);
        assertEquals(200, ChatRun.post(SERVER, bob, "v1/premium/" + match[0].id + "/message", "message", "You look lovely"));
        Activity main = AppRun.start(ChatRun.loggedIn(alice));
        // Lets the main screen finish loading before the chats tab is opened.
        AppRun.settle();
        ChatRun.openChatsTab(main);
        ChatRun.row(main, "Bob").performClick();
        Intent intent = AppRun.nextIntent();
        // Only the component is checked before the charm screen is started by hand from the same
        // intent.
        assertEquals(CharmRequestActivity.class.getName(), intent.getComponent().getClassName());
        Activity charm = AppRun.start(intent);
        AppRun.settle();
        return new Activity[] {main, charm};
    }

    private static void returnResult(Activity main, Activity charm) {
        // A new intent naming the charm screen stands for the one main started. The charm screen's
        // result code and data are delivered as its result, and settle lets main react.
        shadowOf(main).receiveResult(new Intent(main, CharmRequestActivity.class),
                shadowOf(charm).getResultCode(), shadowOf(charm).getResultIntent());
        AppRun.settle();
    }

    @Test
    public void replyingToACharmConnectsAndOpensTheChat() throws Exception {
        State.Match[] match = new State.Match[1];
        Activity[] screens = openCharm(match);
        screens[1].findViewById(R.id.acceptChatRequest).performClick();
        AppRun.settle();
        // Replying must mark the match as connected on the server before the screen closes with
        // RESULT_OK.
        assertTrue(match[0].connected);
        assertTrue(screens[1].isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screens[1]).getResultCode());
        returnResult(screens[0], screens[1]);
        Intent chat = AppRun.nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat the main screen opens next carries the charm's match id under "KEY_MATCH_ID".
        assertEquals(match[0].id, chat.getStringExtra("KEY_MATCH_ID"));
    }

    @Test
    public void dismissingACharmHidesIt() throws Exception {
        State.Match[] match = new State.Match[1];
        Activity[] screens = openCharm(match);
        screens[1].findViewById(R.id.declineChatRequest).performClick();
        AppRun.settle();
        assertTrue(screens[1].isFinishing());
        // Dismissing finishes with result code 4242, not RESULT_OK.
        assertEquals(4242, shadowOf(screens[1]).getResultCode());
        // match.b is Alice, the receiver, and her id must be in the match's dismissed set while
        // the match stays unconnected.
        User alice = SERVER.state().user(match[0].b);
        assertTrue(match[0].dismissed.contains(alice.id));
        assertTrue(!match[0].connected);
        returnResult(screens[0], screens[1]);
        // Once the result is back, the chats list shows no row at all.
        assertEquals(0, ChatRun.rows(screens[0]).size());
    }
}
