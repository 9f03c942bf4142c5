/*
 * Counts how many of ten optional profile details a user has filled in, giving a result from 0 to
 * 10.
 */
package com.valrelor.android.libs.utils

import com.valrelor.android.models.UserMe

import kotlin.jvm.JvmStatic

object DetailsItemsHelper {
    @JvmStatic
    fun countItemsNotMandatoryFilled(user: UserMe): Int {
        val items = HashMap<String, Boolean>()
        // Height counts only when it is above zero; the text fields count when they are not empty.
        items["height"] = user.height > 0
        items["ethnicity"] = !user.ethnicity.isEmpty()
        items["religion"] = StringUtils.isNotEmpty(user.religion)
        items["school"] = !user.educations.isEmpty()
        items["position"] = StringUtils.isNotEmpty(user.occupation.position)
        items["employer"] = StringUtils.isNotEmpty(user.occupation.employer)
        items["politics"] = StringUtils.isNotEmpty(user.politics)
        items["kids"] = StringUtils.isNotEmpty(user.kids)
        items["drinking"] = StringUtils.isNotEmpty(user.drinking)
        items["smoking"] = StringUtils.isNotEmpty(user.smoking)

        // Each true entry adds one. For example, height 170 plus a smoking value, with all other
        // fields empty, gives 2.
        var result = 0
        if (!items.isEmpty()) {
            for ((key, value) in items) {
                if (value) {
                    result++
                }
            }
        }
        return result
    }
}
