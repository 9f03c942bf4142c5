/*
 * Hilt module installed in the singleton component that pulls in OnceApplicationModule.
 */
package com.valrelor.android

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(includes = [OnceApplicationModule::class])
@InstallIn(SingletonComponent::class)
interface OnceApplicationComponent
