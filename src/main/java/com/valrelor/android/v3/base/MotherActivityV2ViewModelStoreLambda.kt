/*
 * Zero-argument function that returns the activity's ViewModelStore, read when invoked rather than
 * at construction.
 */
package com.valrelor.android.v3.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MotherActivityV2ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
