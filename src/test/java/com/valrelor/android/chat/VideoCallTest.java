/*
 * Tests video calls from the chat with the video_calls feature switched on. bothConsent seeds five
 * messages, has Alice request a call and confirm the consent dialog, then has Bob activate video
 * on the server. The tests then tap the call icon and check either that VideoCallActivity starts
 * for the match's session or which toast the chat shows instead. OpenTok's Session and Publisher
 * are used directly to play Bob's side of a live call.
 */
package com.valrelor.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.match.ui.VideoCallActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** A video call from the chat (consent of both, v1/connection/{id}/video/…, VideoCallActivity on OpenTok's stand-in). */
@RunWith(AppRunner.class)
public class VideoCallTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    /**
     * Set by bothConsent, or by the test itself, so later steps can act as Bob on the same match.
     */
    private String bob;
    private State.Match match;

    /** Alice and Bob have chatted 5 messages; in the open chat, Alice asks for calls and consents, then Bob consents from his app. */
    private FragmentActivity bothConsent() throws Exception {
        State state = SERVER.state();
        // The feature is switched on before the chat opens so that the call icon acts on it.
        state.setFeature("video_calls", true);
        String alice = state.createUser("Alice", "w", 29);
        bob = state.createUser("Bob", "m", 31);
        User a = state.userByToken(alice);
        match = state.connect(a, state.userByToken(bob), null);
        // Sends alternate, with even i from Bob and odd i from Alice: three messages from Bob (0,
        // 2, 4) and two from Alice (1, 3). A chat with none gets the "chat enough" toast instead
        // of the consent dialog.
        for (int i = 0; i < 5; i++) {
            assertEquals(200, ChatRun.send(SERVER, i % 2 == 0 ? bob : alice, match.id, "message " + i));
        }
        ChatRun.loggedIn(alice);
        Intent intent = new Intent(AppRun.app(), ChatActivity.class).putExtra("KEY_MATCH_ID", match.id).putExtra("KEY_FROM", "connections");
        FragmentActivity chat = (FragmentActivity) AppRun.start(intent);
        AppRun.settle();

        // With enough messages and no consent yet, the first tap is expected to show the consent
        // dialog, found by its tag.
        chat.findViewById(R.id.mCallImageView).performClick();
        AppRun.settle();
        DialogFragment consent = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("CALL_CONSENT_DIALOG");
        consent.getView().findViewById(R.id.mCallConsentOkDialogButton).performClick();
        AppRun.settle();
        // The server records Alice's consent by her user id.
        assertTrue(match.videoAccepted.contains(a.id));
        // Bob consents from his side by posting to the activate endpoint.
        assertEquals(200, ChatRun.post(SERVER, bob, "v1/connection/" + match.id + "/video/activate"));
        AppRun.settle();
        return chat;
    }

    @Test
    public void bothConsentThenTheCallConnectsTheTwo() throws Exception {
        FragmentActivity chat = bothConsent();
        // Now that both have consented, the same icon is expected to start the call.
        chat.findViewById(R.id.mCallImageView).performClick();
        AppRun.settle();
        Intent call = AppRun.nextIntent();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // The session id passed to the call is expected to be "session-" followed by the match id.
        assertEquals("session-" + match.id, call.getStringExtra("KEY_SESSION_ID"));

        // Camera and audio permissions are granted before the call activity starts.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity video = AppRun.start(call);
        AppRun.settle();
        // Bob joins the same session from his side of OpenTok.
        Session bobSession = new Session.Builder(AppRun.app(), "key", call.getStringExtra("KEY_SESSION_ID")).build();
        bobSession.connect("bob-token");
        AppRun.settle();
        // Publishing Bob's stream is what should give Alice's call a subscriber view.
        bobSession.publish(new Publisher.Builder(AppRun.app()).build());
        AppRun.settle();
        // One child in each container: Bob's stream as subscriber and Alice's own camera as
        // publisher.
        assertEquals(1, ((ViewGroup) video.findViewById(R.id.mSubscriberContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) video.findViewById(R.id.mPublisherContainer)).getChildCount());

        // Hanging up is expected to finish the call activity.
        video.findViewById(R.id.mHangupImageView).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void theCallIconOfANewChatAsksForMoreMessages() {
        State state = SERVER.state();
        state.setFeature("video_calls", true);
        String alice = state.createUser("Alice", "w", 29);
        // A new match with no messages at all, so the chat should refuse the call before asking
        // for consent.
        match = state.connect(state.userByToken(alice), state.userByToken(state.createUser("Bob", "m", 31)), null);
        ChatRun.loggedIn(alice);
        Activity chat = AppRun.start(new Intent(AppRun.app(), ChatActivity.class).putExtra("KEY_MATCH_ID", match.id).putExtra("KEY_FROM", "connections"));
        AppRun.settle();
        chat.findViewById(R.id.mCallImageView).performClick();
        AppRun.settle();
        // The toast text must equal the chat's "chat enough" string exactly.
        assertEquals(chat.getString(R.string.com_valrelor_strings_label_chat_call_consent_chat_enough),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noCallOnceTheOtherWithdrewConsent() throws Exception {
        FragmentActivity chat = bothConsent();
        // Bob withdraws consent after both had given it.
        assertEquals(200, ChatRun.post(SERVER, bob, "v1/connection/" + match.id + "/video/deactivate"));
        AppRun.settle();
        chat.findViewById(R.id.mCallImageView).performClick();
        AppRun.settle();
        // No activity starts, so the call screen never opens.
        assertEquals(null, shadowOf(AppRun.app()).getNextStartedActivity());
        // The chat is expected to explain instead, with the "wait consent her" string, that it is
        // waiting for the other's consent.
        assertEquals(chat.getString(R.string.com_valrelor_strings_label_chat_call_consent_wait_consent_her),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
