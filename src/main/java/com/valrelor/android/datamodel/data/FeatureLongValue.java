/*
 * Adds a long value, starting at 0, to the feature switch. Features uses it for dm_launch_time.
 */
package com.valrelor.android.datamodel.data;

public class FeatureLongValue extends Feature {
    private long value;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    /**
     * enabled is not printed.
     */
    @Override
    public String toString() {
        return "FeatureLongValue{" +
                "value=" + value +
                '}';
    }
}
