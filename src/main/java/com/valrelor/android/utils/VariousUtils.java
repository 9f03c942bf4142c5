/*
 * Static helpers for Android apps: reading the installed version code, checking whether a package
 * is installed, finding the user's country from the SIM or the default locale, making random
 * numeric strings, mile and kilometre conversion, and pulling a trailing number out of an id
 * string.
 */
package com.valrelor.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VariousUtils {

    /**
     * Throwing here means the class cannot be instantiated, not even through reflection.
     */
    private VariousUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Get app installed version code from context.
     *
     * @param context    Application context.
     * @return The installed version code.
     */
    public static int getAppVersion(Context context) {
        try {
            // Flags are 0 because only versionCode is read; a missing own package is turned into
            // an unchecked RuntimeException.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }


    public static String getUserCountryFromTelephony(Context context) {
        String CountryIso = "";
        final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        final String countryIso = tm.getSimCountryIso();
        // TextUtils.isEmpty treats both null and "" as empty, so a device without a SIM country
        // falls back to the default locale's country; for example "fr" becomes "FR".
        if (TextUtils.isEmpty(countryIso)) {
            CountryIso = Locale.getDefault().getCountry();
        } else {
            CountryIso = countryIso;
        }
        return CountryIso.toUpperCase();
    }

    /**
     * Get a strong hash that is very likely to be unique.
     *
     * @return Strong hash.
     */
    public static String getStrongHash() {
        // Two non-negative ints are joined as decimal text, so 123 and 45 give "12345".
        return String.valueOf(getSimpleHash()) + getSimpleHash();
    }

    public static int getSimpleHash() {
        return Math.abs(("" + Math.random()).hashCode());
    }

    /**
     * Return true if user use imperial System like US or UK.
     *
     * @return Boolean.
     */
    public static boolean isImperialSystem() {
        String country = Locale.getDefault().getCountry();

        // Only the default locale's country code is compared, ignoring case, against these five
        // codes.
        return country.equalsIgnoreCase("us") || country.equalsIgnoreCase("uk") || country.equalsIgnoreCase("gb")
                || country.equalsIgnoreCase("lr") || country.equalsIgnoreCase("mm");
    }

    public static double convertKmToMi(double distance) {
        // Example: 10 km gives 6.215 mi.
        return distance * 0.6215;
    }

    public static double convertMiToKm(double distance) {
        return distance * 1.609;
    }

    public static int getIntFromMatchId(String matchId) {
        // The id must end in digits that follow at least one non-digit: "abc123" gives 123, while
        // "123" and "a12b" do not match and give 0. Integer.parseInt throws NumberFormatException
        // when the digits exceed the int range.
        Pattern pattern = Pattern.compile("[^0-9]+([0-9]+)$");
        Matcher matcher = pattern.matcher(matchId);

        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    public static int getIntFromSenderId(String senderId) {
        Pattern pattern = Pattern.compile("[^0-9]+([0-9]+)$");
        Matcher matcher = pattern.matcher(senderId);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    public static boolean appInstalledOrNot(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            // The name is looked up as a package name; NameNotFoundException is the only "not
            // installed" signal.
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
