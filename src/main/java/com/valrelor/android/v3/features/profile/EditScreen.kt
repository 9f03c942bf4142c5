/*
 * Each constant ties one profile-edit fragment class to two analytics events, one for when its
 * screen is shown and one for a successful edit, plus an integer request code.
 * EditUserProfileActivity reads a constant from its intent and uses clazz to decide which fragment
 * to show. The companion lookups work the other way, from a fragment class back to its events, by
 * scanning the constants in declaration order. Constants are grouped by comment into basic,
 * lifestyle, context and match-settings blocks, and the grouping has no effect on behaviour.
 */
package com.valrelor.android.v3.features.profile

import androidx.fragment.app.Fragment

import com.valrelor.android.libs.analytics.Event
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.v3.features.profile.edit.EditUserCookiesFragment
import com.valrelor.android.v3.features.profile.edit.EditUserDescriptionFragment
import com.valrelor.android.v3.features.profile.edit.EditUserDrinkFragment
import com.valrelor.android.v3.features.profile.edit.EditUserEducationFragment
import com.valrelor.android.v3.features.profile.edit.EditUserEmailFragment
import com.valrelor.android.v3.features.profile.edit.EditUserHeightFragment
import com.valrelor.android.v3.features.profile.edit.EditUserHobbiesFragment
import com.valrelor.android.v3.features.profile.edit.EditUserJobFragment
import com.valrelor.android.v3.features.profile.edit.EditUserKidsFragment
import com.valrelor.android.v3.features.profile.edit.EditUserLanguagesFragment
import com.valrelor.android.v3.features.profile.edit.EditUserLocationFragment
import com.valrelor.android.v3.features.profile.edit.EditUserMatchAgeFragment
import com.valrelor.android.v3.features.profile.edit.EditUserMatchDistanceFragment
import com.valrelor.android.v3.features.profile.edit.EditUserMatchGenderFragment
import com.valrelor.android.v3.features.profile.edit.EditUserMatchReligionFragment
import com.valrelor.android.v3.features.profile.edit.EditUserPoliticsFragment
import com.valrelor.android.v3.features.profile.edit.EditUserReligionFragment
import com.valrelor.android.v3.features.profile.edit.EditUserSmokeFragment
import com.valrelor.android.v3.features.profile.edit.EditUserTravelsFragment

import kotlin.reflect.KClass

/**
 * clazz must name a Fragment subclass the fragment manager can create with no arguments.
 * requestCodes is not unique across constants: USER_RELIGION and USER_MATCH_RELIGION both carry
 * 21, so a code alone cannot identify one constant.
 */
enum class EditScreen(val clazz: KClass<out Fragment>, val screenTracker: Event, val successTracker: Event, val requestCodes: Int) {
    // BASIC
    USER_DESCRIPTION(EditUserDescriptionFragment::class, Events.USER_PROFILE_SCREEN_DESCRIPTION, Events.USER_PROFILE_TRACK_DESCRIPTION_SET, 28),
    /**
     * Unlike the other basic entries, USER_EMAIL reports SETTINGS events rather than USER_PROFILE
     * events.
     */
    USER_EMAIL(EditUserEmailFragment::class, Events.SETTINGS_SCREEN_EMAIL, Events.SETTINGS_TRACK_EMAIL_MODIFIED, 5),
    USER_SMOKE(EditUserSmokeFragment::class, Events.USER_PROFILE_SCREEN_SMOKING, Events.USER_PROFILE_TRACK_SMOKING_SET, 43),
    USER_DRINK(EditUserDrinkFragment::class, Events.USER_PROFILE_SCREEN_DRINKING, Events.USER_PROFILE_TRACK_DRINKING_SET, 42),
    USER_RELIGION(EditUserReligionFragment::class, Events.USER_PROFILE_SCREEN_RELIGION, Events.USER_PROFILE_TRACK_RELIGION_SET, 21),
    USER_KIDS(EditUserKidsFragment::class, Events.USER_PROFILE_SCREEN_KIDS, Events.USER_PROFILE_TRACK_KIDS_SET, 41),
    USER_POLITICS(EditUserPoliticsFragment::class, Events.USER_PROFILE_SCREEN_POLITICS, Events.USER_PROFILE_TRACK_POLITICS_SET, 40),
    USER_LANGUAGES(EditUserLanguagesFragment::class, Events.USER_PROFILE_SCREEN_LANGUAGES, Events.USER_PROFILE_TRACK_LANGUAGES_SET, 23),
    USER_OCCUPATION(EditUserJobFragment::class, Events.USER_PROFILE_SCREEN_POSITION_EMPLOYER, Events.USER_PROFILE_TRACK_POSITION_EMPLOYER_SET, 25),
    USER_EDUCATIONS(EditUserEducationFragment::class, Events.USER_PROFILE_SCREEN_EDUCATION, Events.USER_PROFILE_TRACK_EDUCATION_SET, 24),
    /**
     * The success event here is the prompt-response-added event, not a "_SET" event like its
     * neighbours.
     */
    USER_COOKIES(EditUserCookiesFragment::class, Events.USER_PROFILE_SCREEN_PERSONALITY, Events.USER_PROFILE_TRACK_PROMPT_RESPONSE_ADDED, 59),

