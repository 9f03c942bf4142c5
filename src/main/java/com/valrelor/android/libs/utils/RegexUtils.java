package com.valrelor.android.libs.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Check different formats by regex
 */
public final class RegexUtils {

    private RegexUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns if email correct or not.
     *
     * @param input input email
     * @return boolean true if the input is match the java.util.regex.Pattern otherwise false
     */
    public static boolean isEmailValid(String input) {
        // Pattern.matches requires the whole input to match, not just a substring; a null input
        // throws.
        return Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), input);
    }

    /**
     * Check that the given CharSequence is strictly a valid domain name.
     *
     * @param input input domainName
     * @return boolean true if the input is match the java.util.regex.Pattern otherwise false
     */
    public static boolean isDomainNameValid(String input) {
        // Each call recompiles the pattern from its string form instead of reusing the precompiled
        // platform Pattern.
        return Pattern.matches(Patterns.DOMAIN_NAME.pattern(), input);
    }

    /**
     * Returns if IP4 address correct or not.
     *
     * @param input input IP4 address
     * @return boolean true if the input is match the java.util.regex.Pattern otherwise false
     */
    public static boolean isIpValid(String input) {
        // Only dotted IPv4 addresses are accepted.
        return Pattern.matches(Patterns.IP_ADDRESS.pattern(), input);
    }

    /**
     * Check that the given CharSequence follows the Web URL spec
     *
     * @param input input url
     * @return boolean true if the input is match the java.util.regex.Pattern otherwise false
     */
    public static boolean isWebUrlValid(String input) {
        return Pattern.matches(Patterns.WEB_URL.pattern(), input);
    }

    /**
     * Checks that the input follows a phone number convention.
     *
     * @param input phone number input
     * @return boolean true if the input is match the java.util.regex.Pattern otherwise false
     */
    public static boolean isPhoneNumberValid(String input) {
        // The platform phone pattern is loose and accepts many digit, space and punctuation runs.
        return Pattern.matches(Patterns.PHONE.pattern(), input);
    }

    /**
     * Set a custom regex and get input result
     *
     * @param regex input regex(String)
     * @param input input data(String)
     * @return boolean true if the input is match the java.util.regex.Pattern otherwise false
     */
    public static boolean isRegexValid(String regex, String input) {
        // The regex is compiled on every call; an invalid regex throws PatternSyntaxException.
        return Pattern.matches(regex, input);
    }
}
