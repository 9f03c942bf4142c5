/*
 * Static getters and setters for every package-private field of User, so code outside that class
 * can read and write them directly. Each method takes the user first and dereferences it without a
 * check, so a null user throws NullPointerException. No setter validates or converts its value,
 * and reference values such as arrays, lists and nested objects are passed through by reference,
 * never copied.
 */
package com.valrelor.android.datamodel.match;

public class User$$PackageHelper
{

    public static String accessUser$FG$birthday(User user)
    {
        return user.birthday;
    }

    public static char accessUser$FG$interested_in(User user)
    {
        return user.interested_in;
    }

    /**
     * Returns the user's own ArrayList, so adding or removing entries through it changes the
     * user's education.
     */
    public static java.util.ArrayList<Education> accessUser$FG$education(User user)
    {
        return user.education;
    }

    /**
     * Returns the nested Occupation object itself, so setting fields on it changes this user's
     * occupation.
     */
    public static Occupation accessUser$FG$occupation(User user)
    {
        return user.occupation;
    }

    public static char accessUser$FG$gender(User user)
    {
        return user.gender;
    }

    /**
     * Returns the array reference, so writing into it alters the user's ethnicity.
     */
    public static String[] accessUser$FG$ethnicity(User user)
    {
        return user.ethnicity;
    }

    public static String accessUser$FG$description(User user)
    {
        return user.description;
    }

    /**
     * Same list object as the user holds, so changes through it affect the user's pictures.
     */
    public static java.util.ArrayList<PictureData> accessUser$FG$pictures(User user)
    {
        return user.pictures;
    }

    public static boolean accessUser$FG$picture_verified(User user)
    {
        return user.picture_verified;
    }

    public static String accessUser$FG$secondary_id(User user)
    {
        return user.secondary_id;
    }

    /**
     * forced_location is a long here, unlike the location field, which is a Location object.
     */
    public static long accessUser$FG$forced_location(User user)
    {
        return user.forced_location;
    }

    public static boolean accessUser$FG$from(User user)
    {
        return user.from;
    }

    public static String accessUser$FG$id(User user)
    {
        return user.id;
    }

    public static String accessUser$FG$first_name(User user)
    {
        return user.first_name;
    }

    public static String accessUser$FG$email(User user)
    {
        return user.email;
    }

    public static int accessUser$FG$height(User user)
    {
        return user.height;
    }

    /**
     * Returns the user's MatchSettings object itself, so its arrays and ints can be changed
     * through it.
     */
    public static MatchSettings accessUser$FG$match_settings(User user)
    {
        return user.match_settings;
    }

    public static int accessUser$FG$wallet(User user)
    {
        return user.wallet;
    }

    /**
     * The languages array is returned uncopied.
     */
    public static String[] accessUser$FG$languages(User user)
    {
        return user.languages;
    }

    public static Heartrate accessUser$FG$heartrate(User user)
    {
        return user.heartrate;
    }

    public static String accessUser$FG$last_name(User user)
    {
        return user.last_name;
    }

    /**
     * last_online is a long and is returned as stored, with no unit conversion.
     */
    public static long accessUser$FG$last_online(User user)
    {
        return user.last_online;
    }

    /**
     * picture is a single PictureData separate from the pictures list, and nothing here keeps the
     * two in step.
     */
    public static PictureData accessUser$FG$picture(User user)
    {
        return user.picture;
    }

    /**
     * religion on a user is one String, while MatchSettings keeps religion as a String array.
     */
    public static String accessUser$FG$religion(User user)
    {
        return user.religion;
    }

    public static String accessUser$FG$country_code(User user)
    {
        return user.country_code;
    }

    public static String accessUser$FG$location_name(User user)
    {
        return user.location_name;
    }

    public static boolean accessUser$FG$phone_verified(User user)
    {
        return user.phone_verified;
    }

    public static String accessUser$FG$phone(User user)
    {
        return user.phone;
    }

    /**
     * Returns the stored Location object, not a copy.
     */
    public static Location accessUser$FG$location(User user)
    {
        return user.location;
    }

