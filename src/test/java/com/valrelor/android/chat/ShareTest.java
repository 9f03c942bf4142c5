package com.valrelor.android.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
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

import stubserver.State;
import stubserver.StubServer;

/** L28: share a text from another app into a chat (PickConnectionActivity, the manifest's SEND target). */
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
        State.Match bob = state.connect(state.userByToken(alice), state.userByToken(state.createUser("Bob", "m", 31)), null);
        State.Match carl = state.connect(state.userByToken(alice), state.userByToken(state.createUser("Carl", "m", 33)), null);
        ChatRun.loggedIn(alice);

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this");
        share.setPackage(AppRun.app().getPackageName());
        Intent resolved = new Intent(share).setComponent(AppRun.app().getPackageManager()
                .resolveActivity(share, 0).getComponentInfo().getComponentName());
        Activity pick = AppRun.start(resolved);
        assertEquals(PickConnectionActivity.class, pick.getClass());
        AppRun.settle();
        System.out.println(AppRun.screen(pick));
        ChatRun.row(pick, "Carl").performClick();
        Intent next = AppRun.nextIntent();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        Activity chat = AppRun.start(next);
        AppRun.settle();
        assertEquals("Look at this", ((EditText) chat.findViewById(R.id.mMessageToSendEditText)).getText().toString());
        chat.findViewById(R.id.mSendMessageImageView).performClick();
        AppRun.settle();
        assertEquals("Look at this", carl.messages.get(0).text);
        assertEquals(0, bob.messages.size());
    }
}
