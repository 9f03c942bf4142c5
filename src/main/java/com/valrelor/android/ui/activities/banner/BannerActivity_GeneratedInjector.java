/*
 * Declares a single method that takes a BannerActivity to inject.
 */
package com.valrelor.android.ui.activities.banner;

public interface BannerActivity_GeneratedInjector {
  void injectBannerActivity(BannerActivity bannerActivity);
}
