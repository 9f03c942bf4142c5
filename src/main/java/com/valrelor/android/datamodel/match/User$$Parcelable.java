/*
 * Converts a User, with its nested Education, Occupation, PictureData, MatchSettings and Location
 * values, to and from an Android Parcel, using one private read method and one write method per
 * type. writeToParcel writes a presence int and then calls the User writer, which calls the nested
 * writers as it reaches each field. The Parcel constructor reads the presence int and calls the
 * readers in exactly the same order. A Parcel holds no field names, so one mismatched step shifts
 * every value after it. Nullable objects carry a leading -1 or 1 marker, and arrays and lists
 * carry their length, where -1 means null.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a User. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class User$$Parcelable
        implements Parcelable, ParcelWrapper<User>
{

    /**
     * The wrapped User, which may be null; a null user is written as the -1 marker alone, with no
     * fields after it.
     */
    private User user;
    /**
     * Android finds this public static CREATOR field by name when it rebuilds the object, so the
     * class cannot be read back from a Parcel without it.
     */
    public static final User$$Parcelable.UserParcelCreator CREATOR = new User$$Parcelable.UserParcelCreator();

    /**
     * Reads the presence int before anything else; -1 leaves user null and reads nothing more, and
     * any other value makes the User reader consume the full record.
     */
    public User$$Parcelable(Parcel parcel)
    {
        User value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_User(parcel);
        user = value;
    }

    /**
     * Keeps a reference to the caller's User rather than a copy, so the field values written are
     * the ones the object holds when writeToParcel runs.
     */
    public User$$Parcelable(User user)
    {
        this.user = user;
    }

    /**
     * The nested writers take flags but never use it.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        if(user == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // The reader only tests for -1, so 1 is simply a marker that is not -1.
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_User(user, parcel, flags);
        }
    }

    /**
     * Reads school_type and then school_name, the order the writer below uses; if the two sides
     * disagree, the values swap with no error.
     */
    private Education readcom_once_android_datamodel_match_Education(Parcel parcel)
    {
        Education education = new Education();
        education.school_type = parcel.readString();
        education.school_name = parcel.readString();
        return education;
    }

    private void writecom_once_android_datamodel_match_Education(Education education, Parcel parcel, int flags)
    {
        parcel.writeString(education.school_type);
        parcel.writeString(education.school_name);
    }

    /**
     * Reads employer and then position, mirroring the Occupation writer.
     */
    private Occupation readcom_once_android_datamodel_match_Occupation(Parcel parcel)
    {
        Occupation occupation = new Occupation();
        occupation.employer = parcel.readString();
        occupation.position = parcel.readString();
        return occupation;
    }

    private void writecom_once_android_datamodel_match_Occupation(Occupation occupation, Parcel parcel, int flags)
    {
        parcel.writeString(occupation.employer);
        parcel.writeString(occupation.position);
    }

    /**
     * Record layout: three strings, an int for tmp where only 1 reads as true, a long id, then
     * three more strings, all in the order the writer uses.
     */
    private PictureData readcom_once_android_datamodel_match_PictureData(Parcel parcel)
    {
        PictureData pictureData = new PictureData();
        pictureData.p300 = parcel.readString();
        pictureData.original = parcel.readString();
        pictureData.p600 = parcel.readString();
        pictureData.tmp = parcel.readInt() == 1;
        pictureData.id = parcel.readLong();
        pictureData.p60 = parcel.readString();
        pictureData.p120 = parcel.readString();
        pictureData.cropped = parcel.readString();
        return pictureData;
    }

    /**
     * Encodes tmp as 1 or 0 because the record has no boolean slot; the reader turns 1 back into
     * true.
     */
    private void writecom_once_android_datamodel_match_PictureData(PictureData pictureData, Parcel parcel, int flags)
    {
        parcel.writeString(pictureData.p300);
        parcel.writeString(pictureData.original);
        parcel.writeString(pictureData.p600);
        parcel.writeInt(pictureData.tmp ? 1 : 0);
        parcel.writeLong(pictureData.id);
        parcel.writeString(pictureData.p60);
        parcel.writeString(pictureData.p120);
        parcel.writeString(pictureData.cropped);
    }

    /**
     * Scalars and arrays are interleaved. For example, ethnicity {"a","b"} with religion null
     * reads as distance, 2, "a", "b", age_min, -1, age_max.
     */
    private MatchSettings readcom_once_android_datamodel_match_MatchSettings(Parcel parcel)
    {
        MatchSettings matchSettings = new MatchSettings();
        matchSettings.distance = parcel.readInt();
        int ethnicityCount = parcel.readInt();
        String[] ethnicityArray;
        // A negative count restores null, and a count of 0 gives an empty array, so null and empty
        // stay distinct after a round trip.
        if (ethnicityCount < 0) {
            ethnicityArray = null;
        } else {
            ethnicityArray = new String[ethnicityCount];
            for (int i = 0; i < ethnicityCount; i++) {
                ethnicityArray[i] = parcel.readString();
            }
        }
        matchSettings.ethnicity = ethnicityArray;
        matchSettings.age_min = parcel.readInt();
        int religionCount = parcel.readInt();
        String[] religionArray;
        if (religionCount < 0) {
            religionArray = null;
        } else {
            religionArray = new String[religionCount];
            for (int i = 0; i < religionCount; i++) {
                religionArray[i] = parcel.readString();
            }
        }
        matchSettings.religion = religionArray;
        matchSettings.age_max = parcel.readInt();
        return matchSettings;
    }

    private void writecom_once_android_datamodel_match_MatchSettings(MatchSettings matchSettings, Parcel parcel, int flags)
    {
        parcel.writeInt(matchSettings.distance);
        // Writes -1 in place of a length so the reader can tell a null array from an empty one.
        if (matchSettings.ethnicity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(matchSettings.ethnicity.length);
            for (String value : matchSettings.ethnicity) {
                parcel.writeString(value);
            }
        }
        parcel.writeInt(matchSettings.age_min);
        if (matchSettings.religion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(matchSettings.religion.length);
            for (String value : matchSettings.religion) {
                parcel.writeString(value);
            }
        }
        parcel.writeInt(matchSettings.age_max);
    }

    /**
     * Reads lon before lat because the writer puts them in that order; swapping one side would
     * exchange the coordinates silently.
     */
    private Location readcom_once_android_datamodel_match_Location(Parcel parcel)
    {
        Location location = new Location();
        location.lon = parcel.readDouble();
        location.lat = parcel.readDouble();
        return location;
    }

    private void writecom_once_android_datamodel_match_Location(Location location, Parcel parcel, int flags)
    {
        parcel.writeDouble(location.lon);
        parcel.writeDouble(location.lat);
    }

    /**
     * Builds the User field by field in the exact order used by the User writer. Each nested
     * object is preceded by a marker, and each array or list is preceded by its length.
     */
    private User readcom_once_android_datamodel_match_User(Parcel parcel)
    {
        User user = new User();
        user.birthday = parcel.readString();
        // The char was written as a one-element char array, so the reader takes index 0 of the
        // array it reads back.
        user.interested_in = parcel.createCharArray()[0];
        int educationCount = parcel.readInt();
        java.util.ArrayList<Education> educationList;
        // A negative count gives a null list, and 0 gives an empty ArrayList.
        if (educationCount < 0) {
            educationList = null;
        } else {
            educationList = new java.util.ArrayList<Education>();
            for (int i = 0; i < educationCount; i++) {
                // Every list element has its own presence marker, so null entries stay null in
                // their positions.
                educationList.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Education(parcel));
            }
        }
        user.education = educationList;
        user.occupation = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Occupation(parcel);
        user.gender = parcel.createCharArray()[0];
        int ethnicityCount = parcel.readInt();
        String[] ethnicityArray;
        if (ethnicityCount < 0) {
            ethnicityArray = null;
        } else {
            ethnicityArray = new String[ethnicityCount];
            for (int i = 0; i < ethnicityCount; i++) {
                ethnicityArray[i] = parcel.readString();
            }
        }
        user.ethnicity = ethnicityArray;
        user.description = parcel.readString();
        int picturesCount = parcel.readInt();
        java.util.ArrayList<PictureData> picturesList;
        if (picturesCount < 0) {
            picturesList = null;
        } else {
            picturesList = new java.util.ArrayList<PictureData>();
            for (int i = 0; i < picturesCount; i++) {
                picturesList.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel));
            }
        }
        user.pictures = picturesList;
        // Booleans arrive as ints, and only 1 maps to true.
        user.picture_verified = parcel.readInt() == 1;
        user.secondary_id = parcel.readString();
        user.forced_location = parcel.readLong();
        user.from = parcel.readInt() == 1;
        user.id = parcel.readString();
        user.first_name = parcel.readString();
        user.email = parcel.readString();
        user.height = parcel.readInt();
        user.match_settings = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_MatchSettings(parcel);
        user.wallet = parcel.readInt();
        int languagesCount = parcel.readInt();
        String[] languagesArray;
        if (languagesCount < 0) {
            languagesArray = null;
        } else {
            languagesArray = new String[languagesCount];
            for (int i = 0; i < languagesCount; i++) {
                languagesArray[i] = parcel.readString();
            }
        }
        user.languages = languagesArray;
        // Heartrate travels as a Java-serialized object inside the parcel, and the cast requires
        // the stored object to be a Heartrate.
        user.heartrate = (Heartrate) parcel.readSerializable();
        user.last_name = parcel.readString();
        user.last_online = parcel.readLong();
        // The single picture uses the same marker and PictureData layout as each entry of the
        // pictures list.
        user.picture = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel);
        user.religion = parcel.readString();
        user.country_code = parcel.readString();
        user.location_name = parcel.readString();
        user.phone_verified = parcel.readInt() == 1;
        user.phone = parcel.readString();
        user.location = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Location(parcel);
        // age is the last value read and must stay the last one written.
        user.age = parcel.readInt();
        return user;
    }

    /**
     * Writes the fields in the order the User reader expects. Adding, removing or moving a field
     * here needs the same change there.
     */
    private void writecom_once_android_datamodel_match_User(User user, Parcel parcel, int flags)
    {
        parcel.writeString(user.birthday);
        // The char is wrapped in a one-element array, which the reader unwraps at index 0.
        parcel.writeCharArray(new char[]{user.interested_in});
        if (user.education == null) {
            parcel.writeInt(-1);
        } else {
            // The size comes first, followed by one marker per element. For example, education
            // [e1, null] writes 2, then 1 with school_type and school_name, then -1.
            parcel.writeInt(user.education.size());
            for (Education item : user.education) {
                if (item == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_Education(item, parcel, flags);
                }
            }
        }
        if (user.occupation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Occupation(user.occupation, parcel, flags);
        }
        // gender uses the same one-element char array encoding as interested_in.
        parcel.writeCharArray(new char[]{user.gender});
        if (user.ethnicity == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(user.ethnicity.length);
            for (String value : user.ethnicity) {
                parcel.writeString(value);
            }
        }
        parcel.writeString(user.description);
        if (user.pictures == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(user.pictures.size());
            for (PictureData item : user.pictures) {
                if (item == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_PictureData(item, parcel, flags);
                }
            }
        }
        parcel.writeInt(user.picture_verified ? 1 : 0);
        parcel.writeString(user.secondary_id);
        parcel.writeLong(user.forced_location);
        parcel.writeInt(user.from ? 1 : 0);
        parcel.writeString(user.id);
        parcel.writeString(user.first_name);
        parcel.writeString(user.email);
        parcel.writeInt(user.height);
        if (user.match_settings == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_MatchSettings(user.match_settings, parcel, flags);
        }
        parcel.writeInt(user.wallet);
        if (user.languages == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(user.languages.length);
            for (String value : user.languages) {
                parcel.writeString(value);
            }
        }
        // Uses Java serialization, so whatever object is stored in heartrate has to be
        // Serializable for this call to succeed.
        parcel.writeSerializable(user.heartrate);
        parcel.writeString(user.last_name);
        parcel.writeLong(user.last_online);
        if (user.picture == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_PictureData(user.picture, parcel, flags);
        }
        parcel.writeString(user.religion);
        parcel.writeString(user.country_code);
        parcel.writeString(user.location_name);
        parcel.writeInt(user.phone_verified ? 1 : 0);
        parcel.writeString(user.phone);
        // location is optional; -1 tells the reader to skip the two doubles.
        if (user.location == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Location(user.location, parcel, flags);
        }
        parcel.writeInt(user.age);
    }

    /**
     * Returns 0 because the parcel contains no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the same User instance that is held, which is null if null was wrapped or the marker
     * read was -1.
     */
    public User getParcel()
    {
        return user;
    }

    /**
     * The private constructor means only CREATOR creates instances.
     */
    static final class UserParcelCreator
            implements android.os.Parcelable.Creator<User$$Parcelable>
    {

        private UserParcelCreator()
        {
        }

        /**
         * Passes through createUser to the Parcel constructor, which does all of the reading.
         */
        public User$$Parcelable createFromParcel(Parcel parcel)
        {
            return createUser(parcel);
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        public User$$Parcelable[] newArray(int size)
        {
            return createUserArray(size);
        }

        public User$$Parcelable createUser(Parcel parcel)
        {
            return new User$$Parcelable(parcel);
        }

        public User$$Parcelable[] createUserArray(int size)
        {
            return new User$$Parcelable[size];
        }

    }

}
