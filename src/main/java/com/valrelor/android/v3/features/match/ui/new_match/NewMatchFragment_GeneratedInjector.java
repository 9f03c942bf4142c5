/*
 * Declares one method a component calls to inject a NewMatchFragment.
 */
package com.valrelor.android.v3.features.match.ui.new_match;

public interface NewMatchFragment_GeneratedInjector {
  void injectNewMatchFragment(NewMatchFragment newMatchFragment);
}
