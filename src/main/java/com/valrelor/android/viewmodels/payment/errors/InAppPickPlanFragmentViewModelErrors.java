/*
 * Empty marker interface for the plan-picking fragment's error outputs; it declares no streams.
 */
package com.valrelor.android.viewmodels.payment.errors;

public interface InAppPickPlanFragmentViewModelErrors { }
