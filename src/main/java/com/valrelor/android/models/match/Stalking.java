/*
 * Holds a set of counters and settings, and supports JSON mapping, Parcelable wrapping, Java
 * serialization, value equality and hashing. toParcel and fromParcel hand off to Parceler's
 * Parcels, which go through Stalking$$Parcelable. The JSON mapper reads and writes the fields
 * through the getters and setters.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class Stalking implements Serializable, Parceled<Stalking> {
  /**
   * Pins the Java serialization version, so a stream written by one build can be read by another
   * as long as the fields stay compatible.
   */
  private static final long serialVersionUID = -767701814561113820L;

  /**
   * Fields are package-private because Stalking$$Parcelable, in the same package, reads and writes
   * them directly. Its read method calls the implicit no-argument constructor, so adding a
   * constructor with arguments requires keeping a no-argument one.
   */
  long viewed_me;
  long liked_me;
  long passed_me;
  int checkout_time;
  String frequency;
  int pickiness;
  float charm_sensitivity;

  /**
   * Parcels.unwrap returns the object held by the wrapper, which makes this the inverse of
   * toParcel.
   */
  public static Stalking fromParcel(Parcelable parcelable) {
    return Parcels.unwrap(parcelable);
  }

  public long getViewed_me() {
    return viewed_me;
  }

  public void setViewed_me(long viewed_me) {
    this.viewed_me = viewed_me;
  }

  public long getLiked_me() {
    return liked_me;
  }

  public void setLiked_me(long liked_me) {
    this.liked_me = liked_me;
  }

  public long getPassed_me() {
    return passed_me;
  }

  public void setPassed_me(long passed_me) {
    this.passed_me = passed_me;
  }

  public int getCheckout_time() {
    return checkout_time;
  }

  public void setCheckout_time(int checkout_time) {
    this.checkout_time = checkout_time;
  }

  public String getFrequency() {
    return frequency;
  }

  public void setFrequency(String frequency) {
    this.frequency = frequency;
  }

  public int getPickiness() {
    return pickiness;
  }

  public void setPickiness(int pickiness) {
    this.pickiness = pickiness;
  }

  public float getCharm_sensitivity() {
    return charm_sensitivity;
  }

  public void setCharm_sensitivity(float charm_sensitivity) {
    this.charm_sensitivity = charm_sensitivity;
  }

  @Override public String toString() {
    return "Stalking{" +
      "viewed_me=" + viewed_me +
      ", liked_me=" + liked_me +
      ", passed_me=" + passed_me +
      ", checkout_time=" + checkout_time +
      ", frequency='" + frequency + '\'' +
      ", pickiness=" + pickiness +
      ", charm_sensitivity=" + charm_sensitivity +
      '}';
  }

  @Override public Parcelable toParcel() {
    return Parcels.wrap(this);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Stalking stalking = (Stalking) o;

    if (getViewed_me() != stalking.getViewed_me()) return false;
    if (getLiked_me() != stalking.getLiked_me()) return false;
    if (getPassed_me() != stalking.getPassed_me()) return false;
    if (getCheckout_time() != stalking.getCheckout_time()) return false;
    if (getPickiness() != stalking.getPickiness()) return false;
    // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0f apart from -0.0f.
    if (Float.compare(stalking.getCharm_sensitivity(), getCharm_sensitivity()) != 0) return false;
    return getFrequency() != null ? getFrequency().equals(stalking.getFrequency())
      : stalking.getFrequency() == null;
  }

  @Override public int hashCode() {
    // Each long is folded into an int by XORing its high and low halves. For viewed_me =
    // 4294967297 (2^32 + 1), both halves are 1, so v ^ (v >>> 32) is 2^32, and the int cast gives
    // 0.
    int result = (int) (getViewed_me() ^ (getViewed_me() >>> 32));
    result = 31 * result + (int) (getLiked_me() ^ (getLiked_me() >>> 32));
    result = 31 * result + (int) (getPassed_me() ^ (getPassed_me() >>> 32));
    result = 31 * result + getCheckout_time();
    result = 31 * result + (getFrequency() != null ? getFrequency().hashCode() : 0);
    result = 31 * result + getPickiness();
    // The +0.0f test maps both 0.0f and -0.0f to 0, because == treats them as equal. Every other
    // value, NaN included, contributes its floatToIntBits pattern.
    result = 31 * result + (getCharm_sensitivity() != +0.0f ? Float.floatToIntBits(getCharm_sensitivity()) : 0);
    return result;
  }
}
