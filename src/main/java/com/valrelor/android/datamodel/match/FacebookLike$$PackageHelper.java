/*
 * Static getters and setters for FacebookLike's package-private name and id, for use from outside
 * the class. Each dereferences the given like without a check, so a null like throws
 * NullPointerException.
 */
package com.valrelor.android.datamodel.match;

public class FacebookLike$$PackageHelper
{

    public static String accessFacebookLike$FG$name(FacebookLike facebookLike)
    {
        return facebookLike.name;
    }

    public static String accessFacebookLike$FG$id(FacebookLike facebookLike)
    {
        return facebookLike.id;
    }

    public static void accessFacebookLike$FS$name(FacebookLike facebookLike, String name)
    {
        facebookLike.name = name;
    }

    public static void accessFacebookLike$FS$id(FacebookLike facebookLike, String id)
    {
        facebookLike.id = id;
    }

}
