/*
 * Checks where the launcher leads for each session state. Each test launches the launcher
 * activity, waits for the activity it starts, and looks at where it landed. With no token it
 * reaches the welcome step of AuthActivity, and with a token the server knows it reaches
 * MainActivity. A dynamic link without a token still reaches AuthActivity, and an unknown token
 * reaches AuthActivity with the saved token removed.
 */
package com.valrelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.signup.AuthActivity;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;


import stubserver.StubServer;

/** The app starts from its launcher and restores the session, against the stand-in server. */
@RunWith(AppRunner.class)
public class AppStartTest {

    /**
     * Static, so AppRunner's early class initialisation starts the server and sets its property
     * before the application is created. It is closed once, after all four tests.
     */
    private static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Test
    public void newInstallOpensTheWelcomeScreen() {
        Activity splash = AppRun.launch();
        Activity next = AppRun.next();
        AppRun.settle();
        System.out.println(AppRun.screen(next));
        // A splash that is finishing has handed over to the next activity rather than staying
        // open.
        assertTrue(splash.isFinishing());
        assertEquals(AuthActivity.class, next.getClass());
        assertTrue(((FragmentActivity) next).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment) instanceof WelcomeFragment);
    }

    @Test
    public void knownTokenOpensTheMainScreen() {
        String token = SERVER.state().createUser("Alice", "w", 29);
        // createUser returns a token. commit writes synchronously, so the value is stored before
        // launch reads it.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit().putString("access_token", token).commit();
        Activity splash = AppRun.launch();
        Activity main = AppRun.next();
        AppRun.settle();
        System.out.println(AppRun.screen(main));
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dynamicLinkWithoutTokenKeepsTheNormalStart() {
        Intent launch = AppRun.app().getPackageManager().getLaunchIntentForPackage(AppRun.app().getPackageName());
        // The dynamic link data is serialised into the launch intent under the extra name the
        // dynamic-links SDK reads, exactly as a link would deliver it.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://app.example/wallet", 0, 0L, null, null),
                launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        AppRun.start(launch);
        assertEquals(AuthActivity.class, AppRun.next().getClass());
    }

    @Test
    public void unknownTokenLogsOutToTheWelcomeScreen() {
        // This token was never returned by the server state here, so the server will not recognise
        // it.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app()).edit().putString("access_token", "revoked").commit();
        AppRun.launch();
        Activity next = AppRun.next();
        assertEquals(AuthActivity.class, next.getClass());
        // contains checks that the key itself was removed, not merely blanked.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(AppRun.app()).contains("access_token"));
    }
}
