/*
 * Holds one user's profile as package-private fields that four mechanisms share. OrmLite maps the
 * annotated fields to table columns, Moshi's @Json renames three JSON keys, User$$Parcelable reads
 * and writes the fields directly when the object is parceled, and Java serialization covers it
 * through Serializable. The public no-arg constructor is what both OrmLite and User$$Parcelable
 * use to create an instance before filling its fields. Any field added here needs a matching step
 * in User$$Parcelable's write and read, at the same position in both.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.squareup.moshi.Json;
import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.Prompt;
import com.valrelor.android.models.data.TemporaryProfileOptions;
import com.valrelor.android.models.premium.ChatRequest;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;
import java.util.List;

/**
 * A user as the API and the chat send it. Stored by OrmLite (primary key id; nested values as serialized
 * blobs, the two lists are not stored), passed between screens via Parceler, parsed by the generated
 * User$$JsonObjectMapper from snake_case keys.
 */
@Parcel
@DatabaseTable
public class User implements Parceled<User>, Serializable {

    /**
     * Fixed so Java-serialized copies of a User stay readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The primary key column. Each stored row is keyed by this value, so it must be set and unique
     * before the user is saved.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField
    String secondary_id;
    @DatabaseField
    String first_name;
    @DatabaseField
    String last_name;
    /**
     * Primitive ints such as this one default to 0 when the JSON has no value, so a missing age
     * and an age of 0 look the same.
     */
    @DatabaseField
    int age;
    @DatabaseField
    String birthday;
    @DatabaseField
    String gender;
    @DatabaseField
    String interested_in;
    @DatabaseField
    String email;
    @DatabaseField
    String phone;
    @DatabaseField
    String country_code;
    @DatabaseField
    String location_name;
    /**
     * DataType.SERIALIZABLE stores the whole value as one Java-serialized blob, so it cannot be
     * queried column by column, and the blob's class must stay compatible with rows already
     * stored.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Location location;
    @DatabaseField
    long forced_location;
    @DatabaseField
    String description;
    /**
     * Not a column, so a user loaded from the database always has this field null; callers must
     * handle null, not only an empty list.
     */
    List<Education> education;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Occupation occupation;
    @DatabaseField
    String religion;
    @DatabaseField
    String politics;
    @DatabaseField
    String kids;
    @DatabaseField
    String drinking;
    @DatabaseField
    String smoking;
    @DatabaseField
    int height;
    /**
     * Arrays are stored as one serialized blob per array. A null array stays null when stored and
     * when parceled, because User$$Parcelable writes -1 for it.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    String[] ethnicity;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    String[] languages;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    String[] hobbies;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    String[] travels;
    /**
     * The Prompt array is serialized as a unit in both the database and the parcel, so Prompt has
     * to be Serializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Prompt[] prompts;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    PictureData picture;
    /**
     * Not a column either, so it is null after a database load, unlike picture, which is stored as
     * a blob.
     */
    List<PictureData> pictures;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Distance distance;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Personality personality;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    MatchSettings match_settings;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    TemporaryProfileOptions temporary_profile_options;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    ChatRequest chat_request;
    @DatabaseField
    String invite_url;
    @DatabaseField
    long last_online;
    @DatabaseField
    long signup_finished_at;
    @DatabaseField
    int wallet;
    /**
     * Maps the JSON key "from" onto this field for Moshi. The boolean fields default to false when
     * their key is absent.
     */
    @DatabaseField
    @Json(name = "from")
    boolean isFrom;
    /**
     * Maps the JSON key "phone_verified" onto this field for Moshi.
     */
    @DatabaseField
    @Json(name = "phone_verified")
    boolean isPhoneVerified;
    /**
     * Maps the JSON key "picture_verified" onto this field for Moshi.
     */
    @DatabaseField
    @Json(name = "picture_verified")
    boolean isPictureVerified;

    /**
     * Required as public and with no arguments: OrmLite builds rows through it, and
     * User$$Parcelable.read calls new User() before filling the fields.
     */
    public User() {
    }


    /**
     * Unwraps a parcel made by toParcel. The value passed in must wrap a User, or the assignment
     * at the call site throws ClassCastException.
     */
    public static User fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    /**
     * Wraps this user in User$$Parcelable, whose write order sets the parcel layout.
     */
    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecondaryId() {
        return secondary_id;
    }

    public void setSecondaryId(String secondary_id) {
        this.secondary_id = secondary_id;
    }

    public String getFirstName() {
        return first_name;
    }

