/*
 * Single event asking RateTutoDialogViewModel to load users from its arguments.
 */
package com.valrelor.android.viewmodels.misc.intputs

interface RateTutoDialogViewModelInputs {
    fun fetchUserFromArguments()
}
