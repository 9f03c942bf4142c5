/*
 * Shows a custom toast near the bottom centre of the screen, with a normal or an error layout and
 * a long or short duration. The message can be a string resource id or a string. Each public
 * method drops the request when the text is empty, then hands off to showToast. showToast inflates
 * the layout, sets the message text, and shows the toast raised by the large_margin dimension.
 */
package com.valrelor.android.wear.ui.uiutils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valrelor.android.R;

public final class ToastUtils {

    private ToastUtils() {
        // Throwing here also stops instantiation through reflection, not just through the private
        // modifier.
        throw new UnsupportedOperationException();
    }

    public static void showToastLong(final Activity activity, final int message) {
        // The resource-id overloads check the activity first because getString needs it. A
        // resource that resolves to an empty string shows nothing.
        if (activity != null && !TextUtils.isEmpty(activity.getString(message))) {
            showToast(activity, activity.getString(message), Toast.LENGTH_LONG, R.layout.toast_once);
        }
    }

    public static void showToastShort(final Activity activity, final int message) {
        if (activity != null && !TextUtils.isEmpty(activity.getString(message))) {
            showToast(activity, activity.getString(message), Toast.LENGTH_SHORT, R.layout.toast_once);
        }
    }

    public static void showToastLongError(final Activity activity, final int message) {
        if (activity != null && !TextUtils.isEmpty(activity.getString(message))) {
            showToast(activity, activity.getString(message), Toast.LENGTH_LONG, R.layout.toast_once_error);
        }
    }

    /**
     * The string overloads leave the null activity check to showToast; a null or empty message
     * shows no toast.
     */
    public static void showToastLong(final Activity activity, final String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(activity, message, Toast.LENGTH_LONG, R.layout.toast_once);
        }
    }

    public static void showToastShort(final Activity activity, final String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(activity, message, Toast.LENGTH_SHORT, R.layout.toast_once);
        }
    }

    public static void showToastLongError(final Activity activity, final String message) {
        if (!TextUtils.isEmpty(message)) {
            showToast(activity, message, Toast.LENGTH_LONG, R.layout.toast_once_error);
        }
    }

    private static void showToast(final Activity activity, final String message, int duration, int toastLayout) {
        final Activity checkedActivity = activity;

        if (checkedActivity != null) {

            final LayoutInflater layoutInflater = LayoutInflater.from(activity);
            final ViewGroup toastLayoutTitle = (ViewGroup) activity.findViewById(R.id.mToastRelativeLayout);
            // When the root is found, inflate(int, ViewGroup) attaches the new layout to it and
            // returns the root itself; otherwise it returns the layout's own top view. The message
            // TextView is looked up inside whichever view comes back.
            final View toastView = layoutInflater.inflate(toastLayout, toastLayoutTitle);
            ((TextView) toastView.findViewById(R.id.mToastMessageTextView)).setText(message);

            final Toast toast = new Toast(activity.getApplicationContext());
            // The y offset is large_margin converted to whole pixels, measured up from the bottom
            // edge.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, activity.getResources().getDimensionPixelSize(R.dimen.large_margin));
            toast.setDuration(duration);
            toast.setView(toastView);
            toast.show();
        }
    }
}
