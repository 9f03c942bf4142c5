/*
 * Checks that a link served as the banner text sends the launch to the banner screen instead of
 * the normal start, and that plain banner text keeps the normal start. Both tests share one stub
 * server and overwrite the same banner entry before calling AppRun.launch(), so they do not depend
 * on each other's order. The first test follows one chain: continue opens a browser VIEW intent,
 * the term link replaces the banner with the agreement, the agreement opens the deactivation
 * notice, and keeping the account starts the banner again with the same link.
 */
package com.valrelor.android.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.ui.activities.banner.AgreementActivity;
import com.valrelor.android.ui.activities.banner.BannerActivity;
import com.valrelor.android.ui.activities.banner.DeactivationActivity;
import com.valrelor.android.v3.features.signup.AuthActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** A banner link served as the banner text opens the banner, its terms and its deactivation notice. */
@RunWith(AppRunner.class)
public class BannerTest {

    /**
     * Started once when the class loads and shared by both tests. Each test sets its own banner
     * before launching, so nothing left over from the other test affects it.
     */
    private static final StubServer SERVER = AppRun.startServer();
    private static final String LINK = "https://app.example/news";

    @AfterClass
    public static void stop() throws Exception {
        // The server is static, so it is closed once after all tests rather than after each one.
        SERVER.close();
    }

    @Test
    public void bannerLinkOpensTheBannerAndItsScreens() {
        // This must run before launch, because the launch is what the assertions below observe.
        SERVER.state().setBanner("config.txt", LINK);
        AppRun.launch();
        Activity banner = AppRun.next();
        AppRun.settle();
        System.out.println(AppRun.screen(banner));
        assertEquals(BannerActivity.class, banner.getClass());
        // The banner string resource must appear in the rendered screen text. A matching activity
        // class alone is not enough.
        assertTrue(AppRun.screen(banner).contains(banner.getString(R.string.banner_1)));

        banner.findViewById(R.id.continue_button).performClick();
        // Robolectric keeps started intents in a queue, and getNextStartedActivity removes the
        // oldest. The first intent started after the click must be a VIEW intent that carries the
        // link unchanged.
        Intent browser = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(LINK, browser.getDataString());

        banner.findViewById(R.id.term).performClick();
        Activity agreement = AppRun.next();
        assertEquals(AgreementActivity.class, agreement.getClass());
        // Opening the agreement must also finish the banner.
        assertTrue(banner.isFinishing());
        assertTrue(AppRun.screen(agreement).contains(agreement.getString(R.string.banner_link)));

        agreement.findViewById(R.id.deactivation).performClick();
        Activity deactivation = AppRun.next();
        assertEquals(DeactivationActivity.class, deactivation.getClass());

        deactivation.findViewById(R.id.keep_button).performClick();
        // Keeping the account starts a new BannerActivity intent. That intent must carry the
        // original link under KEY_URL.
        Intent back = AppRun.nextIntent();
        assertEquals(BannerActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(LINK, back.getStringExtra("KEY_URL"));
    }

    @Test
    public void plainBannerTextKeepsTheNormalStart() {
        // Text that is not a link must leave the launch on the sign-up AuthActivity.
        SERVER.state().setBanner("config.txt", "all good");
        AppRun.launch();
        assertEquals(AuthActivity.class, AppRun.next().getClass());
    }
}
