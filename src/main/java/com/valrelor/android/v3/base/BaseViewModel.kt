/*
 * Base view model that turns the host screen's inputs (intent, arguments bundle, activity results)
 * into Rx streams, turns API errors into toast events, and tracks subscriptions until the model is
 * cleared. The host pushes values through intent(), arguments(bundle) and activityResult(result),
 * and subclasses read them through getIntent(), arguments() and activityResult(). These are
 * PublishSubjects with no replay, so a subclass must subscribe before the host pushes or the value
 * is lost.
 */
package com.valrelor.android.v3.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.valrelor.android.libs.ActivityResult
import com.valrelor.android.libs.logger.OnceLogger
import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

open class BaseViewModel(private val logger: OnceLogger): ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    var intent: PublishSubject<Intent> = PublishSubject.create()
    val arguments: PublishSubject<Bundle> = PublishSubject.create()
    var activityResult: PublishSubject<ActivityResult> = PublishSubject.create()

    /**
     * LiveEvent delivers each envelope once, and setting its value must happen on the main thread.
     */
    val toast: LiveEvent<ErrorEnvelope> = LiveEvent()

    fun activityResult(activityResult: ActivityResult) {
        this.activityResult.onNext(activityResult)
    }

    /**
     * A null intent is dropped, so subscribers only ever receive real intents.
     */
    fun intent(deeplinkIntent: Intent?) {
        Log.e("error", "3")
        deeplinkIntent?.let {
            this.intent.onNext(it)
        }
    }

    fun arguments(bundle: Bundle?) {
        bundle?.let {
            this.arguments.onNext(it)
        }
    }

    /**
     * If the envelope has no error, a generic "Unknown error" envelope is shown instead, and if
     * fromThrowable also returns null, nothing is shown.
     */
    protected fun apiToast(errorEnvelope: ErrorEnvelope) {
        errorEnvelope.error?.let {
            toast.value = errorEnvelope
        } ?: ErrorEnvelope.fromThrowable(Throwable("Unknown error"))?.let {
            toast(it)
        }
    }

    protected fun toast(errorEnvelope: ErrorEnvelope) {
        toast.value= errorEnvelope
    }

    /**
     * A null conversion falls back to the generic envelope, the throwable is logged in every case,
     * and callers get back the possibly-null converted envelope.
     */
    protected fun apiError(throwable: Throwable): ErrorEnvelope? {
        val envelope = ErrorEnvelope.fromThrowable(throwable)
        envelope?.let { apiToast(it) }
            ?: ErrorEnvelope.fromThrowable(Throwable("Unknown error"))?.let { toast(it) }
        logger.e(throwable)
        return envelope
    }

    protected fun disp(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * JvmName is required because this extension and disp(Disposable) would otherwise compile to
     * the same JVM signature.
     */
    @JvmName("dispSelf")
    protected fun Disposable.disp() = disp(this)

    fun activityResult(): Observable<ActivityResult> = activityResult

    fun getIntent(): Observable<Intent> = intent

    fun arguments(): Observable<Bundle> = arguments

    /**
     * clear() disposes every tracked subscription but leaves the composite usable.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
