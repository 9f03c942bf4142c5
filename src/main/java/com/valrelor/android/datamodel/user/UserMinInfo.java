/*
 * Holds a short user record with id, first name, age, picture and match date. It can be
 * Java-serialized or wrapped as a Parcelable, and toUser turns it into a User. The accessors use
 * underscore names such as getUser_id, while the fields are camel case.
 */
package com.valrelor.android.datamodel.user;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.match.PictureData;
import com.valrelor.android.datamodel.match.User;

import java.io.Serializable;

import org.parceler.Parcels;

public class UserMinInfo implements Parceled<UsersListResult>, Serializable {

    /**
     * A fixed version id keeps Java deserialization of stored instances matching while the field
     * set stays compatible.
     */
    private static final long serialVersionUID = -262553455423001845L;

    private String userId;
    private String firstName;
    private int age;
    private PictureData picture;
    private String matchDate;

    public static UserMinInfo fromParcel(Parcelable parcelable) {
        // Parcels.unwrap infers its result type from this method's return type, so the caller gets
        // a UserMinInfo without a cast.
        return Parcels.unwrap(parcelable);
    }

    public UserMinInfo() {
    }

    public String getUser_id() {
        return userId;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    public String getFirst_name() {
        return firstName;
    }

    public void setFirst_name(String firstName) {
        this.firstName = firstName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public PictureData getPicture() {
        return picture;
    }

    public void setPicture(PictureData picture) {
        this.picture = picture;
    }

    public String getMatch_date() {
        return matchDate;
    }

    public void setMatch_date(String matchDate) {
        this.matchDate = matchDate;
    }

    @Override
    public String toString() {
        return "UserMinInfo{" +
                "user_id='" + userId + '\'' +
                ", first_name='" + firstName + '\'' +
                ", age=" + age +
                ", picture=" + picture +
                ", match_date='" + matchDate + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    /**
     * Copies the id, first name, age and picture into a new User. matchDate is not copied, so it
     * is lost in the result.
     */
    public User toUser() {
        User user = new User();
        user.setId(userId);
        user.setFirst_name(firstName);
        user.setAge(age);
        user.setPicture(picture);
        return user;
    }
}
