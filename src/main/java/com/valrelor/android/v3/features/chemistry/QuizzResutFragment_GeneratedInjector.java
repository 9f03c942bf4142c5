/*
 * Declares the one method the dependency graph calls to fill a QuizzResutFragment's injected
 * fields.
 */
package com.valrelor.android.v3.features.chemistry;

public interface QuizzResutFragment_GeneratedInjector {
    public abstract void injectQuizzResutFragment(QuizzResutFragment quizzResutFragment);
}
