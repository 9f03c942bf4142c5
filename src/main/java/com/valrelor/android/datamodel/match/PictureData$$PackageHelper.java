/*
 * Static getters and setters that each read or write exactly one package-private field of a
 * PictureData instance, one pair per field, and do nothing else. Because they dereference the
 * passed instance directly, a null argument throws NullPointerException.
 */
package com.valrelor.android.datamodel.match;

// Injection Helper for com.valrelor.android.datamodel.match.PictureData
public class PictureData$$PackageHelper  {
    /**
     * Getters return the current field value as is; string fields may be null, since nothing here
     * checks them.
     */
    public static long accessPictureData$FG$id(PictureData data) {
        return data.id;
    }

    public static String accessPictureData$FG$p600(PictureData data) {
        return data.p600;
    }

    public static String accessPictureData$FG$p60(PictureData data) {
        return data.p60;
    }

    public static String accessPictureData$FG$p300(PictureData data) {
        return data.p300;
    }

    public static boolean accessPictureData$FG$tmp(PictureData data) {
        return data.tmp;
    }

    public static String accessPictureData$FG$p120(PictureData data) {
        return data.p120;
    }

    public static String accessPictureData$FG$original(PictureData data) {
        return data.original;
    }

    public static String accessPictureData$FG$cropped(PictureData data) {
        return data.cropped;
    }

    /**
     * Setters assign without any check, so any long (zero or negative included) and null strings
     * are stored exactly as given.
     */
    public static void accessPictureData$FS$id(PictureData data, long id) {
        data.id = id;
    }

    public static void accessPictureData$FS$p600(PictureData data, String p600) {
        data.p600 = p600;
    }

    public static void accessPictureData$FS$p60(PictureData data, String p60) {
        data.p60 = p60;
    }

    public static void accessPictureData$FS$p300(PictureData data, String p300) {
        data.p300 = p300;
    }

    public static void accessPictureData$FS$tmp(PictureData data, boolean tmp) {
        data.tmp = tmp;
    }

    public static void accessPictureData$FS$p120(PictureData data, String p120) {
        data.p120 = p120;
    }

    public static void accessPictureData$FS$original(PictureData data, String original) {
        data.original = original;
    }

    public static void accessPictureData$FS$cropped(PictureData data, String cropped) {
        data.cropped = cropped;
    }
}
