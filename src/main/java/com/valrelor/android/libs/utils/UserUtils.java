/*
 * Builds picture URLs of the form serverUrl/userId/file from a user's PictureData, using the first
 * entry of the pictures list or else the single picture, and computes account age in days. The URL
 * methods return an empty string when the user, the server URL or the picture data is missing.
 */
package com.valrelor.android.libs.utils;

import android.text.TextUtils;

import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.match.PictureData;
import com.valrelor.android.models.match.User;

import org.joda.time.DateTime;

public class UserUtils {

    private UserUtils() {
        throw new UnsupportedOperationException();
    }

    public static String getMainUserPictureUrl(String serverUrl, User user) {
        if (user != null) {
            if (user.getPictures() != null && user.getPictures().size() > 0) {
                return UserUtils.getPictureUrl(false, serverUrl, user.getId(), user.getPictures().get(0));
            }
            else if (user.getPicture() != null) {
                return UserUtils.getPictureUrl(false, serverUrl, user.getId(), user.getPicture());
            }
        }
        return "";
    }

    public static String getSmallUserPictureUrl(String serverUrl, User user) {
        if (user != null) {
            if (user.getPictures() != null && user.getPictures().size() > 0) {
                return UserUtils.getPictureUrl(true, serverUrl, user.getId(), user.getPictures().get(0));
            }
            else if (user.getPicture() != null) {
                return UserUtils.getPictureUrl(true, serverUrl, user.getId(), user.getPicture());
            }
        }
        return "";
    }

    public static String getPictureUrl(boolean small, String serverUrl, String userId, PictureData pictureData) {
        if (TextUtils.isEmpty(serverUrl) || pictureData == null) {
            return "";
        }
        StringBuilder pictureUrl = new StringBuilder(serverUrl);
        String pictureToLoadPartialUrl = "";
        // Sizes are tried from largest to smallest, each only while the result is still empty;
        // small requests skip P600 and P300 and start at P120, with original last. Example: not
        // small, empty P600, P300 "a.jpg" and user "u1" give serverUrl + "/u1/a.jpg".
        if (!small) {
            if (TextUtils.isEmpty(pictureToLoadPartialUrl)) {
                pictureToLoadPartialUrl = pictureData.getP600();
            }
            if (TextUtils.isEmpty(pictureToLoadPartialUrl)) {
                pictureToLoadPartialUrl = pictureData.getP300();
            }
        }
        if (TextUtils.isEmpty(pictureToLoadPartialUrl)) {
            pictureToLoadPartialUrl = pictureData.getP120();
        }
        if (TextUtils.isEmpty(pictureToLoadPartialUrl)) {
            pictureToLoadPartialUrl = pictureData.getP60();
        }
        if (TextUtils.isEmpty(pictureToLoadPartialUrl)) {
            pictureToLoadPartialUrl = pictureData.getOriginal();
        }
        return pictureUrl.append("/").append(userId).append("/").append(pictureToLoadPartialUrl).toString();
    }

    public static int getAccountAgeInDays(UserMe userMe) {
        DateTime now = DateTime.now();
        // Seconds elapsed since signup, divided by 86400 and rounded: 129600 seconds is 1.5 days
        // and returns 2.
        return Math.round((now.getMillis() / 1000f - userMe.getSignupFinishedAtInSeconds()) / 86400f);
    }
}
