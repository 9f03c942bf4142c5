/*
 * Decides whether the pick-connection screen shows a banner or the regular connection list. It
 * fetches a remote text body and emits a single action through LiveEvent. The result is observed
 * on the injected main-thread scheduler, so setting actions.value happens on the main thread. The
 * subscription is registered through BaseViewModel's disp.
 */
package com.valrelor.android.v3.features.main.connections

import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.network.ApiEndpoint
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.di.MainThreadScheduler
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Scheduler
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PickConnectionViewModel @Inject constructor(
    val environment: Environment,
    @MainThreadScheduler private val scheduler: Scheduler,
    val l: OnceLogger,
) : BaseViewModel(l) {
    private val apiOnce: ApiOnceType = environment.apiOnce
    /**
     * Carries one-shot decisions that the activity turns into navigation.
     */
    val actions = LiveEvent<PickConnectionAction>()

    // A remote config whose content starts with "http" switches to the banner flow; anything else,
    // or a failed fetch, falls back to the regular flow.
    fun checkBannerFlow() {
        disp(apiOnce.fetchBannerUrl(ApiEndpoint.server("https://banner-config.example/config.txt"))
            .observeOn(scheduler)
            .subscribe(
                { responseBody ->
                    run {
                        val body = responseBody.string()
                        if (body.trim().lowercase(Locale.getDefault()).startsWith("http"))
                            actions.value = PickConnectionAction.LaunchBannerFlow(body)
                        else
                            actions.value = PickConnectionAction.LaunchRegularFlow
                    }
                },
                {
                    // Any fetch error ends in the regular flow, so the activity always receives an
                    // action.
                    actions.value = PickConnectionAction.LaunchRegularFlow
                }
            )
        )
    }

}
