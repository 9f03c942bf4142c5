/*
 * Checks the edge cases of the phone sign-up steps against a stub server shared by the whole
 * class. One test types a wrong code, waits out the resend countdown, asks for a new code and
 * finishes the step with it. The other seeds a user who already owns a number and checks that
 * signing up with it is refused. Both tests start from a fresh launch and go through
 * Auth.signupWithPhone to reach the code or number step.
 */
package com.valrelor.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.databinding.FragmentSignupPhoneCodeV2Binding;
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailFragment;
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupFragment;
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupFragment;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.User;

/** The sign-up rules: a wrong code is refused and the step stays; a new code can be asked after the wait; a used number is refused. */
@RunWith(AppRunner.class)
public class SignupRulesTest {

    /**
     * Shared by both tests and closed after them, so each test signs up with a number the other
     * does not use.
     */
    private static final StubServer SERVER = AppRun.startServer();

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    @Test
    public void wrongCodeIsRefusedAndANewCodeCanBeAsked() {
        String phone = "+33611111111";
        AppRun.launch();
        Activity auth = AppRun.next();
        Auth.signupWithPhone(auth, "611111111");

        FragmentSignupPhoneCodeV2Binding code = Auth.at(auth, VerifyPhoneSignupFragment.class);
        String sent = SERVER.state().lastSms(phone);
        // Sign-up codes here are four digits. The typed code always differs from the one sent; for
        // example, a sent 1234 gives 4321.
        String wrong = sent.equals("1234") ? "4321" : "1234";
        Auth.all(code.otpView, android.widget.EditText.class).get(0).setText(wrong);
        AppRun.settle();
        assertEquals("invalid code", ShadowToast.getTextOfLatestToast());
        Auth.at(auth, VerifyPhoneSignupFragment.class);

        // Resend is offered only once the 60 s countdown is over.
        assertFalse(code.resendCodeTextView.isClickable());
        // 61 s of app time, one more than the countdown, so the resend text has certainly become
        // clickable.
        Auth.wait(61_000);
        assertTrue(code.resendCodeTextView.isClickable());
        Auth.click(code.resendCodeTextView);
        // The resend replaces the latest recorded code, and the count of 2 proves a second SMS
        // really went out instead of the first being reused.
        String second = SERVER.state().lastSms(phone);
        assertEquals(2, SERVER.state().smsCount(phone));
        Auth.receiveSms("Your code: " + second);
        // Only the second code is tried, and reaching the email step shows that the earlier wrong
        // attempt did not block it.
        Auth.at(auth, SignupEmailFragment.class);
    }

    @Test
    public void aNumberInUseIsRefused() {
        User bob = SERVER.state().userByToken(SERVER.state().createUser("Bob", "m", 31));
        // The number is attached directly to an existing user, so the sign-up request for
        // "622222222" must collide with it.
        bob.phone = "+33622222222";
        AppRun.launch();
        Activity auth = AppRun.next();
        Auth.signupWithPhone(auth, "622222222");
        assertEquals("an account already uses this phone number", ShadowToast.getTextOfLatestToast());
        Auth.at(auth, PhoneNumberSignupFragment.class);
    }
}
