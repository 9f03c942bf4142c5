/*
 * Turns a user's last-online time into a localized, gender-specific activity label, and tells
 * whether a timestamp falls in the "active now" window. getText measures whole minutes up to the
 * current time and picks a band: up to minutesToDisplayNow is active now, up to 1440 minutes (one
 * day) shows hours ago, and anything else shows days ago. Each band picks the her or him string
 * through GenderPredicate.isAWoman.
 */
package com.valrelor.android.libs.ui

import android.content.Context
import com.valrelor.android.R
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.models.match.User
import org.joda.time.DateTime

object UserActiveTime {

    @JvmStatic
    fun getText(context: Context, user: User, minutesToDisplayNow: Int): String {
        // lastOnline is treated as epoch seconds, and DateTime expects milliseconds, hence the
        // factor of 1000.
        val lastOnline = user.lastOnline * 1000
        val dateTime = DateTime(lastOnline)
        val now = DateTime.now()
        val duration = org.joda.time.Duration(dateTime, now)
        val minutes = duration.standardMinutes

        // Both ends are inclusive: with minutesToDisplayNow 5, a user seen 5 minutes ago is active
        // now and one seen 6 minutes ago is not.
        if (minutes in 0..minutesToDisplayNow.toLong())
            return getTextActiveNowByGender(context, user)

        // Example: with 90 minutes elapsed the label shows 1 hour, because standardHours
        // truncates.
        if (minutes in minutesToDisplayNow + 1..1440)
            return getTextActiveHoursAgo(context, user, duration)

        // This branch is also reached for negative minutes, which happens when lastOnline is in
        // the future.
        return getTextActiveDaysAgo(context, user, duration)
    }

    @JvmStatic
    fun isNowActive(timestamp: Long, minutesToDisplayNow: Int): Boolean {
        // Uses the same "now" window as getText, but takes a raw seconds timestamp instead of a
        // User.
        val dateTime = DateTime(timestamp * 1000)
        val now = DateTime.now()
        val duration = org.joda.time.Duration(dateTime, now)
        val minutes = duration.standardMinutes
        return minutes in 0..minutesToDisplayNow
    }

    private fun getTextActiveNowByGender(context: Context, user: User): String {
        return if (GenderPredicate.isAWoman(user)) {
            context.getString(R.string.com_valrelor_strings_get_another_match_now_active_now_her)
        } else {
            context.getString(R.string.com_valrelor_strings_get_another_match_now_active_now_him)
        }
    }

    private fun getTextActiveHoursAgo(context: Context, user: User, duration: org.joda.time.Duration): String {
        return if (GenderPredicate.isAWoman(user)) {
            val format = context.getString(R.string.com_valrelor_strings_get_another_match_now_active_h_agos_her)
            String.format(format, duration.standardHours)
        } else {
            val format = context.getString(R.string.com_valrelor_strings_get_another_match_now_active_h_agos_him)
            String.format(format, duration.standardHours)
        }
    }

    private fun getTextActiveDaysAgo(context: Context, user: User, duration: org.joda.time.Duration): String {
        return if (GenderPredicate.isAWoman(user)) {
            val format = context.getString(R.string.com_valrelor_strings_get_another_match_now_active_d_agos_her)
            String.format(format, duration.standardDays)
        } else {
            val format = context.getString(R.string.com_valrelor_strings_get_another_match_now_active_d_agos_him)
            String.format(format, duration.standardDays)
        }
    }
}
