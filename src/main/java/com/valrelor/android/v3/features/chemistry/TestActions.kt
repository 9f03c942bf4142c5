/*
 * Actions for test progress: advance to a progress value, or set the maximum.
 */
package com.valrelor.android.v3.features.chemistry

sealed class TestActions {
    data class NextQuestion(val progress: Int) : TestActions()
    data class SetMaxProgress(val maxProgress: Int) : TestActions()
}