    public static int accessUser$FG$age(User user)
    {
        return user.age;
    }

    /**
     * The setters below store the given value or reference as is, and null is accepted for every
     * reference type.
     */
    public static void accessUser$FS$birthday(User user, String birthday)
    {
        user.birthday = birthday;
    }

    public static void accessUser$FS$interested_in(User user, char interested_in)
    {
        user.interested_in = interested_in;
    }

    /**
     * Stores the caller's list, so later changes by the caller show up in the user.
     */
    public static void accessUser$FS$education(User user, java.util.ArrayList<Education> education)
    {
        user.education = education;
    }

    public static void accessUser$FS$occupation(User user, Occupation occupation)
    {
        user.occupation = occupation;
    }

    public static void accessUser$FS$gender(User user, char gender)
    {
        user.gender = gender;
    }

    public static void accessUser$FS$ethnicity(User user, String[] ethnicity)
    {
        user.ethnicity = ethnicity;
    }

    public static void accessUser$FS$description(User user, String description)
    {
        user.description = description;
    }

    public static void accessUser$FS$pictures(User user, java.util.ArrayList<PictureData> pictures)
    {
        user.pictures = pictures;
    }

    public static void accessUser$FS$picture_verified(User user, boolean picture_verified)
    {
        user.picture_verified = picture_verified;
    }

    public static void accessUser$FS$secondary_id(User user, String secondary_id)
    {
        user.secondary_id = secondary_id;
    }

    /**
     * Takes a long, so an int passed here widens silently.
     */
    public static void accessUser$FS$forced_location(User user, long forced_location)
    {
        user.forced_location = forced_location;
    }

    public static void accessUser$FS$from(User user, boolean from)
    {
        user.from = from;
    }

    public static void accessUser$FS$id(User user, String id)
    {
        user.id = id;
    }

    public static void accessUser$FS$first_name(User user, String first_name)
    {
        user.first_name = first_name;
    }

    public static void accessUser$FS$email(User user, String email)
    {
        user.email = email;
    }

    public static void accessUser$FS$height(User user, int height)
    {
        user.height = height;
    }

    /**
     * Replaces the whole MatchSettings reference and leaves the old object unchanged.
     */
    public static void accessUser$FS$match_settings(User user, MatchSettings match_settings)
    {
        user.match_settings = match_settings;
    }

    public static void accessUser$FS$wallet(User user, int wallet)
    {
        user.wallet = wallet;
    }

    /**
     * The caller keeps access to the stored array, so edits made after this call change the user's
     * languages.
     */
    public static void accessUser$FS$languages(User user, String[] languages)
    {
        user.languages = languages;
    }

    public static void accessUser$FS$heartrate(User user, Heartrate heartrate)
    {
        user.heartrate = heartrate;
    }

    public static void accessUser$FS$last_name(User user, String last_name)
    {
        user.last_name = last_name;
    }

    public static void accessUser$FS$last_online(User user, long last_online)
    {
        user.last_online = last_online;
    }

    /**
     * Setting picture does not touch the pictures list.
     */
    public static void accessUser$FS$picture(User user, PictureData picture)
    {
        user.picture = picture;
    }

    public static void accessUser$FS$religion(User user, String religion)
    {
        user.religion = religion;
    }

    public static void accessUser$FS$country_code(User user, String country_code)
    {
        user.country_code = country_code;
    }

    public static void accessUser$FS$location_name(User user, String location_name)
    {
        user.location_name = location_name;
    }

    public static void accessUser$FS$phone_verified(User user, boolean phone_verified)
    {
        user.phone_verified = phone_verified;
    }

    public static void accessUser$FS$phone(User user, String phone)
    {
        user.phone = phone;
    }

    /**
     * Replaces the Location reference and leaves forced_location as it was.
     */
    public static void accessUser$FS$location(User user, Location location)
    {
        user.location = location;
    }

    /**
     * age is stored as given, independent of birthday; nothing here derives one from the other.
     */
    public static void accessUser$FS$age(User user, int age)
    {
        user.age = age;
    }

}
