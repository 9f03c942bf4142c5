/*
 * Declares the one method the dependency graph calls to fill a LoveTestActivity's injected fields.
 */
package com.valrelor.android.v3.features.chemistry;

public interface LoveTestActivity_GeneratedInjector {
    public abstract void injectLoveTestActivity(LoveTestActivity loveTestActivity);
}
