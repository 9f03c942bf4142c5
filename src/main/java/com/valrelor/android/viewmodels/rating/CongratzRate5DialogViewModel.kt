/*
 * Tracks the RATING_SCREEN_CONGRATZ_5_STARS analytics event once, when the view model is
 * constructed. It exposes no inputs or outputs and holds no other state.
 */
package com.valrelor.android.viewmodels.rating

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events

class CongratzRate5DialogViewModel(val environment: Environment,
                                   val scopeProvider: AndroidLifecycleScopeProvider) : FragmentViewModel() {

    private val mAnalytics: Analytics = environment.analytics

    init {
        mAnalytics.track(Events.RATING_SCREEN_CONGRATZ_5_STARS)
    }
}
