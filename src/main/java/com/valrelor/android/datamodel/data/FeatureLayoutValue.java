/*
 * Adds an int layout_value to the feature switch, starting at 0. The class holds no list of
 * allowed values.
 */
package com.valrelor.android.datamodel.data;

public class FeatureLayoutValue extends Feature {
    private int layout_value;

    public int getLayout_value() {
        return layout_value;
    }

    public void setLayout_value(int layout_value) {
        this.layout_value = layout_value;
    }

    /**
     * Prints layout_value only.
     */
    @Override
    public String toString() {
        return "FeatureLayoutValue{" +
                "layout_value=" + layout_value +
                '}';
    }
}
