/*
 * Exercises push handling without Firebase. The stub server queues pushes for a user, and
 * deliverPushes() hands each queued payload to a newly created OnceFcmMessageService as a
 * RemoteMessage. Assertions then read the notifications Robolectric's NotificationManager holds
 * under two ids. Before each test a stale chat handler singleton is cleared, Alice logs in, and
 * the launcher activity runs and is destroyed. Chat notifications are answered through their
 * wearable reply action; the ChatDirectReplyService this starts is run by hand, and the server's
 * message list is checked. Tapping a notification resolves its saved intent to a handler that must
 * finish and open the real screen.
 */
package com.valrelor.android.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.google.firebase.messaging.RemoteMessage;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.network.ChatDirectReplyService;
import com.valrelor.android.network.push.OnceFcmMessageService;
import com.valrelor.android.network.websocket.OnceChatMessagesHandler;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;

import de.greenrobot.event.EventBus;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.PushRoutes;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** The server's pushes reach the app as Firebase delivers them, show notifications, and a direct reply is sent. */
@RunWith(AppRunner.class)
public class PushTest {

    private static final StubServer SERVER = AppRun.startServer();
    /**
     * shown() looks up the chat notification under this id and the standard one under
     * STANDARD_NOTIFICATION. Reposting under the same id replaces the earlier notification.
     */
    private static final int CHAT_NOTIFICATION = 538678;
    private static final int STANDARD_NOTIFICATION = 538679;
    /**
     * Set by startThenLeave() before each test and read by the helpers below.
     */
    private State state;
    private User alice;
    private User bob;
    private State.Match match;

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /** Alice starts the app (logged in), which then goes to the background. */
    @Before
    public void startThenLeave() throws Exception {
        // Statics outlive each test's application: drop the chat handler that holds the last one's, as a new process would.
        Field handler = OnceChatMessagesHandler.class.getDeclaredField("mInstance");
        // mInstance is private, so it is opened through reflection. If it is set, it is first
        // unregistered from the default EventBus, because that bus would otherwise keep delivering
        // events to the old instance after the field is nulled.
        handler.setAccessible(true);
        if (handler.get(null) != null) {
            EventBus.getDefault().unregister(handler.get(null));
            handler.set(null, null);
        }
        state = SERVER.state();
        String token = state.createUser("Alice", "w", 29);
        alice = state.userByToken(token);
        bob = state.userByToken(state.createUser("Bob", "m", 31));
        match = state.connect(alice, bob, null);
        // The token is stored before the launcher runs, so the splash starts logged in.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit().putString("access_token", token).commit();
        // The launcher activity is taken from the manifest, so the app's real splash runs.
        Intent launcher = AppRun.app().getPackageManager().getLaunchIntentForPackage(AppRun.app().getPackageName());
        // setup() takes the splash through create, start and resume.
        ActivityController<?> splash = Robolectric.buildActivity(splashClass(launcher), launcher).setup();
        // The intent the splash starts is taken but never opened. The splash is then paused,
        // stopped and destroyed, which leaves no activity running.
        AppRun.nextIntent();
        splash.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> splashClass(Intent launcher) {
        try {
            // The launcher component names the class, so the unchecked cast holds for any activity
            // declared as launcher.
            return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked exception, so setup fails without every caller
            // declaring it.
            throw new IllegalStateException(e);
        }
    }

    /** Hands what Firebase delivers now to the app's messaging service, as Firebase would. */
    private void firebaseDelivers(Map<String, String> data) {
        // A new service is built for each message, and onMessageReceived is called directly.
        // settle() then runs whatever the handler posted before notifications are read.
        OnceFcmMessageService service = Robolectric.buildService(OnceFcmMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        AppRun.settle();
    }

    private void deliverPushes() {
        // Payloads queued for the given user are delivered one by one, in the order the list
        // returns them.
        for (Map<String, String> data : PushRoutes.deliver(state, alice.id)) {
            firebaseDelivers(data);
        }
    }

    /** Bob's app sends a chat message to Alice through the API. */
    private void bobWrites(String text) throws Exception {
        writes(bob, match, text);
    }

    /** The user's app sends a chat message in the match through the API. */
    private void writes(User from, State.Match in, String text) throws Exception {
        // The nanoTime suffix gives two messages from the same user different client ids, for
        // example "Hello" and "Still there?" in the stack test.
        FormBody form = new FormBody.Builder().add("match_id", in.id).add("message", text)
                .add("client_id", "android-" + from.firstName + "-" + System.nanoTime()).add("from", from.firstName).build();
        // The issued token goes into Authorization as is, and try-with-resources closes the
        // response. Any status other than 200 fails the test.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(SERVER.url() + "/" + StubServer.API + "/v1/message")
                .header("Authorization", state.issueToken(from)).post(form).build()).execute()) {
            assertEquals(200, response.code());
        }
    }

