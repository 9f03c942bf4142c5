/*
 * Declares the one method the dependency graph calls to fill a QuizzFragment's injected fields.
 */
package com.valrelor.android.v3.features.chemistry;

public interface QuizzFragment_GeneratedInjector {
    public abstract void injectQuizzFragment(QuizzFragment quizzFragment);
}
