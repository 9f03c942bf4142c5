/*
 * Checks that links opened from outside are handled by the activity the manifest's VIEW filter
 * picks, and that each link host reaches its screen. Before each test, Alice and Bob are created
 * and connected, and Alice's token is put in the default shared preferences. open resolves the
 * link as the system does, runs the handling activity until it finishes, and drains every intent
 * it started. screenOf then checks the first of those intents and starts it. The server is shared
 * by the class and closed after it.
 */
package com.valrelor.android.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.libs.utils.OpenWebLinkActivity;
import com.valrelor.android.ui.activities.banner.BannerActivity;
import com.valrelor.android.v3.features.chat.ChatActivity;
import com.valrelor.android.v3.features.crown.BuyCrownsActivity;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.rating.FavoriteUserProfileActivity;
import com.valrelor.android.v3.features.settings.contactus.ContactUsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** Links opened from outside reach the manifest's VIEW filter and each host opens its screen. */
@RunWith(AppRunner.class)
public class DeepLinkTest {

    private static final StubServer SERVER = AppRun.startServer();
    /**
     * Set anew before each test. The chat link uses its id.
     */
    private State.Match match;

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Before
    public void logIn() {
        State state = SERVER.state();
        String alice = state.createUser("Alice", "w", 29);
        User bob = state.userByToken(state.createUser("Bob", "m", 31));
        match = state.connect(state.userByToken(alice), bob, null);
        // The token is written straight to the default preferences under access_token, instead of
        // logging in through the screens. commit writes synchronously, so it is in place before
        // any activity starts.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit().putString("access_token", alice).commit();
    }

    /** Opens the link as the system does (the activity whose VIEW filter takes it); returns the intents it started. */
    static List<Intent> open(String link) {
        // The BROWSABLE category matches a link opened from a browser. Only filters that declare
        // that category take it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolved against the manifest. If no filter takes the link, target is null and the next
        // line throws.
        ResolveInfo target = AppRun.app().getPackageManager().resolveActivity(view, 0);
        // Made explicit because AppRun.start reads the class name from the intent's component.
        view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        Activity handler = AppRun.start(view);
        AppRun.settle();
        // The handling activity must finish itself after passing the link on.
        assertTrue(link, handler.isFinishing());
        List<Intent> started = new ArrayList<>();
        // Drains the queue, so the next link in the same test starts from an empty queue.
        for (Intent next; (next = shadowOf(AppRun.app()).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    /** The screen the link opens (the top of the stack it starts), started as the system would. */
    static Activity screenOf(String link, Class<?> expected) {
        List<Intent> started = open(link);
        // The first intent started must be the expected screen.
        Intent top = started.get(0);
        assertEquals(link, expected.getName(), top.getComponent().getClassName());
        if (started.size() > 1) {
            // A second intent, when there is one, must be MainActivity. For example, a chat link
            // may start ChatActivity followed by MainActivity.
            assertEquals(link, MainActivity.class.getName(), started.get(1).getComponent().getClassName());
        }
        Activity screen = AppRun.start(top);
        AppRun.settle();
        // Prints the screen's visible texts to the test output, to help when an assertion fails.
        System.out.println(AppRun.screen(screen));
        return screen;
    }

    @Test
    public void eachHostOpensItsScreen() {
        // All of these links run in one test. Each open drains its own intents, so the links do
        // not see each other's.
        screenOf("onceapp://wallet", BuyCrownsActivity.class);
        screenOf("onceapp://contact-us", ContactUsActivity.class);
        Activity chat = screenOf("onceapp://chat/" + match.id, ChatActivity.class);
        // The path segment after chat/ arrives as the KEY_MATCH_ID extra.
        assertEquals(match.id, chat.getIntent().getStringExtra("KEY_MATCH_ID"));
        screenOf("https://app.example/wallet?discount=true", BuyCrownsActivity.class);
        // The rates link opens the main screen with KEY_GO_TO_RATING set.
        assertTrue(screenOf("onceapp://rates", MainActivity.class).getIntent().getBooleanExtra("KEY_GO_TO_RATING", false));
        screenOf("onceapp://match", MainActivity.class);
        // An unknown host falls back to the main screen.
        screenOf("onceapp://no-such-place", MainActivity.class);
        screenOf("onceapp://redeem/NOSUCHCODE", MainActivity.class);
        // An unknown voucher code also lands on the main screen, with this toast.
        assertTrue(ShadowToast.showedToast("unknown voucher"));
        // The target URL is passed percent-encoded in the link parameter.
        screenOf("onceapp://url?link=https%3A%2F%2Fapp.example%2Fhelp", OpenWebLinkActivity.class);
        // After screenOf started OpenWebLinkActivity, its next intent carries the decoded URL.
        assertEquals("https://app.example/help", shadowOf(AppRun.app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void slowDatingLinksLandOnTheMainScreen() {
        screenOf("onceapp://slow-presentation", MainActivity.class);
        screenOf("onceapp://slow-picked", MainActivity.class);
    }

    @Test
    public void favoritesLinkOpensTheFavorites() {
        screenOf("onceapp://favorites", FavoriteUserProfileActivity.class);
    }

    @Test
    public void ratesOpensOnlyTheRatingTab() {
        List<Intent> started = open("onceapp://rates");
        // Exactly one intent: the rating tab opens without a second screen on top.
        assertEquals(1, started.size());
        assertTrue(started.get(0).getBooleanExtra("KEY_GO_TO_RATING", false));
    }

    @Test
    public void bannerLinkComesBeforeTheDeepLink() {
        // The banner is set before the link is opened. The finally block clears it again, because
        // the server is shared by the class.
        SERVER.state().setBanner("main/config.txt", "https://app.example/news");
        try {
            List<Intent> started = open("onceapp://wallet");
            // The banner takes the place of the wallet screen: only BannerActivity is started,
            // carrying the banner's URL.
            assertEquals(1, started.size());
            assertEquals(BannerActivity.class.getName(), started.get(0).getComponent().getClassName());
            assertEquals("https://app.example/news", started.get(0).getStringExtra("KEY_URL"));
        } finally {
            SERVER.state().setBanner("main/config.txt", "");
        }
    }
}