    /** Answers with the notification's reply action, as a wear device does, and runs the service it starts. */
    private static void reply(Notification notification, String text) throws Exception {
        // The reply action is the first wearable action of the notification.
        NotificationCompat.Action reply = new NotificationCompat.WearableExtender(notification).getActions().get(0);
        Intent answer = new Intent();
        Bundle results = new Bundle();
        // The text goes under the remote input's result key. addResultsToIntent packs it into the
        // fill-in intent the way the system does for a typed reply.
        results.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), text);
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), answer, results);
        // Sending the action's PendingIntent with the fill-in intent queues the service start it
        // describes.
        reply.getActionIntent().send(AppRun.app(), 0, answer);
        Intent service = shadowOf(AppRun.app()).getNextStartedService();
        while (service.getComponent() == null // the SDKs' own services and the Play Store's come first
                || !service.getComponent().getPackageName().equals(AppRun.app().getPackageName())) {
            service = shadowOf(AppRun.app()).getNextStartedService();
        }
        // The first service from the app's own package must be the direct reply service.
        assertEquals(ChatDirectReplyService.class.getName(), service.getComponent().getClassName());
        // handleIntent runs the service's work synchronously with the captured intent, so the
        // server has the reply before the assertions.
        Robolectric.buildIntentService(ChatDirectReplyService.class, service).create().handleIntent();
        AppRun.settle();
    }

    private static Notification shown(int id) {
        // Returns null when nothing is posted under the id, which the dismissal tests rely on.
        return shadowOf(AppRun.app().getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** Taps the notification: its intent goes to the activity whose filter takes it; returns the screen that opens. */
    private static Activity tap(Notification notification) {
        // The saved intent is what the PendingIntent would fire. It is resolved by filter, as for
        // a deep link.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        ResolveInfo target = AppRun.app().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        Activity handler = AppRun.start(intent);
        AppRun.settle();
        // The handler must finish. AppRun.next() then returns the screen it opened.
        assertTrue(handler.isFinishing());
        return AppRun.next();
    }

    @Test
    public void chatPushShowsANotificationWhoseReplyReachesTheServer() throws Exception {
        bobWrites("Free tonight?");
        deliverPushes();
        Notification notification = shown(CHAT_NOTIFICATION);
        // The title is the sender's first name and the text is the message body.
        assertEquals("Bob", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Free tonight?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        reply(notification, "Yes, at eight");
        // The last message in the match must be Alice's reply.
        State.Message sent = match.messages.get(match.messages.size() - 1);
        assertEquals("Yes, at eight", sent.text);
        assertEquals(alice.id, sent.senderId);
        // A sent reply also removes the chat notification.
        assertNull(shown(CHAT_NOTIFICATION));

        // The notification object kept from before the reply can still be tapped. Its intent must
        // open the chat for this match.
        Activity chat = tap(notification);
        assertEquals(ChatActivity.class, chat.getClass());
        assertEquals(match.id, chat.getIntent().getStringExtra("KEY_MATCH_ID"));
    }

    /** A chat's notification is dismissed, another chat's message comes: the reply goes to that other chat. */
    @Test
    public void replyGoesToTheChatOfTheNotificationShown() throws Exception {
        bobWrites("Free tonight?");
        deliverPushes();
        // Sending the deleteIntent stands for the user dismissing the notification.
        shown(CHAT_NOTIFICATION).deleteIntent.send();
        AppRun.settle();
        User carol = state.userByToken(state.createUser("Carol", "w", 27));
        State.Match withCarol = state.connect(alice, carol, null);
        writes(carol, withCarol, "Lunch tomorrow?");
        deliverPushes();
        // Carol's message reposts under the same chat id, replacing the dismissed one.
        assertEquals("Carol", shown(CHAT_NOTIFICATION).extras.getString(Notification.EXTRA_TITLE));

        reply(shown(CHAT_NOTIFICATION), "Gladly");
        State.Message sent = withCarol.messages.get(withCarol.messages.size() - 1);
        assertEquals("Gladly", sent.text);
        // The reply reached Carol's match. Bob's match still holds only Bob's single message, so
        // nothing went to the dismissed chat.
        assertEquals(carol.id, sent.receiverId);
        assertEquals(1, match.messages.size());
    }

    @Test
    public void serverPushOpensItsLinkAndIsTracked() {
        // Queues a standard push for Alice that carries a wallet link.
        PushRoutes.send(state, alice.id, 7, "Your crowns are waiting", "onceapp://wallet");
        deliverPushes();
        Notification notification = shown(STANDARD_NOTIFICATION);
        assertEquals("Your crowns are waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        String notificationId = null;
        // The id kept is the last key the map's iteration yields.
        for (String id : state.notificationUsers.keySet()) {
            notificationId = id; // the last one sent
        }
        // Showing the notification must have reported exactly one event to the server, a
        // "received" one.
        assertEquals(1, state.notificationEvents.get(notificationId).size());
        assertTrue(state.notificationEvents.get(notificationId).get(0).startsWith("received "));
        assertEquals(BuyCrownsActivity.class, tap(notification).getClass());
    }

    @Test
    public void dismissingTheNotificationsClearsTheirStack() throws Exception {
        PushRoutes.send(state, alice.id, 7, "One", "onceapp://wallet");
        PushRoutes.send(state, alice.id, 7, "Two", "onceapp://wallet");
        bobWrites("Hello");
        bobWrites("Still there?");
        deliverPushes();
        // Two standard pushes and two chat messages are kept as two unread summaries of each kind.
        assertEquals(2, SharedPrefsUtils.getInstance().getUnreadNotifications().getNotificationSummaryList().size());
        assertEquals(2, SharedPrefsUtils.getInstance().getUnreadChatNotifications().getNotificationSummaryList().size());
        // Dismissing each notification removes it and clears its stored stack entirely, leaving
        // null and not an empty list.
        shown(STANDARD_NOTIFICATION).deleteIntent.send();
        shown(CHAT_NOTIFICATION).deleteIntent.send();
        AppRun.settle();
        assertNull(shown(STANDARD_NOTIFICATION));
        assertNull(SharedPrefsUtils.getInstance().getUnreadNotifications());
        assertNull(shown(CHAT_NOTIFICATION));
        assertNull(SharedPrefsUtils.getInstance().getUnreadChatNotifications());
    }

    @Test
    public void pushesForSomeoneElseAndBatchPushesShowNothing() {
        // A push addressed to Bob but delivered into Alice's app must show nothing.
        PushRoutes.send(state, bob.id, 7, "Not for Alice", "onceapp://wallet");
        for (Map<String, String> data : PushRoutes.deliver(state, bob.id)) {
            firebaseDelivers(data);
        }
        // A payload with a com.batch key and a link must not post either notification.
        firebaseDelivers(Map.of("com.batch", "{\"l\":\"onceapp://wallet?utm=spring\"}", "title", "Spring"));
        assertNull(shown(STANDARD_NOTIFICATION));
        assertNull(shown(CHAT_NOTIFICATION));
    }
}
