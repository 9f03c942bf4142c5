/*
 * Declares the one method a component uses to fill a CuratedUsersActivityV2's injected fields.
 */
package com.valrelor.android.v3.features.curated;

public interface CuratedUsersActivityV2_GeneratedInjector {
  void injectCuratedUsersActivityV2(CuratedUsersActivityV2 curatedUsersActivityV2);
}
