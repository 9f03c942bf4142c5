/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory, read each
 * time it is invoked.
 */
package com.valrelor.android.v3.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MotherActivityV2ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
