/*
 * Holds the state of one connection as a plain model shared by three mechanisms. ORMLite stores it
 * as a table row keyed by match_id, and Connection$$JsonObjectMapper fills and writes it by JSON
 * key. Connection$$Parcelable copies its package-visible fields straight into a Parcel. The
 * type-check methods classify the connection from its ConnectionType. equals and hashCode use the
 * same set of fields, so an unchanged instance can serve as a set member or map key.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.valrelor.android.models.Parceled;

import java.util.HashMap;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel @DatabaseTable public class Connection implements Parceled<Connection> {

  /**
   * Parcels store a constant by its name, so renaming a constant makes Enum.valueOf fail when an
   * older parcel is read.
   */
  public enum ConnectionType {
    CONNECTION, CHAT_REQUEST, LIKE_MESSAGE
  }

  /** Database Field Names **/
  public static final String ID = "id";
  /**
   * These strings equal the field names, which ORMLite uses as column names by default, so they
   * can name columns in queries.
   */
  public static final String MATCH_ID = "match_id";
  public static final String TYPE = "type";
  public static final String MESSAGE_SENT_AT = "message_sent_at";
  public static final String LAST_MESSAGE_ID = "last_message_id";
  public static final String READ = "read";
  public static final String LAST_MESSAGE = "last_message";

  @DatabaseField String id;
  /**
   * SERIALIZABLE fields are stored as Java-serialized bytes in one column. Their classes must
   * therefore implement Serializable and stay readable for rows already written.
   */
  @DatabaseField(dataType = DataType.SERIALIZABLE) User user;
  @DatabaseField boolean can_talk;
  @DatabaseField long last_message_id;
  @DatabaseField String last_message;
  /**
   * Declared as HashMap rather than Map because HashMap is itself Serializable, which the
   * SERIALIZABLE column needs.
   */
  @DatabaseField(dataType = DataType.SERIALIZABLE) HashMap<String, Integer>
      last_message_extras;
  @DatabaseField long message_sent_at;
  @DatabaseField boolean read;
  /**
   * match_id, not id, is the primary key, so two connections with the same match_id map to the
   * same row.
   */
  @DatabaseField(id = true) String match_id;
  @DatabaseField String receiver_id, sender_id;
  /**
   * These defaults hold when JSON omits the key: type stays CONNECTION and price stays 2.
   */
  @DatabaseField ConnectionType type = ConnectionType.CONNECTION;
  @DatabaseField(dataType = DataType.SERIALIZABLE) ChatRequestConditions
      condition;
  @DatabaseField(dataType = DataType.SERIALIZABLE) Distance distance;
  /**
   * Boxed so that absence stays null rather than 0. JSON serialize omits a null value, and the
   * parcel marks it with -1.
   */
  @DatabaseField Long expires;
  @DatabaseField int price = 2;
  /**
   * Has a getter but no setter, so the JSON mapper writes the field directly.
   */
  @DatabaseField boolean free;
  @DatabaseField boolean is_me_cat_protected,
      is_other_cat_protected, is_my_vid_accepted, is_other_vid_accepted;

  /**
   * Accepts the Parcelable produced by toParcel and returns the Connection inside it.
   */
  public static Connection fromParcel(Parcelable parcel) {
    return Parcels.unwrap(parcel);
  }

  /**
   * Parcels.wrap returns a Connection$$Parcelable holding this instance. Fields are copied only
   * when the wrapper's writeToParcel runs, so changes made before then are included.
   */
  @Override public Parcelable toParcel() {
    return Parcels.wrap(this);
  }

  /**
   * Comparing from the constant side returns false instead of throwing when type is null, as it is
   * after reading a parcel that carried no type.
   */
  public boolean isChatRequestType() {
    return ConnectionType.CHAT_REQUEST.equals(type);
  }

  public boolean isLikeType() {
    return ConnectionType.LIKE_MESSAGE.equals(type);
  }

  public boolean isConnectionType() {
    return ConnectionType.CONNECTION.equals(type);
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public boolean isCan_talk() {
    return can_talk;
  }

  public void setCan_talk(boolean can_talk) {
    this.can_talk = can_talk;
  }

  public long getLast_message_id() {
    return last_message_id;
  }

  public void setLast_message_id(long last_message_id) {
    this.last_message_id = last_message_id;
  }

  public String getLast_message() {
    return last_message;
  }

  public void setLast_message(String last_message) {
    this.last_message = last_message;
  }

  public long getMessage_sent_at() {
    return message_sent_at;
  }

  public void setMessage_sent_at(long message_sent_at) {
    this.message_sent_at = message_sent_at;
  }

  public boolean isRead() {
    return read;
  }

  public void setRead(boolean read) {
    this.read = read;
  }

  public String getMatch_id() {
    return match_id;
  }

  public void setMatch_id(String match_id) {
    this.match_id = match_id;
  }

  public String getReceiver_id() {
    return receiver_id;
  }

  public void setReceiver_id(String receiver_id) {
    this.receiver_id = receiver_id;
  }

  public String getSender_id() {
    return sender_id;
  }

  public void setSender_id(String sender_id) {
    this.sender_id = sender_id;
  }

  public ConnectionType getType() {
    return type;
  }

  public void setType(ConnectionType type) {
    this.type = type;
  }

  public ChatRequestConditions getCondition() {
    return condition;
  }

  public void setCondition(ChatRequestConditions condition) {
    this.condition = condition;
  }

  public Distance getDistance() {
    return distance;
  }

  public void setDistance(Distance distance) {
    this.distance = distance;
  }

  public Long getExpires() {
    return expires;
  }

  public void setExpires(Long expires) {
    this.expires = expires;
  }

  public int getPrice() {
    return price;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public boolean isFree() {
    return free;
  }

  /**
   * Returns the stored map itself, so changes made through it alter this connection and its hash
   * code.
   */
  public HashMap<String, Integer> getLast_message_extras() {
    return last_message_extras;
  }

  public void setLast_message_extras(
      HashMap<String, Integer> last_message_extras) {
    this.last_message_extras = last_message_extras;
  }

  public boolean isIs_me_cat_protected() {
    return is_me_cat_protected;
  }

  public void setIs_me_cat_protected(boolean is_me_cat_protected) {
    this.is_me_cat_protected = is_me_cat_protected;
  }

  public boolean isIs_other_cat_protected() {
    return is_other_cat_protected;
  }

  public void setIs_other_cat_protected(boolean is_other_cat_protected) {
    this.is_other_cat_protected = is_other_cat_protected;
  }

  public boolean isIs_my_vid_accepted() {
    return is_my_vid_accepted;
  }

  public void setIs_my_vid_accepted(boolean is_my_vid_accepted) {
    this.is_my_vid_accepted = is_my_vid_accepted;
  }

  public boolean isIs_other_vid_accepted() {
    return is_other_vid_accepted;
  }

  public void setIs_other_vid_accepted(boolean is_other_vid_accepted) {
    this.is_other_vid_accepted = is_other_vid_accepted;
  }

  /**
   * Nested objects and the extras map print through their own toString.
   */
  @Override public String toString() {
    return "Connection{" +
        "id='" + id + '\'' +
        ", user=" + user +
        ", can_talk=" + can_talk +
        ", last_message_id=" + last_message_id +
        ", last_message='" + last_message + '\'' +
        ", last_message_extras=" + last_message_extras +
        ", message_sent_at=" + message_sent_at +
        ", read=" + read +
        ", match_id='" + match_id + '\'' +
        ", receiver_id='" + receiver_id + '\'' +
        ", sender_id='" + sender_id + '\'' +
        ", type=" + type +
        ", condition=" + condition +
        ", distance=" + distance +
        ", expires=" + expires +
        ", price=" + price +
        ", is_me_cat_protected=" + is_me_cat_protected +
        ", is_other_cat_protected=" + is_other_cat_protected +
        ", is_my_vid_accepted=" + is_my_vid_accepted +
        ", is_other_vid_accepted=" + is_other_vid_accepted +
        '}';
  }

  /**
   * Primitives are compared first as a cheap early exit. type is compared by reference, which
   * suffices for enum constants.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Connection that = (Connection) o;

    if (can_talk != that.can_talk) return false;
    if (last_message_id != that.last_message_id) return false;
    if (message_sent_at != that.message_sent_at) return false;
    if (read != that.read) return false;
    if (price != that.price) return false;
    if (is_me_cat_protected != that.is_me_cat_protected) return false;
    if (is_other_cat_protected != that.is_other_cat_protected) return false;
    if (is_my_vid_accepted != that.is_my_vid_accepted) return false;
    if (is_other_vid_accepted != that.is_other_vid_accepted) return false;
    if (id != null ? !id.equals(that.id) : that.id != null) return false;
    if (user != null ? !user.equals(that.user) : that.user != null)
      return false;
    if (last_message != null ? !last_message.equals(that.last_message)
        : that.last_message != null)
      return false;
    if (last_message_extras != null ? !last_message_extras.equals(
        that.last_message_extras) : that.last_message_extras != null)
      return false;
    if (match_id != null ? !match_id.equals(that.match_id)
        : that.match_id != null)
      return false;
    if (receiver_id != null ? !receiver_id.equals(that.receiver_id)
        : that.receiver_id != null)
      return false;
    if (sender_id != null ? !sender_id.equals(that.sender_id)
        : that.sender_id != null)
      return false;
    if (type != that.type) return false;
    if (condition != null ? !condition.equals(that.condition)
        : that.condition != null)
      return false;
    if (distance != null ? !distance.equals(that.distance)
        : that.distance != null)
      return false;
    return expires != null ? expires.equals(that.expires)
        : that.expires == null;
  }

  /**
   * Uses the same fields as equals, combined with the usual multiplier of 31. Changing any of them
   * while the object sits in a HashSet or serves as a HashMap key strands it under its old hash.
   */
  @Override public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (can_talk ? 1 : 0);
    // Folds the long into an int by xoring its high and low halves: 1L << 32 gives 0x100000001,
    // whose int cast is 1.
    result = 31 * result + (int) (last_message_id ^ (last_message_id >>> 32));
    result =
        31 * result + (last_message != null ? last_message.hashCode() : 0);
    result = 31 * result + (last_message_extras != null ? last_message_extras
        .hashCode() : 0);
    result = 31 * result + (int) (message_sent_at ^ (message_sent_at >>> 32));
    result = 31 * result + (read ? 1 : 0);
    result = 31 * result + (match_id != null ? match_id.hashCode() : 0);
    result = 31 * result + (receiver_id != null ? receiver_id.hashCode() : 0);
    result = 31 * result + (sender_id != null ? sender_id.hashCode() : 0);
    // Enum hash codes are identity-based and can differ between runs, so this hash must not be
    // stored or compared across processes.
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (condition != null ? condition.hashCode() : 0);
    result = 31 * result + (distance != null ? distance.hashCode() : 0);
    result = 31 * result + (expires != null ? expires.hashCode() : 0);
    result = 31 * result + price;
    result = 31 * result + (is_me_cat_protected ? 1 : 0);
    result = 31 * result + (is_other_cat_protected ? 1 : 0);
    result = 31 * result + (is_my_vid_accepted ? 1 : 0);
    result = 31 * result + (is_other_vid_accepted ? 1 : 0);
    return result;
  }
}
