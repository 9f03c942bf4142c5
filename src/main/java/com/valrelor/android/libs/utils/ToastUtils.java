/*
 * Shows Android toasts for an Activity, doing nothing when the Activity is null or the text,
 * whether passed directly or resolved from a string resource, is empty.
 */
package com.valrelor.android.libs.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    /**
     * Throwing here stops even reflective instantiation of this static helper.
     */
    private ToastUtils() {
        throw new UnsupportedOperationException();
    }

    public static void showToastLong(Activity activity, int resId) {
        // The resource is resolved once for the empty check and again for display.
        if (activity != null && !TextUtils.isEmpty(activity.getString(resId))) {
            showToast(activity, activity.getString(resId), Toast.LENGTH_LONG);
        }
    }

    public static void showToastShort(Activity activity, int resId) {
        if (activity != null && !TextUtils.isEmpty(activity.getString(resId))) {
            showToast(activity, activity.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showToastLong(Activity activity, String message) {
        if (activity != null && !TextUtils.isEmpty(message)) {
            showToast(activity, message, Toast.LENGTH_LONG);
        }
    }

    public static void showToastShort(Activity activity, String message) {
        if (activity != null && !TextUtils.isEmpty(message)) {
            showToast(activity, message, Toast.LENGTH_SHORT);
        }
    }

    public static void showToastLongError(Activity activity, String message) {
        // Behaves exactly like showToastLong(Activity, String).
        if (activity != null && !TextUtils.isEmpty(message)) {
            showToast(activity, message, Toast.LENGTH_LONG);
        }
    }

    private static void showToast(Activity activity, String message, int duration) {
        // Toast.makeText gets the application context rather than the Activity itself.
        Toast.makeText(activity.getApplicationContext(), message, duration).show();
    }
}
