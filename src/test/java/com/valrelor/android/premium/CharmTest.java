/*
 * Sends a charm from the daily match screen and checks the crowns on the server and in the app.
 * The charm helper sets up a match with Bob and fetches it from the legacy match endpoint. It then
 * opens DailyMatchActivity with those matches, opens the charm sheet from the like button and taps
 * the sheet's charm button. The server balance is set just before that tap, so the same path
 * covers both an accepted charm and one refused for lack of crowns. The class never clears the
 * server, so each test finds its own Alice as the last one created.
 */
package com.valrelor.android.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.match.ui.matchv3.CharmBottomSheet;
import com.valrelor.android.v3.features.match.ui.matchv3.DailyMatchActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;
import stubserver.User;

/** A charm from the daily match (a crown spend), from a logged-in start, against the stand-in server. */
@RunWith(AppRunner.class)
public class CharmTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /**
     * Bob (with a picture) is today's match of a user who starts logged in with 5 crowns; the daily
     * match screen as Router.openMatches opens it from the match tab, with the matches the app reads
     * from GET v1/match. The like button on his picture offers the charm sheet; its charm button is
     * tapped when the server holds that many crowns for the user.
     */
    static Activity charm(int crowns) throws Exception {
        // Bob is created straight through the server state and given a three-byte picture, so his
        // match has a picture to like.
        String bobToken = SERVER.state().createUser("Bob", "m", 31);
        User bob = SERVER.state().userByToken(bobToken);
        bob.pictures.add(SERVER.state().addPicture(new byte[] {1, 2, 3}));
        // Passing false means the main screen is never started; only the daily match screen is
        // opened below.
        User alice = Premium.loggedIn(SERVER, 5, false);
        SERVER.state().newMatch(alice, bob, null);
        // The screen gets its matches as the MATCH_LIST extra, parsed the same way the app parses
        // them.
        Activity daily = AppRun.start(new Intent(AppRun.app(), DailyMatchActivity.class)
                .putExtra("MATCH_LIST", todayMatches(SERVER.state().issueToken(alice))));
        AppRun.settle();
        RecyclerView list = daily.findViewById(R.id.matchRecycler);
        // A RecyclerView creates no child views before measure and layout, so without these two
        // calls the like button could not be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        View like = list.findViewById(R.id.likeMatch);
        assertNotNull("no like button on the match's picture", like);
        like.performClick();
        AppRun.settle();
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) daily).getSupportFragmentManager().findFragmentByTag(CharmBottomSheet.TAG);
        assertNotNull("the charm sheet is not shown", sheet);
        // The balance is changed only after the sheet is up, under the state's lock, while the app
        // still holds the 5 crowns it loaded at start.
        synchronized (SERVER.state()) {
            alice.crowns = crowns;
        }
        // The charm button belongs to the dialog's view tree, not the activity's, so it is looked
        // up through getDialog().
        sheet.getDialog().findViewById(R.id.sendCharm).performClick();
        AppRun.settle();
        return daily;
    }

    /** Today's matches as the app reads GET v1/match (its legacy host's LoganSquare mapper). */
    static Match[] todayMatches(String token) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(SERVER.url() + "/" + StubServer.LEGACY_API + "/v1/match").header("Authorization", token).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // Reads result.matches from the reply. Each element is turned back into JSON and
            // parsed with LoganSquare into the app's Match model.
            com.fasterxml.jackson.databind.JsonNode matches = stubserver.Reply.JSON.readTree(response.body().string()).path("result").path("matches");
            Match[] result = new Match[matches.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = LoganSquare.parse(matches.get(i).toString(), Match.class);
            }
            return result;
        }
    }

    @Test
    public void charmSpendsCrowns() throws Exception {
        charm(5);
        // reduce((a, b) -> b) keeps the last user named Alice, which is the one this test created
        // among those earlier tests left behind.
        User alice = SERVER.state().users().stream().filter(u -> "Alice".equals(u.firstName)).reduce((a, b) -> b).get();
        // Five crowns minus a charm that costs 3 leaves 2, on the server and in the app's current
        // user, and no screen is opened.
        assertEquals(2, alice.crowns);
        assertEquals(2, Premium.env().getCurrentUser().getUser().getCrowns());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    /** Short of crowns (spent elsewhere meanwhile) the server refuses the charm (403) and the app opens the crowns screen. */
    @Test
    public void charmRefusedWithoutCrowns() throws Exception {
        charm(1);
        User alice = SERVER.state().users().stream().filter(u -> "Alice".equals(u.firstName)).reduce((a, b) -> b).get();
        // One crown is not enough, so nothing is spent and the crowns shop opens with KEY_FROM set
        // to "message".
        assertEquals(1, alice.crowns);
        Intent next = AppRun.nextIntent();
        assertEquals(BuyCrownsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("message", next.getStringExtra("KEY_FROM"));
    }
}
