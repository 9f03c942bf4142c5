/*
 * Declares the method a component calls to inject a PhotosZoomActivity.
 */
package com.valrelor.android.v3.features.match.ui;

public interface PhotosZoomActivity_GeneratedInjector {
  void injectPhotosZoomActivity(PhotosZoomActivity photosZoomActivity);
}
