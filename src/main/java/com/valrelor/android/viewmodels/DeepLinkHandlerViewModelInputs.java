/*
 * Two inputs: a trigger to fetch needed data, and a URL.
 */
package com.valrelor.android.viewmodels;

public interface DeepLinkHandlerViewModelInputs {
  void fetchDatasNeeded();

  void domainUrl(String url);
}
