/*
 * Tests how a user answers a chat request from her chats tab: accepting with enough crowns,
 * declining, and accepting with too few. Each test seeds Alice and Bob in the server's state and
 * files a request from Bob to Alice. openRequest then logs Alice in, opens her chats tab, and
 * starts the request screen from Bob's row. After clicking an answer, a test checks Alice's
 * crowns, the requests and connections in the server's state, and, through returnResult, what the
 * main screen opens next.
 */
package com.valrelor.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.connections.ChatRequestActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** Answer a chat request (ChatRequestActivity from the chats tab): accept spends crowns, decline. */
@RunWith(AppRunner.class)
public class ChatRequestTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    /** Opens the chats tab and the request of the named user; returns the request screen. */
    private static Activity[] openRequest(String token, String name) {
        Activity main = AppRun.start(ChatRun.loggedIn(token));
        AppRun.settle();
        ChatRun.openChatsTab(main);
        ChatRun.row(main, name).performClick();
        Intent intent = AppRun.nextIntent();
        assertEquals(ChatRequestActivity.class.getName(), intent.getComponent().getClassName());
        Activity request = AppRun.start(intent);
        AppRun.settle();
        return new Activity[] {main, request};
    }

    private static void returnResult(Activity main, Activity request) {
        // A new intent to the request screen stands for the one main started, and carries the
        // request screen's result code and data back to main.
        Intent started = new Intent(main, ChatRequestActivity.class);
        shadowOf(main).receiveResult(started, shadowOf(request).getResultCode(), shadowOf(request).getResultIntent());
        AppRun.settle();
    }

    @Test
    public void acceptingAChatRequestSpendsCrownsAndOpensTheChat() {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        User a = state.userByToken(alice);
        a.crowns = 10;
        User bob = state.userByToken(state.createUser("Bob", "m", 31));
        // Files a request from Bob to Alice; this is what puts Bob's row in her chats list.
        state.chatRequest(bob, a);
        Activity[] screens = openRequest(alice, "Bob");
        screens[1].findViewById(R.id.acceptChatRequest).performClick();
        AppRun.settle();
        assertTrue(screens[1].isFinishing());
        // The price is read from the server's "discover" credit, so the expected balance follows
        // whatever the state holds. For example, a price of 3 would leave 7 of the 10 crowns.
        assertEquals(10 - state.credits.get("discover"), a.crowns);
        // The accepted request must have turned into a connection. Its id is what the chat must be
        // opened with.
        State.Match match = state.connection(a.id, bob.id);
        assertEquals(Activity.RESULT_OK, shadowOf(screens[1]).getResultCode());
        returnResult(screens[0], screens[1]);
        Intent chat = AppRun.nextIntent();
        while (chat.getComponent() == null || !ChatActivity.class.getName().equals(chat.getComponent().getClassName())) {
            chat = AppRun.nextIntent(); // screens the main screen opened meanwhile (its match tab), not the chat
        }
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(match.id, chat.getStringExtra("KEY_MATCH_ID"));
    }

    @Test
    public void decliningAChatRequestRemovesIt() {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        User a = state.userByToken(alice);
        User bob = state.userByToken(state.createUser("Bob", "m", 31));
        state.chatRequest(bob, a);
        Activity[] screens = openRequest(alice, "Bob");
        screens[1].findViewById(R.id.declineChatRequest).performClick();
        assertTrue(screens[1].isFinishing());
        returnResult(screens[0], screens[1]);
        // Declining must leave no request addressed to Alice and no connection with Bob.
        assertTrue(state.chatRequests.stream().noneMatch(r -> r.to.equals(a.id)));
        assertEquals(null, state.connection(a.id, bob.id));
    }

    @Test
    public void acceptingWithoutEnoughCrownsSpendsNothing() {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        User a = state.userByToken(alice);
        // One crown is expected to be below the price of accepting. The screen must then stay
        // open, the balance stay 1, and the request remain the only one for Alice.
        a.crowns = 1;
        User bob = state.userByToken(state.createUser("Bob", "m", 31));
        state.chatRequest(bob, a);
        Activity[] screens = openRequest(alice, "Bob");
        screens[1].findViewById(R.id.acceptChatRequest).performClick();
        AppRun.settle();
        assertFalse(screens[1].isFinishing());
        assertEquals(1, a.crowns);
        assertEquals(1, state.chatRequests.stream().filter(r -> r.to.equals(a.id)).count());
        assertEquals(null, state.connection(a.id, bob.id));
    }
}
