/*
 * Turns billing events into a string-typed screen state for the subscription purchase screen, and
 * holds the product the user picked. init subscribes three billing streams, and their updates
 * reach state only after it runs. A finished flow that is a successful subscription purchase makes
 * the view model fetch the current user, mark them VIP, post a UI event and publish Success with a
 * date label. A finished flow that is a purchase error shows a toast and publishes Error.
 */
package com.valrelor.android.v3.features.subscription

import androidx.lifecycle.MutableLiveData

import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.libs.payment.OncePurchaseError
import com.valrelor.android.libs.payment.SubscriptionPurchaseSuccess
import com.valrelor.android.libs.rx.bus.events.SubscriptionSuccessUIEvent
import com.valrelor.android.models.SubscriptionProduct
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable

import org.joda.time.DateTime

open class SubscriptionViewModel(
    private val env: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    private val l: OnceLogger
) : BaseViewModel(l) {

    val selectedProduct = MutableLiveData<SubscriptionProduct>()
    val state = MutableLiveData<State<String>>()

    /**
     * Calling this more than once subscribes each stream again, so every billing event would then
     * be handled once per call.
     */
    open fun init(from: String = "") {
        disp(observeSuccessFlow())
        disp(observeErrorFlow())
        disp(observeProgress())
    }

    fun selectProduct(sub: SubscriptionProduct) {
        selectedProduct.value = sub
    }

    private fun observeProgress(): Disposable {
        return env.billing.inProgress()
            .observeOn(scheduler)
            .subscribe {
                // Only true emits Loading; false leaves the last state in place, since Success or
                // Error replaces it.
                if (it) {
                    state.value = State.Loading
                }
            }
    }

    private fun observeSuccessFlow() : Disposable {
        return env.billing.onFlowFinished()
            .filter { flowResult ->
                flowResult.isRight() && flowResult.right() is SubscriptionPurchaseSuccess
            }
            .switchMap {
                // Because this is switchMap, a second finished purchase before this fetch returns
                // drops the first fetch.
                env.apiOnce.fetchUserMe()
            }
            .observeOn(scheduler)
            .subscribe({
                // The VIP flag is set before refresh so the user-changed UI event below sees the
                // updated user.
                env.currentUser.setVIP(true)
                env.currentUser.refresh(it)
                env.currentUser.updateNextMatchTimestamp(it.nextMatchAtInSeconds)

                env.rxEventUIBus.subscription().send(SubscriptionSuccessUIEvent())
                val nextMatchVIPDate = getNextMatchVIPDate()
                state.value = State.Success(nextMatchVIPDate)

            }, {
                // An error ends this subscription, so later successful purchases are not handled
                // until init runs again.
                l.e(it)
                state.value = State.Error()
            })
    }

    private fun observeErrorFlow() : Disposable {
        return env.billing.onFlowFinished()
            .filter { flowResult ->
                flowResult.isLeft() && flowResult.left() is OncePurchaseError
            }
            .map {
                it.left() as OncePurchaseError
            }
            .observeOn(scheduler)
            .subscribe({
                apiToast(it.errorEnvelope)
                state.value = State.Error()
            }, {
                l.e(it)
                state.value = State.Error()
            })
    }

    /**
     * Before noon local time, the next match timestamp in seconds is scaled by 1000 to epoch
     * milliseconds and formatted in the app locale; at 13:00 the label is "".
     */
    private fun getNextMatchVIPDate(): String {
        if (DateTime.now().hourOfDay >= 12){
            return ""
        }
        return DateTime(env.currentUser.user.nextMatchAtInSeconds * 1000)
            .toString("EEE dd MMM YYYY", env.locale)
    }
}
