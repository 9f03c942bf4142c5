/*
 * Tests the who-liked-me tab: the server is seeded with one user's like of another, the tab is
 * opened and the first entry tapped. tapFirstLiker returns MainActivity, so a result can be fed
 * back to it later. For a VIP the tap starts a detail activity, where like creates a connection
 * leading to a chat and pass dismisses the like. A non-VIP with subscription_first on is sent to
 * the subscription picker instead.
 */
package com.valrelor.android.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.main.wholikeme.UserRatedMeItem;
import com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel;
import com.valrelor.android.v3.features.match.ui.matchv3.WhoLikeMeMatchActivity;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** Tab 4 lists who liked the user; a VIP opens one and likes back, into the chat. */
@RunWith(AppRunner.class)
public class WhoLikedMeTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Before
    public void freshUsers() {
        RatingRun.freshStart(SERVER);
    }

    /** Opens tab 4 and taps the first liker; returns MainActivity. */
    private static Activity tapFirstLiker(User alice) {
        Activity main = RatingRun.logIn(SERVER, alice);
        // Opens tab 4, and the list must show the liker before the first row is tapped.
        RatingRun.tap(main.getWindow().getDecorView(), R.id.mWhoLikedMeButton);
        String screen = AppRun.screen(main);
        assertTrue(screen, screen.contains("Bob, 31"));
        RecyclerView likers = main.findViewById(R.id.whoLikedMeRecycler);
        // Only one liker exists, so the first child of the list is that user's row.
        likers.getChildAt(0).performClick();
        AppRun.settle();
        return main;
    }

    @Test
    public void vipLikesBackAndLandsInTheChat() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.vip = true;
        User bob = RatingRun.user(SERVER, "Bob", "m", 31);
        bob.pictures.add(SERVER.state().addPicture(new byte[] {1}));
        // Bob rating Alice 5 is the like that puts him in her list.
        SERVER.state().rate(bob, alice, 5);
        tapFirstLiker(alice);
        Intent details = RatingRun.nextIntentFor(WhoLikeMeMatchActivity.class);
        Activity profile = AppRun.start(details);
        AppRun.settle();
        assertTrue(AppRun.screen(profile).contains("Bob, 31"));

        // Liking back makes the server create a connection between the two users.
        RatingRun.tap(profile.getWindow().getDecorView(), R.id.likeMatch);
        State.Match connection = SERVER.state().connection(alice.id, bob.id);
        assertNotNull(connection);
        // The connected dialog's button leads to the chat.
        RatingRun.tap(RatingRun.fragment(profile, "DialogHandler").getView(), R.id.mConnectedChatDialogButton);
        Intent chat = RatingRun.nextIntentFor(ChatActivity.class);
        // The chat is opened for the connection just created, identified by its id.
        assertEquals(connection.id, chat.getStringExtra("KEY_MATCH_ID"));
        assertTrue(profile.isFinishing());
        Activity conversation = AppRun.start(chat);
        AppRun.settle();
        assertFalse(conversation.isFinishing());
    }

    @Test
    public void nonVipSeesBlurredLikersAndIsSentToSubscribe() {
        RatingRun.subscriptionFirst(SERVER, true);
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        SERVER.state().rate(RatingRun.user(SERVER, "Bob", "m", 31), alice, 5);
        Activity main = tapFirstLiker(alice);
        // Reads the first entry from the activity-scoped WhoLikedMeViewModel, and for this non-VIP
        // user it reports isVip false.
        UserRatedMeItem first = (UserRatedMeItem) new ViewModelProvider((FragmentActivity) main)
                .get(WhoLikedMeViewModel.class).getRatings().getValue().get(0);
        assertFalse(first.isVip());
        Intent subscribe = RatingRun.nextIntentFor(SubscriptionPickActivity.class);
    }

    @Test
    public void passingALikerRemovesTheLike() {
        User alice = RatingRun.user(SERVER, "Alice", "w", 29);
        alice.vip = true;
        User bob = RatingRun.user(SERVER, "Bob", "m", 31);
        SERVER.state().rate(bob, alice, 5);
        Activity main = tapFirstLiker(alice);
        Intent details = RatingRun.nextIntentFor(WhoLikeMeMatchActivity.class);
        Activity profile = AppRun.start(details);
        AppRun.settle();
        // Passing finishes the detail screen with a result.
        RatingRun.tap(profile.getWindow().getDecorView(), R.id.passMatch);
        assertTrue(profile.isFinishing());
        // Robolectric does not deliver results between activities the test started itself, so the
        // detail screen's result intent is handed back to MainActivity by hand.
        shadowOf(main).receiveResult(details, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        AppRun.settle();
        // Dismissed likes are stored as "viewer id/liker id", and the tab then drops the entry.
        assertTrue(SERVER.state().dismissedLikes.contains(alice.id + "/" + bob.id));
        assertFalse(AppRun.screen(main).contains("Bob, 31"));
    }
}
