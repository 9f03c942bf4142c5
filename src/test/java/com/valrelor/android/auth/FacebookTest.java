/*
 * Tests the Facebook route through AuthActivity for sign-up and for log-in. Each test gives the
 * server state a Facebook token and id and calls FacebookLogin.signIn with the same pair before
 * launch. It then goes through the welcome and method steps, letting Auth.logInToFacebook run
 * Facebook's activity. Sign-up checks that the server recorded a "facebook" signup with the id and
 * the typed first name. Log-in checks that MainActivity opened with a stored token the server maps
 * to the existing user.
 */
package com.valrelor.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.databinding.FragmentSigninV2Binding;
import com.valrelor.android.databinding.FragmentSignupFirstNameUserV2Binding;
import com.valrelor.android.databinding.FragmentSignupFlowChooserV2Binding;
import com.valrelor.android.databinding.FragmentWelcomeSignupV2Binding;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment;
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment;
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubshadows.FacebookLogin;
import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

/** Sign up and log in with Facebook (Facebook's log-in and Graph are stand-ins). */
@RunWith(AppRunner.class)
public class FacebookTest {

    /**
     * Static, so AppRunner's early class initialisation starts the server before the application
     * is created.
     */
    private static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /** A new install has no Facebook session (the SDK keeps it in memory across tests of this JVM). */
    @Before
    public void noFacebookSession() {
        // Clearing the SDK's current token makes each test start its Facebook step without an
        // existing session.
        com.facebook.AccessToken.setCurrentAccessToken(null);
    }

    @Test
    public void signsUpWithFacebook() {
        // The server maps the token to a Facebook id, and the email map gives that id an email.
        SERVER.state().addFacebookToken("fb-token-dana", "fb-1001");
        SERVER.state().facebookEmails.put("fb-1001", "dana@example.com");
        FacebookLogin.signIn("fb-token-dana", "fb-1001");

        AppRun.launch();
        Activity auth = AppRun.next();
        FragmentWelcomeSignupV2Binding welcome = Auth.at(auth, WelcomeFragment.class);
        Auth.click(welcome.signUpOnceTextCenteredButton);
        FragmentSignupFlowChooserV2Binding choose = Auth.at(auth, ChooseSignupMethodFragment.class);
        // The consent boxes are ticked only when they are shown.
        if (choose.consentLinearLayout.getVisibility() == android.view.View.VISIBLE) {
            Auth.check(choose.conditionsCheckBox);
            Auth.check(choose.sensitiveDataCheckBox);
        }
        Auth.click(choose.facebookOnceTextCenteredButton);
        Auth.logInToFacebook(auth);

        // Facebook gave the email: the email step is skipped.
        FragmentSignupFirstNameUserV2Binding firstName = Auth.at(auth, SignupFirstNameFragment.class);
        Auth.type(firstName.firstName, "Dana");
        Auth.click(firstName.sendFirstNameButton);

        // The first signup the server recorded. This is the only test here that signs up through
        // the app.
        State.Signup signup = SERVER.state().signups().get(0);
        assertEquals("facebook", signup.type);
        assertEquals("fb-1001", signup.user.facebookId);
        assertEquals("Dana", signup.user.firstName);
    }

    @Test
    public void logsInWithFacebook() {
        // The user is created directly in the server state, then linked to the Facebook id, so the
        // Facebook token resolves to an existing account.
        User eve = SERVER.state().userByToken(SERVER.state().createUser("Eve", "w", 26));
        eve.facebookId = "fb-2002";
        SERVER.state().addFacebookToken("fb-token-eve", "fb-2002");
        FacebookLogin.signIn("fb-token-eve", "fb-2002");

        AppRun.launch();
        Activity auth = AppRun.next();
        FragmentWelcomeSignupV2Binding welcome = Auth.at(auth, WelcomeFragment.class);
        Auth.click(welcome.signInTextView);
        FragmentSigninV2Binding choose = Auth.at(auth, ChooseLoginMethodFragment.class);
        Auth.click(choose.facebookOnceTextCenteredButton);
        Auth.logInToFacebook(auth);

        // next waits for the activity the app opens after the log-in result.
        Activity main = AppRun.next();
        assertEquals(MainActivity.class, main.getClass());
        String token = PreferenceManager.getDefaultSharedPreferences(AppRun.app()).getString("access_token", null);
        assertNotNull(token);
        // The token the app stored must map back to the same User object held by the server.
        assertEquals(eve, SERVER.state().userByToken(token));
    }
}
