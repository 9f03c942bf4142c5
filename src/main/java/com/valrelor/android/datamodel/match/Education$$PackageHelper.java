/*
 * Static read and write access to an Education's school_type and school_name, reaching the
 * package-private fields from the same package. There is no check, so a null Education throws,
 * while null strings are stored and returned as they are.
 */
package com.valrelor.android.datamodel.match;

public class Education$$PackageHelper
{

    public static String accessEducation$FG$school_type(Education education)
    {
        return education.school_type;
    }

    public static String accessEducation$FG$school_name(Education education)
    {
        return education.school_name;
    }

    public static void accessEducation$FS$school_type(Education education, String school_type)
    {
        education.school_type = school_type;
    }

    public static void accessEducation$FS$school_name(Education education, String school_name)
    {
        education.school_name = school_name;
    }

}
