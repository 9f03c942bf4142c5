/*
 * Plain data holder for one picture: an id, a full-size image URL, and integer width and height,
 * with value equality over all four. Package-access fields let the Parceler wrapper in this
 * package copy them directly, while the JSON mapper uses the getters and setters. toParcel and
 * fromParcel wrap and unwrap it through Parcels.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class FacebookPicture implements Parceled<FacebookPicture> {
  String id;
  String full_size_url;
  /**
   * Stays 0 when neither JSON nor a parcel supplies a value; height behaves the same.
   */
  int width;
  int height;

  public static FacebookPicture fromParcel(Parcelable parcelable) {
    return Parcels.unwrap(parcelable);
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getFull_size_url() {
    return full_size_url;
  }

  public void setFull_size_url(String full_size_url) {
    this.full_size_url = full_size_url;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  @Override
  public String toString() {
    return "FacebookPicture{"
        + "id='"
        + id
        + '\''
        + ", full_size_url='"
        + full_size_url
        + '\''
        + ", width="
        + width
        + ", height="
        + height
        + '}';
  }

  @Override
  public Parcelable toParcel() {
    return Parcels.wrap(this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FacebookPicture that = (FacebookPicture) o;

    // The sizes must match exactly; the two strings are then compared with null matching only
    // null.
    if (getWidth() != that.getWidth()) return false;
    if (getHeight() != that.getHeight()) return false;
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
    return getFull_size_url() != null
        ? getFull_size_url().equals(that.getFull_size_url())
        : that.getFull_size_url() == null;
  }

  @Override
  public int hashCode() {
    // Example: id and url null, width 2 and height 3 give 0, then 0, then 31*0+2 = 2, then 31*2+3
    // = 65.
    int result = getId() != null ? getId().hashCode() : 0;
    result = 31 * result + (getFull_size_url() != null ? getFull_size_url().hashCode() : 0);
    result = 31 * result + getWidth();
    result = 31 * result + getHeight();
    return result;
  }
}
