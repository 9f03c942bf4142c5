/*
 * Turns matches or a single user into display profiles and drives the match screen through
 * LiveData. parseMatch or parseUser builds a list of ProfileToDisplay, publishes it to profiles
 * and points currentData at its first entry; nextProfile then moves currentData along that list.
 * User actions either go straight into the one-shot action stream for the screen to handle, or
 * pass through the like/pass helper or an API call whose result is observed on the injected
 * main-thread scheduler before an action is emitted. Toolbar updates read currentData, so they
 * follow whichever profile was selected last.
 */
package com.valrelor.android.v3.features.match.ui.matchv3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.predicates.EventUIPredicate
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.libs.ui.UserActiveTime
import com.valrelor.android.libs.utils.OnceAppUtils
import com.valrelor.android.libs.utils.UserUtils
import com.valrelor.android.models.Picture
import com.valrelor.android.models.Prompt
import com.valrelor.android.models.UserRating
import com.valrelor.android.models.UserRatingChatRequest
import com.valrelor.android.models.enums.Gender
import com.valrelor.android.models.match.Match
import com.valrelor.android.models.match.PictureData
import com.valrelor.android.models.match.User
import com.valrelor.android.network.PassOrLikeHandlingHelper
import com.valrelor.android.network.webservices.OnceNetwork
import com.valrelor.android.ui.OnceUiEvents
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.libs.CountriesUseful
import com.valrelor.android.v3.libs.getDrinkFromId
import com.valrelor.android.v3.libs.getHeightBySystemMetric
import com.valrelor.android.v3.libs.getKidFromId
import com.valrelor.android.v3.libs.getPoliticFromId
import com.valrelor.android.v3.libs.getReligionFromId
import com.valrelor.android.v3.libs.getSmokeFromId
import de.greenrobot.event.EventBus
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * env supplies the API, analytics, app config and current user used throughout. Each API call here
 * observes its result on scheduler before touching LiveData.
 */
