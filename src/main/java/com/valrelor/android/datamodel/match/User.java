/*
 * Holds one user's profile as plain fields that ORMLite stores as a table row and that Parceler
 * moves between Android components. The fields are package-private so that User$$Parcelable can
 * read and set them directly; the getters and setters only pass values through. toParcel wraps
 * this instance and fromParcel unwraps it, and the round trip follows the field order fixed in
 * User$$Parcelable. Nested objects, lists and arrays are each stored in a single column as
 * Java-serialized bytes, so their types must be Serializable.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;
import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * A user as the old API sends it. Stored by ORMLite (primary key id; nested values and lists as serialized
 * columns) and passed between screens by Parceler, whose generated code reads the package-private fields.
 */
@DatabaseTable
@Parcel
public class User implements Parceled<User>, Serializable {

    /**
     * Fixing the version at 1 lets Java serialization read back stored User instances after
     * compatible field changes; changing this value makes existing serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    @DatabaseField
    String birthday;
    /**
     * Stored in the table as a char, and carried in the parcel as a one-element char array.
     */
    @DatabaseField
    char interested_in;
    /**
     * The whole list is stored as serialized bytes in one column, so the database cannot filter on
     * its contents.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    ArrayList<Education> education;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Occupation occupation;
    @DatabaseField
    char gender;
    /**
     * Serialized as an array, so an empty array and null stay distinct both in the database and in
     * the parcel.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    String[] ethnicity;
    @DatabaseField
    String description;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    ArrayList<PictureData> pictures;
    @DatabaseField
    boolean picture_verified;
    @DatabaseField
    String secondary_id;
    /**
     * A primitive long, so an unset value reads as 0.
     */
    @DatabaseField
    long forced_location;
    @DatabaseField
    boolean from;
    /**
     * The primary key. Rows are identified by this string, so two users with the same id conflict
     * in the table.
     */
    @DatabaseField(id = true)
    String id;
    @DatabaseField
    String first_name;
    @DatabaseField
    String email;
    @DatabaseField
    int height;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    MatchSettings match_settings;
    @DatabaseField
    int wallet;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    String[] languages;
    /**
     * Serialized both for the database column and inside the parcel through writeSerializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Heartrate heartrate;
    @DatabaseField
    String last_name;
    @DatabaseField
    long last_online;
    /**
     * The single picture uses the same PictureData type that appears in pictures.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    PictureData picture;
    @DatabaseField
    String religion;
    @DatabaseField
    String country_code;
    @DatabaseField
    String location_name;
    @DatabaseField
    boolean phone_verified;
    @DatabaseField
    String phone;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    Location location;
    @DatabaseField
    int age;

    /**
     * The no-argument constructor is needed because ORMLite builds rows by reflection and the User
     * reader in User$$Parcelable calls new User().
     */
    public User() {
    }

    /**
     * Returns whatever the wrapper holds, possibly null. A Parcelable that wraps some other type
     * fails with a ClassCastException when the result is returned as a User.
     */
    public static User fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public char getInterested_in() {
        return interested_in;
    }

    public void setInterested_in(char interested_in) {
        this.interested_in = interested_in;
    }

    public ArrayList<Education> getEducation() {
        return education;
    }

    public void setEducation(ArrayList<Education> education) {
        this.education = education;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public void setOccupation(Occupation occupation) {
        this.occupation = occupation;
    }

    public char getGender() {
        return gender;
    }

    public void setGender(char gender) {
        this.gender = gender;
    }

    public String[] getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String[] ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<PictureData> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureData> pictures) {
        this.pictures = pictures;
    }

    public boolean isPicture_verified() {
        return picture_verified;
    }

    public void setPicture_verified(boolean picture_verified) {
        this.picture_verified = picture_verified;
    }

    public String getSecondary_id() {
        return secondary_id;
    }

    public void setSecondary_id(String secondary_id) {
        this.secondary_id = secondary_id;
    }

    public long getForced_location() {
        return forced_location;
    }

    public void setForced_location(long forced_location) {
        this.forced_location = forced_location;
    }

    public boolean isFrom() {
        return from;
    }

    public void setFrom(boolean from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * A primitive field, so an unset height reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public MatchSettings getMatch_settings() {
        return match_settings;
    }

    public void setMatch_settings(MatchSettings match_settings) {
        this.match_settings = match_settings;
    }

    /**
     * wallet is a primitive int, so it defaults to 0.
     */
    public int getWallet() {
        return wallet;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

    public String[] getLanguages() {
        return languages;
    }

    public void setLanguages(String[] languages) {
        this.languages = languages;
    }

    public Heartrate getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(Heartrate heartrate) {
        this.heartrate = heartrate;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public long getLast_online() {
        return last_online;
    }

    public void setLast_online(long last_online) {
        this.last_online = last_online;
    }

    public PictureData getPicture() {
        return picture;
    }

    public void setPicture(PictureData picture) {
        this.picture = picture;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public boolean isPhone_verified() {
        return phone_verified;
    }

    public void setPhone_verified(boolean phone_verified) {
        this.phone_verified = phone_verified;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * age is a primitive int, so it is 0 until it is set.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Arrays go through Arrays.toString so their contents print instead of an identity hash; lists
     * and nested objects print through their own toString.
     */
    @Override
    public String toString() {
        return "User{" +
                "birthday='" + birthday + '\'' +
                ", interested_in=" + interested_in +
                ", education=" + education +
                ", occupation=" + occupation +
                ", gender=" + gender +
                ", ethnicity=" + java.util.Arrays.toString(ethnicity) +
                ", description='" + description + '\'' +
                ", pictures=" + pictures +
                ", picture_verified=" + picture_verified +
                ", secondary_id='" + secondary_id + '\'' +
                ", forced_location=" + forced_location +
                ", from=" + from +
                ", id='" + id + '\'' +
                ", first_name='" + first_name + '\'' +
                ", email='" + email + '\'' +
                ", height=" + height +
                ", match_settings=" + match_settings +
                ", wallet=" + wallet +
                ", languages=" + java.util.Arrays.toString(languages) +
                ", heartrate=" + heartrate +
                ", last_name='" + last_name + '\'' +
                ", last_online=" + last_online +
                ", picture=" + picture +
                ", religion='" + religion + '\'' +
                ", country_code='" + country_code + '\'' +
                ", location_name='" + location_name + '\'' +
                ", phone_verified=" + phone_verified +
                ", phone='" + phone + '\'' +
                ", location=" + location +
                ", age=" + age +
                '}';
    }

    /**
     * Parceler pairs this class with User$$Parcelable; the wrapper writes the fields in that
     * class's fixed order.
     */
    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
