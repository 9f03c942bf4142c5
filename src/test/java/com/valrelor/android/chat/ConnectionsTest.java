/*
 * Checks the chats list in MainActivity against the StubServer. Each test sets up users,
 * connections and messages through the server's State and the ChatRun server calls before the app
 * starts, so the first fetch of connections already returns them. Later changes are made on the
 * server as another user, then reach the list by pull-to-refresh or over the chat socket. The
 * server is shared by the class and closed after it, and AppRun.endProcess clears the app's
 * singletons after each test. The last test needs no app: it round-trips a Connection through
 * LoganSquare.
 */
package com.valrelor.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.v3.features.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServer;

/** The chats list (MainActivity's tab 3, ConnectionsFragmentV2) from GET v1/connections and the chat socket. */
@RunWith(AppRunner.class)
public class ConnectionsTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @After
    public void endProcess() {
        // Clears the chat socket, database and event bus singletons left by this test's app.
        AppRun.endProcess();
    }

    @Test
    public void chatsListShowsConnectionsWithTheirLastMessageAndUnreadMark() throws Exception {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        String bob = state.createUser("Bob", "m", 31);
        State.Match match = state.connect(state.userByToken(alice), state.userByToken(bob), null);
        // Bob's message is sent before Alice's app starts, so it arrives already unread in her
        // list.
        assertEquals(200, ChatRun.send(SERVER, bob, match.id, "Hi Alice"));
        String carl = state.createUser("Carl", "m", 33);
        State.Match withCarl = state.connect(state.userByToken(alice), state.userByToken(carl), null);
        // Alice's own last message to Carl, so his row can show the read tick.
        assertEquals(200, ChatRun.send(SERVER, alice, withCarl.id, "Hi Carl"));
        // ChatRun.loggedIn returns the intent that AppRun.start launches. The app opens on
        // MainActivity.
        Activity main = AppRun.start(ChatRun.loggedIn(alice));
        assertEquals(MainActivity.class, main.getClass());
        AppRun.settle();
        // Switches to the chats tab, then waits for its list to load.
        main.findViewById(R.id.mConnectionsButton).performClick();
        AppRun.settle();
        View row = ChatRun.row(main, "Bob");
        assertTrue(ChatRun.text(row), ChatRun.text(row).contains("Hi Alice"));
        // The unread mark on Bob's row, for his message that Alice has not opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.mReadStatusView).getVisibility());
        // Alice's last message to Carl shows the read tick once he has read it.
        assertEquals(View.GONE, ChatRun.row(main, "Carl").findViewById(R.id.mReadStatusIconTextView).getVisibility());
        // Carl reads as himself on the server. Alice's list only learns of it through the refresh
        // below.
        assertEquals(200, ChatRun.read(SERVER, carl, withCarl.id));
        ChatRun.pullToRefresh(main.findViewById(R.id.mConnectionsSwipeRefreshLayout));
        assertEquals(View.VISIBLE, ChatRun.row(main, "Carl").findViewById(R.id.mReadStatusIconTextView).getVisibility());

        // A message that arrives over the chat socket while the list is open shows in its row.
        assertEquals(200, ChatRun.send(SERVER, bob, match.id, "Are you there?"));
        // No refresh here: the new message must reach the row through the socket alone.
        AppRun.settle();
        row = ChatRun.row(main, "Bob");
        assertTrue(ChatRun.text(row), ChatRun.text(row).contains("Are you there?"));
    }

    @Test
    public void aConnectionThatBlockedMeLeavesTheListOnRefresh() throws Exception {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        String bob = state.createUser("Bob", "m", 31);
        State.Match withBob = state.connect(state.userByToken(alice), state.userByToken(bob), null);
        // Carl is a second connection, so the list still has a row after Bob's leaves.
        state.connect(state.userByToken(alice), state.userByToken(state.createUser("Carl", "m", 33)), null);
        Activity main = AppRun.start(ChatRun.loggedIn(alice));
        AppRun.settle();
        ChatRun.openChatsTab(main);
        assertEquals(2, ChatRun.rows(main).size());

        // Bob blocks the match through the server's API, as Bob, while Alice's list is already
        // shown.
        assertEquals(200, ChatRun.post(SERVER, bob, "v1/match/" + withBob.id + "/block"));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = main.findViewById(R.id.mConnectionsSwipeRefreshLayout);
        ChatRun.pullToRefresh(refresh);
        // The refreshed list drops Bob's connection and keeps only Carl's.
        assertEquals(1, ChatRun.rows(main).size());
        assertEquals("Carl", ChatRun.rows(main).get(0).getConnection().getUser().getFirstName());
    }

    @Test
    public void aConnectionWithATypeIsReadAndWrittenAsJson() throws Exception {
        // Parse, serialize and parse again. isChatRequestType only holds if the type field is both
        // read and written by the LoganSquare mapping.
        Connection connection = LoganSquare.parse("{\"match_id\":\"m1\",\"type\":\"CHAT_REQUEST\"}", Connection.class);
        assertTrue(LoganSquare.parse(LoganSquare.serialize(connection), Connection.class).isChatRequestType());
    }
}
