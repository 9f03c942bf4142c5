/*
 * Static getters and setters for FacebookFriend's three package-private fields, so code outside
 * that class can read and write them without its accessors. Each takes the friend as its first
 * argument and does no checking, so a null friend throws NullPointerException.
 */
package com.valrelor.android.datamodel.match;

public class FacebookFriend$$PackageHelper
{

    public static String accessFacebookFriend$FG$last_name(FacebookFriend facebookFriend)
    {
        return facebookFriend.last_name;
    }

    public static String accessFacebookFriend$FG$id(FacebookFriend facebookFriend)
    {
        return facebookFriend.id;
    }

    public static String accessFacebookFriend$FG$first_name(FacebookFriend facebookFriend)
    {
        return facebookFriend.first_name;
    }

    /**
     * Setters store the given value as is, null included.
     */
    public static void accessFacebookFriend$FS$last_name(FacebookFriend facebookFriend, String last_name)
    {
        facebookFriend.last_name = last_name;
    }

    public static void accessFacebookFriend$FS$id(FacebookFriend facebookFriend, String id)
    {
        facebookFriend.id = id;
    }

    public static void accessFacebookFriend$FS$first_name(FacebookFriend facebookFriend, String first_name)
    {
        facebookFriend.first_name = first_name;
    }

}
