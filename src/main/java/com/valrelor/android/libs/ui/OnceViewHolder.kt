/*
 * Base for every row holder used by OnceAdapter: the adapter calls bindData then onBind for each
 * item and forwards lifecycle events through lifecycleEvent. Subclasses reach the Android context
 * and the app's Environment through the row's view.
 */
package com.valrelor.android.libs.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.valrelor.android.OnceApplication
import com.valrelor.android.libs.Environment
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Base row holder of the app's adapters: the adapter hands it its item (bindData, then onBind) and
 * the attach/detach lifecycle events of its view.
 */
abstract class OnceViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A BehaviorSubject keeps the most recent event, so a new subscriber gets the current state
     * first.
     */
    private val lifecycle = BehaviorSubject.create<Lifecycle.Event>()

    /**
     * Receives the row's item; throws when the item is not the expected one.
     */
    @Throws(Exception::class)
    abstract fun bindData(data: Any?)

    /**
     * Runs after bindData, to draw the row from the item it stored.
     */
    open fun onBind() {}

    fun lifecycleEvent(event: Lifecycle.Event) {
        lifecycle.onNext(event)
    }

    protected fun context(): Context = view.context

    /**
     * Requires the application to be OnceApplication; otherwise the cast throws
     * ClassCastException.
     */
    protected fun environment(): Environment =
        (view.context.applicationContext as OnceApplication).component().environment()
}
