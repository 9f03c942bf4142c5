/*
 * Public static getter and setter for the package-private Distance.km field, so code in other
 * packages can read and write it without a direct field reference.
 */
package com.valrelor.android.datamodel.match;

public class Distance$$PackageHelper
{

    public static int accessDistance$FG$km(Distance distance)
    {
        return distance.km;
    }

    public static void accessDistance$FS$km(Distance distance, int km)
    {
        distance.km = km;
    }

}
