/*
 * Declares the one method the dependency graph calls to fill a StartLoveTestFragment's injected
 * fields.
 */
package com.valrelor.android.v3.features.chemistry;

public interface StartLoveTestFragment_GeneratedInjector {
    public abstract void injectStartLoveTestFragment(StartLoveTestFragment startLoveTestFragment);
}
