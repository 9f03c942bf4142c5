/*
 * Declares one method that injects dependencies into a given MotherActivityV2 instance.
 */
package com.valrelor.android.v3.base;

public interface MotherActivityV2_GeneratedInjector {
  void injectMotherActivityV2(MotherActivityV2 motherActivity);
}
