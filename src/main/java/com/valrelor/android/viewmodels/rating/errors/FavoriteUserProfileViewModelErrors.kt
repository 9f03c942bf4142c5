package com.valrelor.android.viewmodels.rating.errors

/**
 * An interface for errors that can occur on the [FavoriteUserProfileViewModel].
 */
interface FavoriteUserProfileViewModelErrors
