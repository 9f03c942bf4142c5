/*
 * Gathers the integer request codes that screens pass when starting another activity for a result.
 * The same code comes back in onActivityResult, where BaseActivity wraps it in an ActivityResult
 * and view models pick their case with isRequestCode.
 */
package com.valrelor.android.libs

/**
 * Values are neither sequential nor grouped by feature, so a new code must be checked against
 * every existing value before it is added. Each one here stays well below 65536, inside the lower
 * 16 bits that the AndroidX activity classes allow for request codes.
 */
object ActivityRequestCodes {

    /**
     * Code 2 is not assigned here; the phone and camera picker codes follow at 3 and 4.
     */
    const val REQUEST_CODE_PICK_PICTURE_FB = 1

    const val REQUEST_CODE_PICK_PICTURE_FROM_PHONE = 3
    const val REQUEST_CODE_PICK_PICTURE_FROM_CAMERA = 4
    const val REQUEST_CODE_EMAIL = 5
    const val REQUEST_CODE_SHARE_IN_CHAT = 6
    const val REQUEST_CODE_MATCH_ETHNICITY = 12
    const val REQUEST_CODE_MATCH_AGE = 14
    const val REQUEST_CODE_MATCH_RELIGION = 11
    const val REQUEST_CODE_PREMIUM_ACCEPT_DISCOVER = 36
    const val REQUEST_CODE_PROFILE_EDUCATION = 24
    const val REQUEST_CODE_PROFILE_RELIGION = 21
    const val REQUEST_CODE_PROFILE_ETHNICITY = 29
    const val REQUEST_CODE_PROFILE_LANGUAGES = 23
    const val REQUEST_CODE_PROFILE_DESCRIPTION = 28
    const val REQUEST_CODE_PROFILE_SEXUALITY = 30
    const val REQUEST_CODE_PROFILE_POSITION = 25
    const val REQUEST_CODE_PROFILE_EMPLOYER = 26
    const val REQUEST_CODE_PROFILE_HEIGHT = 27
    const val REQUEST_CODE_PREMIUM_PICK_TOMORROW = 33
    const val REQUEST_CODE_PREMIUM_CHAT_REQUEST = 39
    const val REQUEST_CODE_PREMIUM_MORE_RATING = 38
    const val REQUEST_CODE_PREMIUM_MORE_PICK = 37
    const val REQUEST_CODE_PREMIUM_LIKE_MESSAGE = 34
    const val REQUEST_CODE_TEMPORARY_PROFILE_OPTION = 31
    const val RESOLVE_HINT_REQUEST_CODE = 32
    const val REQUEST_CODE_FORCED_LOCATION_SIGNUP = 32
    const val REQUEST_CODE_PROFILE_SMOKING = 43
    const val REQUEST_CODE_PROFILE_DRINKING = 42
    const val REQUEST_CODE_PROFILE_KIDS = 41
    const val REQUEST_CODE_PROFILE_POLITICS = 40
    const val REQUEST_CODE_PROFILE_TRAVELS = 49
    const val REQUEST_CODE_PROFILE_HOBBIES = 50
    const val REQUEST_CODE_ADD_PROMPT = 51
    const val REQUEST_CODE_PREMIUM_GET_ANOTHER_MATCH_NOW = 47
    const val REQUEST_CODE_PREMIUM_INSTANT_MATCH_NOW = 48
    const val REQUEST_CODE_CURATED_USER_DETAILS = 52
    const val REQUEST_CODE_WALLET_DISCOUNT_WHO_RATED = 53
    const val REQUEST_CODE_BUY_FROM_WALLET_SUB_FIRST = 54
    const val REQUEST_CODE_BUY_JUST_SUB = 55
    const val REQUEST_CODE_PREMIUM_PICK_TOMORROW_DETAILS = 56
    const val REQUEST_CODE_PREMIUM_GET_ANOTHER_MATCH_NOW_DETAILS = 57
    const val REQUEST_CODE_PROFILE_LOCATION = 58
    const val REQUEST_CODE_PROFILE_COOKIES = 59
    const val REQUEST_CODE_PROFILE_AGE = 60
    const val REQUEST_CODE_PROFILE_DISTANCE = 61
    /**
     * This code sits at 44 although it is listed last, and 45 and 46 are not assigned here.
     */
    const val REQUEST_CODE_CHECK_SETTINGS = 44

}
