/*
 * Wraps edits to the signed-in user's profile and match preferences as Observables of UserMe, each
 * built on env.apiOnce calls. The picture calls take the UserMe the API returns directly. Prompt,
 * settings and user-field edits send their change, then switchMap to fetchUserMe, so the emitted
 * user comes from a fresh fetch rather than from the update's reply. Every chain passes that user
 * to env.currentUser.refresh in doOnNext before observeOn(mainThreadScheduler). The shared current
 * user is therefore updated on the emitting thread, while subscribers receive the result on the
 * injected scheduler.
 */
package com.valrelor.android.v3.features.profile

import com.valrelor.android.libs.Environment
import com.valrelor.android.models.Education
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.datasending.Age
import com.valrelor.android.models.datasending.EducationBody
import com.valrelor.android.models.datasending.MatchBody
import com.valrelor.android.models.datasending.OccupationBody
import com.valrelor.android.models.datasending.UpdateSettingsBody
import com.valrelor.android.models.datasending.UpdateUserBody
import com.valrelor.android.models.datasending.UserLocationBody

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

import java.io.File

/**
 * This class provides methods to update the attributes
 * of the user that is currently logged in.
 */
class EditProfileUsecase(
    val env: Environment,
    val mainThreadScheduler: Scheduler,
) {
    /**
     * The crop endpoint's reply is used as the updated user with no follow-up fetch, and width and
     * height are forwarded unchanged.
     */
    fun uploadPicture(
        pictureFile: File,
        width: Int,
        height: Int,
    ): Observable<UserMe> {
        return env.apiOnce.cropPicture(pictureFile, width, height)
            .doOnNext { env.currentUser.refresh(it) }
            .observeOn(mainThreadScheduler)
    }

    /**
     * Like uploadPicture, this emits and caches the UserMe the delete call returns, with id passed
     * through as given.
     */
    fun deletePictures(id: String): Observable<UserMe> {
        return env.apiOnce.deletePicture(id)
            .doOnNext { env.currentUser.refresh(it) }
            .observeOn(mainThreadScheduler)
    }

    fun updateUserHeight(height: String): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(height = height))
            .observeOn(mainThreadScheduler)
    }

    fun updateUserHobbies(hobbies: List<String>): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(hobbies = hobbies))
            .observeOn(mainThreadScheduler)
    }

    fun updateUserTravels(travels: List<String>): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(travels = travels))
            .observeOn(mainThreadScheduler)
    }

    fun updateUserLocation(lat: Double, lon: Double, forced: Boolean): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(location = UserLocationBody(lat, lon, forced)))
            .observeOn(mainThreadScheduler)
    }

    /**
     * The date is built without zero padding, so year 2000, month 3, day 7 becomes "2000-3-7", and
     * the values are not range-checked here.
     */
    fun updateUserBirthdate(year: Int, month: Int, day: Int): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(birtday = "$year-$month-$day"))
            .observeOn(mainThreadScheduler)
    }

    /**
     * The prompt call's own emission is discarded by switchMap, and the user is refetched so the
     * emitted and cached UserMe reflect the server after the edit. If the update errors, no fetch
     * or refresh happens and the error reaches the subscriber.
     */
    fun updateUserPrompt(promptId: String, response: String): Observable<UserMe> {
        return env.apiOnce.updatePrompt(promptId, response)
            .switchMap { env.apiOnce.fetchUserMe() }
            .doOnNext { env.currentUser.refresh(it) }
            .observeOn(mainThreadScheduler)
    }

    fun deleteUserPrompt(promptId: String): Observable<UserMe> {
        return env.apiOnce.deletePrompt(promptId)
            .switchMap { env.apiOnce.fetchUserMe() }
            .doOnNext { env.currentUser.refresh(it) }
            .observeOn(mainThreadScheduler)
    }

    /**
     * Match preferences go through the settings endpoint. Each of these four methods sets one
     * MatchBody field and leaves the others at the constructor's defaults.
     */
    fun updateMatchDistance(distance: Int): Observable<UserMe> {
        val updateSettingsBody = UpdateSettingsBody(MatchBody(
            distance = distance
        ))
        return updateSettingsObservable(updateSettingsBody).observeOn(mainThreadScheduler)
    }

    fun updateMatchGender(gender: String): Observable<UserMe> {
        val updateSettingsBody = UpdateSettingsBody(MatchBody(
            gender = gender
        ))
        return updateSettingsObservable(updateSettingsBody).observeOn(mainThreadScheduler)
    }

    fun updateMatchReligion(religions: List<String>): Observable<UserMe> {
        val updateSettingsBody = UpdateSettingsBody(MatchBody(
            religion = religions
        ))
        return updateSettingsObservable(updateSettingsBody).observeOn(mainThreadScheduler)
    }

    /**
     * min and max are forwarded into Age as given, with no check here that min does not exceed
     * max.
     */
    fun updateMatchAgeRange(min: Int, max: Int): Observable<UserMe> {
        val updateSettingsBody = UpdateSettingsBody(MatchBody(
            age = Age(min, max)
        ))
        return updateSettingsObservable(updateSettingsBody).observeOn(mainThreadScheduler)
    }

    /**
     * Only degree and schoolName of each Education are sent, and an empty list maps to an empty
     * educations list.
     */
    fun updateEducation(educations: List<Education>): Observable<UserMe> {
        val educationBodies = educations.map { EducationBody(it.degree, it.schoolName) }
        val updateUserBody = UpdateUserBody(educations = educationBodies)
        return updateUserObservable(updateUserBody).observeOn(mainThreadScheduler)
    }

    fun updateOccupation(position: String, employer: String): Observable<UserMe> {
        val updateUserBody = UpdateUserBody(occupation = OccupationBody(position, employer))
        return updateUserObservable(updateUserBody).observeOn(mainThreadScheduler)
    }

    /**
     * Although the local is named updateSettingsBody, languages are sent through
     * updateUserObservable and the user endpoint.
     */
    fun updateLanguages(languages: List<String>): Observable<UserMe> {
        val updateSettingsBody = UpdateUserBody(languages = languages)
        return updateUserObservable(updateSettingsBody).observeOn(mainThreadScheduler)
    }

    fun updateKids(kids: String): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(kids = kids))
            .observeOn(mainThreadScheduler)
    }

    fun updateSmoke(smoke: String): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(smoking = smoke))
            .observeOn(mainThreadScheduler)
    }

    fun updateDrink(drink: String): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(drinking = drink))
            .observeOn(mainThreadScheduler)
    }

    fun updateReligion(religion: String): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(religion = religion))
            .observeOn(mainThreadScheduler)
    }

    fun updatePolitics(politics: String): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(politics = politics))
            .observeOn(mainThreadScheduler)
    }

    fun updateDescription(description: String): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(description = description))
            .observeOn(mainThreadScheduler)
    }

    fun updateEmail(email: String): Observable<UserMe> {
        return updateUserObservable(UpdateUserBody(email = email))
            .observeOn(mainThreadScheduler)
    }

    /**
     * observeOn is left out here, so each public caller decides where results are delivered, and
     * refresh runs on whatever thread fetchUserMe emits on. If updateSettings emits again,
     * switchMap cancels the previous fetch in favour of a new one.
     */
    private fun updateSettingsObservable(
        updateSettingsBody: UpdateSettingsBody
    ): Observable<UserMe> {
        return env.apiOnce.updateSettings(updateSettingsBody)
            .switchMap { env.apiOnce.fetchUserMe() }
            .doOnNext { env.currentUser.refresh(it) }
    }

    /**
     * This follows the same update, refetch and refresh flow as updateSettingsObservable, but for
     * UpdateUserBody. Every user-field setter above funnels through here, so changing the refetch
     * or caching step affects all of them.
     */
    private fun updateUserObservable(updateUserBody: UpdateUserBody): Observable<UserMe> {
        return env.apiOnce.updateUser(updateUserBody)
            .switchMap { env.apiOnce.fetchUserMe() }
            .doOnNext { env.currentUser.refresh(it) }
    }
}
