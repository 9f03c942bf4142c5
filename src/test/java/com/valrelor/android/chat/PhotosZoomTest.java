/*
 * Seeds two picture messages from Bob in the shared server, opens Alice's chat and taps the first
 * picture's row. It then checks the intent that starts PhotosZoomActivity: all chat pictures go in
 * KEY_PICTURES_URLS and a page number in KEY_SELECTED_PICTURE. Finally it starts the viewer and
 * closes it with its icon.
 */
package com.valrelor.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.match.ui.PhotosZoomActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** A picture in the chat opens full screen (PhotosZoomActivity). */
@RunWith(AppRunner.class)
public class PhotosZoomTest {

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
    @SuppressWarnings("unchecked")
    public void aPictureOfTheChatOpensFullScreen() {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        String bob = state.createUser("Bob", "m", 31);
        State.Match match = state.connect(state.userByToken(alice), state.userByToken(bob), null);
        // Each media name is registered with a one-byte body; the test checks only URLs and never
        // decodes an image.
        state.chatPictures.put("beach.jpg", new byte[] {1});
        state.chatPictures.put("hills.jpg", new byte[] {1});
        // Bob's app sent two pictures, each with its own client id.
        state.addMessage(match, state.userByToken(bob).id, null, "beach.jpg").clientId = "bob-1";
        state.addMessage(match, state.userByToken(bob).id, null, "hills.jpg").clientId = "bob-2";
        ChatRun.loggedIn(alice);
        Activity chat = AppRun.start(new Intent(AppRun.app(), ChatActivity.class)
                .putExtra("KEY_MATCH_ID", match.id).putExtra("KEY_FROM", "connections"));
        AppRun.settle();
        // Rows must be laid out before their view holders can be fetched and clicked.
        RecyclerView messages = ChatRun.laidOut(chat.findViewById(R.id.mChatRecyclerView));
        // The first picture opens the viewer at the first picture (its pages count from 1).
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent zoom = AppRun.nextIntent();
        assertEquals(PhotosZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // getSerializableExtra returns an untyped value, which is why the method suppresses the
        // unchecked warning.
        List<String> urls = (List<String>) zoom.getSerializableExtra("KEY_PICTURES_URLS");
        assertEquals(2, urls.size());
        // Compares against the adapter's first item, so the first URL must match the first picture
        // in chat order.
        String first = ((com.valrelor.android.ui.adapters.MessageAdapter) messages.getAdapter()).getItem(0).getMedia_file();
        assertTrue(urls.get(0), urls.get(0).endsWith("/" + first));
        // The picture at adapter position 0 maps to page 1, so the expected value is 1.
        assertEquals(1, zoom.getIntExtra("KEY_SELECTED_PICTURE", -1));
        Activity photos = AppRun.start(zoom);
        // Tapping the viewer's icon is expected to finish the activity.
        photos.findViewById(R.id.mMatchPicturesZoomIconTextView).performClick();
        AppRun.settle();
        assertTrue(photos.isFinishing());
    }
}
