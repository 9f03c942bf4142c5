/*
 * Carries no fields, so an instance only signals that the call returned.
 */
package com.valrelor.android.models.user;

/**
 * Answer of the prompt update and delete calls; the callers only wait for it.
 */
public class PromptsResult {

    public PromptsResult() {
    }
}
