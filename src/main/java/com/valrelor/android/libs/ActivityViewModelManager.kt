package com.valrelor.android.libs

/**
 * Bundle keys under which a view model's id and its saved state are stored.
 */
private const val VIEW_MODEL_ID_KEY = "view_model_id"

private const val VIEW_MODEL_STATE_KEY = "view_model_state"
