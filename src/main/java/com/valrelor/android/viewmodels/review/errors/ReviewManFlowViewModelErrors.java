/*
 * Declares an empty interface; implementing it adds no methods or obligations.
 */
package com.valrelor.android.viewmodels.review.errors;

public interface ReviewManFlowViewModelErrors {}
