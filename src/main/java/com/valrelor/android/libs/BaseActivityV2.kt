package com.valrelor.android.libs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.OnceApplication
import com.valrelor.android.OnceApplicationGraph
import com.valrelor.android.libs.rx.Irrelevant
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Extend this class to reap the benefits of rx flow.
 */
open class BaseActivityV2 : AppCompatActivity() {

    /**
     * Back requests are pushed here from any thread and consumed on the main thread while the
     * activity is started; with no subscriber, emissions are dropped.
     */
    private val mBack = PublishSubject.create<Irrelevant>()
    /**
     * Replays the last foreground signal, so a late subscriber still sees that the activity has
     * come to the foreground at least once.
     */
    private val mIsComeToForeground = BehaviorSubject.create<Irrelevant>()

    private var mIsOnForeground = false

    /**
     * Generates an [AndroidLifecycleScopeProvider] for this activity.
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        OLog.v(toString(), "onActivityResult")
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OLog.v(toString(), "onCreate")
    }

    @CallSuper
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        OLog.v(toString(), "onNewIntent")
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        OLog.v(toString(), "onStart")

        // Resubscribes on every onStart and disposes on ON_STOP, so back() calls made while
        // stopped are lost and never replayed.
        mBack.observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_STOP)))
            .subscribe { goBack() }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        // Set before emitting so subscribers that read isOnForeground() during the emission see
        // true.
        mIsOnForeground = true
        mIsComeToForeground.onNext(Irrelevant.INSTANCE)

        OLog.v(toString(), "onResume")
    }

    @CallSuper
    override fun onPause() {
        super.onPause()

        mIsOnForeground = false

        OLog.v(toString(), "onPause")
    }

    @CallSuper
    override fun onStop() {
        super.onStop()

        OLog.v(toString(), "onStop")
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()

        OLog.v(toString(), "onDestroy")
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        OLog.v(toString(), "onSaveInstanceState")
    }

    @CallSuper
    override fun onBackPressed() {
        // Routes the system back press through the same queued path as back(), so subclasses only
        // need to override exitTransition().
        back()
    }

    @CallSuper
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Go back. This method can be called safely from any thread.
     */
    fun back() {
        // onNext on a PublishSubject is not serialized; concurrent calls from several threads are
        // outside the Rx contract.
        mBack.onNext(Irrelevant.INSTANCE)
    }

    /**
     * Returns the custom transition information as an <enter, exit> pair. Return null to perform no custom transition.
     */
    protected open fun exitTransition(): Pair<Int, Int>? {
        return null
    }

    // -- convenience accessors

    protected fun application() = getApplication() as OnceApplication

    /**
     * Returns the instance of ApplicationComponent from an object graph.
     */
    protected fun component(): OnceApplicationGraph = application().component()

    /**
     * Returns the Environment used to resolve this activities activity dependencies.
     */
    fun environment(): Environment = component().environment()

    /**
     * Returns true if the activity is currently in the foreground (from onResume to onPause).
     */
    fun isOnForeground() = mIsOnForeground

    /**
     * Returns an observable that emits when the activity comes to the foreground.
     */
    protected fun isComeToForeground(): Observable<Irrelevant> = mIsComeToForeground

    /**
     * Go back without any custom routines.
     */
    private fun goBack() {
        // Must run before overridePendingTransition, which only affects the transition started by
        // the finish or pop that this triggers.
        super.onBackPressed()

        val transition = exitTransition()

        // A null pair keeps the default animation; the ints are passed straight through as
        // animation resources.
        if (transition != null) {
            overridePendingTransition(transition.first, transition.second)
        }
    }
}
