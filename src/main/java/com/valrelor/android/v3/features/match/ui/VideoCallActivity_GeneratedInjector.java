/*
 * Declares the method a component calls to inject a VideoCallActivity.
 */
package com.valrelor.android.v3.features.match.ui;

public interface VideoCallActivity_GeneratedInjector {
  void injectVideoCallActivity(VideoCallActivity videoCallActivity);
}
