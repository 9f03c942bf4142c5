/*
 * Holds one review record: ids for the review, the reviewer, the reviewed party and the match,
 * plus a look rating kept as text, a numeric date rating, a comment and two flags. LoganSquare
 * fills it through the setters, while UserGivenReview$$Parcelable reads and assigns the fields
 * directly. equals and hashCode compare all nine fields by value, so instances behave consistently
 * as set members or map keys.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class UserGivenReview implements Parceled<UserGivenReview>, Serializable {

  /**
   * Fields stay package-private because UserGivenReview$$Parcelable, in the same package, assigns
   * them directly. Its read method also depends on the implicit no-argument constructor.
   */
  String id;
  String reviewerId;
  String reviewedId;
  boolean commentVisible;
  String matchId;
  boolean likedConversation;
  /**
   * Unlike dateRating, lookRating is a String both in JSON and in the parcel.
   */
  String lookRating;
  int dateRating;

  String comment;

  /**
   * Parcels.wrap returns the Parceler wrapper, a UserGivenReview$$Parcelable, which can go into a
   * Bundle or Intent extra.
   */
  @Override public Parcelable toParcel() {
    return Parcels.wrap(this);
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getReviewerId() {
    return reviewerId;
  }

  public void setReviewerId(String reviewerId) {
    this.reviewerId = reviewerId;
  }

  public String getReviewedId() {
    return reviewedId;
  }

  public void setReviewedId(String reviewedId) {
    this.reviewedId = reviewedId;
  }

  public boolean isCommentVisible() {
    return commentVisible;
  }

  public void setCommentVisible(boolean commentVisible) {
    this.commentVisible = commentVisible;
  }

  public String getMatchId() {
    return matchId;
  }

  public void setMatchId(String matchId) {
    this.matchId = matchId;
  }

  public boolean isLikedConversation() {
    return likedConversation;
  }

  public void setLikedConversation(boolean likedConversation) {
    this.likedConversation = likedConversation;
  }

  public String getLookRating() {
    return lookRating;
  }

  public void setLookRating(String lookRating) {
    this.lookRating = lookRating;
  }

  public int getDateRating() {
    return dateRating;
  }

  public void setDateRating(int dateRating) {
    this.dateRating = dateRating;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  @Override public String toString() {
    return "UserGivenReview{" +
      "id='" + id + '\'' +
      ", reviewerId='" + reviewerId + '\'' +
      ", reviewedId='" + reviewedId + '\'' +
      ", commentVisible=" + commentVisible +
      ", matchId='" + matchId + '\'' +
      ", likedConversation=" + likedConversation +
      ", lookRating='" + lookRating + '\'' +
      ", dateRating=" + dateRating +
      ", comment='" + comment + '\'' +
      '}';
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    UserGivenReview that = (UserGivenReview) o;

    // Primitive fields are compared first as a cheap early exit. Each string comparison treats two
    // nulls as equal and a null against a non-null as different.
    if (commentVisible != that.commentVisible) return false;
    if (likedConversation != that.likedConversation) return false;
    if (dateRating != that.dateRating) return false;
    if (id != null ? !id.equals(that.id) : that.id != null) return false;
    if (reviewerId != null ? !reviewerId.equals(that.reviewerId) : that.reviewerId != null)
      return false;
    if (reviewedId != null ? !reviewedId.equals(that.reviewedId) : that.reviewedId != null)
      return false;
    if (matchId != null ? !matchId.equals(that.matchId) : that.matchId != null) return false;
    if (lookRating != null ? !lookRating.equals(that.lookRating) : that.lookRating != null)
      return false;
    return comment != null ? comment.equals(that.comment) : that.comment == null;
  }

  /**
   * Combines the same nine fields that equals compares, so equal reviews hash alike. Each null
   * adds 0 and each boolean adds 1 or 0; for example, commentVisible true adds 1 at its step
   * before the next multiply by 31.
   */
  @Override public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (reviewerId != null ? reviewerId.hashCode() : 0);
    result = 31 * result + (reviewedId != null ? reviewedId.hashCode() : 0);
    result = 31 * result + (commentVisible ? 1 : 0);
    result = 31 * result + (matchId != null ? matchId.hashCode() : 0);
    result = 31 * result + (likedConversation ? 1 : 0);
    result = 31 * result + (lookRating != null ? lookRating.hashCode() : 0);
    result = 31 * result + dateRating;
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    return result;
  }
}
