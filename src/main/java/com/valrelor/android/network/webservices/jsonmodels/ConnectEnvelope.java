/*
 * Plain holder whose public fields are set directly, with getters and no setters. toString shows
 * id, gender, age and wasDisabled but leaves out token, phone and interestedIn.
 */
package com.valrelor.android.network.webservices.jsonmodels;

/**
 * Answer of the log-in calls: the user's id, gender and age, the access token, and whether the
 * account had been disabled before this log-in reactivated it.
 */
public class ConnectEnvelope {

    public String id;
    public String gender;
    /**
     * An int, so it stays 0 when nothing sets it.
     */
    public int age;
    public String token;
    /**
     * Defaults to false when unset.
     */
    public boolean wasDisabled;
    public String phone;
    public String interestedIn;

    public ConnectEnvelope() {
    }

    public String getId() {
        return id;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getInterestedIn() {
        return interestedIn;
    }

    public boolean isWasDisabled() {
        return wasDisabled;
    }

    @Override
    public String toString() {
        return "ConnectEnvelope{" +
                "id='" + id + '\'' +
                ", gender='" + gender + '\'' +
                ", age=" + age +
                ", wasDisabled=" + wasDisabled +
                '}';
    }
}
