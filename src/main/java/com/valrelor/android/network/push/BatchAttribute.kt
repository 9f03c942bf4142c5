/*
 * Groups fixed string keys that name user attributes. They use the snake_case form that can be
 * passed as the key argument of the setCustomAttribute overloads.
 */
package com.valrelor.android.network.push

/**
 * Because these are const vals, their strings are copied into calling code at compile time, so a
 * changed value takes effect only in callers that are recompiled.
 */
object BatchAttribute {

    const val IS_VIP = "is_vip"
    const val FIRST_NAME = "first_name"
    const val AGE = "age"
    const val SIGNUP_DATE = "signup_date"
    const val HAS_OCCUPATION_POSITION = "has_occupation_position"
    const val HAS_OCCUPATION_EMPLOYER = "has_occupation_employer"
    const val HAS_VALID_EMAIL = "has_valid_email"
    const val GENDER = "gender"
    const val COUNTRY = "country"
    const val NB_PICTURES = "nb_pictures"
    const val NB_CROWNS = "nb_crowns"
    const val NB_ETHNICITIES = "nb_ethnicities"
    const val NB_EDUCATION = "nb_education"
    const val MS_LEVEL = "ms_level"
    const val KIDS = "kids"
    const val RELIGION = "religion"
    const val HEIGHT = "height"
    const val POLITICS = "politics"
    const val SMOKING = "smoking"
    const val DRINKING = "drinking"
    const val SEXUALITY = "sexuality"
    const val DESCRIPTION_SIZE = "description_size"

}
