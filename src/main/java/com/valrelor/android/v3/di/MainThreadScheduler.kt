/*
 * Runtime-retained injection qualifier that separates the main-thread Scheduler from any other
 * Scheduler binding.
 */
package com.valrelor.android.v3.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainThreadScheduler
