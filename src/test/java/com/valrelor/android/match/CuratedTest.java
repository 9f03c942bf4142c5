/*
 * Covers the curated tab. Each test seeds users on a shared stub server, logs one in through
 * MatchRun, and walks from the main screen to the curated list and sometimes to a profile's
 * details. It then taps an action and checks the server's records or the screen text.
 * MatchRun.fresh runs before each test and AppRun.endProcess after it. curatedList and
 * curatedProfile assert the expected name on each screen they reach, so a navigation failure
 * reports the rendered screen text. The like tests use crown counts to show what a curated like
 * costs and what happens when the user cannot afford it.
 */
package com.valrelor.android.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.valrelor.android.v3.features.chemistry.LoveXpDetailsActivity;
import com.valrelor.android.v3.features.curated.CuratedUsersActivityV2;
import com.valrelor.android.v3.features.match.ui.matchv3.CuratedMatchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** The curated tab lists curated profiles and opens one; a like spends crowns on the server. */
@RunWith(AppRunner.class)
public class CuratedTest {

    /**
     * Shared by all tests in the class and closed once at the end.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Before
    public void fresh() {
        MatchRun.fresh(SERVER);
    }

    @After
    public void end() {
        AppRun.endProcess();
    }

    /** Main → curated tab → a curated list that shows the name. */
    private static Activity curatedList(User user, String name) {
        Activity main = MatchRun.logIn(SERVER, user);
        // Two taps are needed: the curated button, then mCloseCuratedCardView. Only after the
        // second does the list activity start.
        MatchRun.tap(main, R.id.mCuratedButton);
        MatchRun.tap(main, R.id.mCloseCuratedCardView);
        Activity list = MatchRun.next(CuratedUsersActivityV2.class);
        String screen = AppRun.screen(list);
        // The screen text is the failure message, so a missing name shows what was rendered
        // instead.
        assertTrue(screen, screen.contains(name));
        return list;
    }

    /** Main → curated tab → a curated list → the first profile's details. */
    private static Activity curatedProfile(User user, String name) {
        Activity list = curatedList(user, name);
        // Tapping the first user container opens that profile's details.
        MatchRun.tap(list, R.id.mCuratedUserContainerRelativeLayout);
        Activity details = MatchRun.next(CuratedMatchActivity.class);
        String screen = AppRun.screen(details);
        assertTrue(screen, screen.contains(name));
        return details;
    }

    @Test
    public void curatedProfileIsLikedForItsPrice() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        // Alice has no match of her own, so the match checked below is the one the like creates.
        alice.crowns = 5;
        alice.willBeMatched = false;
        User bob = MatchRun.user(SERVER, "Bob", "m", 31);
        Activity details = curatedProfile(alice, "Bob");
        MatchRun.tap(details, R.id.likeMatch);
        // A curated like costs 3 crowns here: 5 crowns before, 2 after.
        assertEquals(2, alice.crowns);
        // The only match on the server is the one the like created, and its type marks it as found
        // through curation.
        State.Match match = SERVER.state().matches.values().iterator().next();
        assertEquals("discovered", match.type);
        assertTrue(match.has(bob.id) && match.liked.containsKey(alice.id));
        // A like the server accepted closes the details screen.
        assertTrue(details.isFinishing());
    }

    @Test
    public void curatedLikeWithoutEnoughCrownsIsRefused() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.crowns = 1;
        alice.willBeMatched = false;
        MatchRun.user(SERVER, "Bob", "m", 31);
        Activity details = curatedProfile(alice, "Bob");
        MatchRun.tap(details, R.id.likeMatch);
        // With 1 crown, which is below the price, the like is refused: crowns stay at 1, no match
        // exists, and the details stay open.
        assertEquals(1, alice.crowns);
        assertTrue(SERVER.state().matches.isEmpty());
        assertFalse(details.isFinishing());
    }

    /** The curated list recreated (e.g. turned) keeps its view model and still shows its first users. */
    @Test
    public void recreatedCuratedListStillShowsItsUsers() {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.willBeMatched = false;
        MatchRun.user(SERVER, "Bob", "m", 31);
        Activity main = MatchRun.logIn(SERVER, alice);
        MatchRun.tap(main, R.id.mCuratedButton);
        MatchRun.tap(main, R.id.mCloseCuratedCardView);
        // The list is built through a controller from the intent the close tap started, because
        // only a controller can recreate it.
        ActivityController<CuratedUsersActivityV2> list = Robolectric.buildActivity(CuratedUsersActivityV2.class, AppRun.nextIntent()).setup();
        AppRun.settle();
        assertTrue(AppRun.screen(list.get()).contains("Bob"));
        // recreate() destroys the activity and builds it again. settle() then lets it render
        // before the text is read.
        list.recreate();
        AppRun.settle();
        String screen = AppRun.screen(list.get());
        assertTrue(screen, screen.contains("Bob"));
    }

    /** The personality icon of a curated profile opens its love test details (LoveXpDetailsActivity). */
    @Test
    public void personalityIconOpensTheLoveTestDetails() throws Exception {
        User alice = MatchRun.user(SERVER, "Alice", "w", 29);
        alice.willBeMatched = false;
        User bob = MatchRun.user(SERVER, "Bob", "m", 31);
        // Bob took the love test from his app (POST v2/chemistry_test), first answer each time.
        ObjectNode answers = new ObjectMapper().createObjectNode();
        for (JsonNode question : SERVER.state().chemistryQuestions()) {
            answers.put(question.get("id").asText(), question.get("answers").get(0).get("id").asText());
        }
        String body = new ObjectMapper().createObjectNode().set("answers", answers).toString();
        // Unlike the message route in the push tests, this route gets the token with a Bearer
        // prefix.
        Request request = new Request.Builder().url(SERVER.url() + "/" + StubServer.API + "/v2/chemistry_test")
                .header("Authorization", "Bearer " + SERVER.state().issueToken(bob))
                .post(RequestBody.create(MediaType.get("application/json"), body)).build();
        // A status other than 200 means Bob has no test result, and the icon check would be
        // meaningless.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        Activity list = curatedList(alice, "Bob");
        MatchRun.tap(list, R.id.personality_icon);
        Activity details = MatchRun.next(LoveXpDetailsActivity.class);
        String screen = AppRun.screen(details);
        // The details must show the personality name the server stored for Bob after his test.
        assertTrue(screen, screen.contains(bob.personality.get("name").asText()));
        MatchRun.tap(details, R.id.okay);
        // The okay button closes the details.
        assertTrue(details.isFinishing());
    }
}
