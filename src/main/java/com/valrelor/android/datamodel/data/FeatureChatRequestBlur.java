/*
 * Adds a float blur_level to the feature switch. It starts at 0.0 and is stored without a range
 * check.
 */
package com.valrelor.android.datamodel.data;

public class FeatureChatRequestBlur extends Feature {
    private float blur_level;

    public float getBlur_level() {
        return blur_level;
    }

    public void setBlur_level(float blur_level) {
        this.blur_level = blur_level;
    }

    /**
     * Leaves out enabled.
     */
    @Override
    public String toString() {
        return "FeatureChatRequestBlur{" +
                "blur_level=" + blur_level +
                '}';
    }
}
