/*
 * Base fragment view model that turns pushed-in arguments and activity results into observables
 * for subclasses, and logs each lifecycle callback verbosely with its own toString as the tag.
 * Callers push values through the public setters, and subclasses read them through the protected
 * observable getters.
 */
package com.valrelor.android.libs

import android.content.Context
import android.os.Bundle

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Base view model for fragments. It exposes the fragment arguments and activity results as observables.
 */
open class FragmentViewModel {

    /**
     * PublishSubject keeps no value, so subscribers see only bundles pushed after they subscribe.
     */
    private val arguments = PublishSubject.create<Bundle>()
    private val activityResult = PublishSubject.create<ActivityResult>()

    fun arguments(bundle: Bundle?) {
        bundle?.let { arguments.onNext(it) }
    }

    fun activityResult(activityResult: ActivityResult) {
        this.activityResult.onNext(activityResult)
    }

    open fun onCreateView(context: Context, savedInstanceState: Bundle?) {
        OLog.v(this.toString(), "onCreateView")
    }

    open fun <ViewType> onResume(view: ViewType) {
        OLog.v(this.toString(), "onResume")
    }

    open fun onPause() {
        OLog.v(this.toString(), "onPause")
    }

    open fun onDestroy() {
        OLog.v(this.toString(), "onDestroy")
    }

    protected fun arguments(): Observable<Bundle> {
        return arguments
    }

    protected fun activityResult(): Observable<ActivityResult> {
        return activityResult
    }
}
