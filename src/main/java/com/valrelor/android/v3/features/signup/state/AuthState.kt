/*
 * Defines the authentication steps and answers three questions about a fragment class: whether it
 * is a step screen, what its progress value is, and whether it is full screen. Every lookup scans
 * the entries in declaration order and takes the first whose class matches. Where several entries
 * share a fragment class, the earliest one therefore decides the answers.
 */
package com.valrelor.android.v3.features.signup.state

import androidx.fragment.app.Fragment
import com.valrelor.android.v3.features.signup.login.ChooseLoginMethodFragment
import com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginFragment
import com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginFragment
import com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodFragment
import com.valrelor.android.v3.features.signup.signup.age.SignupAgeFragment
import com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeFragment
import com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesFragment
import com.valrelor.android.v3.features.signup.signup.email.SignupEmailFragment
import com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameFragment
import com.valrelor.android.v3.features.signup.signup.gender.SignupGenderFragment
import com.valrelor.android.v3.features.signup.signup.hobbies.HobbiesFragment
import com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsFragment
import com.valrelor.android.v3.features.signup.signup.infos.SignupDiscoverYourMatchFragment
import com.valrelor.android.v3.features.signup.signup.location.SignupLocationFragment
import com.valrelor.android.v3.features.signup.signup.match.SignupFirstMatchFragment
import com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupFragment
import com.valrelor.android.v3.features.signup.signup.phone.VerifyPhoneSignupFragment
import com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesFragment
import com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityFragment
import com.valrelor.android.v3.features.signup.signup.travels.TravelsFragment
import com.valrelor.android.v3.features.signup.welcome.WelcomeFragment
import kotlin.reflect.KClass

/**
 * The steps of the login and signup flows. Each step names the fragment AuthActivity shows for
 * it, the value of the progress bar on that screen (null: no bar, 0: bar hidden but the header
 * kept) and whether the screen is shown full screen. The flow states (LOGIN_FLOW, SIGNUP_FLOW)
 * and the final states (DONE, DONE_LOGIN) are never shown: AuthRouter moves past them.
 */
enum class AuthState(val clazz: KClass<out Fragment>, val progress: Int?, val fullScreen: Boolean) {
    WELCOME(WelcomeFragment::class, null, true),

    CHOOSE_LOGIN_METHOD(ChooseLoginMethodFragment::class, null, true),
    /**
     * Shares ChooseLoginMethodFragment with CHOOSE_LOGIN_METHOD, which comes first, so lookups by
     * that class always resolve to CHOOSE_LOGIN_METHOD and never to this entry.
     */
    LOGIN_FLOW(ChooseLoginMethodFragment::class, null, true),
    LOGIN_PHONE(PhoneNumberLoginFragment::class, 0, false),
    LOGIN_PHONE_VERIFY(VerifyPhoneLoginFragment::class, 0, false),

    CHOOSE_SIGNUP_METHOD(ChooseSignupMethodFragment::class, null, true),
    SIGNUP_FLOW(ChooseSignupMethodFragment::class, null, true),
    /**
     * The thirteen signup steps from here to FILL_AGE_RANGE use 100·k/13 rounded down, for k from
     * 1 to 13. For example, k = 4 gives 30.77, stored as 30, and k = 13 gives exactly 100.
     */
    SIGNUP_PHONE(PhoneNumberSignupFragment::class, 7, false),
    SIGNUP_PHONE_VERIFY(VerifyPhoneSignupFragment::class, 15, false),
    FILL_EMAIL(SignupEmailFragment::class, 23, false),
    FILL_FIRSTNAME(SignupFirstNameFragment::class, 30, false),
    FILL_AGE(SignupAgeFragment::class, 38, false),
    FILL_GENDER(SignupGenderFragment::class, 46, false),
    FILL_LOCATION(SignupLocationFragment::class, 53, false),
    FILL_HOBBIES(HobbiesFragment::class, 61, false),
    FILL_TRAVELS(TravelsFragment::class, 69, false),
    FILL_COOKIES(SignupCookiesFragment::class, 76, false),
    FILL_PICTURES(SignupPicturesFragment::class, 84, false),
    FILL_SEXUALITY(SignupSexualityFragment::class, 92, false),
    FILL_AGE_RANGE(SignupAgeRangeFragment::class, 100, false),

    INFO_DISCOVER_YOUR_MATCH(SignupDiscoverYourMatchFragment::class, null, true),
    FIRST_MATCH(SignupFirstMatchFragment::class, null, true),
    INFO_CONGRATS(SignupCongratsFragment::class, null, true),
    /**
     * Same class as INFO_CONGRATS, which precedes it, so a SignupCongratsFragment lookup returns
     * the values of INFO_CONGRATS.
     */
    DONE(SignupCongratsFragment::class, null, true),
    /**
     * Shares VerifyPhoneLoginFragment with the earlier LOGIN_PHONE_VERIFY. For that fragment,
     * isFullScreen therefore returns false and findStepForFragment returns 0, not this entry's
     * true and null.
     */
    DONE_LOGIN(VerifyPhoneLoginFragment::class, null, true);

    companion object {
        /**
         * Returns null for a class that no entry uses. values() builds a fresh array on every
         * call, so each lookup allocates one array and scans all entries.
         */
        private fun forFragment(fragment: KClass<out Fragment>): AuthState? =
            values().firstOrNull { it.clazz == fragment }

        /**
         * True when the fragment is the screen of one of the steps (and not, for example, a dialog
         * opened by a step).
         */
        fun isALoginStep(fragment: KClass<out Fragment>): Boolean = forFragment(fragment) != null

        /**
         * The progress bar value of the step the fragment shows.
         */
        fun findStepForFragment(fragment: KClass<out Fragment>): Int? = forFragment(fragment)?.progress

        /**
         * A class that no entry uses counts as not full screen. findStepForFragment also returns
         * null both for unknown classes and for steps whose progress is null, so its result alone
         * cannot tell these cases apart.
         */
        fun isFullScreen(fragment: KClass<out Fragment>): Boolean = forFragment(fragment)?.fullScreen ?: false
    }
}
