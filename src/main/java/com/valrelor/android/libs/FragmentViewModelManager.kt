package com.valrelor.android.libs

/**
 * These keys name the bundle entries that hold a fragment view model's id and its saved state.
 */
private const val VIEW_MODEL_ID_KEY = "fragment_view_model_id"
private const val VIEW_MODEL_STATE_KEY = "fragment_view_model_state"
