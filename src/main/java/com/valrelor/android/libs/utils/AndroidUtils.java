/*
 * Maps an Android runtime permission to one of three PermissionStatus values for an activity. It
 * checks whether the permission is granted first, and asks about the rationale flag only when it
 * is not.
 */
package com.valrelor.android.libs.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AndroidUtils {

    /**
     * The activity is needed for both the grant check and the rationale query. The result is
     * always one of GRANTED, DENIED or PERMANENTLY_DENIED.
     */
    public static PermissionStatus getPermissionStatus(Activity activity, String permission) {
        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, permission);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            final boolean shouldShowRequestPermissionRationale = androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            // A permission that is not granted and needs no rationale is reported as permanently
            // denied.
            if (!shouldShowRequestPermissionRationale) {
                return PermissionStatus.PERMANENTLY_DENIED;
            } else {
                // A denial with rationale can still be asked again
                return PermissionStatus.DENIED;
            }
        } else {
            return PermissionStatus.GRANTED;
        }
    }
}
