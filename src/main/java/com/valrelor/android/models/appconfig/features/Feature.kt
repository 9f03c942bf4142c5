package com.valrelor.android.models.appconfig.features

/**
 * Base for config flags; each subclass reports its enabled state through isEnable.
 */
abstract class Feature {
    /**
     * Return true if the feature is enabled, false if it's not enabled
     */
    abstract val isEnable: Boolean
}