    // LIFESTYLE
    USER_TRAVELS(EditUserTravelsFragment::class, Events.USER_PROFILE_SCREEN_TRAVELS, Events.USER_PROFILE_TRACK_TRAVELS_SET, 49),
    USER_HOBBIES(EditUserHobbiesFragment::class, Events.USER_PROFILE_SCREEN_HOBBIES, Events.USER_PROFILE_TRACK_HOBBIES_SET, 50),

    // CONTEXT
    USER_LOCATION(EditUserLocationFragment::class, Events.USER_PROFILE_SCREEN_PICK_LOCATION, Events.USER_PROFILE_TRACK_PICK_CURRENT_LOCATION, 58),
    USER_HEIGHT(EditUserHeightFragment::class, Events.USER_PROFILE_SCREEN_HEIGHT, Events.USER_PROFILE_TRACK_HEIGHT_SET, 27),

    // MATCH SETTINGS
    USER_MATCH_AGE(EditUserMatchAgeFragment::class, Events.MATCH_SETTINGS_SCREEN_MATCH_AGE, Events.MATCH_SETTINGS_TRACK_AGE_SET, 60),
    USER_MATCH_RELIGION(EditUserMatchReligionFragment::class, Events.MATCH_SETTINGS_SCREEN_RELIGION, Events.MATCH_SETTINGS_TRACK_RELIGION_SET, 21),
    /**
     * This constant sits in the match-settings block but reports USER_PROFILE events.
     */
    USER_MATCH_GENDER(EditUserMatchGenderFragment::class, Events.USER_PROFILE_SCREEN_INTERESTED_IN_SCREEN, Events.USER_PROFILE_TRACK_SEXUALITY_SET, 30),
    /**
     * The semicolon ends the constant list so the companion object can follow.
     */
    USER_MATCH_DISTANCE(EditUserMatchDistanceFragment::class, Events.MATCH_SETTINGS_SCREEN_DISTANCE, Events.MATCH_SETTINGS_TRACK_DISTANCE_SET, 61);

    companion object {
        /**
         * Returns the screen event of the first constant whose clazz equals the given KClass
         * exactly. A subclass of a listed fragment, or any unlisted fragment, yields null. For
         * example, EditUserHeightFragment::class matches USER_HEIGHT and returns
         * USER_PROFILE_SCREEN_HEIGHT.
         */
        fun getScreenTrackerFromClass(clazz: KClass<out Fragment>): Event? {
            // values() builds a fresh array on each call, and the scan is linear over the 19
            // constants.
            return values().find {
                it.clazz == clazz
            }?.screenTracker
        }

        /**
         * Uses the same predicate as getScreenTrackerFromClass, so both lookups always resolve a
         * class to the same constant, but this one returns successTracker.
         */
        fun getSuccessTrackerFromClass(clazz: KClass<out Fragment>): Event? {
            return values().find {
                it.clazz == clazz
            }?.successTracker
        }
    }
}