class Matchv3ViewModel @Inject constructor(
    val env: Environment,
    val countryUseful: CountriesUseful,
    @MainThreadScheduler val scheduler: Scheduler,
    val passOrLike : PassOrLikeHandlingHelper,
    l: OnceLogger,
) : BaseViewModel(l) {
    /**
     * Full list of loaded profiles; each parse call replaces it wholesale, and noMoreMatch empties
     * it.
     */
    val profiles = MutableLiveData<List<ProfileToDisplay>>()
    /**
     * One-shot UI commands; a LiveEvent does not replay a value to a new observer, so a report or
     * navigation is not re-run when the screen subscribes again.
     */
    val action = LiveEvent<MatchAction>()
    /**
     * The profile on screen; each parse sets it to the first profile, and nextProfile moves it.
     */
    val currentData = MutableLiveData<ProfileToDisplay>()
    /**
     * index is 0-based into profiles and must be in range; if profiles has no value yet,
     * currentData becomes null. The write runs in viewModelScope, whose dispatcher is the main
     * thread, as LiveData.setValue requires.
     */
    fun nextProfile(index: Int) {
        viewModelScope.launch {
            currentData.value = profiles.value?.get(index)
        }
    }

    /**
     * Last match list given to parseMatch, kept so a repeated call can be detected.
     */
    var mMatches: List<Match>? = null

    /**
     * Maps each match to a profile, filling pictures 1 to 6 and prompts 1 to 3 by position and
     * resolving kids, drinking, smoking, politics and religion ids to display values only when
     * present. Every travel, hobby and language code must be in its lookup table, because each
     * lookup is forced with !!. An explicit mode applies to all profiles; without one, findMode
     * decides per match. The early return uses containsAll, so a subset of the previous list also
     * skips the rebuild.
     */
    fun parseMatch(matches: List<Match>, mode: MatchMode? = null) {
        // Same matches already shown: only rebuild when switching to charm mode
        if (mMatches != null && mMatches!!.containsAll(matches) && mode != MatchMode.CHARM) {
            return
        }

        val data = arrayListOf<ProfileToDisplay>()
        val countries = countryUseful.getAllCountries()
        mMatches = matches
        matches.forEach {
            data.add(
                ProfileToDisplay(
                    name = it.user.firstName,
                    age = it.user.age,
                    online = isOnline(it.user.lastOnline),
                    picture1 = getPictureFor(1, it.user.pictures, it.user.id),
                    picture2 = getPictureFor(2, it.user.pictures, it.user.id),
                    picture3 = getPictureFor(3, it.user.pictures, it.user.id),
                    picture4 = getPictureFor(4, it.user.pictures, it.user.id),
                    picture5 = getPictureFor(5, it.user.pictures, it.user.id),
                    picture6 = getPictureFor(6, it.user.pictures, it.user.id),
                    description = it.user.description,
                    size = env.getHeightBySystemMetric(it.user.height),
                    kids = if (it.user.kids != null) env.getKidFromId(it.user.kids) else null,
                    drink = if (it.user.drinking != null) env.getDrinkFromId(
                        it.user.drinking
                    ) else null,
                    smoke = if (it.user.smoking != null) env.getSmokeFromId(
                        it.user.smoking
                    ) else null,
                    politic = if (it.user.politics != null) env.getPoliticFromId(
                        it.user.politics
                    ) else null,
                    religion = if (it.user.religion != null) env.getReligionFromId(
                        it.user.religion
                    ) else null,
                    prompt1 = getPromptFor(1, it.user.prompts),
                    prompt2 = getPromptFor(2, it.user.prompts),
                    prompt3 = getPromptFor(3, it.user.prompts),
                    travels = it.user.travels.map { t -> Pair(t, countries[t]!!) },
                    hobbies = it.user.hobbies.map { t ->
                        Pair(
                            t,
                            env.currentAppConfig.hobbies()[t]!!
                        )
                    },
                    language = it.user.languages.map { t ->
                        Pair(
                            t,
                            env.currentAppConfig.languages()[t]!!
                        )
                    },
                    personality = it.user.personality,
                    isCharm = it.isLiked_me,
                    gender = it.user.gender,
                    mode = mode ?: findMode(it),
                    distance = it.commons?.distance?.km ?: 0,
                    match = it,
                    user = null,
                    type = null,
                    price = null,
                )
            )
        }

        // currentData starts on the first profile, so reaching this point needs at least one match
        // in the input.
        profiles.value = data
        currentData.value = data[0]
    }

    /**
     * Builds a one-profile list from a user outside the match flow: match is null, while user,
     * type and price are kept for the chat-request and like calls that read them later. isCharm is
     * always false and a missing distance shows as 0 km. Unlike parseMatch it never skips a
     * rebuild, and mode must be given rather than derived.
     */
    fun parseUser(user: User, type: String, mode: MatchMode, price: Int? = null) {
        val data = arrayListOf<ProfileToDisplay>()
        val countries = countryUseful.getAllCountries()
        data.add(
            ProfileToDisplay(
                name = user.firstName,
                age = user.age,
                online = isOnline(user.lastOnline),
                picture1 = getPictureFor(1, user.pictures, user.id),
                picture2 = getPictureFor(2, user.pictures, user.id),
                picture3 = getPictureFor(3, user.pictures, user.id),
                picture4 = getPictureFor(4, user.pictures, user.id),
                picture5 = getPictureFor(5, user.pictures, user.id),
                picture6 = getPictureFor(6, user.pictures, user.id),
                description = user.description,
                size = env.getHeightBySystemMetric(user.height),
                kids = if (user.kids != null) env.getKidFromId(user.kids) else null,
                drink = if (user.drinking != null) env.getDrinkFromId(
                    user.drinking
                ) else null,
                smoke = if (user.smoking != null) env.getSmokeFromId(user.smoking) else null,
                politic = if (user.politics != null) env.getPoliticFromId(
                    user.politics
                ) else null,
                religion = if (user.religion != null) env.getReligionFromId(
                    user.religion
                ) else null,
                prompt1 = getPromptFor(1, user.prompts),
                prompt2 = getPromptFor(2, user.prompts),
                prompt3 = getPromptFor(3, user.prompts),
                travels = user.travels.map { t -> Pair(t, countries[t]!!) },
                hobbies = user.hobbies.map { t ->
                    Pair(
                        t,
                        env.currentAppConfig.hobbies()[t]!!
                    )
                },
                language = user.languages.map { t ->
                    Pair(
                        t,
                        env.currentAppConfig.languages()[t]!!
                    )
                },
                personality = user.personality,
                isCharm = false,
                gender = user.gender,
                mode = mode,
                distance = user.distance?.km ?: 0,
                match = null,
                user = user,
                type = type,
                price = price
            )
        )

        profiles.value = data
        currentData.value = data[0]
    }

    /**
     * Men get a paid chat request. The payment bus is subscribed first, then startChatRequest
     * emits the action that opens the request. When a chat-request success event arrives, it is
     * tracked and FinishChatRequest is posted from viewModelScope, so the LiveEvent is written on
     * the main thread. Everyone else likes the curated user directly through the API. Both
     * branches force profile.user, so the profile must come from parseUser.
     */
    fun startLikeOrCRFromCurrated(profile: ProfileToDisplay) {
        if (GenderPredicate.isAMan(env.currentUser.user)) {
            env.rxEventUIBus.inAppPayment()
                .toObservable()
                .filter(EventUIPredicate::isSendChatRequestSuccess)
                .doOnNext {
                    env.analytics.track(
                        Events.CURATED_TRACK_CHAT_REQUEST_CURATED_SENT,
                        "type",
                        profile.type ?: "",
                        "from",
                        "list"
                    )
                }.subscribe {
                    viewModelScope.launch {
                        action.value = MatchAction.FinishChatRequest(profile.user!!.id)
                    }
                }
            startChatRequest(profile)
        } else {
            // A null type is sent as an empty string, as in the analytics calls.
            env.apiOnce.likeCuratedUser(profile.type ?: "", profile.user!!.id)
                .observeOn(scheduler)
                .subscribe({
                    env.analytics.track(
                        Events.CURATED_TRACK_LIKED_USER_CLICKED,
                        "type",
                        profile.type ?: "",
                        "result",
                        "OK",
                        "from",
                        "details"
                    )
                    action.value = MatchAction.FinishLikeCurated(profile.user!!.id)

                }, {
                    // Failure emits only FinishLikeError and tracks nothing.
                    action.value = MatchAction.FinishLikeError
                })
        }
    }

    /**
     * Packs the curated user into a UserRating for the chat-request screen. A missing distance
     * estimate becomes an empty string and a missing km value becomes -1, unlike the 0 used by the
     * parse methods. The price defaults to 0. Only the first picture is used, so the user needs at
     * least one.
     */
    fun startChatRequest(profile: ProfileToDisplay) {
        val user = profile.user!!
        env.analytics.track(Events.CURATED_TRACK_CHAT_USER_CLICKED, "type", profile.type ?: "")
        val action = UserRating(
            user.id,
            user.firstName,
            user.age,
            Gender.fromTag(user.gender),
            if (user.distance != null && user.distance.estimate != null) user.distance.estimate else "",
            user.distance?.km ?: -1,
            arrayListOf(),
            getPicture(user.id, env.currentAppConfig.pictureBaseUrl(), user.pictures.get(0)),
            UserRatingChatRequest(true, profile.price ?: 0),
            5,
            profile.type,
            null,
            0L,
            false,
            null,
        )

        // this is required because the local UserRating named action shadows the action field.
        this.action.value = MatchAction.ForChatRequest(action)
    }

    /**
     * Joins base URL, user id and file name for each size; for example base B, user u1 and p60
     * t.jpg give thumb B/u1/t.jpg. original and cropped stay empty.
     */
    private fun getPicture(userId: String, baseUrl: String, pictureData: PictureData): Picture {
        return Picture(
            id = userId,
            thumb = baseUrl + "/" + userId + "/" + pictureData.p60,
            small = baseUrl + "/" + userId + "/" + pictureData.p120,
            medium = baseUrl + "/" + userId + "/" + pictureData.p300,
            large = baseUrl + "/" + userId + "/" + pictureData.p600,
            isPendingValidation = pictureData.isTmp,
            original = "",
            cropped = ""
        )
    }

    /**
     * Checks run in order, so a connected match is MESSAGE whatever its other flags. A match not
     * yet liked is LIKE. A liked match where neither side has messaged is CHARM. A liked match
     * with a message in either direction falls through to VOID.
     */
    fun findMode(match: Match): MatchMode {
        if (match.isConnected) return MatchMode.MESSAGE
        if (!match.isLiked) return MatchMode.LIKE
        if (!OnceAppUtils.userHasMessagedHisMatch(match) && !OnceAppUtils.userHasBeenMessagedByHisMatch(
                match
            )
            && match.isLiked
        ) return MatchMode.CHARM
        return MatchMode.VOID
    }

    /**
     * index is 1-based: with three pictures, index 3 reads pictures[2] and index 4 returns null,
     * which gives ProfileToDisplay its empty slots.
     */
    fun getPictureFor(
        index: Int,
        pictures: List<PictureData>,
        userId: String,
    ): String? {
        if (pictures.size > index - 1) {
            return UserUtils.getPictureUrl(
                false,
                env.currentAppConfig.pictureBaseUrl(),
                userId,
                pictures[index - 1]
            )
        } else {
            return null
        }
    }

    /**
     * Uses the same 1-based rule as getPictureFor. A null slot, or a prompt id missing from the
     * app config's prompts, gives null. Otherwise the result is the configured prompt text paired
     * with the user's response.
     */
    fun getPromptFor(
        index: Int,
        promptArray: Array<Prompt>,
    ): Pair<String, String>? {
        if (promptArray.size > index - 1 && promptArray[index - 1] != null) {
            val p = promptArray[index - 1]
            val picture = env.currentAppConfig.prompts().get(p.id)
            return if (picture != null) Pair(picture, p.response) else null
        } else {
            return null
        }
    }

    /**
     * Delegates to UserActiveTime.isNowActive with a window of 60; that method decides the unit.
     */
    fun isOnline(lastOnline: Long): Boolean {
        return UserActiveTime.isNowActive(lastOnline, 60)
    }

    /**
     * Like and pass share one helper; the boolean is true for a like and false for a pass.
     */
    fun likeUser(match: Match) {
        passOrLike.passOrLikeAction(match, true)
    }

    /**
     * The charm and report handlers only emit an action, and the screen does the work.
     */
    fun charmFromDailyMatch(match: Match) {
        action.value = MatchAction.CharmFromDailyMatch(match)
    }

    fun charmFromHistory(match: Match, ) {
        action.value = MatchAction.CharmFromHistory(match)
    }

    fun passUser(match: Match) {
        passOrLike.passOrLikeAction(match, false)
    }

    fun report(match: Match) {
        action.value = MatchAction.Report(match)
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the screen gets no result, and the disposable
     * is not kept.
     */
    fun reportApi(userId: String, reason: String) {
        env.apiOnce.reportUser(userId, reason)
            .observeOn(scheduler)
            .subscribe({ }, { })
    }

    /**
     * Likes a user through the match API. On success, the returned match has the local user
     * attached and is posted on the EventBus as a new connection, then emitted as LikeSuccess. On
     * failure, apiError from the base class handles the error, a KO result is tracked and
     * LikeError is emitted.
     */
    fun startLike(type: String, user: User) {
        val d = env.apiOnce.matchUser(user.id)
            .observeOn(scheduler)
            .subscribe({
                env.analytics.track(
                    Events.CURATED_TRACK_LIKED_USER_CLICKED,
                    "type",
                    type,
                    "result",
                    "OK",
                    "from",
                    "details"
                )
                OnceNetwork.getInstance().match()
                // The response's match receives the user object already held here, so consumers of
                // the event see that user's data.
                it.match.user = user
                EventBus.getDefault()
                    .post(OnceUiEvents.ShowNewConnectionEvent(it.match, true, null))
                action.value = MatchAction.LikeSuccess(it.match)
            }, {
                apiError(it)
                env.analytics.track(
                    Events.CURATED_TRACK_LIKED_USER_CLICKED,
                    "type",
                    type,
                    "result",
                    "KO",
                    "from",
                    "details"
                )
                action.value = MatchAction.LikeError
            })

        disp(d)
    }

    /**
     * Tracks the signup help event before emitting the action, so tracking happens even if nothing
     * observes the action.
     */
    fun likeFromSignup(match: Match) {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_LIKE_HELP)
        action.value = MatchAction.LikeSignup(match)
    }

    fun passFromSignup(match: Match) {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_PASS_HELP)
        action.value = MatchAction.PassSignup(match)
    }

    /**
     * Emits NoMoreMatch before clearing profiles. currentData keeps its last profile, so
     * refreshToolbar would still show that name.
     */
    fun noMoreMatch() {
        action.value = MatchAction.NoMoreMatch
        profiles.value = arrayListOf()
    }
    /**
     * Sets the title to the current profile's name, or resets the toolbar when no profile has been
     * selected.
     */
    fun refreshToolbar() {
        if (currentData.value == null) { resetToolbar() } else { updateToolbar(currentData.value!!.name) }
    }


    fun updateToolbar(name: String) {
        action.value = MatchAction.ChangeToolbarTitle(name)
    }

    fun resetToolbar() {
        action.value = MatchAction.ResetToolbar
    }
}
