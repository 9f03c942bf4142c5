/*
 * Builds the short texts and the type choice for curated user suggestions. Two helpers find
 * hobbies or visited countries shared by the current user and another user, and format them
 * through a string resource. The type choice reads the features schedule. A day-list match on
 * account age wins over a repeating auto schedule. Types that depend on a profile answer the
 * current user lacks fall back to "attractive".
 */
package com.valrelor.android.libs

import android.content.Context

import com.valrelor.android.R
import com.valrelor.android.libs.utils.CountriesUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.appconfig.DailyMatchCallToAction
import com.valrelor.android.models.appconfig.Features
import com.valrelor.android.models.match.User

import org.joda.time.DateTime

object CuratedUsersUtils {
    @JvmStatic
    fun getCommonHobbiesString(currentUser: CurrentUserType, user: User, hobbies: HashMap<String, String>, context: Context): String {
        // Shared hobbies are matched pairwise, so a hobby listed twice in either list is appended
        // twice. Example: user [a, b] and current user [b, c] give "B, " before trimming, where B
        // is the label for b.
        var commonHobbiesText = ""
        user.hobbies?.let {
            if (it.isNotEmpty() && currentUser.user.hobbies?.isNotEmpty() == true) {
                it.forEach { hobby1 ->
                    currentUser.user.hobbies?.forEach { hobby2 ->
                        if (hobby1 == hobby2) {
                            // The label map must hold every shared hobby id, since the non-null
                            // assertion throws otherwise.
                            val hobby = hobbies[hobby1]!!
                            commonHobbiesText += "$hobby, "
                        }
                    }
                }
                // Empty here means no overlap, so the method returns the empty string rather than
                // the resource text.
                if (commonHobbiesText.isNotEmpty()) {
                    return context.getString(R.string.com_valrelor_strings_label_curated_both_liked, commonHobbiesText.removeSuffix(", ")
                    )
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun getCommonTravelsString(currentUser: CurrentUserType, user: User, context: Context): String {
        var commonCountriesWentText = ""
        user.travels?.let {
            if (it.isNotEmpty() && currentUser.user.travels?.isNotEmpty() == true) {
                it.forEach { travel1 ->
                    currentUser.user.travels?.forEach { travel2 ->
                        if (travel1 == travel2) {
                            // Country ids are turned into display names before joining, in the
                            // order of the other user's travels list.
                            commonCountriesWentText += CountriesUtils.getCountryName(context, travel1) + ", "
                        }
                    }
                }
                if (commonCountriesWentText.isNotEmpty()) {
                    return context.getString(R.string.com_valrelor_strings_label_curated_both_went, commonCountriesWentText.removeSuffix(", "))
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun getCuratedUsersTypeToDisplay(features: Features, userMe: UserMe): String? {
        // An empty schedule yields "attractive", but a non-empty schedule with no entry for
        // today's account age yields null through the else branch.
        if (features.featureCuratedUsers.schedule.isNotEmpty()) {
            val curatedUsersType = getCuratedUsersType(features.featureCuratedUsers.schedule, userMe)
            // Types that need a profile answer fall back to "attractive" when the answer is missing
            when (curatedUsersType) {
                "smoking", "smoking_not" -> {
                    return if (userMe.smoking != null) curatedUsersType else "attractive"
                }

                "drinks", "drinks_not" -> {
                    return if (userMe.drinking != null) curatedUsersType else "attractive"
                }

                "kids", "kids_not" -> {
                    return if (userMe.kids != null) curatedUsersType else "attractive"
                }

                "religion" -> {
                    return if (userMe.religion != null) curatedUsersType else "attractive"
                }

                "politics" -> {
                    return if (userMe.politics != null) curatedUsersType else "attractive"
                }

                else -> {
                    return curatedUsersType
                }
            }
        }
        return "attractive"
    }

    /**
     * Manual day lists take precedence, and auto schedules are consulted only when no entry lists
     * the account age.
     */
    private fun getCuratedUsersType(schedule: List<DailyMatchCallToAction>, userMe: UserMe): String? {
        return if (isInManualSchedule(schedule, userMe)) {
            getTypeInManualSchedule(schedule, getAccountAgeInDays(userMe))
        } else if (isInAutoSchedule(schedule, userMe)) {
            getTypeInAutoSchedule(schedule, getAccountAgeInDays(userMe))
        } else {
            null
        }
    }

    private fun isInManualSchedule(schedule: List<DailyMatchCallToAction>, userMe: UserMe): Boolean {
        schedule.forEach {
            if (it.manuelScheduleInDays.contains(getAccountAgeInDays(userMe))) {
                return true
            }
        }
        return false
    }

    private fun isInAutoSchedule(schedule: List<DailyMatchCallToAction>, userMe: UserMe): Boolean {
        schedule.forEach {
            // True when any entry has started (start day at least 1 and reached), even if today is
            // not one of its repeat days, so getTypeInAutoSchedule can still return null.
            if (getAccountAgeInDays(userMe) >= it.autoScheduleStartAtInDays && 1 <= it.autoScheduleStartAtInDays) {
                return true
            }
        }
        return false
    }

    private fun getTypeInManualSchedule(schedule: List<DailyMatchCallToAction>, accountAgeInDays: Int): String? {
        // When several entries list the same day, the first in schedule order supplies the type.
        val cat = schedule.filter {
            it.manuelScheduleInDays.contains(accountAgeInDays)
        }
        return if (cat.isNotEmpty()) {
            cat.first().type.tag
        } else {
            null
        }
    }

    private fun getTypeInAutoSchedule(schedule: List<DailyMatchCallToAction>, accountAgeInDays: Int): String? {
        val cat = schedule.filter {
            // An entry fires on its start day and every autoScheduleInDays days after. Example:
            // start 3 and interval 7 match ages 3, 10 and 17 but not 5.
            1 <= it.autoScheduleStartAtInDays &&
                    accountAgeInDays >= it.autoScheduleStartAtInDays &&
                    (accountAgeInDays - it.autoScheduleStartAtInDays) % it.autoScheduleInDays == 0
        }
        return if (cat.isNotEmpty()) {
            cat.first().type.tag
        } else {
            null
        }
    }


    /**
     * Each call reads the clock again. Seconds since signup are divided by 86400 and rounded, so
     * 36 hours (129600 s) gives 1.5, which rounds to day 2.
     */
    private fun getAccountAgeInDays(userMe: UserMe): Int {
        return Math.round((DateTime.now().millis / 1000 - userMe.signupFinishedAtInSeconds) / (3600 * 24f))
    }
}
