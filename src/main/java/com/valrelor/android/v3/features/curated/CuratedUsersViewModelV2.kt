/*
 * Holds the curated users of one type, fetched page by page, as LiveData, next to one-shot actions
 * for the screen. fetchInitialUsers has to run first. It stores the type used by fetch, report and
 * like calls and resets the offset, which each fetched page then advances. Later pages are merged
 * into the current list, while reporting, liking or a paid chat request removes a user from it.
 * Results are observed on the injected main-thread scheduler, and API failures go to apiError.
 */
package com.valrelor.android.v3.features.curated

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.predicates.EventUIPredicate
import com.valrelor.android.libs.rx.bus.events.SendChatRequestSuccessUIEvent
import com.valrelor.android.models.Empty
import com.valrelor.android.models.user.CuratedUser
import com.valrelor.android.network.webservices.jsonmodels.CuratedUsersEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class CuratedUsersViewModelV2 @Inject constructor(
    private val env: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {
    /**
     * The current list; fetchNextUsers merges new pages into it.
     */
    val curatedUsers = MutableLiveData<List<CuratedUser>>()

    /**
     * LiveEvent delivers each action to observers once.
     */
    val actions = LiveEvent<CurratedActions>()

    /**
     * Count of users received since the last fetchInitialUsers, used as the next page's offset.
     */
    private var offset = 0
    private var type: String? = null
    private var from: String? = null

    /**
     * The subscription lasts as long as the view model; its error handler is empty, so bus errors
     * are dropped.
     */
    init {
        // A chat request sent after a payment removes that user from the list
        env.rxEventUIBus
            .inAppPayment()
            .toObservable()
            .filter(EventUIPredicate::isSendChatRequestSuccess)
            .subscribe({
                // The cast relies on the filter letting through only chat-request-success events.
                val event = (it as SendChatRequestSuccessUIEvent)
                deleteUserFromList(event.userRating.id)
                actions.value = CurratedActions.LikeUserSuccess(event.userRating.id)
            }, {})

    }

    /**
     * Does nothing before a list is loaded. Otherwise it publishes a new list without users of
     * that id, which is an unchanged copy if none match.
     */
    fun deleteUserFromList(id: String) {
        curatedUsers.value?.let {
            curatedUsers.value = it.filter {
                it.user.id != id
            }
        }
    }


    fun fetchInitialUsers(type: String?, from: String?) {
        this.type = type
        this.from = from

        // The screen view is tracked only when an origin is given.
        from?.let {
            env.analytics.track(
                Events.CURATED_SCREEN_USERS_LIST,
                "type",
                type ?: "",
                "from", from
            )
        }

        // Restarts at offset zero, so a second initial fetch (e.g. after the screen is recreated)
        // loads the first users again rather than a later page.
        offset = 0
        val d = fetchCuratedUsers(offset)
            .observeOn(scheduler)
            .subscribe({
                // An empty first page is tracked, and is still published so the screen can show
                // the empty state.
                if (it.isEmpty()) {
                    env.analytics.track(
                        Events.CURATED_TRACK_CURATED_LIST_EMPTY,
                        "type",
                        type ?: ""
                    )
                }
                curatedUsers.value = it
                actions.value = CurratedActions.ShowUser(it)
            }, {
                apiError(it)
            }
            )
        disp(d)

    }

    /**
     * For example, a first page of 20 users sets offset to 20, so this call asks for offset 20; a
     * reply of 15 users moves it to 35. If no list has been loaded, requireNotNull throws inside
     * the stream and the error reaches apiError.
     */
    fun fetchNextUsers() {
        val d = fetchCuratedUsers(offset)
            .doOnSubscribe { }
            .map {
                // union keeps the current order and appends only new users not equal to ones
                // already present.
                requireNotNull(curatedUsers.value).toMutableList()
                    .union(it)
                    .toList()
            }
            .observeOn(scheduler)
            .subscribe({
                env.analytics.track(
                    Events.CURATED_TRACK_FETCH_MORE_USERS,
                    "type",
                    type ?: ""
                )
                curatedUsers.value = it
                actions.value = CurratedActions.ShowUser(it)
            }, {
                apiError(it)
            }
            )
        disp(d)
    }

    /**
     * A null reason is sent as an empty string. On success it tracks OK, removes the user and
     * emits ReportSuccessful; on failure it tracks KO.
     */
    fun submitReportUser(positionUser: Pair<Int, CuratedUser>, reason: String?) {
        val d = reportCuratedUser(positionUser.second to reason.orEmpty())
            .observeOn(scheduler)
            .doOnComplete {
                env.analytics.track(
                    Events.CURATED_TRACK_REPORT_USER_CLICKED,
                    "type",
                    type.orEmpty(),
                    "result",
                    "OK",
                    "from",
                    "list"
                )
                deleteUserFromList(positionUser.second.user.id)
                actions.value = CurratedActions.ReportSuccessful(positionUser.second.user.id)
            }
            .subscribe({ }, {
                apiError(it)
                env.analytics.track(
                    Events.CURATED_TRACK_REPORT_USER_CLICKED,
                    "type",
                    type.orEmpty(),
                    "result",
                    "KO",
                    "from",
                    "list"
                )
            }
            )
        disp(d)
    }

    fun likeCuratedUser(curatedUser: CuratedUser) {
        // Same flow as reporting, except the success action is emitted before the user is removed
        // from the list.
        likeCuratedUserObs(curatedUser)
            .observeOn(scheduler)
            .doOnComplete {
                env.analytics.track(
                    Events.CURATED_TRACK_LIKED_USER_CLICKED,
                    "type",
                    type.orEmpty(),
                    "result",
                    "OK",
                    "from",
                    "list"
                )
                actions.value = CurratedActions.LikeUserSuccess(curatedUser.user.id)
                deleteUserFromList(curatedUser.user.id)
            }
            .subscribe({ }, {
                apiError(it)
                env.analytics.track(
                    Events.CURATED_TRACK_LIKED_USER_CLICKED,
                    "type",
                    type.orEmpty(),
                    "result",
                    "KO",
                    "from",
                    "list"
                )
            }
            )
    }

    private fun fetchCuratedUsers(offset: Int): Observable<List<CuratedUser>> {
        // The request uses the offset passed in. doOnNext then advances the stored offset by the
        // page size before subscribers see the page.
        return env.apiOnce.fetchCuratedUsers(type.orEmpty(), offset)
            .map(CuratedUsersEnvelope::getUsers)
            .doOnNext { this.offset += it.size }
    }

    private fun reportCuratedUser(userReason: Pair<CuratedUser, String>): Observable<Empty> {
        return env.apiOnce.reportCuratedUser(
            type.orEmpty(),
            userReason.first.user.id,
            userReason.second
        )
    }

    private fun likeCuratedUserObs(curatedUser: CuratedUser): Observable<Empty> {
        return env.apiOnce.likeCuratedUser(type.orEmpty(), curatedUser.user.id)
    }

}
