package com.valrelor.android.libs.utils

import com.valrelor.android.network.ApiEndpoint
import kotlin.jvm.JvmStatic

/**
 * Builds a Graph API picture URL for a fixed 800x800 size.
 */
object FacebookPictureGraph {
	/**
	 * Return Facebook Graph URL to get a profile picture.
	 */
	@JvmStatic
	fun getUrl(pictureId: String, facebookToken: String): String {
		// The token and id are inserted without URL-encoding, so they must already be URL-safe.
		return ApiEndpoint.server("https://graph.facebook.com/v2.12/$pictureId/picture?width=800&height=800&type=normal&access_token=$facebookToken")
	}
}
