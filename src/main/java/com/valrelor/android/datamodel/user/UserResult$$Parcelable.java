/*
 * Flattens a UserResult, together with its nested User, NotificationsSettings and the match types
 * beneath them, into an Android Parcel, and rebuilds it from one. writeToParcel walks the object
 * tree through the private write methods, and each of them writes its fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads the same values back in the same order
 * through the matching read methods. Every optional object is preceded by an int marker, -1 for
 * null and 1 for present, and every list or array is preceded by its length or -1. The only state
 * is the wrapped UserResult, which either constructor sets and getParcel returns.
 */
package com.valrelor.android.datamodel.user;

/**
 * Implements Parcelable so the framework can write this wrapper into a Parcel and recreate it
 * through CREATOR. Implements ParcelWrapper so that Parcels.unwrap can get the UserResult back out
 * through getParcel.
 */
public class UserResult$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.valrelor.android.datamodel.user.UserResult> {

    /**
     * The wrapped value. It may be null, in which case writeToParcel writes only the -1 marker.
     */
    private com.valrelor.android.datamodel.user.UserResult userResult;

    /**
     * Keeps the given reference rather than a copy, so writeToParcel writes whatever state the
     * object has at that moment.
     */
    public UserResult$$Parcelable(com.valrelor.android.datamodel.user.UserResult wrapped) {
        userResult = wrapped;
    }

    @Override
    public int describeContents() {
        // Returns 0, the value that declares no file descriptors among the contents written here.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // The leading marker lets a null wrapped value survive the round trip. The Parcel
        // constructor reads -1 back as null and any other value as a present UserResult.
        if (userResult == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_user_UserResult(userResult, parcel, flags);
        }
    }

    /**
     * Writes the fourteen UserResult fields directly, which works because they are package-private
     * and this class is in the same package. Booleans go out as the ints 1 or 0. This order is the
     * wire format: readcom_once_android_datamodel_user_UserResult reads the same fields in the
     * same sequence. Moving, adding or removing a line on one side without the other shifts every
     * later value onto the wrong field.
     */
    private void writecom_once_android_datamodel_user_UserResult(com.valrelor.android.datamodel.user.UserResult result, android.os.Parcel parcel, int flags) {
        parcel.writeInt(result.rating_incentive ? 1 : 0);
        parcel.writeInt(result.subscriber ? 1 : 0);
        parcel.writeInt(result.dm_dating_optin ? 1 : 0);
        parcel.writeString(result.base_url);
        parcel.writeInt(result.will_be_matched ? 1 : 0);
        parcel.writeInt(result.nb_rated);
        parcel.writeFloat(result.quality_ratio);
        parcel.writeInt(result.subscription_auto_renew ? 1 : 0);
        parcel.writeString(result.passed_reason);
        parcel.writeInt(result.has_rated_today ? 1 : 0);
        // Each nested object gets its own presence marker. A null user therefore costs one int,
        // and the reader skips the whole User block.
        if (result.user == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_User(result.user, parcel, flags);
        }
        parcel.writeString(result.plan);
        if (result.notifications == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_NotificationsSettings(result.notifications, parcel, flags);
        }
        parcel.writeInt(result.pending_validation ? 1 : 0);
    }

