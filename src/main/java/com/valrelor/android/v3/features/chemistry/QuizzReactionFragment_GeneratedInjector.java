/*
 * Declares the one method the dependency graph calls to fill a QuizzReactionFragment's injected
 * fields.
 */
package com.valrelor.android.v3.features.chemistry;

public interface QuizzReactionFragment_GeneratedInjector {
    public abstract void injectQuizzReactionFragment(QuizzReactionFragment quizzReactionFragment);
}
