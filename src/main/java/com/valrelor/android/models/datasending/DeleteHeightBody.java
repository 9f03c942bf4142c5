/*
 * Request body holding one height string; nothing sets it on construction, so it starts null.
 */
package com.valrelor.android.models.datasending;

/**
 * Body that clears the user's height: an empty height.
 */
public class DeleteHeightBody {

    String height;

    public String getHeight() {
        return height;
    }

    /**
     * Stores the value unchecked, so an empty string stays empty rather than becoming null.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "DeleteHeightBody{" +
                "height=" + height +
                '}';
    }
}
