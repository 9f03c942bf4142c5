package com.valrelor.android.libs.ui

import com.valrelor.android.libs.CurrentAppConfigType

@Suppress("MagicNumber")
object BlurPicture {

  /**
   * Returns the blur level, scaled from the configured chat request blur
   * as 1 + 19 * blur
   */
  @JvmStatic
  fun getLevel(currentAppConfig: CurrentAppConfigType): Int =
      Math.round(1 + (19 * currentAppConfig.features().featureChatRequest.blur))
}
