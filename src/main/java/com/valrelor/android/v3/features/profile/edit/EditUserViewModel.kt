/*
 * Holds the editable copy of the signed-in user's profile and match settings for the edit screens,
 * seeded once in init from env.currentUser.user. Screens change the MutableLiveData fields through
 * select/unselect/set methods and read formatted text from the map-derived fields. An update
 * method then hands the Observable from EditProfileUsecase to update(), which reports progress
 * through state as Loading, then Success or Error. Single-shot screen commands, such as the
 * subscribe dialog, the language limit or the map fallback for location, go out through actions.
 * Location uses a coroutine to get a device fix before it reaches the same update() path.
 */
package com.valrelor.android.v3.features.profile.edit

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Event
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.predicates.MetricsSystemPredicate.isImperial
import com.valrelor.android.libs.utils.VariousUtils.convertKmToMi
import com.valrelor.android.models.Education
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.match.Location
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.features.profile.EditProfileUsecase
import com.valrelor.android.v3.libs.LocationApi
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The logger l is passed to BaseViewModel and is also used directly by updateLocation to report
 * failed location fixes.
 */
class EditUserViewModel @Inject constructor(
        val env: Environment,
        val editUserUserCase: EditProfileUsecase,
        private val locationApi: LocationApi,
        val l: OnceLogger
) : BaseViewModel(l) {

    /** About yourself screen **/
    val description = MutableLiveData<String>()

    /** Email **/
    val email = MutableLiveData<String>()

    /** Smoking **/
    val smoking = MutableLiveData<String>()

    /** Drinking **/
    val drinking = MutableLiveData<String>()

    /** Kids **/
    val kids = MutableLiveData<String>()

    /** Religion **/
    val religion = MutableLiveData<String>()

    /** Politics **/
    val politics = MutableLiveData<String>()

    /** Languages **/
    val language = MutableLiveData<List<String>>()

    /** Occupation **/
    val job = MutableLiveData<String>()
    /**
     * Sent together with job in a single call by updateOccupation.
     */
    val employer = MutableLiveData<String>()

    /** Education **/
    val education = MutableLiveData<List<Education>>()

    /** Match age range **/
    val range = MutableLiveData<Pair<Int, Int>>()

    /** Match Religion **/
    val matchReligion = MutableLiveData<List<String>>()

    /** Match Gender **/
    val matchGender = MutableLiveData<String>()

    /** Height **/
    val height = MutableLiveData<String>()

    /** Location **/
    val currenSelectedLocation = MutableLiveData<Location>()

    /** Distance Setting **/
    val matchDistance = MutableLiveData<Int>()

    /** Travels **/
    private val travelsCurrentSelection = MutableLiveData<List<String>>(arrayListOf())

    /** Hobbies **/
    private val hobbiesCurrentSelection = MutableLiveData<List<String>>( arrayListOf())

    /**
     * A blank email counts as valid, so an empty field shows no error; any other text must match
     * the platform email pattern in full, so "abc" yields false.
     */
    val formEmailValid = Transformations.map(email) {
        if (it.isNotBlank()) {
            isValidEmail(it)
        } else {
            true
        }
    }

    /**
     * Both strings are recomputed on every range change; Pair(18, 77) gives "18" and "77".
     */
    val rangeStringMin   = map(range) {
       "${it.first}"
    }
    val rangeStringMax   = map(range) {
        "${it.second}"
    }

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Recomputed whenever matchDistance changes; the unit depends on env.locale, through
     * getMatchDistance.
     */
    val distanceString = map(matchDistance) {
        getMatchDistance(it)
    }

    /**
     * height must be empty or a whole number of centimetres in text form, because toInt() is
     * applied to anything non-empty.
     */
    val heightString = map(height) {
        if(it.isNullOrEmpty()) {
            ""
        } else {
            getHeightBySystemMetric(it.toInt())
        }
    }

    /**
     * One state stream is shared by every update call and by updateLocation, so the latest request
     * decides what the screen shows.
     */
    val state = MutableLiveData<State<UserMe>>()
    /**
     * LiveEvent delivers each action once rather than replaying it to new observers, so a dialog
     * or navigation is not repeated after a configuration change.
     */
    val actions = LiveEvent<EditUserAction>()

    /**
     * Runs once per view model, so later changes to env.currentUser are not picked up here; a null
     * job position or employer is stored as "".
     */
    init {
        val user = env.currentUser.user
        description.value = user.description
        language.value = user.languages
        job.value = user.occupation.position ?: ""
        employer.value = user.occupation.employer ?: ""
        education.value = user.educations
        range.value = getAgeRange(user)
        matchReligion.value = user.matchSettings.religions
        matchGender.value = user.interestedIn.tag
        height.value = user.height.toString()
        // The saved distance is truncated to an Int and floored at 5: 3.7 becomes 3 and then 5,
        // while 12.9 becomes 12.
        matchDistance.value = if(user.matchSettings.distance.toInt() <= 5) {
            5
        } else {
            user.matchSettings.distance.toInt()
        }
        travelsCurrentSelection.value = user.travels
        hobbiesCurrentSelection.value = user.hobbies
        email.value = user.email
    }

    /**
     * Clamps the stored ages into 18..77 on each side separately; (16, 90) becomes (18, 77) and
     * (25, 40) is unchanged. It does not check that from is less than or equal to to.
     */
    fun getAgeRange(user: UserMe) : Pair<Int, Int> {
        val ageMin = user.matchSettings.ageMin
        val ageMax = user.matchSettings.ageMax

        val from = if(ageMin < 18) {
            18
        } else {
            ageMin
        }

        val to = if(ageMax > 77) {
            77
        } else {
            ageMax
        }

        return Pair(from, to)
    }

    fun track(event: Event) {
        env.analytics.track(event)
    }

    /* Height */
    fun selectHeight(h: String) {
        this.height.value = h
    }

    /**
     * A null height is sent as "".
     */
    fun updateHeight() {
        this.update(editUserUserCase.updateUserHeight(height.value ?: ""))
    }

    /* Hobbies */
    fun selectHobbies(id: String) {
        // Builds a new list rather than mutating the old one, so LiveData gets a new instance and
        // observers are notified. The same id can be added twice. If the value is null nothing
        // happens, but the field starts as an empty list.
        hobbiesCurrentSelection.value?.let {
            val arrayList = arrayListOf<String>()
            arrayList.addAll(it)
            arrayList.add(id)
            hobbiesCurrentSelection.value = arrayList
        }
    }

    fun unselectHobbies(id: String) {
        hobbiesCurrentSelection.value?.let {
            val arrayList = arrayListOf<String>()
            arrayList.addAll(it)
            // ArrayList.remove drops only the first matching id; an id that is absent leaves the
            // list unchanged but still republishes it.
            arrayList.remove(id)
            hobbiesCurrentSelection.value = arrayList
        }
    }

    fun updateHobbies() {
        this.update(editUserUserCase.updateUserHobbies(hobbiesCurrentSelection.value ?: arrayListOf()))
    }

    /* Travels */
    fun selectTravel(id: String) {
        travelsCurrentSelection.value?.let {
            val arrayList = arrayListOf<String>()
            arrayList.addAll(it)
            arrayList.add(id)
            travelsCurrentSelection.value = arrayList
        }
    }

    fun unselectTravel(id: String) {
        travelsCurrentSelection.value?.let {
            val arrayList = arrayListOf<String>()
            arrayList.addAll(it)
            arrayList.remove(id)
            travelsCurrentSelection.value = arrayList
        }
    }


    fun updateTravels() {
        this.update(editUserUserCase.updateUserTravels(travelsCurrentSelection.value ?: arrayListOf()))
    }



    /* Prompts */
    fun addCookie(id: String, response: String) {
        // Sends the prompt answer at once; no local copy is kept in this view model.
        this.update(editUserUserCase.updateUserPrompt(id, response))
    }

    /* Match Religion */
    fun selectMatchReligion(id: String) {
        matchReligion.value?.let {
            val arrayList = arrayListOf<String>()
            arrayList.addAll(it)
            arrayList.add(id)
            matchReligion.value = arrayList
        }
    }

    fun unselectMatchReligion(id: String) {
        matchReligion.value?.let {
            val arrayList = arrayListOf<String>()
            arrayList.addAll(it)
            arrayList.remove(id)
            matchReligion.value = arrayList
        }
    }
    fun updateMatchReligion() {
        this.update(editUserUserCase.updateMatchReligion(matchReligion.value ?: arrayListOf()))
    }

    /* Match Distance */
    fun updateMatchDistance() {
        // A non-VIP user only gets the subscribe dialog and nothing is saved, though matchDistance
        // keeps the chosen value. The !! relies on init having set matchDistance.
        if(!env.currentUser.isVIP) {
            actions.value = EditUserAction.ShowSubscribeDialog
        } else {
            this.update(editUserUserCase.updateMatchDistance(matchDistance.value!!))
        }
    }

    fun setMatchDistance(distance: Int) {
        matchDistance.value = distance
    }

    /**
     * 0 gives an empty string. Imperial locales get miles rounded to the nearest whole number;
     * other locales get the raw value, so 10 gives "10 km".
     */
    private fun getMatchDistance(num: Int) : String {

        return if (num == 0) {
            ""
        } else if (isImperial(env.locale)) {
            val kmToMi = convertKmToMi(num.toDouble()).roundToInt()
            "$kmToMi mi"
        } else {
            "$num km"
        }
    }

    /* Match Gender */

    fun updateMatchGender() {
        // The !! relies on init having set matchGender from user.interestedIn.tag.
        this.update(editUserUserCase.updateMatchGender(matchGender.value!!))
    }

    fun selectGender(gender: String) {
        this.matchGender.value = gender
    }

    /* Age Range */

    fun updateUserMatchAgeRange() {
        // Nothing is sent if range has no value.
        range.value?.let {
            val ageMin = it.first
            val ageMax = it.second
            update(editUserUserCase.updateMatchAgeRange(ageMin, ageMax))
        }
    }

    /**
     * Stores the pair as given, without the 18..77 clamp that getAgeRange applies, and refreshes
     * rangeStringMin and rangeStringMax.
     */
    fun updateRange(from: Int, to: Int) {
        range.value = Pair(from, to)
    }

    /* Education */

    fun updateEducation() {
        this.update(editUserUserCase.updateEducation(education.value ?: arrayListOf()))
    }

    fun addEducation(degree: String, school: String) {
        education.value?.let {
            val arrayList = arrayListOf<Education>()
            arrayList.addAll(it)
            arrayList.add(Education(degree, school))
            education.value = arrayList
        }
    }

    fun removeEducation(educationToRemove: Education) {
        education.value?.let {
            val arrayList = arrayListOf<Education>()
            arrayList.addAll(it)
            // Removal matches by Education equality and drops only the first equal entry.
            arrayList.remove(educationToRemove)
            education.value = arrayList
        }
    }


    /* Job */
    fun updateOccupation() {
        this.update(editUserUserCase.updateOccupation(job.value ?: "", employer.value ?: ""))
    }

    /* Languages */
    fun selectLanguage(id: String) {
        language.value?.let {
            // When exactly five languages are already chosen, MaxSelected(id) is emitted and the
            // list is left unchanged.
            if(it.size == 5) {
                actions.value = EditUserAction.MaxSelected(id)
            } else {
                val arrayList = arrayListOf<String>()
                arrayList.addAll(it)
                arrayList.add(id)
                language.value = arrayList
            }
        }
    }

    fun unselectLanguage(id: String) {
        language.value?.let {
            val arrayList = arrayListOf<String>()
            arrayList.addAll(it)
            arrayList.remove(id)
            language.value = arrayList
        }
    }

    fun updateLanguages() {
        this.update(editUserUserCase.updateLanguages(language.value ?: arrayListOf()))
    }

    /* Kids */
    fun selectKids(id: String?) {
        // A cleared selection is stored as "" rather than null, so updateKids always sends a
        // string.
        kids.value = id ?: ""
    }

    fun updateKids() {
        this.update(editUserUserCase.updateKids(kids.value ?: ""))
    }

    /* Smoke */
    fun selectSmoke(id: String?) {
        smoking.value = id ?: ""
    }

    fun updateSmoke() {
        this.update(editUserUserCase.updateSmoke(smoking.value ?: ""))
    }

    /* Drink */
    fun selectDrink(id: String?) {
        drinking.value = id ?: ""
    }

    fun updateDrink() {
        this.update(editUserUserCase.updateDrink(drinking.value ?: ""))
    }

    /* Religion */
    fun selectReligion(id: String?) {
        religion.value = id ?: ""
    }

    fun updateReligion() {
        this.update(editUserUserCase.updateReligion(religion.value ?: ""))
    }

    /* Politics */
    fun selectPolitics(id: String?) {
        politics.value = id ?: ""
    }

    fun updatePolitics() {
        this.update(editUserUserCase.updatePolitics(politics.value ?: ""))
    }

    /* About me */
    fun updateDescription() {
        this.update(editUserUserCase.updateDescription(description.value ?: ""))
    }

    /* Email */
    fun updateEmail() {
        this.update(editUserUserCase.updateEmail(email.value ?: ""))
    }


    /* Location */
    fun updateLocation() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Loading is
        // set before waiting on getLocationUpdate.
        viewModelScope.launch {
            state.value = State.Loading
            val locationUpdate = locationApi.getLocationUpdate()
            if(locationUpdate == null) {
                val stackTrace = Thread.currentThread().stackTrace
                l.reportText("Location is null, fallback to manual selection", stackTrace)
                actions.value = EditUserAction.LocationFromMap
            } else if(locationUpdate.lat == 0.0 && locationUpdate.lon == 0.0) {
                val stackTrace = Thread.currentThread().stackTrace
                l.reportText("Location is 0.0 0.0, fallback to manual selection", stackTrace)
                actions.value = EditUserAction.LocationFromMap
            } else {
                // Passes false as the third argument, whereas updateLocationManual passes true for
                // a point picked on the map.
                update(editUserUserCase.updateUserLocation(locationUpdate.lat, locationUpdate.lon, false))
            }
        }
    }

    /**
     * Only records the picked point; nothing is sent until updateLocationManual.
     */
    fun updateSelectedLocation(lat: Double, lon: Double) {
        currenSelectedLocation.value = Location(lat, lon)
    }

    /**
     * Does nothing if no point has been picked yet.
     */
    fun updateLocationManual() {
        currenSelectedLocation.value?.let {
            update(editUserUserCase.updateUserLocation(it.lat, it.lon, true))
        }
    }

    fun myLocation() {
        actions.value = EditUserAction.MyLocation
    }

    /**
     * disp hands the subscription to BaseViewModel. doOnSubscribe sets Loading before the request
     * runs. Errors go to apiError first and then to State.Error. Because state.value is assigned
     * directly, these callbacks must run on the main thread.
     */
    fun update(obs: Observable<UserMe>) {
        disp(obs.doOnSubscribe {
            state.value = State.Loading
        }.subscribe({
            state.value = State.Success(it)
        }, {
            apiError(it)
            state.value = State.Error()
        }))
    }

    /** Utils **/
    private fun getHeightBySystemMetric(height: Int): String {
        // For 180 cm, metres is "1.80 m" (the decimal mark follows env.locale) and 180 * 0.3937 =
        // 70.866 truncates to 70 inches, which is 5 feet 10. Imperial locales get "5' 10\"  (1.80
        // m)" and others get "1.80 m  (5' 10\")".
        val metres = String.format(env.locale, "%.02f", (height + 0.0f) / 100) + " m"
        val inchTotal = (height * 0.3937).toInt()
        val foot = inchTotal / 12
        val inch = inchTotal - 12 * foot

        return if (isImperial(env.locale)) {
            "$foot' $inch\"  ($metres)"
        } else {
            "$metres  ($foot' $inch\")"
        }
    }
}
