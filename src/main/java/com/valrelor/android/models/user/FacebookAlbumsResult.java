/*
 * Holds the result of an album lookup: a list of FacebookAlbum entries plus two string ids, with
 * value equality over all three fields. The fields have package access so the Parceler wrapper in
 * the same package reads and writes them directly. The JSON mapper goes through the setters and
 * getters instead.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class FacebookAlbumsResult implements Parceled<FacebookAlbumsResult> {
  /**
   * May be null; both the JSON and the parcel round trips keep null distinct from an empty list.
   */
  List<FacebookAlbum> albums;
  String query_id;
  String facebook_id;

  /**
   * Reverses toParcel: Parcels.unwrap pulls the wrapped result back out of the Parcelable.
   */
  public static FacebookAlbumsResult fromParcel(Parcelable parcelable) {
    return Parcels.unwrap(parcelable);
  }

  public String getFacebook_id() {
    return facebook_id;
  }

  public void setFacebook_id(String facebook_id) {
    this.facebook_id = facebook_id;
  }

  public String getQuery_id() {
    return query_id;
  }

  public void setQuery_id(String query_id) {
    this.query_id = query_id;
  }

  public List<FacebookAlbum> getAlbums() {
    return albums;
  }

  public void setAlbums(List<FacebookAlbum> albums) {
    this.albums = albums;
  }

  @Override
  public String toString() {
    return "FacebookAlbumsResult{"
        + "albums="
        + albums
        + ", query_id='"
        + query_id
        + '\''
        + ", facebook_id='"
        + facebook_id
        + '\''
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

    FacebookAlbumsResult that = (FacebookAlbumsResult) o;

    // Lists are compared element by element in order. Each field is compared null-safely, so two
    // nulls match and a null against a value does not.
    if (getAlbums() != null ? !getAlbums().equals(that.getAlbums()) : that.getAlbums() != null) {
      return false;
    }
    if (getQuery_id() != null
        ? !getQuery_id().equals(that.getQuery_id())
        : that.getQuery_id() != null) {
      return false;
    }
    return getFacebook_id() != null
        ? getFacebook_id().equals(that.getFacebook_id())
        : that.getFacebook_id() == null;
  }

  @Override
  public int hashCode() {
    // Example: with albums and query_id null and facebook_id "x", the steps give 0, then 0, then 0
    // + "x".hashCode(), which is just the hash of "x".
    int result = getAlbums() != null ? getAlbums().hashCode() : 0;
    result = 31 * result + (getQuery_id() != null ? getQuery_id().hashCode() : 0);
    result = 31 * result + (getFacebook_id() != null ? getFacebook_id().hashCode() : 0);
    return result;
  }
}
