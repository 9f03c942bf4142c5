/*
 * Entry point that lets OnceApplication fetch the singleton Environment without field injection.
 */
package com.valrelor.android

import com.valrelor.android.libs.Environment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface OnceApplicationGraph {
    fun environment(): Environment
}
