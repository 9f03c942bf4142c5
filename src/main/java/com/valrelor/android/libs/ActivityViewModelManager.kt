package com.valrelor.android.libs

import android.content.Context
import android.os.Bundle
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.valrelor.android.OnceApplication
import java.util.UUID

/**
 * Bundle keys under which a view model's id and its saved state are stored.
 */
private const val VIEW_MODEL_ID_KEY = "view_model_id"

private const val VIEW_MODEL_STATE_KEY = "view_model_state"

/**
 * Keeps the activity view models by id, so a re-created activity gets back its view model through the
 * id saved in its instance state.
 */
object ActivityViewModelManager {

    private val viewModels = HashMap<String, ActivityViewModel>()

    /**
     * Returns the view model kept under the id in [savedInstanceState], or builds one with
     * [viewModelSupplier], calls its onCreate and keeps it under a new id.
     */
    fun fetch(
        context: Context,
        scopeProvider: AndroidLifecycleScopeProvider,
        viewModelSupplier: (Environment, AndroidLifecycleScopeProvider) -> ActivityViewModel,
        savedInstanceState: Bundle?
    ): ActivityViewModel {
        val id = savedInstanceState?.getString(VIEW_MODEL_ID_KEY) ?: UUID.randomUUID().toString()
        return viewModels[id] ?: create(context, scopeProvider, viewModelSupplier, savedInstanceState, id)
    }

    /**
     * Calls the view model's onDestroy and forgets it.
     */
    fun destroy(viewModel: ActivityViewModel) {
        viewModel.onDestroy()
        viewModels.values.removeAll { it == viewModel }
    }

    /**
     * Writes the view model's id (and its state bundle) into [envelope] and returns it.
     */
    fun save(viewModel: ActivityViewModel, envelope: Bundle): Bundle {
        envelope.putString(VIEW_MODEL_ID_KEY, viewModels.entries.firstOrNull { it.value == viewModel }?.key)
        envelope.putBundle(VIEW_MODEL_STATE_KEY, Bundle())
        return envelope
    }

    private fun create(
        context: Context,
        scopeProvider: AndroidLifecycleScopeProvider,
        viewModelSupplier: (Environment, AndroidLifecycleScopeProvider) -> ActivityViewModel,
        savedInstanceState: Bundle?,
        id: String
    ): ActivityViewModel {
        val environment = (context.applicationContext as OnceApplication).component().environment()
        val viewModel = viewModelSupplier(environment, scopeProvider)
        viewModel.onCreate(context, savedInstanceState?.getBundle(VIEW_MODEL_STATE_KEY))
        viewModels[id] = viewModel
        return viewModel
    }
}
