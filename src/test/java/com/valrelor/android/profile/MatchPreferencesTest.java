/*
 * Checks the match preferences edited from the profile. The age range is saved for any user, while
 * the distance is saved only for a VIP user; a non-VIP user is shown the subscription offer
 * instead. saveDistance is shared by both distance tests and returns the still-open edit screen,
 * so each test can check what followed the save.
 */
package com.valrelor.android.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.ui.kit.button.plain.OnceLoaderButton;
import com.valrelor.android.v3.features.subscription.pick.SubscriptionPickActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import stubserver.User;

/** Match preferences are edited from the profile and stored by PUT v1/settings; the distance only for VIP. */
@RunWith(AppRunner.class)
public class MatchPreferencesTest {

    /**
     * Started once when the class loads and shared by all tests; each test makes its own user.
     */
    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /** Opens the distance screen from the profile and moves the slider to 40 km, then saves. */
    private static Activity saveDistance(Activity profile) {
        // The distance row shows the user's starting distance of 100 km as 62 mi (100 / 1.609 =
        // 62.1), so the same label opens the screen for VIP and non-VIP users alike.
        Screens.clickInList(profile.getWindow().getDecorView(), "62 mi");
        Activity edit = Screens.next();
        // The slider is set to 40, which the VIP test reads back as the stored distance.
        Screens.find(edit, Slider.class).setValue(40f);
        Screens.find(edit, OnceLoaderButton.class).performClick();
        AppRun.settle();
        return edit;
    }

    @Test
    public void ageRangeIsStoredAndShown() {
        User user = Screens.loggedIn(SERVER);
        Activity profile = Screens.openProfile(SERVER);
        // The age row shows the user's current range as min-max, here 21-37.
        Screens.clickInList(profile.getWindow().getDecorView(), "21-37");
        Activity edit = Screens.next();
        Screens.find(edit, RangeSlider.class).setValues(25f, 40f);
        Screens.find(edit, OnceLoaderButton.class).performClick();
        AppRun.settle();
        assertEquals(Integer.valueOf(25), user.matchAgeMin);
        assertEquals(Integer.valueOf(40), user.matchAgeMax);
        assertTrue(edit.isFinishing());
        Screens.returnResult(edit, profile);
        // After the result is handed back, the profile's row shows the new range as 25-40.
        assertNotNull(Screens.scrollTo(profile.getWindow().getDecorView(), "25-40"));
    }

    @Test
    public void distanceOfANonVipUserLeadsToTheSubscriptionAndIsNotSent() {
        ((ObjectNode) SERVER.state().appConfig().get("features")).putObject("vip_setup").put("subscription_first", true);
        User user = Screens.loggedIn(SERVER);
        Activity profile = Screens.openProfile(SERVER);
        Activity edit = saveDistance(profile);
        // The distance on the server is still 100, because the non-VIP save sends nothing and
        // shows a premium dialog instead.
        assertEquals(Double.valueOf(100), user.matchDistance);
        Dialog premium = ShadowDialog.getLatestDialog();
        Screens.click(premium.getWindow().getDecorView(), "Subscribe");
        Intent next = AppRun.nextIntent();
        assertEquals(SubscriptionPickActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("match settings", next.getStringExtra("KEY_FROM"));
    }

    @Test
    public void distanceOfAVipUserIsStored() {
        User user = Screens.loggedIn(SERVER);
        // vip is set on the server user before the app launches, so the profile loads the user as
        // VIP.
        user.vip = true;
        Activity profile = Screens.openProfile(SERVER);
        Activity edit = saveDistance(profile);
        assertEquals(Double.valueOf(40), user.matchDistance);
        assertTrue(edit.isFinishing());
    }
}
