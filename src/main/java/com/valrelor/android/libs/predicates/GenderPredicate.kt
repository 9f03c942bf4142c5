/*
 * Tests gender for three user models: the match User compares its raw gender string with "m" or
 * "w", while UserMe and UserRating compare against the Gender enum. A value that matches neither
 * makes both isAMan and isAWoman false. The overloads can share one JvmName because their
 * parameter types differ.
 */
package com.valrelor.android.libs.predicates

import com.valrelor.android.models.UserMe
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.models.match.User
import kotlin.jvm.JvmStatic

@Suppress("unused")
object GenderPredicate {
    @JvmStatic
    @JvmName("isAMan")
    fun isAMan(user: User): Boolean {
        return user.gender == "m"
    }

    @JvmStatic
    @JvmName("isAMan")
    fun isAMan(user: UserMe): Boolean {
        return user.gender == Gender.MAN
    }

    @JvmStatic
    @JvmName("isAMan")
    fun isAMan(user: UserRating): Boolean {
        return user.gender == Gender.MAN
    }

    @JvmStatic
    @JvmName("isAWoman")
    fun isAWoman(user: User): Boolean {
        return user.gender == "w"
    }

    @JvmStatic
    @JvmName("isAWoman")
    fun isAWoman(user: UserMe): Boolean {
        return user.gender == Gender.WOMAN
    }

    @JvmStatic
    @JvmName("isAWoman")
    fun isAWoman(user: UserRating): Boolean {
        return user.gender == Gender.WOMAN
    }
}
