/*
 * Plays another app sharing into this one with ACTION_SEND. shareToCarl resolves the share inside
 * this app's own package, starts the activity that answers it, taps Carl's row and starts the
 * ChatActivity that tap launches. Shared text is expected to prefill the message box, which the
 * test then sends. A shared picture passes through the crop activity before the chat uploads it.
 * Assertions on the server's Match records show that only Carl's chat received the share.
 */
package com.valrelor.android.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.main.connections.PickConnectionActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.State;
import stubserver.StubServer;

/** Share a text or a picture from another app into a chat (PickConnectionActivity, the manifest's SEND target). */
@RunWith(AppRunner.class)
public class ShareTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void sharedTextLandsInTheChosenChat() throws Exception {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        // This match with Bob is kept only to show, at the end, that it received nothing.
        State.Match bob = state.connect(state.userByToken(alice), state.userByToken(state.createUser("Bob", "m", 31)), null);
        State.Match carl = state.connect(state.userByToken(alice), state.userByToken(state.createUser("Carl", "m", 33)), null);
        ChatRun.loggedIn(alice);

        Activity chat = shareToCarl(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this"));
        // The shared text is only prefilled; nothing reaches the server until the send click
        // below.
        assertEquals("Look at this", ((EditText) chat.findViewById(R.id.mMessageToSendEditText)).getText().toString());
        chat.findViewById(R.id.mSendMessageImageView).performClick();
        AppRun.settle();
        assertEquals("Look at this", carl.messages.get(0).text);
        // Bob's chat stays empty, which shows the share went only to the chosen chat.
        assertEquals(0, bob.messages.size());
    }

    @Test
    public void sharedPictureIsCroppedAndSentToTheChosenChat() throws Exception {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        State.Match carl = state.connect(state.userByToken(alice), state.userByToken(state.createUser("Carl", "m", 33)), null);
        ChatRun.loggedIn(alice);
        // A real 40 by 30 JPEG gives the crop activity an image it can decode.
        File picture = new File(AppRun.app().getCacheDir(), "shared.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Activity chat = shareToCarl(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture)));
        // Opening the chat with a shared picture is expected to start the crop activity right
        // away, so the next started intent is the crop.
        Intent crop = AppRun.nextIntent();
        Activity cropper = AppRun.start(crop);
        // The crop's own result code and intent go back to the chat, which then uploads the
        // cropped picture.
        shadowOf(chat).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ChatRun.coverAndReturn(chat);
        assertEquals(1, carl.messages.size());
        // The expected type 16 matches the value ChatTest checks for a picture sent from the
        // gallery.
        assertEquals(16, carl.messages.get(0).type);
    }

    /** Another app shares the intent (SEND) with this app: the user picks Carl's chat, which opens. */
    private static Activity shareToCarl(Intent share) {
        // Limiting the share to this app's package keeps resolution from choosing another
        // installed handler.
        share.setPackage(AppRun.app().getPackageName());
        // The resolved component is set explicitly so AppRun.start launches the manifest's SEND
        // target. If nothing resolves, getComponentInfo is called on null and the test fails.
        Intent resolved = new Intent(share).setComponent(AppRun.app().getPackageManager()
                .resolveActivity(share, 0).getComponentInfo().getComponentName());
        Activity pick = AppRun.start(resolved);
        assertEquals(PickConnectionActivity.class, pick.getClass());
        AppRun.settle();
        // Choosing Carl's row is expected to start ChatActivity, which is then started by hand.
        ChatRun.row(pick, "Carl").performClick();
        Intent next = AppRun.nextIntent();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        Activity chat = AppRun.start(next);
        AppRun.settle();
        return chat;
    }
}
