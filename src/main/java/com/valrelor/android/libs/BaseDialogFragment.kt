/*
 * Gives dialog fragments a base that gets a view model from FragmentViewModelManager, passes it
 * the fragment arguments and the resume and pause events, and saves and destroys it along with the
 * fragment. A subclass must call attachViewModel before onCreateView runs, because that callback
 * and the later ones all read the lateinit viewModel. The view model's saved state is stored
 * inside the fragment's Bundle under VIEW_MODEL_KEY. onSaveInstanceState writes it, and
 * attachViewModel reads it back when the fragment is recreated.
 */
package com.valrelor.android.libs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.OnceApplication
import com.valrelor.android.OnceApplicationGraph
import com.valrelor.android.libs.utils.BundleUtils

/**
 * Key of the nested Bundle that holds the view model state; attachViewModel reads the same key
 * that onSaveInstanceState writes.
 */
private const val VIEW_MODEL_KEY = "viewModel"

open class BaseDialogFragment<ViewModelType : FragmentViewModel> : DialogFragment() {
    protected lateinit var viewModel: ViewModelType

    private var mIsActive = false

    /**
     * Generates an [AndroidLifecycleScopeProvider] for this fragment.
     */
    protected val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this)
    }

    /**
     * Hands the context, the scope provider and the supplier to FragmentViewModelManager.fetch,
     * along with the view model Bundle taken from savedInstanceState, which is null on a first
     * creation. The result is cast to ViewModelType without a check, so the supplier has to build
     * that type.
     */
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
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        OLog.v(toString(), "onCreateView")

        viewModel.arguments(arguments)

        return view
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        mIsActive = true

        OLog.v(toString(), "onResume")

        viewModel.onResume(this)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()

        mIsActive = false

        OLog.v(toString(), "onPause")

        viewModel.onPause()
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

    /**
     * Reads viewModel without an initialization check, so a view model must already be attached
     * when state is saved. Its state is written into a fresh Bundle before super stores outState.
     */
    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        OLog.v(toString(), "onSaveInstanceState")

        val viewModelBundle = Bundle()
        outState.putBundle(VIEW_MODEL_KEY, FragmentViewModelManager.save(viewModel, viewModelBundle))

        super.onSaveInstanceState(outState)
    }

    protected fun application(): OnceApplication {
        val activity = activity
        // When the fragment has no activity, null is cast to a non-null type and the cast throws,
        // so this works only while the fragment is attached.
        return activity?.application as OnceApplication
    }

    /**
     * Returns the instance of ApplicationComponent from an object graph.
     */
    protected fun component(): OnceApplicationGraph = application().component()

    protected fun environment(): Environment {
        return component().environment()
    }

    /**
     * True if the fragment is currently in the foreground (between its onResume and onPause).
     */
    protected fun isActive() = mIsActive
}
