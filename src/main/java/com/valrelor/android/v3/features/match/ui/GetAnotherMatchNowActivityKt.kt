/*
 * Holds one private file-level string constant, visible only inside this file.
 */
package com.valrelor.android.v3.features.match.ui

private const val DIALOG_MATCHES = "DIALOG_MATCHES"
