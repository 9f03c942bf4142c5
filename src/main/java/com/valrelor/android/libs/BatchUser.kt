/*
 * Copies the signed-in user's profile from UserMe into a BatchUserAttributeType: first the user id
 * and region, then named custom attributes, and last the location. Numeric values are sent as
 * Long, and missing optional text fields are sent as "NA". Several fields are sent only as a count
 * or as a flag saying whether they are present, not as their contents.
 */
package com.valrelor.android.libs

import com.valrelor.android.libs.predicates.EmailPredicate
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.network.push.BatchUserAttributeType
import org.joda.time.DateTime

class BatchUser(private val batchUserAttribute: BatchUserAttributeType) {

    /**
     * Each call sets every attribute again from the given UserMe; nothing is cleared or compared
     * with earlier values first.
     */
    fun refresh(userMe: UserMe) {
        batchUserAttribute.setCustomUserId(userMe.id)

        batchUserAttribute.setCustomUserRegion(userMe.countryCode)

        batchUserAttribute.setCustomAttribute("age", userMe.age.toLong())

        batchUserAttribute.setCustomAttribute("gender", userMe.gender.tag)

        batchUserAttribute.setCustomAttribute("sexuality", userMe.interestedIn.tag)

        batchUserAttribute.setCustomAttribute("ms_level", userMe.msLevel.toLong())

        batchUserAttribute.setCustomAttribute("first_name", userMe.firstName)

        batchUserAttribute.setCustomAttribute("country", userMe.countryCode)

        batchUserAttribute.setCustomAttribute("nb_pictures", userMe.pictures.size.toLong())

        batchUserAttribute.setCustomAttribute("description_size", userMe.description.length.toLong())

        batchUserAttribute.setCustomAttribute("height", userMe.height.toLong())

        batchUserAttribute.setCustomAttribute("nb_ethnicities", userMe.ethnicity.size.toLong())

        batchUserAttribute.setCustomAttribute("religion", userMe.religion ?: "NA")

        batchUserAttribute.setCustomAttribute("nb_education", userMe.educations.size.toLong())

        // Null and empty strings both count as missing, so an empty position gives false.
        batchUserAttribute.setCustomAttribute("has_occupation_position", !userMe.occupation.position.isNullOrEmpty())

        batchUserAttribute.setCustomAttribute("has_occupation_employer", !userMe.occupation.employer.isNullOrEmpty())

        batchUserAttribute.setCustomAttribute("politics", userMe.politics ?: "NA")

        batchUserAttribute.setCustomAttribute("kids", userMe.kids ?: "NA")

        batchUserAttribute.setCustomAttribute("drinking", userMe.drinking ?: "NA")

        batchUserAttribute.setCustomAttribute("smoking", userMe.smoking ?: "NA")

        // The stored value is in seconds while DateTime takes milliseconds; for example, 90
        // seconds becomes 90000 milliseconds.
        batchUserAttribute.setCustomAttribute(
            "signup_date",
            DateTime(userMe.signupFinishedAtInSeconds * 1000).toDate()
        )

        batchUserAttribute.setCustomAttribute("nb_crowns", userMe.crowns.toLong())

        batchUserAttribute.setCustomAttribute("is_vip", userMe.isVipSubscriber)

        // An empty email is reported as false without running EmailPredicate; for any other email
        // the predicate decides the value.
        if (StringUtils.isNotEmpty(userMe.email)) batchUserAttribute.setCustomAttribute(
            "has_valid_email",
            EmailPredicate.isValidEmail(userMe.email)
        )
        else batchUserAttribute.setCustomAttribute(
            "has_valid_email", false
        )

        val coordinates = userMe.coordinates
        batchUserAttribute.setUserLocation(coordinates.latitude, coordinates.longitude)
    }
}
