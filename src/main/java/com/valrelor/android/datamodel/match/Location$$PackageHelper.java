/*
 * Static getters and setters for Location's package-private lon and lat doubles, usable from
 * outside the class. A null location throws NullPointerException, and values are stored with no
 * range check.
 */
package com.valrelor.android.datamodel.match;

public class Location$$PackageHelper
{

    public static double accessLocation$FG$lon(Location location)
    {
        return location.lon;
    }

    public static double accessLocation$FG$lat(Location location)
    {
        return location.lat;
    }

    public static void accessLocation$FS$lon(Location location, double lon)
    {
        location.lon = lon;
    }

    public static void accessLocation$FS$lat(Location location, double lat)
    {
        location.lat = lat;
    }

}
