package com.valrelor.android.libs.utils

import android.os.Bundle

import kotlin.jvm.JvmStatic

/**
 * Null-safe lookup of a nested bundle, so callers can pass a possibly absent saved state.
 */
object BundleUtils {

	/**
	 * Return a bundle with key [key] if [state] is not null.
	 */
	@JvmStatic
	fun maybeGetBundle(state: Bundle?, key: String): Bundle? = state?.getBundle(key)
}
