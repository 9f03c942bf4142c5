/*
 * Static getters and setters for the five package-private fields of MatchSettings, for use from
 * outside the class. None of them checks its input. A null settings object throws
 * NullPointerException, and age and distance values are stored without any range or order check.
 */
package com.valrelor.android.datamodel.match;

public class MatchSettings$$PackageHelper
{

    public static int accessMatchSettings$FG$distance(MatchSettings matchSettings)
    {
        return matchSettings.distance;
    }

    /**
     * Returns the array itself, not a copy, so writing into it changes the settings.
     */
    public static String[] accessMatchSettings$FG$ethnicity(MatchSettings matchSettings)
    {
        return matchSettings.ethnicity;
    }

    public static int accessMatchSettings$FG$age_min(MatchSettings matchSettings)
    {
        return matchSettings.age_min;
    }

    public static String[] accessMatchSettings$FG$religion(MatchSettings matchSettings)
    {
        return matchSettings.religion;
    }

    public static int accessMatchSettings$FG$age_max(MatchSettings matchSettings)
    {
        return matchSettings.age_max;
    }

    public static void accessMatchSettings$FS$distance(MatchSettings matchSettings, int distance)
    {
        matchSettings.distance = distance;
    }

    /**
     * Keeps the caller's array reference. Null is allowed and is parceled as a count of -1.
     */
    public static void accessMatchSettings$FS$ethnicity(MatchSettings matchSettings, String[] ethnicity)
    {
        matchSettings.ethnicity = ethnicity;
    }

    public static void accessMatchSettings$FS$age_min(MatchSettings matchSettings, int age_min)
    {
        matchSettings.age_min = age_min;
    }

    public static void accessMatchSettings$FS$religion(MatchSettings matchSettings, String[] religion)
    {
        matchSettings.religion = religion;
    }

    public static void accessMatchSettings$FS$age_max(MatchSettings matchSettings, int age_max)
    {
        matchSettings.age_max = age_max;
    }

}
