/*
 * Drives the chat screen against the StubServer and its chat socket. Each test builds two users
 * and a match in the server's State, opens ChatActivity for that match, acts through its views,
 * and then checks two things: what the server recorded on the State.Match, and what the chat's
 * MessageAdapter holds. The server starts once, when the class loads, and closes after the last
 * test. AppRun.endProcess runs after every test, so each test's application starts without the
 * previous one's socket, database or event bus. Each user action is followed by AppRun.settle,
 * which runs the main looper for about a second so that network and socket answers land before the
 * assertions.
 */
package com.valrelor.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.ui.adapters.MessageAdapter;
import com.valrelor.android.ui.fragments.dialogs.ChatProtectionDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.QuestionDialogFragment;
import com.valrelor.android.v3.features.chat.ChatActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.State;
import stubserver.StubServer;

/** Chat with a match (ChatActivity/ChatFragment), against the stand-in server and its chat socket. */
@RunWith(AppRunner.class)
public class ChatTest {

    /**
     * Built in the static initializer, so AppRun.startServer has set the server URL property
     * before Robolectric creates any test's application. The same server serves every test in the
     * class.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @After
    public void endProcess() {
        // Without this, the singletons of one test's app would outlive its application and be
        // found by the next test.
        AppRun.endProcess();
    }

    /**
     * Access tokens returned by createUser. userByToken turns them back into server users, and the
     * ChatRun server calls take them to act as that user.
     */
    private String alice;
    private String bob;
    /**
     * The server-side match. Tests read its messages, read flags and blocked ids directly, so they
     * see what the server stored rather than what the app shows.
     */
    private State.Match match;

    /** Alice and Bob are connected; Alice opens their chat as the chats list does. */
    private FragmentActivity openChat() {
        State state = SERVER.state();
        alice = state.createUser("Alice", "w", 29);
        bob = state.createUser("Bob", "m", 31);
        match = state.connect(state.userByToken(alice), state.userByToken(bob), null);
        // Called before the activity is created, so the chat opens as Alice.
        ChatRun.loggedIn(alice);
        // Opens the chat directly with the match id and "connections" as its origin, skipping the
        // chats list.
        Intent intent = new Intent(AppRun.app(), ChatActivity.class).putExtra("KEY_MATCH_ID", match.id).putExtra("KEY_FROM", "connections");
        FragmentActivity chat = (FragmentActivity) AppRun.start(intent);
        // AppRun.start already idles once. This settle gives the match's history and the socket
        // time to answer.
        AppRun.settle();
        return chat;
    }

