/*
 * Base for activity view models: the hosting activity forwards its lifecycle calls, incoming
 * intents and activity results here. Subclasses read the last two as observables that are exposed
 * only to themselves.
 */
package com.valrelor.android.libs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

open class ActivityViewModel {

    /**
     * PublishSubject keeps nothing, so a result or intent pushed before a subclass subscribes is
     * lost.
     */
    private val activityResult = PublishSubject.create<ActivityResult>()
    private val intent = PublishSubject.create<Intent>()

    open fun onCreate(context: Context, savedInstanceState: Bundle?) {
        OLog.v(toString(), "onCreate")
    }

    open fun <ViewType> onResume(view: ViewType) {
        OLog.v(toString(), "onResume")
    }

    open fun onPause() {
        OLog.v(toString(), "onPause")
    }

    open fun onDestroy() {
        OLog.v(toString(), "onDestroy")
    }

    fun intent(intent: Intent?) {
        // Null intents are dropped because RxJava 3 rejects null in onNext.
        if (intent != null) {
            this.intent.onNext(intent)
        }
    }

    fun activityResult(activityResult: ActivityResult) {
        this.activityResult.onNext(activityResult)
    }

    protected fun activityResult(): Observable<ActivityResult> = activityResult

    protected fun intent(): Observable<Intent> = intent
}
