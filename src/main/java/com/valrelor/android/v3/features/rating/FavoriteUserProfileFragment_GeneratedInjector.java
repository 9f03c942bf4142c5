/*
 * Lets a generated component inject dependencies into a FavoriteUserProfileFragment instance.
 */
package com.valrelor.android.v3.features.rating;

public interface FavoriteUserProfileFragment_GeneratedInjector {
  void injectFavoriteUserProfileFragment(FavoriteUserProfileFragment favoriteUserProfileFragment);
}
