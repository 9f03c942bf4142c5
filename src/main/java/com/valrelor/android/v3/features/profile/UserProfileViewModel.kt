/*
 * Builds a formatted snapshot of the signed-in user's profile for display and runs profile edits,
 * reporting each edit's progress on a separate status stream. refreshUser reads the current user
 * and app config from env, formats the age range, religion filter, match distance and height, and
 * posts a new UserData; it runs once at construction. Each edit method sets Loading on subscribe.
 * On success it sets Success, tracks an analytics event and rebuilds the snapshot. On failure it
 * passes the error to apiError and sets Error. Every subscription is handed to disp.
 */
package com.valrelor.android.v3.features.profile

import androidx.lifecycle.MutableLiveData
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Event
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.predicates.MetricsSystemPredicate
import com.valrelor.android.libs.utils.VariousUtils
import com.valrelor.android.models.UserMe
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.libs.CountriesUseful
import com.valrelor.android.v3.libs.getKidFromId
import com.valrelor.android.v3.libs.getDrinkFromId
import com.valrelor.android.v3.libs.getPoliticFromId
import com.valrelor.android.v3.libs.getReligionFromId
import com.valrelor.android.v3.libs.getSmokeFromId
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class UserProfileViewModel @Inject constructor(
    private val env: Environment,
    val countryUseful: CountriesUseful,
    val ediUserUsecase: EditProfileUsecase, l: OnceLogger) : BaseViewModel(l) {

    /**
     * Replaced as a whole on each refresh, so observers always receive a complete new UserData.
     */
    val userProfile = MutableLiveData<UserData>()
    /**
     * Shared by all four edit methods, so when edits overlap the latest status overwrites the
     * earlier one.
     */
    val updateState = MutableLiveData<State<Unit>>()


    init {
        // Running here means the first observer of userProfile already finds a value.
        refreshUser()
    }

    fun trackEvent(event: Event){
        env.analytics.track(event)
    }

    fun refreshUser() {
        val u = env.currentUser.user
        // Arguments are positional and must follow the UserData constructor order; the last one
        // falls back to 60 when the config gives no completion threshold.
        userProfile.value = UserData(
                u,
                getAgeRange(u),
                getReligion(u),
                getMatchDistance(u),
                u.interestedIn,
                env.currentAppConfig.hobbies(),
                countryUseful.getAllCountries(),
                env.currentAppConfig.prompts(),
                env.currentAppConfig.languages(),
                env.currentAppConfig.schools(),
                env.getReligionFromId(u.religion),
                env.getKidFromId(u.kids),
                env.getSmokeFromId(u.smoking),
                env.getDrinkFromId(u.drinking),
                env.getPoliticFromId(u.politics),
                heightToDisplay(u),
                env.currentAppConfig.features().standaloneProfile.profileCompletionToReach ?: 60
        )
    }


    fun deleteCookie(id: String) {
        disp(ediUserUsecase.deleteUserPrompt(id)
                .doOnSubscribe { updateState.value = State.Loading }
                .subscribe({
                    updateState.value = State.Success(Unit)
                    env.analytics.track(Events.USER_PROFILE_TRACK_PROMPT_RESPONSE_DELETED)
                    // The response is stored in currentUser before the rebuild, so refreshUser
                    // reads the updated user.
                    env.currentUser.refresh(it)
                    refreshUser()

                }, {
                    apiError(it)
                    updateState.value = State.Error()
                }))
    }

    fun updateBirthday(year: Int, month : Int, day : Int) {
        disp(ediUserUsecase.updateUserBirthdate(year, month, day)
                .doOnSubscribe { updateState.value = State.Loading }
                .subscribe({
                    updateState.value = State.Success(Unit)
                    env.analytics.track(Events.USER_PROFILE_TRACK_AGE_SET)
                    env.currentUser.refresh(it)
                    refreshUser()

                }, {
                    apiError(it)
                    updateState.value = State.Error()
                }))
    }

    fun uploadPicture(pictureFile: File, width : Int, height: Int) {
        disp(ediUserUsecase.uploadPicture(pictureFile, width, height)
                .doOnSubscribe { updateState.value = State.Loading }
                .subscribe({
                    updateState.value = State.Success(Unit)
                    env.analytics.track(Events.USER_PROFILE_TRACK_PICTURE_SENT)
                    // Unlike prompt and birthday edits, the response is not stored in currentUser,
                    // so the rebuild uses whatever currentUser already holds.
                    refreshUser()
                }, {
                    apiError(it)
                    updateState.value = State.Error()
                }))
    }

    fun deletePicture(id: String) {
        disp(ediUserUsecase.deletePictures(id)
                .doOnSubscribe { updateState.value = State.Loading }
                .subscribe({
                    updateState.value = State.Success(Unit)
                    env.analytics.track(Events.USER_PROFILE_TRACK_DELETE_PICTURE_CHOICE)
                    refreshUser()
                }, {
                    apiError(it)
                    updateState.value = State.Error()
                }))
    }

    private fun getMatchDistance(userMe: UserMe): String {
        // A distance of exactly 0.0 shows as an empty string. Otherwise 50.0 shows as "50 km", or
        // in an imperial locale as the converted value rounded and followed by " mi".
        return when (userMe.matchSettings.distance != 0.0) {
            true -> if (MetricsSystemPredicate.isImperial(env.locale)) {
                "${VariousUtils.convertKmToMi(userMe.matchSettings.distance).roundToInt()} mi"
            } else {
                "${userMe.matchSettings.distance.roundToInt()} km"
            }
            false -> ""
        }
    }

    private fun getAgeRange(userMe: UserMe): String {
        // Ages are capped at 75 for display: min 25 with max 80 gives "25-75+", and max 40 gives
        // "25-40".
        val max = if (userMe.matchSettings.ageMax >= 75) "75+" else "${userMe.matchSettings.ageMax}"
        return "${userMe.matchSettings.ageMin}-$max"
    }

    private fun getReligion(userMe: UserMe): String {
        val matchReligions = userMe.matchSettings.religions
        val religions = StringBuilder()

        // Both an empty selection and one whose size equals the full config list show as "Any".
        // Only the counts are compared, not the contents.
        if (matchReligions.isEmpty() || matchReligions.size == env.currentAppConfig.religions().size) {
            religions.append("${"A".uppercase(Locale.getDefault())}ny")
        } else {
            var separator = ""
            // The separator is empty on the first pass and ", " afterwards, which gives "a, b, c"
            // with no leading comma.
            for (matchReligion in matchReligions) {
                religions.append(separator)
                separator = ", "
                religions.append(env.currentAppConfig.religions()[matchReligion])
            }
        }
        return religions.toString()
    }

    /**
     * A height of zero or less gives null, so no height is shown.
     */
    private fun heightToDisplay(userMe: UserMe): String? = when (userMe.height > 0) {
        true -> getHeightBySystemMetric(userMe)
        false -> null
    }

    private fun getHeightBySystemMetric(userMe: UserMe): String =
        when (MetricsSystemPredicate.isImperial(env.locale)) {
            true -> {
                // Height is read as centimetres and truncated. For example, 180 becomes 70.866,
                // then 70 inches, then 5 feet and 10 inches, shown as 5' 10".
                val inches = (userMe.height * 0.39370).toInt()
                val feet: Int = inches / 12
                "$feet' ${inches - feet * 12}\""
            }
            // 180 becomes 1.80 with the locale's decimal separator, followed by " m".
            false -> String.format(env.locale, "%.02f", (userMe.height + 0.0F) / 100) + " m"
        }
}
