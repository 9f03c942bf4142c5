/*
 * Base activity that binds to an ActivityViewModel and forwards its intents, activity results and
 * lifecycle calls to it. A subclass supplies the view model through attachViewModel, and the
 * manager returns the existing one when the saved state carries its id. Back presses go through a
 * subject that is only listened to between onStart and onStop. Foreground state is kept both as a
 * flag and as a replaying observable.
 */
package com.valrelor.android.libs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.OnceApplication
import com.valrelor.android.OnceApplicationGraph
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.utils.BundleUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

private const val VIEW_MODEL_KEY = "viewModel"

open class BaseActivity<ViewModelType : ActivityViewModel> : AppCompatActivity() {

    protected lateinit var viewModel: ViewModelType

    protected val scopeProvider: AndroidLifecycleScopeProvider by lazy { AndroidLifecycleScopeProvider.from(this) }

    private val mBack = PublishSubject.create<Irrelevant>()
    private val mIsComeToForeground = BehaviorSubject.create<Irrelevant>()

    /**
     * Must run before super.onCreate, since BaseActivity.onCreate already uses viewModel and the
     * lateinit property throws if it is unset. The cast to ViewModelType is unchecked under
     * erasure, so a supplier of the wrong type fails later, where the subclass first uses the view
     * model.
     */
    @Suppress("SameParameterValue")
    protected fun attachViewModel(viewModelSupplier: (Environment, AndroidLifecycleScopeProvider) -> ActivityViewModel, savedInstanceState: Bundle?) {
        this.viewModel = ActivityViewModelManager.fetch(this, scopeProvider, viewModelSupplier,
                BundleUtils.maybeGetBundle(savedInstanceState, VIEW_MODEL_KEY)) as ViewModelType
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        OLog.v(toString(), "onActivityResult")

        viewModel.activityResult(ActivityResult.create(requestCode, resultCode, intent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OLog.v(toString(), "onCreate")

        viewModel.intent(this.intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        OLog.v(toString(), "onNewIntent")

        viewModel.intent(intent)
    }

    override fun onStart() {
        super.onStart()
        OLog.v(toString(), "onStart")

        // Subscribed anew on each start and disposed at ON_STOP, so back presses made while
        // stopped reach no one and are lost.
        mBack
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_STOP)))
                .subscribe { goBack() }
    }

    override fun onResume() {
        super.onResume()

        // True only between onResume and onPause.
        mIsOnForeground = true

        // BehaviorSubject replays the latest item, so a subscriber added after resuming still gets
        // one emission.
        mIsComeToForeground.onNext(Irrelevant.INSTANCE)

        OLog.v(toString(), "onResume")

        viewModel.onResume(this)
    }

    override fun onPause() {
        super.onPause()

        mIsOnForeground = false

        OLog.v(toString(), "onPause")

        viewModel.onPause()
    }

    override fun onStop() {
        super.onStop()

        OLog.v(toString(), "onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        OLog.v(toString(), "onDestroy")

        ActivityViewModelManager.destroy(viewModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        OLog.v(toString(), "onSaveInstanceState")

        val bundle = Bundle()
        // The id sits in a nested bundle under VIEW_MODEL_KEY, which attachViewModel reads back on
        // re-creation.
        outState.putBundle(VIEW_MODEL_KEY, ActivityViewModelManager.save(viewModel, bundle))
    }

    /**
     * Default handling is deferred to goBack through mBack, so it only runs while the activity is
     * started.
     */
    override fun onBackPressed() {
        back()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    protected fun back() {
        mBack.onNext(Irrelevant.INSTANCE)
    }

    protected fun application(): OnceApplication {
        return application as OnceApplication
    }

    protected fun component(): OnceApplicationGraph {
        return application().component()
    }

    protected fun environment(): Environment = component().environment()

    private var mIsOnForeground = false

    protected fun isOnForeground(): Boolean {
        return mIsOnForeground
    }

    protected fun isComeToForeground(): Observable<Irrelevant> {
        return mIsComeToForeground
    }

    private fun goBack() {
        super.onBackPressed()
        // When a subclass returns a pair, first is the enter and second the exit animation
        // resource passed to overridePendingTransition.
        exitTransition()?.let {
            overridePendingTransition(it.first, it.second)
        }
    }

    protected open fun exitTransition(): Pair<Int, Int>? {
        return null
    }
}