    private static MessageAdapter messages(Activity chat) {
        // The cast assumes the chat list's adapter is a MessageAdapter. Any other adapter fails
        // the test with ClassCastException.
        return (MessageAdapter) ((RecyclerView) chat.findViewById(R.id.mChatRecyclerView)).getAdapter();
    }

    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.mMessageToSendEditText)).setText(text);
    }

    @Test
    public void textsGoBothWaysAndAreRead() throws Exception {
        FragmentActivity chat = openChat();
        type(chat, "Hello Bob");
        chat.findViewById(R.id.mSendMessageImageView).performClick();
        AppRun.settle();
        // The match was created empty in openChat, so Alice's message is at index 0.
        assertEquals("Hello Bob", match.messages.get(0).text);

        // Bob's app reads the chat: Alice's open chat shows her last message read (his picture in place of the tick).
        assertEquals(200, ChatRun.read(SERVER, bob, match.id));
        AppRun.settle();
        // The list is laid out first, so that position 0 has a view holder whose read image can be
        // checked.
        RecyclerView list = ChatRun.laidOut(chat.findViewById(R.id.mChatRecyclerView));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mUserReadImageView).getVisibility());

        // Bob types, then replies from his app: both arrive over the chat socket.
        ChatRun.typing(SERVER, bob, match.id, true);
        // Lets the typing event reach the open chat before the indicator is read.
        AppRun.settle();
        TextView typing = chat.findViewById(R.id.mTypingTextView);
        assertEquals(View.VISIBLE, typing.getVisibility());
        // The shown text is passed as the failure message, so a mismatch reports what the
        // indicator actually said.
        assertTrue(typing.getText().toString(), typing.getText().toString().startsWith("Bob"));
        assertEquals(200, ChatRun.send(SERVER, bob, match.id, "Hi Alice"));
        AppRun.settle();
        // Two items: Alice's message and Bob's reply, in that order.
        assertEquals(2, messages(chat).getItemCount());
        assertEquals("Hi Alice", messages(chat).getItem(1).getMessage());
        // Because the chat is open, Alice's app marks Bob's reply as read on the server.
        assertTrue(match.messages.get(1).read);
    }

    @Test
    public void aReplyArrivesAfterADialogPausedTheChat() throws Exception {
        FragmentActivity chat = openChat();
        // A dialog over the chat (e.g. a permission request) pauses it and resumes it, without stopping it.
        java.lang.reflect.Method pause = Activity.class.getDeclaredMethod("performPause");
        // Looked up by its parameter types (boolean, String) on the Activity class of the test's
        // SDK. If that signature differs, the test fails with NoSuchMethodException.
        java.lang.reflect.Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        pause.setAccessible(true);
        resume.setAccessible(true);
        // Pause followed directly by resume means onStop and onStart never run. The test checks
        // that the socket listener survives this pause/resume cycle alone.
        pause.invoke(chat);
        resume.invoke(chat, false, "test");
        AppRun.settle();
        assertEquals(200, ChatRun.send(SERVER, bob, match.id, "Hi Alice"));
        AppRun.settle();
        // Exactly one item, so the reply arrived once and was not duplicated by the resume.
        assertEquals(1, messages(chat).getItemCount());
        assertEquals("Hi Alice", messages(chat).getItem(0).getMessage());
    }

    @Test
    public void aPictureIsSent() throws Exception {
        FragmentActivity chat = openChat();
        // The tap opens the picture source choice that ChatRun.choose answers below.
        chat.findViewById(R.id.mPickImageImageView).performClick();
        AppRun.settle();
        // The read permission is granted before the gallery option is chosen, so the app goes
        // straight to the pick intent.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatRun.choose(chat, chat.getString(R.string.com_valrelor_strings_label_pictures_fromgallery));
        ChatRun.later(600);
        // AppRun.nextIntent polls the main looper for up to 90 s until the app starts an activity.
        Intent pick = AppRun.nextIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The gallery answers with a picture; the crop screen crops it; the chat sends it.
        File picture = new File(AppRun.app().getCacheDir(), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40×30 JPEG at quality 90 is written to the cache dir, so the file URI handed back
            // holds real image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivered as the gallery's answer to the pick intent.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.settle();
        Intent crop = AppRun.nextIntent();
        Activity cropper = AppRun.start(crop);
        // The crop activity ran in-process. Its result code and intent are handed back to the chat
        // by hand, as the answer to the crop intent.
        shadowOf(chat).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ChatRun.coverAndReturn(chat);
        AppRun.settle();
        assertEquals(1, match.messages.size());
        assertNotNull(match.messages.get(0).mediaFile);
        assertEquals(16, match.messages.get(0).type);
        // The server stored non-empty bytes under the message's media file name.
        assertTrue(SERVER.state().chatPictures.get(match.messages.get(0).mediaFile).length > 0);
        assertEquals(2, messages(chat).getItem(0).getStatus()); // sent, no longer loading
    }

    @Test
    public void reportAndBlock() {
        FragmentActivity chat = openChat();
        ((ChatActivity) chat).onOptionMenuItemClicked(R.id.mReportItem);
        AppRun.settle();
        ChatRun.choose(chat, "SPAM");
        AppRun.settle();
        // The newest report. Element 2 holds the reason as the server received it: "SPAM" is
        // chosen and "spam" is expected.
        String[] report = SERVER.state().reports.get(SERVER.state().reports.size() - 1);
        assertEquals("spam", report[2]);

        ((ChatActivity) chat).onOptionMenuItemClicked(R.id.mBlockItem);
        AppRun.settle();
        QuestionDialogFragment question = null;
        // Keeps the last QuestionDialogFragment found. If none is shown, question stays null and
        // the click below throws NullPointerException.
        for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuestionDialogFragment) {
                question = (QuestionDialogFragment) fragment;
            }
        }
        question.getView().findViewById(R.id.mDialogQuestionOkButton).performClick();
        AppRun.settle();
        // Blocking records Alice's server id on the match, and the chat then finishes.
        assertTrue(match.blocked.contains(SERVER.state().userByToken(alice).id));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void aMessageToABlockedConnectionIsMarkedNotSent() throws Exception {
        FragmentActivity chat = openChat();
        // Only the server knows of the block. The app still shows the chat as open.
        match.blocked.add(SERVER.state().userByToken(bob).id);
        type(chat, "Still there?");
        chat.findViewById(R.id.mSendMessageImageView).performClick();
        AppRun.settle();
        // The server refused the message and stored nothing.
        assertEquals(0, match.messages.size());
        assertEquals(3, messages(chat).getItem(messages(chat).getItemCount() - 1).getStatus());
    }

    @Test
    public void chatProtectionWarnsBeforeThePictureChoice() {
        // Turned on before openChat, so the chat already sees the feature when it starts.
        SERVER.state().setFeature("chat_protection", true);
        FragmentActivity chat = openChat();
        chat.findViewById(R.id.mPickImageImageView).performClick();
        AppRun.settle();
        // Turned off as soon as the dialog is up, because the server and its state are shared by
        // every test in this class.
        SERVER.state().setFeature("chat_protection", false);
        // Looked up by the exact tag string the app uses when showing the dialog.
        DialogFragment warning = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("CHAT_PROCTECTION_DIALOG");
        assertTrue(warning instanceof ChatProtectionDialogFragment);
        // The button that the dialog's okClicked is annotated with.
        warning.getView().findViewById(R.id.mSeeProfileButton).performClick();
        AppRun.settle();
        // Confirming the warning leads on to the picture source choice.
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("MULTI_CHOICE_DIALOG_TAG"));
    }
}
