/*
 * Declares the one method a component uses to fill a CuratedFragmentV2's injected fields.
 */
package com.valrelor.android.v3.features.curated;

public interface CuratedFragmentV2_GeneratedInjector {
  void injectCuratedFragmentV2(CuratedFragmentV2 curatedFragmentV2);
}
