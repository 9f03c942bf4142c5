package com.valrelor.android.viewmodels.settings.errors

import com.valrelor.android.network.webservices.jsonmodels.ErrorEnvelope
import io.reactivex.rxjava3.core.Observable

/**
 * An interface for errors that can occur on [MyPromptsViewModel].
 */
interface MyPromptsViewModelErrors {
    /**
     * Emits the error envelope when saving the prompts fails.
     */
    fun updatePromptsError(): Observable<ErrorEnvelope>
}
