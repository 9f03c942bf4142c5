/*
 * Turns a whole-number length into a "feet unit inches unit" display string, using unit suffixes
 * taken from string resources.
 */
package com.valrelor.android.wear.utils;

import android.content.Context;

import com.valrelor.android.R;

public class OnceWearAppUtils {

    private OnceWearAppUtils() {
        throw new UnsupportedOperationException();
    }

    public static String convertIntToInchDisplay(final Context context, int values) {
        // The value is scaled by 0.3937 and truncated to whole inches. For example, 180 gives
        // 70.866, so 70 inches, which is 5 feet and 10 inches.
        int inch = (int) (values * 0.3937);
        int feetInch = inch / 12;
        int inchInch = Math.round(inch - (feetInch * 12));
        return feetInch + context.getResources().getString(R.string.com_valrelor_strings_unit_feet) + " " + inchInch + context.getResources().getString(R.string.com_valrelor_strings_unit_inch);
    }
}