    public void setFirstName(String first_name) {
        this.first_name = first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public void setLastName(String last_name) {
        this.last_name = last_name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getInterestedIn() {
        return interested_in;
    }

    public void setInterestedIn(String interested_in) {
        this.interested_in = interested_in;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return country_code;
    }

    public void setCountryCode(String country_code) {
        this.country_code = country_code;
    }

    public String getLocationName() {
        return location_name;
    }

    public void setLocationName(String location_name) {
        this.location_name = location_name;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public long getForcedLocation() {
        return forced_location;
    }

    public void setForcedLocation(long forced_location) {
        this.forced_location = forced_location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Education> getEducation() {
        // Returns the list itself, not a copy, so changes made through it show up in this user.
        // The same holds for the array and pictures getters.
        return education;
    }

    public void setEducation(List<Education> education) {
        this.education = education;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public void setOccupation(Occupation occupation) {
        this.occupation = occupation;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getPolitics() {
        return politics;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    public String getKids() {
        return kids;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public String getDrinking() {
        return drinking;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public String getSmoking() {
        return smoking;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns the stored array itself, so writing into it changes this user's ethnicity.
     */
    public String[] getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String[] ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String[] getLanguages() {
        return languages;
    }

    public void setLanguages(String[] languages) {
        this.languages = languages;
    }

    public String[] getHobbies() {
        return hobbies;
    }

    public void setHobbies(String[] hobbies) {
        this.hobbies = hobbies;
    }

    public String[] getTravels() {
        return travels;
    }

    public void setTravels(String[] travels) {
        this.travels = travels;
    }

    public Prompt[] getPrompts() {
        return prompts;
    }

    public void setPrompts(Prompt[] prompts) {
        this.prompts = prompts;
    }

    public PictureData getPicture() {
        return picture;
    }

    public void setPicture(PictureData picture) {
        this.picture = picture;
    }

    public List<PictureData> getPictures() {
        return pictures;
    }

    public void setPictures(List<PictureData> pictures) {
        this.pictures = pictures;
    }

    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public Personality getPersonality() {
        return personality;
    }

    public void setPersonality(Personality personality) {
        this.personality = personality;
    }

    public MatchSettings getMatchSettings() {
        return match_settings;
    }

    public void setMatchSettings(MatchSettings match_settings) {
        this.match_settings = match_settings;
    }

    public TemporaryProfileOptions getTemporaryProfileOptions() {
        return temporary_profile_options;
    }

    public void setTemporaryProfileOptions(TemporaryProfileOptions temporary_profile_options) {
        this.temporary_profile_options = temporary_profile_options;
    }

    public ChatRequest getChatRequest() {
        return chat_request;
    }

    public void setChatRequest(ChatRequest chat_request) {
        this.chat_request = chat_request;
    }

    public String getInviteUrl() {
        return invite_url;
    }

    public void setInviteUrl(String invite_url) {
        this.invite_url = invite_url;
    }

    public long getLastOnline() {
        return last_online;
    }

    public void setLastOnline(long last_online) {
        this.last_online = last_online;
    }

    public long getSignupFinishedAt() {
        return signup_finished_at;
    }

    public void setSignupFinishedAt(long signup_finished_at) {
        this.signup_finished_at = signup_finished_at;
    }

    public int getWallet() {
        return wallet;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

    /**
     * A method and a field may share the name isFrom in Java; this getter returns the field.
     */
    public boolean isFrom() {
        return isFrom;
    }

    public void setFrom(boolean isFrom) {
        this.isFrom = isFrom;
    }

    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }

    public void setPhoneVerified(boolean isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public boolean isPictureVerified() {
        return isPictureVerified;
    }

    public void setPictureVerified(boolean isPictureVerified) {
        this.isPictureVerified = isPictureVerified;
    }


    /**
     * Concatenates every field, including the nested values' own toString output and the contact
     * fields.
     */
    @Override
    public String toString() {
        return "User{id=" + id +
                ", secondary_id=" + secondary_id +
                ", first_name=" + first_name +
                ", last_name=" + last_name +
                ", age=" + age +
                ", birthday=" + birthday +
                ", gender=" + gender +
                ", interested_in=" + interested_in +
                ", email=" + email +
                ", phone=" + phone +
                ", country_code=" + country_code +
                ", location_name=" + location_name +
                ", location=" + location +
                ", forced_location=" + forced_location +
                ", description=" + description +
                ", education=" + education +
                ", occupation=" + occupation +
                ", religion=" + religion +
                ", politics=" + politics +
                ", kids=" + kids +
                ", drinking=" + drinking +
                ", smoking=" + smoking +
                ", height=" + height +
                ", ethnicity=" + ethnicity +
                ", languages=" + languages +
                ", hobbies=" + hobbies +
                ", travels=" + travels +
                ", prompts=" + prompts +
                ", picture=" + picture +
                ", pictures=" + pictures +
                ", distance=" + distance +
                ", personality=" + personality +
                ", match_settings=" + match_settings +
                ", temporary_profile_options=" + temporary_profile_options +
                ", chat_request=" + chat_request +
                ", invite_url=" + invite_url +
                ", last_online=" + last_online +
                ", signup_finished_at=" + signup_finished_at +
                ", wallet=" + wallet +
                ", isFrom=" + isFrom +
                ", isPhoneVerified=" + isPhoneVerified +
                ", isPictureVerified=" + isPictureVerified +
                '}';
    }
}
