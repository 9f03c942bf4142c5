/*
 * Gives ordinary fragments view model handling: attachViewModel gets the view model through
 * FragmentViewModelManager, onCreateView passes it the arguments, and resume, pause and activity
 * results are forwarded to it. onDestroyView hands the view model back to the manager to be
 * destroyed. attachViewModel must run before onCreateView and before any activity result arrives,
 * because those read the lateinit viewModel without a check. While the fragment is resumed, it
 * registers itself with OLog as the current fragment. Visibility hints feed a subject that
 * subclasses observe through isComeToForeground.
 */
package com.valrelor.android.libs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.OnceApplication
import com.valrelor.android.OnceApplicationGraph
import com.valrelor.android.libs.rx.Irrelevant
import com.valrelor.android.libs.utils.BundleUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

private const val VIEW_MODEL_KEY = "viewModel"

open class BaseFragment<ViewModelType : FragmentViewModel> : Fragment() {
    protected lateinit var viewModel: ViewModelType

    private var mIsOnForeground = false
    /**
     * A BehaviorSubject keeps its latest emission, so a subscriber that arrives after the fragment
     * became visible still receives one event.
     */
    private val mIsComeToForeground = BehaviorSubject.create<Irrelevant>()

    /**
     * Generates an [AndroidLifecycleScopeProvider] for this fragment.
     */
    protected val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        // Subscriptions bound to this provider are disposed at ON_DESTROY, whatever lifecycle
        // state they started in.
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }

    protected fun attachViewModel(
        viewModelSupplier: (environment: Environment, scopeProvider: AndroidLifecycleScopeProvider) -> FragmentViewModel,
        savedInstanceState: Bundle?
    ) {
        @Suppress("UNCHECKED_CAST")
        viewModel = FragmentViewModelManager.fetch(
            context, scopeProvider,
            viewModelSupplier, BundleUtils.maybeGetBundle(savedInstanceState, VIEW_MODEL_KEY)
        ) as ViewModelType
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        OLog.v(toString(), "onActivityResult")

        // Wraps the request code, the result code and the intent into one ActivityResult, so the
        // view model receives a single object.
        viewModel.activityResult(ActivityResult.create(requestCode, resultCode, intent))
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        OLog.v(toString(), "onCreateView")

        viewModel.arguments(arguments)

        return view
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        // -- logs

        OLog.setCurrentFragment(toString())

        // -- internals

        mIsOnForeground = true

        OLog.v(toString(), "onResume")

        viewModel.onResume(this)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()

        mIsOnForeground = false

        OLog.v(toString(), "onPause")

        viewModel.onPause()

        // Cleared only after viewModel.onPause returns, so the current fragment is still set to
        // this one while the view model pauses.
        OLog.setCurrentFragment(null)
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        OLog.v(toString(), "onDestroyView")

        FragmentViewModelManager.destroy(viewModel)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()

        OLog.v(toString(), "onDestroy")
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()

        OLog.v(toString(), "onDetach")
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        OLog.v(toString(), "onSaveInstanceState")

        // Only save the view model state once a view model has been attached.
        if (::viewModel.isInitialized) {
            val viewModelBundle = Bundle()
            outState.putBundle(VIEW_MODEL_KEY, FragmentViewModelManager.save(viewModel, viewModelBundle))
        }

        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Only a switch to visible emits. Becoming hidden sends nothing and leaves mIsOnForeground
        // unchanged.
        if (isVisibleToUser) {
            mIsComeToForeground.onNext(Irrelevant.INSTANCE)
        }
    }

    /**
     * The safe call gives null when the fragment has no context, and casting that null to
     * OnceApplication then throws.
     */
    protected fun application() = context?.applicationContext as OnceApplication

    /**
     * Returns the instance of ApplicationComponent from an object graph.
     */
    protected fun component(): OnceApplicationGraph = application().component()

    protected fun environment(): Environment {
        return component().environment()
    }

    protected fun isOnForeground() = mIsOnForeground

    protected fun isComeToForeground(): Observable<Irrelevant> = mIsComeToForeground
}
