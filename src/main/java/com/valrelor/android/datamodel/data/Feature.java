/*
 * A base switch for one feature: a single enabled flag, false until set. Each subclass adds one
 * kind of setting.
 */
package com.valrelor.android.datamodel.data;

public class Feature {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * All five subclasses override this without calling it, so their output omits enabled.
     */
    @Override
    public String toString() {
        return "Feature{" +
                "enabled=" + enabled +
                '}';
    }
}
