/*
 * Drives the phone login flow end to end against a stub server, using only what the app shows and
 * what the server records. Each test seeds the server's state with a user and a phone number,
 * launches the app, and walks the welcome, login-method and number screens through loginWithPhone.
 * It then checks the screen the flow lands on, the latest toast, the SMS code the server recorded,
 * and the token saved in the default shared preferences. The server and its state are shared by
 * every test in the class, so each test uses its own number.
 */
package com.valrelor.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.databinding.FragmentLoginPhoneCodeV2Binding;
import com.valrelor.android.databinding.FragmentLoginPhoneNumberV2Binding;
import com.valrelor.android.databinding.FragmentSigninV2Binding;
import com.valrelor.android.databinding.FragmentWelcomeSignupV2Binding;
import com.valrelor.android.v3.features.main.MainActivity;
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment;
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginFragment;
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginFragment;
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

/** A user who has an account (and no session on this phone) logs in with a code sent by SMS. */
@RunWith(AppRunner.class)
public class LoginTest {

    /**
     * Started once when the class loads and shared by all tests, so users created by one test stay
     * in the state for the next.
     */
    private static final StubServer SERVER = AppRun.startServer();
    private static final String PHONE = "+33698765432";

    @AfterClass
    public static void stop() throws Exception {
        // Runs once after the last test of the class.
        SERVER.close();
    }

    /** From the welcome screen: log in, by phone; enters the number and sends it. */
    private static void loginWithPhone(Activity auth, String number) {
        FragmentWelcomeSignupV2Binding welcome = Auth.at(auth, WelcomeFragment.class);
        Auth.click(welcome.signInTextView);
        FragmentSigninV2Binding choose = Auth.at(auth, ChooseLoginMethodFragment.class);
        Auth.click(choose.phoneOnceTextCenteredButton);
        FragmentLoginPhoneNumberV2Binding phone = Auth.at(auth, PhoneNumberLoginFragment.class);
        Auth.type(phone.countryPrefixEditText, "+33");
        Auth.type(phone.phoneNumberEditText, number);
        Auth.click(phone.phoneOnceTextCenteredButton);
    }

    @Test
    public void logsInWithAPhoneCode() {
        // createUser returns a token, which is turned straight back into the User. The phone is
        // then set on that object, and that is the field the server matches the login number
        // against.
        User alice = SERVER.state().userByToken(SERVER.state().createUser("Alice", "w", 29));
        alice.phone = PHONE;

        AppRun.launch();
        Activity auth = AppRun.next();
        loginWithPhone(auth, "698765432");

        Auth.at(auth, VerifyPhoneLoginFragment.class);
        // The SMS body wraps the code the server recorded for this number, so the app has to pull
        // the code out of "Your code: ..." text.
        Auth.receiveSms("Your code: " + SERVER.state().lastSms(PHONE));

        Activity main = AppRun.next();
        assertEquals(MainActivity.class, main.getClass());
        // The session token is read where the app keeps it, under "access_token". Mapping it back
        // through the server proves it belongs to Alice and not just to some account.
        String token = PreferenceManager.getDefaultSharedPreferences(AppRun.app()).getString("access_token", null);
        assertNotNull(token);
        assertEquals(alice, SERVER.state().userByToken(token));
    }

    @Test
    public void aNumberWrittenWithDotsIsAccepted() {
        User dan = SERVER.state().userByToken(SERVER.state().createUser("Dan", "m", 33));
        dan.phone = "+33655555555";
        AppRun.launch();
        Activity auth = AppRun.next();
        // Written with a leading zero and dots, the number must still be turned into +33655555555,
        // because an SMS is only recorded under that exact form.
        loginWithPhone(auth, "06.55.55.55.55");
        Auth.at(auth, VerifyPhoneLoginFragment.class);
        assertNotNull(SERVER.state().lastSms(dan.phone));
    }

    @Test
    public void anUnknownNumberIsRefused() {
        AppRun.launch();
        Activity auth = AppRun.next();
        loginWithPhone(auth, "633333333");
        // A refused number shows a toast and keeps the user on the number screen, with no code
        // step.
        assertEquals("no account with this phone number", ShadowToast.getTextOfLatestToast());
        Auth.at(auth, PhoneNumberLoginFragment.class);
    }

    @Test
    public void aWrongCodeIsRefused() {
        User carla = SERVER.state().userByToken(SERVER.state().createUser("Carla", "w", 35));
        carla.phone = "+33644444444";
        AppRun.launch();
        Activity auth = AppRun.next();
        loginWithPhone(auth, "644444444");
        FragmentLoginPhoneCodeV2Binding code = Auth.at(auth, VerifyPhoneLoginFragment.class);
        // Picks a six-digit code that is sure to differ from the one sent. If the sent code
        // happens to be 123456, the test types 654321.
        String wrong = SERVER.state().lastSms(carla.phone).equals("123456") ? "654321" : "123456";
        // Only the first EditText inside the OTP view receives the whole code. settle then lets
        // the app check the code and show its result.
        Auth.all(code.otpView, EditText.class).get(0).setText(wrong);
        AppRun.settle();
        assertEquals("invalid code", ShadowToast.getTextOfLatestToast());
        Auth.at(auth, VerifyPhoneLoginFragment.class);
        // A refused code must leave no session saved.
        assertNull(PreferenceManager.getDefaultSharedPreferences(AppRun.app()).getString("access_token", null));
    }
}
