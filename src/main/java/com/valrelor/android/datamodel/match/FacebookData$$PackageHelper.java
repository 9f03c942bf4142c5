/*
 * Static access to the friends and likes lists of a FacebookData, reaching its package-private
 * fields from within the same package. The getters return the stored list itself and the setters
 * store the caller's list, so changes made through either side are seen by the other.
 */
package com.valrelor.android.datamodel.match;

public class FacebookData$$PackageHelper
{

    public static java.util.ArrayList<FacebookFriend> accessFacebookData$FG$friends(FacebookData facebookData)
    {
        return facebookData.friends;
    }

    public static java.util.ArrayList<FacebookLike> accessFacebookData$FG$likes(FacebookData facebookData)
    {
        return facebookData.likes;
    }

    public static void accessFacebookData$FS$friends(FacebookData facebookData, java.util.ArrayList<FacebookFriend> friends)
    {
        facebookData.friends = friends;
    }

    public static void accessFacebookData$FS$likes(FacebookData facebookData, java.util.ArrayList<FacebookLike> likes)
    {
        facebookData.likes = likes;
    }

}
