/*
 * Holds the prompt selection for the signup cookies step and sends it to the server when the user
 * finishes. The fragment reads prompts and posts add and remove calls, and each change replaces
 * the PromptData value so observers redraw. finish uploads the selected list, reports progress
 * through state, and moves the AuthRouter to FILL_COOKIES on success.
 */
package com.valrelor.android.v3.features.signup.signup.cookies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.models.datasending.Prompt
import com.valrelor.android.models.datasending.SignupUpdateBody
import com.valrelor.android.network.webservices.jsonmodels.ConnectEnvelope
import com.valrelor.android.v3.base.BaseViewModel
import com.valrelor.android.v3.base.State
import com.valrelor.android.v3.di.MainThreadScheduler
import com.valrelor.android.v3.features.signup.state.AuthRouter
import com.valrelor.android.v3.features.signup.state.AuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class SignupCookiesViewModel @Inject constructor(
    private val env: Environment,
    private val authRouter: AuthRouter,
    @MainThreadScheduler
    private val mainThread: Scheduler,
    l: OnceLogger,
) : BaseViewModel(l) {

    val state = MutableLiveData<State<Unit>>()

    /**
     * Holds the available map from prompt id to title and the selected list of Prompt; it is null
     * until init runs.
     */
    val prompts = MutableLiveData<PromptData>()
    /**
     * Unless the refreshed signup makes the cookies step mandatory, the form is always valid.
     * Otherwise it needs at least one selected prompt.
     */
    val formValid: LiveData<Boolean> = Transformations.map(prompts) {
        // Reads the flag on each emission, so a config change shows up at the next prompts update.
        if (!env.currentAppConfig.features().featureRefreshedSignup.hasStepCookies()) {
            true
        } else {
            prompts.value!!.selected.isNotEmpty()
        }
    }

    fun init() {
        env.analytics.track(Events.SIGNUP_V2_SCREEN_PROMPTS)
        // Refreshes the available prompts from app config but keeps the existing selection, so
        // calling init again does not clear choices.
        prompts.value = PromptData(
            env.currentAppConfig.prompts(),
            prompts.value?.selected ?: arrayListOf()
        )
    }

    fun promptClicked() {
        env.analytics.track(
            Events.SIGNUP_V2_TRACK_PROMPTS_CLICKED,
            "flow", env.currentLoginSignup.getFlow()!!,
        )
    }

    fun observeDeletePrompt(promptId: Prompt) {
        // Copies the list before changing it so the previous PromptData value is never mutated and
        // the new value triggers observers. Only the first equal element is removed.
        val currentPrompts = ArrayList(prompts.value!!.selected)
        currentPrompts.remove(promptId)
        prompts.value = prompts.value!!.copy(selected = currentPrompts)
    }

    fun observeAddPrompt(promptId: String, promptMessage: String) {
        val currentPrompts = ArrayList(prompts.value!!.selected)
        // No duplicate check is done here; the fragment filters out already-selected ids before
        // picking.
        currentPrompts.add(Prompt(promptId, promptMessage))
        prompts.value = prompts.value!!.copy(selected = currentPrompts)
    }

    fun finish() {
        env.analytics.track(Events.SIGNUP_V2_TRACK_PROMPTS_NEXT_CLICKED)

        disp(
            addPrompt()
                .doOnSubscribe { state.value = State.Loading }
                .observeOn(mainThread)
                .subscribe({
                    env.analytics.track(
                        Events.SIGNUP_V2_TRACK_ADD_PROMPT,
                        "flow", env.currentLoginSignup.getFlow()!!,
                        "result", "OK"
                    )
                    state.value = State.Success(Unit)
                    authRouter.updateCurrentState(AuthState.FILL_COOKIES)
                }, {
                    // KO is tracked only when apiError yields an API error, but state becomes
                    // Error for any failure.
                    apiError(it)?.let { apiOnceError ->
                        env.analytics.track(
                            Events.SIGNUP_V2_TRACK_ADD_PROMPT,
                            "flow", env.currentLoginSignup.getFlow()!!,
                            "result", "KO",
                            "error", apiOnceError.error
                        )
                    }
                    state.value = State.Error()
                })
        )
    }

    /**
     * Takes the same success path as finish but makes no network call.
     */
    fun skipSelection() {
        state.value = State.Success(Unit)
        authRouter.updateCurrentState(AuthState.FILL_COOKIES)
    }

    private fun addPrompt(): Observable<ConnectEnvelope> {
        // Sends the full current selection in one body, replacing it on the server side rather
        // than appending one prompt. This requires a current signup id.
        return env.apiOnce.updateSignup(
            env.currentLoginSignup.getId()!!,
            SignupUpdateBody(prompts = prompts.value!!.selected)
        )
    }

}
