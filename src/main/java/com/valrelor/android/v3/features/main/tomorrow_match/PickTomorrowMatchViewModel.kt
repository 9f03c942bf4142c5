/*
 * Loads a page of premium picks and relays pick-tomorrow success events from the app-wide UI bus.
 * At construction it subscribes to the bus's in-app payment stream, keeps only events the
 * predicate marks as pick-tomorrow, casts them, and forwards them into a private subject that
 * callers reach through handlePickTomorrowSuccessUIEvent. getPremiumPickList calls the API,
 * switches to the main-thread scheduler, posts a success or failure action to actions, and on
 * success stores the returned users in the local database. Both subscriptions are registered
 * through disp.
 */
package com.valrelor.android.v3.features.main.tomorrow_match

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.predicates.EventUIPredicate
import com.valrelor.android.libs.rx.bus.RxEventUIBus
import com.valrelor.android.libs.rx.bus.events.PickTomorrowSuccessUIEvent
import com.valrelor.android.models.match.User
import com.valrelor.android.models.premium.PickListResult
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class PickTomorrowMatchViewModel @Inject constructor(
    val env: Environment,
    @MainThreadScheduler val scheduler: Scheduler,
    l: OnceLogger
) : BaseViewModel(l) {

    /**
     * As a PublishSubject, this passes on only events emitted after a subscriber attaches, so
     * earlier ones are not replayed.
     */
    private val mHandlerPickTomorrowSuccessUIEvent: PublishSubject<PickTomorrowSuccessUIEvent> = PublishSubject.create()
    private val mRxEventUIBus: RxEventUIBus = env.rxEventUIBus

    sealed class PickTomorrowMatchActions {
        /**
         * The position is passed through from the caller unchanged and may be null.
         */
        data class ShowPremiumPickList(val pickListResult: PickListResult, val recyclerPositionToAddNewPick: Int?) : PickTomorrowMatchActions()
        data class ShowPremiumPickListFailed(val errorMessage: String?) : PickTomorrowMatchActions()
    }

    val actions = LiveEvent<PickTomorrowMatchActions>()

    init {
        disp(
            mRxEventUIBus.inAppPayment().toObservable()
                .filter { EventUIPredicate.isPickTomorrow(it) }
                .map{ inAppPaymentUIEvent -> inAppPaymentUIEvent as PickTomorrowSuccessUIEvent}
                .subscribe{ mHandlerPickTomorrowSuccessUIEvent.onNext(it) }
        )
    }

    fun getPremiumPickList(offset: Long, recyclerPositionToAddNewPick: Int?) {
        disp(
            env.apiOnce.getPremiumPickList(offset)
                .observeOn(scheduler)
                .subscribe (
                    { response ->
                        if (response.isSuccessful) {
                            // Setting value is only valid on the main thread, which the
                            // observeOn(scheduler) above guarantees for this callback.
                            actions.value = PickTomorrowMatchActions.ShowPremiumPickList(pickListResult = response.result as PickListResult, recyclerPositionToAddNewPick)
                            val usersList: MutableList<User> = mutableListOf()
                            // A null users list leaves usersList empty, so saveUsers is still
                            // called, with no users.
                            if ((response.result as PickListResult).users != null) usersList.addAll(((response.result as PickListResult).users)!!)
                            env.onceDB.saveUsers(usersList)
                        } else {
                            // The message may be null when the response carries no error text, and
                            // thrown exceptions take the same path with e.message.
                            actions.value = PickTomorrowMatchActions.ShowPremiumPickListFailed(response.error)
                        }
                    }, { e ->
                        actions.value = PickTomorrowMatchActions.ShowPremiumPickListFailed(e.message)
                    }
                )
        )
    }

    /**
     * Returned as Observable so callers can subscribe but cannot emit into the subject.
     */
    fun handlePickTomorrowSuccessUIEvent(): Observable<PickTomorrowSuccessUIEvent> {
        return mHandlerPickTomorrowSuccessUIEvent
    }

}
