/*
 * Hands the link from the launching intent to any app that can view it, then closes itself in the
 * same onCreate call.
 */
package com.valrelor.android.libs.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valrelor.android.libs.OLog

/**
 * Screen-less activity of the `url` deep link: opens the link passed under KEY_URL in the browser,
 * then finishes. Without a link it only finishes.
 */
class OpenWebLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(Constants.KEY_URL)?.let { url ->
            try {
                // Uri.parse accepts any string, and a link no installed app can view raises
                // ActivityNotFoundException, which is logged instead of crashing the app.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                OLog.e(e)
            }
        }
        // Reached on every path, including after a failed start.
        finish()
    }
}
