/*
 * Drives an email-change dialog: the fragment pushes typed text and update taps through the inputs
 * and observes button enablement and success through the outputs. Each typed email is checked with
 * StringUtils.isEmail to decide whether the button is enabled. Each tap is joined to the email
 * stream with takeWhen and sends an email to the API; a successful reply is then tracked, stored
 * on the current user and reported. Both pipelines are bound to the given lifecycle scope
 * provider.
 */
package com.valrelor.android.viewmodels.profile

import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.libs.CurrentUserType
import com.valrelor.android.libs.Environment
import com.valrelor.android.libs.FragmentViewModel
import com.valrelor.android.libs.analytics.Analytics
import com.valrelor.android.libs.analytics.Events
import com.valrelor.android.libs.rx.bus.RxEventUIBus
import com.valrelor.android.libs.rx.bus.events.SettingsEmailUIEvent
import com.valrelor.android.libs.rx.transformers.Transformers.neverError
import com.valrelor.android.libs.rx.transformers.Transformers.pipeApiErrorsTo
import com.valrelor.android.libs.rx.transformers.Transformers.takeWhen
import com.valrelor.android.libs.utils.StringUtils
import com.valrelor.android.network.webservices.ApiOnceType
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import com.valrelor.android.viewmodels.profile.inputs.FillYourEmailDialogViewModelInputs
import com.valrelor.android.viewmodels.profile.outputs.FillYourEmailDialogViewModelOutputs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class FillMyEmailDialogViewModel(environment: Environment,
                                 scopeProvider: AndroidLifecycleScopeProvider) : FragmentViewModel(),
        FillYourEmailDialogViewModelInputs,
        FillYourEmailDialogViewModelOutputs {

    private val mApiOnce: ApiOnceType
    private val mRxEventUIBus: RxEventUIBus
    private val mAnalytics: Analytics
    private val mCurrentUser: CurrentUserType

    /**
     * Publish subjects replay nothing, so a view that subscribes to an output late misses values
     * that were already emitted.
     */
    private val mEmail = PublishSubject.create<String>()
    private val mEnableButtonUpdate = PublishSubject.create<Boolean>()
    private val mUpdateClick = PublishSubject.create<Boolean>()
    private val mUpdateSettingsEmailError = PublishSubject.create<ErrorEnvelope>()
    private val mUpdateSettingsEmailSuccessfully = PublishSubject.create<Boolean>()

    /**
     * Both refer to this instance, so getInputs and getOutputs return the same object under two
     * interfaces.
     */
    private val inputs = this
    private val outputs = this

    init {
        mApiOnce = environment.apiOnce
        mRxEventUIBus = environment.rxEventUIBus
        mAnalytics = environment.analytics
        mCurrentUser = environment.currentUser

        // Runs once on construction, before any input can arrive.
        mAnalytics.track(Events.SETTINGS_SCREEN_EMAIL)
        mRxEventUIBus.settings().send(SettingsEmailUIEvent())

        // Every email value produces an enablement value, valid or not, so the button turns off
        // again as soon as the text stops passing isEmail.
        mEmail.map { StringUtils.isEmail(it) }
                .to(autoDisposable(scopeProvider))
                .subscribe { mEnableButtonUpdate.onNext(it) }

        // switchMap drops a still-running request's result once a newer tap arrives, so only the
        // latest submission reaches the success steps.
        mEmail.compose(takeWhen(mUpdateClick))
                .switchMap { updateSettingsEmail(it) }
                .doOnNext { mAnalytics.track(Events.SETTINGS_TRACK_EMAIL_MODIFIED) }
                .doOnNext { mCurrentUser.updateEmail(it) }
                .to(autoDisposable(scopeProvider))
                .subscribe { mUpdateSettingsEmailSuccessfully.onNext(true) }
                }

    fun getInputs(): FillYourEmailDialogViewModelInputs {
        return inputs
    }

    fun getOutputs(): FillYourEmailDialogViewModelOutputs {
        return outputs
    }

    override fun email(email: String) {
        mEmail.onNext(email)
    }


    override fun onClickButtonUpdate() {
        mUpdateClick.onNext(true)
    }

    override fun enableButtonUpdate(): Observable<Boolean> {
        return mEnableButtonUpdate
    }

    override fun updateSettingsEmailSuccessfully(): Observable<Boolean> {
        return mUpdateSettingsEmailSuccessfully
    }

    /**
     * Maps the API reply back to the submitted email, so the later steps store the address the
     * user entered rather than the response body. pipeApiErrorsTo sends failures to
     * mUpdateSettingsEmailError before neverError is applied.
     */
    private fun updateSettingsEmail(email: String): Observable<String> {

        return mApiOnce.updateSettingsEmail(email)
                .compose(pipeApiErrorsTo(mUpdateSettingsEmailError))
                .compose(neverError())
                .map { email }
    }
}
