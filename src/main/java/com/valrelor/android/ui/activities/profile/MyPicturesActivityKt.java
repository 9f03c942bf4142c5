/*
 * Holds two private constants: a square crop ratio of 1 and a temporary cropped-image file name.
 */
package com.valrelor.android.ui.activities.profile;

public final class MyPicturesActivityKt {

    private static final int ASPECT_RATIO_OF_CROP = 1;
    private static final String CROPPED_IMAGE_FILE_NAME = "/temp-cropped-image.jpg";
}
