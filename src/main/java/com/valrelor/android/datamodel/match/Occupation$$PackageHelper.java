/*
 * Static getters and setters for Occupation's package-private employer and position strings, for
 * use from outside the class. A null occupation throws NullPointerException, and null strings are
 * stored and returned as they are.
 */
package com.valrelor.android.datamodel.match;

public class Occupation$$PackageHelper
{

    public static String accessOccupation$FG$employer(Occupation occupation)
    {
        return occupation.employer;
    }

    public static String accessOccupation$FG$position(Occupation occupation)
    {
        return occupation.position;
    }

    public static void accessOccupation$FS$employer(Occupation occupation, String employer)
    {
        occupation.employer = employer;
    }

    public static void accessOccupation$FS$position(Occupation occupation, String position)
    {
        occupation.position = position;
    }

}
