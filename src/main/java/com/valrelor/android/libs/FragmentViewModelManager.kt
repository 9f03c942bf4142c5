package com.valrelor.android.libs

import android.content.Context
import android.os.Bundle
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.OnceApplication
import java.util.UUID

/**
 * These keys name the bundle entries that hold a fragment view model's id and its saved state.
 */
private const val VIEW_MODEL_ID_KEY = "fragment_view_model_id"
private const val VIEW_MODEL_STATE_KEY = "fragment_view_model_state"

/**
 * Keeps the fragment view models by id, so a re-created fragment gets back its view model through the
 * id saved in its instance state.
 */
object FragmentViewModelManager {

    private val viewModels = HashMap<String, FragmentViewModel>()

    /**
     * Returns the view model kept under the id in [savedInstanceState], or builds one with
     * [viewModelSupplier], calls its onCreateView and keeps it under a new id.
     */
    fun fetch(
        context: Context?,
        scopeProvider: AndroidLifecycleScopeProvider,
        viewModelSupplier: (Environment, AndroidLifecycleScopeProvider) -> FragmentViewModel,
        savedInstanceState: Bundle?
    ): FragmentViewModel {
        val id = savedInstanceState?.getString(VIEW_MODEL_ID_KEY) ?: UUID.randomUUID().toString()
        return viewModels[id] ?: create(requireNotNull(context), scopeProvider, viewModelSupplier, savedInstanceState, id)
    }

    /**
     * Calls the view model's onDestroy and forgets it.
     */
    fun destroy(viewModel: FragmentViewModel) {
        viewModel.onDestroy()
        viewModels.values.removeAll { it == viewModel }
    }

    /**
     * Writes the view model's id (and its state bundle) into [envelope] and returns it.
     */
    fun save(viewModel: FragmentViewModel, envelope: Bundle): Bundle {
        envelope.putString(VIEW_MODEL_ID_KEY, viewModels.entries.firstOrNull { it.value == viewModel }?.key)
        envelope.putBundle(VIEW_MODEL_STATE_KEY, Bundle())
        return envelope
    }

    private fun create(
        context: Context,
        scopeProvider: AndroidLifecycleScopeProvider,
        viewModelSupplier: (Environment, AndroidLifecycleScopeProvider) -> FragmentViewModel,
        savedInstanceState: Bundle?,
        id: String
    ): FragmentViewModel {
        val environment = (context.applicationContext as OnceApplication).component().environment()
        val viewModel = viewModelSupplier(environment, scopeProvider)
        viewModel.onCreateView(context, savedInstanceState?.getBundle(VIEW_MODEL_STATE_KEY))
        viewModels[id] = viewModel
        return viewModel
    }
}