    /**
     * Writes a User value by value, fetching each one with a User$$PackageHelper accessor call.
     * readcom_once_android_datamodel_match_User sets the values back with the matching calls, in
     * this exact order, so the two methods must change together.
     */
    private void writecom_once_android_datamodel_match_User(com.valrelor.android.datamodel.match.User user, android.os.Parcel parcel, int flags) {
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$birthday(user));
        // A char is written as a one-element char array. The reader takes element 0 of
        // createCharArray(), so exactly one char must be written here.
        parcel.writeCharArray(new char[]{com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$interested_in(user)});
        // A list is written as a count followed by a marker and body for each element, so null
        // entries survive. For example, a list holding one Education and one null is written as 2,
        // 1, school_type, school_name, -1. A null list writes only -1, while an empty list writes
        // 0 and reads back as an empty ArrayList.
        if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$education(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$education(user).size());
            for (com.valrelor.android.datamodel.match.Education education : com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$education(user)) {
                if (education == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_Education(education, parcel, flags);
                }
            }
        }
        if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$occupation(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Occupation(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$occupation(user), parcel, flags);
        }
        parcel.writeCharArray(new char[]{com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$gender(user)});
        // A string array is written as a count followed by each string, with no marker per
        // element, because writeString itself records a null string. A null array writes only -1.
        if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$ethnicity(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$ethnicity(user).length);
            for (java.lang.String value : com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$ethnicity(user)) {
                parcel.writeString(value);
            }
        }
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$description(user));
        // Uses the same count-then-marker layout as the education list, with each present element
        // written by the PictureData writer.
        if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$pictures(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$pictures(user).size());
            for (com.valrelor.android.datamodel.match.PictureData pictureData : com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$pictures(user)) {
                if (pictureData == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_PictureData(pictureData, parcel, flags);
                }
            }
        }
        // Boolean stored as 1 or 0. The reader treats only 1 as true.
        parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$picture_verified(user) ? 1 : 0);
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$secondary_id(user));
        parcel.writeLong(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$forced_location(user));
        parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$from(user) ? 1 : 0);
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$id(user));
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$first_name(user));
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$email(user));
        parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$height(user));
        if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$match_settings(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_MatchSettings(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$match_settings(user), parcel, flags);
        }
        // Written as a plain int between match_settings and the languages array. The reader takes
        // it in the same position.
        parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$wallet(user));
        if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$languages(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$languages(user).length);
            for (java.lang.String value : com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$languages(user)) {
                parcel.writeString(value);
            }
        }
        // heartrate goes through Java serialization rather than a field-by-field layout, and the
        // reader casts the result back to Heartrate.
        parcel.writeSerializable(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$heartrate(user));
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$last_name(user));
        parcel.writeLong(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$last_online(user));
        // The single picture reuses the PictureData writer that the pictures list elements also
        // use, so both share one layout.
        if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$picture(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_PictureData(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$picture(user), parcel, flags);
        }
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$religion(user));
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$country_code(user));
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$location_name(user));
        parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$phone_verified(user) ? 1 : 0);
        parcel.writeString(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$phone(user));
        // The optional location uses the same marker scheme and ends with the age int. Age is the
        // last value of the User block.
        if (com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$location(user) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Location(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$location(user), parcel, flags);
        }
        parcel.writeInt(com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FG$age(user));
    }

    /**
     * Writes two strings, school_type and then school_name.
     * readcom_once_android_datamodel_match_Education reads them in that order.
     */
    private void writecom_once_android_datamodel_match_Education(com.valrelor.android.datamodel.match.Education education, android.os.Parcel parcel, int flags) {
        parcel.writeString(com.valrelor.android.datamodel.match.Education$$PackageHelper.accessEducation$FG$school_type(education));
        parcel.writeString(com.valrelor.android.datamodel.match.Education$$PackageHelper.accessEducation$FG$school_name(education));
    }

    /**
     * Writes employer and then position. The Occupation reader expects exactly this order.
     */
    private void writecom_once_android_datamodel_match_Occupation(com.valrelor.android.datamodel.match.Occupation occupation, android.os.Parcel parcel, int flags) {
        parcel.writeString(com.valrelor.android.datamodel.match.Occupation$$PackageHelper.accessOccupation$FG$employer(occupation));
        parcel.writeString(com.valrelor.android.datamodel.match.Occupation$$PackageHelper.accessOccupation$FG$position(occupation));
    }

    /**
     * Writes six strings, a boolean as 1 or 0 and a long id, interleaved in the order shown.
     * readcom_once_android_datamodel_match_PictureData must keep the same interleaving, or every
     * value after the first mismatch lands in the wrong field.
     */
    private void writecom_once_android_datamodel_match_PictureData(com.valrelor.android.datamodel.match.PictureData pictureData, android.os.Parcel parcel, int flags) {
        parcel.writeString(com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FG$p300(pictureData));
        parcel.writeString(com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FG$original(pictureData));
        parcel.writeString(com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FG$p600(pictureData));
        parcel.writeInt(com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FG$tmp(pictureData) ? 1 : 0);
        parcel.writeLong(com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FG$id(pictureData));
        parcel.writeString(com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FG$p60(pictureData));
        parcel.writeString(com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FG$p120(pictureData));
        parcel.writeString(com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FG$cropped(pictureData));
    }

    /**
     * The two string arrays sit between the int fields, so the layout is distance, ethnicity
     * array, age_min, religion array, age_max. The reader alternates in the same way.
     */
    private void writecom_once_android_datamodel_match_MatchSettings(com.valrelor.android.datamodel.match.MatchSettings matchSettings, android.os.Parcel parcel, int flags) {
        parcel.writeInt(com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$distance(matchSettings));
        // A null ethnicity array writes -1. A non-null one writes its length and then each string.
        if (com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings).length);
            for (java.lang.String value : com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$ethnicity(matchSettings)) {
                parcel.writeString(value);
            }
        }
        parcel.writeInt(com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$age_min(matchSettings));
        if (com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings).length);
            for (java.lang.String value : com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$religion(matchSettings)) {
                parcel.writeString(value);
            }
        }
        parcel.writeInt(com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FG$age_max(matchSettings));
    }

    /**
     * Longitude is written before latitude, and readcom_once_android_datamodel_match_Location
     * reads them in that same order. Swapping one side alone would exchange the two coordinates.
     */
    private void writecom_once_android_datamodel_match_Location(com.valrelor.android.datamodel.match.Location location, android.os.Parcel parcel, int flags) {
        parcel.writeDouble(com.valrelor.android.datamodel.match.Location$$PackageHelper.accessLocation$FG$lon(location));
        parcel.writeDouble(com.valrelor.android.datamodel.match.Location$$PackageHelper.accessLocation$FG$lat(location));
    }

    /**
     * Each of the four slots (match, typing, connection, message) is optional on its own and has
     * its own marker, so a null slot does not affect the others. All four share the
     * AppMailNotificationSettings writer.
     */
    private void writecom_once_android_datamodel_match_NotificationsSettings(com.valrelor.android.datamodel.match.NotificationsSettings notificationsSettings, android.os.Parcel parcel, int flags) {
        if (com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FG$match(notificationsSettings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_AppMailNotificationSettings(com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FG$match(notificationsSettings), parcel, flags);
        }
        if (com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FG$typing(notificationsSettings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_AppMailNotificationSettings(com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FG$typing(notificationsSettings), parcel, flags);
        }
        if (com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FG$connection(notificationsSettings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_AppMailNotificationSettings(com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FG$connection(notificationsSettings), parcel, flags);
        }
        if (com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FG$message(notificationsSettings) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_AppMailNotificationSettings(com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FG$message(notificationsSettings), parcel, flags);
        }
    }

    /**
     * Writes two flags, app and then email, each as 1 or 0.
     */
    private void writecom_once_android_datamodel_match_AppMailNotificationSettings(com.valrelor.android.datamodel.match.AppMailNotificationSettings appMailNotificationSettings, android.os.Parcel parcel, int flags) {
        parcel.writeInt(com.valrelor.android.datamodel.match.AppMailNotificationSettings$$PackageHelper.accessAppMailNotificationSettings$FG$app(appMailNotificationSettings) ? 1 : 0);
        parcel.writeInt(com.valrelor.android.datamodel.match.AppMailNotificationSettings$$PackageHelper.accessAppMailNotificationSettings$FG$email(appMailNotificationSettings) ? 1 : 0);
    }

    /**
     * The framework rebuilds instances through this static CREATOR field. createFromParcel
     * delegates to the Parcel constructor, which needs the Parcel to be positioned at the start of
     * what writeToParcel wrote.
     */
    public static final android.os.Parcelable.Creator<com.valrelor.android.datamodel.user.UserResult$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.valrelor.android.datamodel.user.UserResult$$Parcelable>() {

        @Override
        public com.valrelor.android.datamodel.user.UserResult$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.valrelor.android.datamodel.user.UserResult$$Parcelable(parcel);
        }

        @Override
        public com.valrelor.android.datamodel.user.UserResult$$Parcelable[] newArray(int size) {
            // Supplies a typed array when a Parcel holds several of these wrappers. All elements
            // start out null.
            return new com.valrelor.android.datamodel.user.UserResult$$Parcelable[size];
        }
    };

    public UserResult$$Parcelable(android.os.Parcel parcel) {
        // Reads the leading presence marker. Only exactly -1 means null, so any other value,
        // including 0, is taken as a present UserResult.
        userResult = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_user_UserResult(parcel);
    }

    private com.valrelor.android.datamodel.user.UserResult readcom_once_android_datamodel_user_UserResult(android.os.Parcel parcel) {
        // Creates an empty UserResult with its no-argument constructor and then assigns each field
        // in the writer's order. A boolean is true only when its int is 1.
        com.valrelor.android.datamodel.user.UserResult result = new com.valrelor.android.datamodel.user.UserResult();
        result.rating_incentive = parcel.readInt() == 1;
        result.subscriber = parcel.readInt() == 1;
        result.dm_dating_optin = parcel.readInt() == 1;
        result.base_url = parcel.readString();
        result.will_be_matched = parcel.readInt() == 1;
        result.nb_rated = parcel.readInt();
        result.quality_ratio = parcel.readFloat();
        result.subscription_auto_renew = parcel.readInt() == 1;
        result.passed_reason = parcel.readString();
        result.has_rated_today = parcel.readInt() == 1;
        // With a -1 marker, user stays null and no User values are read, matching the writer,
        // which wrote nothing more for it.
        result.user = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_User(parcel);
        result.plan = parcel.readString();
        // When the marker is not -1, the four notification slots are read in turn.
        result.notifications = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_NotificationsSettings(parcel);
        result.pending_validation = parcel.readInt() == 1;
        return result;
    }

    /**
     * Rebuilds a User by reading each value and passing it to a User$$PackageHelper setter call,
     * in exactly the order writecom_once_android_datamodel_match_User wrote them.
     */
    private com.valrelor.android.datamodel.match.User readcom_once_android_datamodel_match_User(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.User user = new com.valrelor.android.datamodel.match.User();
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$birthday(user, parcel.readString());
        // Takes element 0 of the one-element array written for the char. An empty array here would
        // throw ArrayIndexOutOfBoundsException.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$interested_in(user, parcel.createCharArray()[0]);
        java.util.ArrayList<com.valrelor.android.datamodel.match.Education> educationList;
        int educationCount = parcel.readInt();
        // Any negative count means the list was null. For example, a count of 2 reads two entries,
        // each starting with its own marker, and an entry whose marker is -1 becomes null.
        if (educationCount < 0) {
            educationList = null;
        } else {
            // The list always comes back as an ArrayList.
            educationList = new java.util.ArrayList<com.valrelor.android.datamodel.match.Education>();
            for (int i = 0; i < educationCount; i++) {
                com.valrelor.android.datamodel.match.Education education = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Education(parcel);
                educationList.add(education);
            }
        }
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$education(user, educationList);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$occupation(user, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Occupation(parcel));
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$gender(user, parcel.createCharArray()[0]);
        java.lang.String[] ethnicities;
        int ethnicityCount = parcel.readInt();
        if (ethnicityCount < 0) {
            ethnicities = null;
        } else {
            // The array length comes straight from the count, so a count of 0 gives an empty array
            // rather than null.
            ethnicities = new java.lang.String[ethnicityCount];
            for (int i = 0; i < ethnicityCount; i++) {
                java.lang.String value = parcel.readString();
                ethnicities[i] = value;
            }
        }
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$ethnicity(user, ethnicities);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$description(user, parcel.readString());
        java.util.ArrayList<com.valrelor.android.datamodel.match.PictureData> pictureList;
        int pictureCount = parcel.readInt();
        if (pictureCount < 0) {
            pictureList = null;
        } else {
            pictureList = new java.util.ArrayList<com.valrelor.android.datamodel.match.PictureData>();
            for (int i = 0; i < pictureCount; i++) {
                // Each picture entry is read by the same PictureData reader that handles the
                // single picture field later on.
                com.valrelor.android.datamodel.match.PictureData pictureData = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel);
                pictureList.add(pictureData);
            }
        }
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$pictures(user, pictureList);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$picture_verified(user, parcel.readInt() == 1);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$secondary_id(user, parcel.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$forced_location(user, parcel.readLong());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$from(user, parcel.readInt() == 1);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$id(user, parcel.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$first_name(user, parcel.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$email(user, parcel.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$height(user, parcel.readInt());
        // Only a -1 marker gives a null match_settings. Any other marker reads the five
        // MatchSettings values.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$match_settings(user, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_MatchSettings(parcel));
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$wallet(user, parcel.readInt());
        java.lang.String[] languages;
        int languageCount = parcel.readInt();
        if (languageCount < 0) {
            languages = null;
        } else {
            // The languages array follows the same count-then-strings layout as ethnicities.
            languages = new java.lang.String[languageCount];
            for (int i = 0; i < languageCount; i++) {
                java.lang.String value = parcel.readString();
                languages[i] = value;
            }
        }
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$languages(user, languages);
        // The value read is whatever writeSerializable stored, and the cast assumes it was a
        // Heartrate.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$heartrate(user, (com.valrelor.android.datamodel.match.Heartrate) parcel.readSerializable());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$last_name(user, parcel.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$last_online(user, parcel.readLong());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$picture(user, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel));
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$religion(user, parcel.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$country_code(user, parcel.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$location_name(user, parcel.readString());
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$phone_verified(user, parcel.readInt() == 1);
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$phone(user, parcel.readString());
        // Location is read as two doubles when its marker is not -1, followed by the age int that
        // ends the block.
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$location(user, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Location(parcel));
        com.valrelor.android.datamodel.match.User$$PackageHelper.accessUser$FS$age(user, parcel.readInt());
        return user;
    }

    /**
     * Reads school_type and then school_name into a new Education, in the order they were written.
     */
    private com.valrelor.android.datamodel.match.Education readcom_once_android_datamodel_match_Education(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.Education education = new com.valrelor.android.datamodel.match.Education();
        com.valrelor.android.datamodel.match.Education$$PackageHelper.accessEducation$FS$school_type(education, parcel.readString());
        com.valrelor.android.datamodel.match.Education$$PackageHelper.accessEducation$FS$school_name(education, parcel.readString());
        return education;
    }

    /**
     * Reads employer and then position into a new Occupation.
     */
    private com.valrelor.android.datamodel.match.Occupation readcom_once_android_datamodel_match_Occupation(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.Occupation occupation = new com.valrelor.android.datamodel.match.Occupation();
        com.valrelor.android.datamodel.match.Occupation$$PackageHelper.accessOccupation$FS$employer(occupation, parcel.readString());
        com.valrelor.android.datamodel.match.Occupation$$PackageHelper.accessOccupation$FS$position(occupation, parcel.readString());
        return occupation;
    }

    /**
     * Mirrors writecom_once_android_datamodel_match_PictureData value for value. tmp is true only
     * when its int is 1.
     */
    private com.valrelor.android.datamodel.match.PictureData readcom_once_android_datamodel_match_PictureData(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.PictureData pictureData = new com.valrelor.android.datamodel.match.PictureData();
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$p300(pictureData, parcel.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$original(pictureData, parcel.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$p600(pictureData, parcel.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$tmp(pictureData, parcel.readInt() == 1);
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$id(pictureData, parcel.readLong());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$p60(pictureData, parcel.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$p120(pictureData, parcel.readString());
        com.valrelor.android.datamodel.match.PictureData$$PackageHelper.accessPictureData$FS$cropped(pictureData, parcel.readString());
        return pictureData;
    }

    /**
     * Mirrors writecom_once_android_datamodel_match_MatchSettings: an int, a string array, an int,
     * a string array and an int. A negative count leaves the matching array null.
     */
    private com.valrelor.android.datamodel.match.MatchSettings readcom_once_android_datamodel_match_MatchSettings(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.MatchSettings matchSettings = new com.valrelor.android.datamodel.match.MatchSettings();
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$distance(matchSettings, parcel.readInt());
        java.lang.String[] ethnicities;
        int ethnicityCount = parcel.readInt();
        if (ethnicityCount < 0) {
            ethnicities = null;
        } else {
            ethnicities = new java.lang.String[ethnicityCount];
            for (int i = 0; i < ethnicityCount; i++) {
                java.lang.String value = parcel.readString();
                ethnicities[i] = value;
            }
        }
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$ethnicity(matchSettings, ethnicities);
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$age_min(matchSettings, parcel.readInt());
        java.lang.String[] religions;
        int religionCount = parcel.readInt();
        if (religionCount < 0) {
            religions = null;
        } else {
            religions = new java.lang.String[religionCount];
            for (int i = 0; i < religionCount; i++) {
                java.lang.String value = parcel.readString();
                religions[i] = value;
            }
        }
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$religion(matchSettings, religions);
        com.valrelor.android.datamodel.match.MatchSettings$$PackageHelper.accessMatchSettings$FS$age_max(matchSettings, parcel.readInt());
        return matchSettings;
    }

    private com.valrelor.android.datamodel.match.Location readcom_once_android_datamodel_match_Location(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.Location location = new com.valrelor.android.datamodel.match.Location();
        // Longitude first, matching the write order.
        com.valrelor.android.datamodel.match.Location$$PackageHelper.accessLocation$FS$lon(location, parcel.readDouble());
        com.valrelor.android.datamodel.match.Location$$PackageHelper.accessLocation$FS$lat(location, parcel.readDouble());
        return location;
    }

    private com.valrelor.android.datamodel.match.NotificationsSettings readcom_once_android_datamodel_match_NotificationsSettings(android.os.Parcel parcel) {
        com.valrelor.android.datamodel.match.NotificationsSettings notificationsSettings = new com.valrelor.android.datamodel.match.NotificationsSettings();
        // Each slot is read as a marker and then a body, in the order match, typing, connection,
        // message, which is the order they were written.
        com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FS$match(notificationsSettings, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_AppMailNotificationSettings(parcel));
        com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FS$typing(notificationsSettings, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_AppMailNotificationSettings(parcel));
        com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FS$connection(notificationsSettings, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_AppMailNotificationSettings(parcel));
        com.valrelor.android.datamodel.match.NotificationsSettings$$PackageHelper.accessNotificationsSettings$FS$message(notificationsSettings, parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_AppMailNotificationSettings(parcel));
        return notificationsSettings;
    }

    private com.valrelor.android.datamodel.match.AppMailNotificationSettings readcom_once_android_datamodel_match_AppMailNotificationSettings(android.os.Parcel parcel) {
        // app is read before email, and each is true only when its int is 1.
        com.valrelor.android.datamodel.match.AppMailNotificationSettings appMailNotificationSettings = new com.valrelor.android.datamodel.match.AppMailNotificationSettings();
        com.valrelor.android.datamodel.match.AppMailNotificationSettings$$PackageHelper.accessAppMailNotificationSettings$FS$app(appMailNotificationSettings, parcel.readInt() == 1);
        com.valrelor.android.datamodel.match.AppMailNotificationSettings$$PackageHelper.accessAppMailNotificationSettings$FS$email(appMailNotificationSettings, parcel.readInt() == 1);
        return appMailNotificationSettings;
    }

    @Override
    public com.valrelor.android.datamodel.user.UserResult getParcel() {
        // Returns the wrapped UserResult, or null when null was written. Parcels.unwrap hands back
        // this value.
        return userResult;
    }
}
