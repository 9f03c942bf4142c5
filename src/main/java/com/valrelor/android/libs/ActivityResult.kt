/*
 * Bundles the three arguments of onActivityResult into one value so they can travel through an Rx
 * stream, with helpers that test the result against the platform's OK and canceled codes.
 */
package com.valrelor.android.libs

import android.app.Activity
import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val intent: Intent?
) {
    fun isCanceled() = resultCode == Activity.RESULT_CANCELED
    fun isOk() = resultCode == Activity.RESULT_OK
    fun isRequestCode(requestCode: Int) = this.requestCode == requestCode

    companion object {
        @JvmStatic
        fun create(requestCode: Int, resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(requestCode, resultCode, intent)
        }
    }
}
