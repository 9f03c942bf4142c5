package com.valrelor.android.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.R;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.ui.fragments.dialogs.InfoDialogFragment;
import com.valrelor.android.ui.fragments.dialogs.RateTheAppRocketDialogFragment;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** The force-update and rate-our-app dialogs hand off to the store. */
@RunWith(AppRunner.class)
public class UpdateAppTest {

    static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    private static Activity main(String name) {
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit()
                .putString("access_token", SERVER.state().createUser(name, "w", 29)).commit();
        AppRun.launch();
        Activity main = AppRun.next();
        AppRun.settle();
        return main;
    }

    private static void opensTheStore(Activity activity) {
        // Takes the next started intent, so each call checks only the hand-off made just before
        // it.
        Intent store = AppRun.nextIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void updateAndRateDialogsOpenTheStore() {
        // Both config edits are made while holding the state object's monitor and before the app
        // is launched, so the first screen reads them.
        synchronized (SERVER.state()) {
            SERVER.state().appConfig().put("android_version", 1000);
            ((ObjectNode) SERVER.state().appConfig().get("features")).putObject("android_rating_enabled")
                    .put("enabled", true).put("nb_rate_to_display", 0).put("dialog_type", "rocket");
        }
        SERVER.state().createUser("Bob", "m", 31);
        // no update pop-up for five days (the app's preferences live on in its SharedPrefsUtils singleton)
        SharedPrefsUtils.getInstance(AppRun.app()).setLastUpdateAppPopUpDisplayTime(0);
        Activity main = main("Ida");
        InfoDialogFragment update = SettingsRun.shown(main, InfoDialogFragment.class);
        assertEquals(InfoDialogFragment.TYPE.APP_UPDATE, update.getType());
        update.requireView().findViewById(R.id.mUpdateOkButton).performClick();
        AppRun.settle();
        opensTheStore(main);

        main.findViewById(R.id.mRatingButton).performClick();
        AppRun.settle();
        // The star picker is found by its "RATE" tag; if it were not shown, getView would be
        // called on null.
        View rating = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("RATE").getView();
        rating.findViewById(R.id.mRate5ImageView).performClick();
        AppRun.settle();
        RateTheAppRocketDialogFragment rate = SettingsRun.shown(main, RateTheAppRocketDialogFragment.class);
        rate.requireView().findViewById(R.id.mRateButton).performClick();
        AppRun.settle();
        opensTheStore(main);
    }
}
