/*
 * Lets a generated component inject a FavoriteUserProfileActivity;
 * Hilt_FavoriteUserProfileActivity calls it.
 */
package com.valrelor.android.v3.features.rating;

public interface FavoriteUserProfileActivity_GeneratedInjector {
  void injectFavoriteUserProfileActivity(FavoriteUserProfileActivity favoriteUserProfileActivity);
}
