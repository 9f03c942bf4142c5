/*
 * Classifies a UserMe by comparing interestedIn with gender. isGay and isStraight need both values
 * to be set to the man or woman values, so interest in BOTH makes them false and makes only
 * isBiSexual true.
 */
package com.valrelor.android.libs.predicates

import com.valrelor.android.models.UserMe
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.models.enums.InterestedIn
import kotlin.jvm.JvmStatic

@Suppress("unused")
object SexualityPredicate {
    @JvmStatic
    @JvmName("isGay")
    fun isGay(user: UserMe): Boolean {
        return (user.interestedIn == InterestedIn.MAN && user.gender == Gender.MAN) ||
            (user.interestedIn == InterestedIn.WOMAN && user.gender == Gender.WOMAN)
    }

    @JvmStatic
    @JvmName("isBiSexual")
    fun isBiSexual(user: UserMe): Boolean {
        return user.interestedIn == InterestedIn.BOTH
    }

    @JvmStatic
    @JvmName("isStraight")
    fun isStraight(user: UserMe): Boolean {
        return (user.interestedIn == InterestedIn.WOMAN && user.gender == Gender.MAN) ||
            (user.interestedIn == InterestedIn.MAN && user.gender == Gender.WOMAN)
    }

    @JvmStatic
    @JvmName("isInterestedInWomen")
    fun isInterestedInWomen(user: UserMe): Boolean {
        // True only for WOMAN, so a user interested in BOTH returns false here and in
        // isInterestedInMen.
        return user.interestedIn == InterestedIn.WOMAN
    }

    @JvmStatic
    @JvmName("isInterestedInMen")
    fun isInterestedInMen(user: UserMe): Boolean {
        return user.interestedIn == InterestedIn.MAN
    }
}
