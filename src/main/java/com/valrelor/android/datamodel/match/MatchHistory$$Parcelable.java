/*
 * Flattens a MatchHistory and everything it holds (matches, users, chat messages, pictures,
 * settings and the Commons data) into an Android Parcel, and rebuilds the same object graph from
 * one. Writing starts at writeToParcel and descends through one private writer per type. Reading
 * starts at the Parcel constructor, reached through CREATOR, and descends through a matching
 * reader per type. Each reader must consume values in exactly the order and width its writer
 * produced them: a Parcel carries no field names, so one misplaced or mis-sized read shifts every
 * later value. The wrapped history is the only state; either constructor sets it, and getParcel
 * hands it out.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.Message$$PackageHelper;
import com.valrelor.android.datamodel.chat.PushInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.ParcelWrapper;

/**
 * Wraps one MatchHistory so it can travel as a Parcelable, while the Parceler library's
 * ParcelWrapper interface lets callers unwrap it again with getParcel.
 */
public class MatchHistory$$Parcelable
    implements Parcelable, ParcelWrapper<MatchHistory> {

  /**
   * The wrapped graph, set once by a constructor; it may be null, which is encoded as a lone -1
   * with nothing after it.
   */
  private MatchHistory matchHistory;

  /**
   * Wraps an existing history for writing; a null history is accepted and later written as just
   * the -1 marker.
   */
  public MatchHistory$$Parcelable(MatchHistory history) {
    matchHistory = history;
  }

  // Nullable values are prefixed with 1 when present and -1 when null.
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Only the marker is written for a null history, so the Parcel constructor stops after reading
    // it and reads no further values.
    if (matchHistory == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_once_android_datamodel_match_MatchHistory(matchHistory, parcel, flags);
    }
  }

  /**
   * Writes nb_matches, base_url, then the matches list. Lists and arrays use a different prefix
   * from single objects: the element count, or -1 for null, followed by each element with its own
   * 1/-1 marker. Example: the list [m, null] becomes 2, 1, the fields of m, -1.
   */
  private void writecom_once_android_datamodel_match_MatchHistory(MatchHistory history, Parcel parcel, int flags) {
    parcel.writeInt(history.nb_matches);
    parcel.writeString(history.base_url);
    if (history.matches == null) {
      parcel.writeInt(-1);
    } else {
      // An empty list writes 0 and no elements, which reads back as an empty list rather than
      // null, so null and empty stay distinct.
      parcel.writeInt(history.matches.size());
      for (Match match : history.matches) {
        if (match == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writecom_once_android_datamodel_match_Match(match, parcel, flags);
        }
      }
    }
  }

  /**
   * Writes every Match field in a fixed order that the Match reader mirrors value for value;
   * booleans go out as the ints 1 or 0. The dm and user fields are both User objects and share one
   * writer.
   */
  private void writecom_once_android_datamodel_match_Match(Match match, Parcel parcel, int flags) {
    // give is stored with Java serialization, so the reader must cast the result back to Give.
    parcel.writeSerializable(match.give);
    parcel.writeInt(match.heartbeat);
    parcel.writeInt(match.dismissed ? 1 : 0);
    if (match.dm == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_once_android_datamodel_match_User(match.dm, parcel, flags);
    }
    parcel.writeInt(match.liked_me ? 1 : 0);
    parcel.writeString(match.type);
    if (match.message == null) {
      parcel.writeInt(-1);
    } else {
      // The message array writes its length in place of a 1 marker, so the reader can size the
      // array before filling each slot.
      parcel.writeInt(match.message.length);
      for (Message message : match.message) {
        if (message == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writecom_once_android_datamodel_chat_Message(message, parcel, flags);
        }
      }
    }
    parcel.writeInt(match.passed_me ? 1 : 0);
    if (match.commons == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_once_android_datamodel_match_Commons(match.commons, parcel, flags);
    }
    parcel.writeLong(match.match_date);
    parcel.writeInt(match.liked ? 1 : 0);
    parcel.writeInt(match.connected ? 1 : 0);
    parcel.writeLong(match.number);
    parcel.writeInt(match.sorry ? 1 : 0);
    parcel.writeLong(match.viewed_me_at);
    parcel.writeInt(match.viewed ? 1 : 0);
    if (match.intro == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(match.intro.size());
      // Each entry goes out as key then value. The reader puts the pairs into a HashMap, so any
      // iteration order the source map had is not kept.
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : match.intro.entrySet()) {
        parcel.writeString(entry.getKey());
        parcel.writeString(entry.getValue());
      }
    }
    parcel.writeInt(match.dismissed_me ? 1 : 0);
    parcel.writeInt(match.viewed_me ? 1 : 0);
    if (match.suggestions == null) {
      parcel.writeInt(-1);
    } else {
      // String arrays write the length and then the strings directly, with no per-element marker,
      // because writeString and readString carry null strings themselves.
      parcel.writeInt(match.suggestions.length);
      for (java.lang.String suggestion : match.suggestions) {
        parcel.writeString(suggestion);
      }
    }
    parcel.writeString(match.id);
    parcel.writeInt(match.passed ? 1 : 0);
    if (match.user == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_once_android_datamodel_match_User(match.user, parcel, flags);
    }
    parcel.writeString(match.message_vip);
  }

  /**
   * Writes a User. The same layout serves Match.dm and Match.user, so changing it changes both
   * encodings at once.
   */
  private void writecom_once_android_datamodel_match_User(User user, Parcel parcel, int flags) {
    parcel.writeString(user.birthday);
    // The char is wrapped in a one-element array so it can use writeCharArray; the reader takes
    // element 0 of createCharArray.
    parcel.writeCharArray(new char[] {user.interested_in});
    if (user.education == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(user.education.size());
      for (Education education : user.education) {
        if (education == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writecom_once_android_datamodel_match_Education(education, parcel, flags);
        }
      }
    }
    if (user.occupation == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_once_android_datamodel_match_Occupation(user.occupation, parcel, flags);
    }
    // gender uses the same one-element char array form as interested_in, and the reader unwraps it
    // the same way.
    parcel.writeCharArray(new char[] {user.gender});
    if (user.ethnicity == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(user.ethnicity.length);
      for (java.lang.String ethnicity : user.ethnicity) {
        parcel.writeString(ethnicity);
      }
    }
    parcel.writeString(user.description);
    if (user.pictures == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(user.pictures.size());
      for (PictureData pictureData : user.pictures) {
        if (pictureData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writecom_once_android_datamodel_match_PictureData(pictureData, parcel, flags);
        }
      }
    }
    // Booleans in User are written as 1 or 0, matching the reader's check for exactly 1.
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
      for (java.lang.String language : user.languages) {
        parcel.writeString(language);
      }
    }
    // heartrate is stored with Java serialization and cast back to Heartrate by the reader.
    parcel.writeSerializable(user.heartrate);
    parcel.writeString(user.last_name);
    parcel.writeLong(user.last_online);
    if (user.picture == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // The single picture reuses the PictureData writer that also writes each element of the
      // pictures list.
      writecom_once_android_datamodel_match_PictureData(user.picture, parcel, flags);
    }
    parcel.writeString(user.religion);
    parcel.writeString(user.country_code);
    parcel.writeString(user.location_name);
    parcel.writeInt(user.phone_verified ? 1 : 0);
    parcel.writeString(user.phone);
    if (user.location == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_once_android_datamodel_match_Location(user.location, parcel, flags);
    }
    parcel.writeInt(user.age);
  }

  /**
   * Writes school_type before school_name; the Education reader expects that order.
   */
  private void writecom_once_android_datamodel_match_Education(Education education, Parcel parcel, int flags) {
    parcel.writeString(education.school_type);
    parcel.writeString(education.school_name);
  }

  /**
   * Writes employer before position; the Occupation reader expects that order.
   */
  private void writecom_once_android_datamodel_match_Occupation(Occupation occupation, Parcel parcel, int flags) {
    parcel.writeString(occupation.employer);
    parcel.writeString(occupation.position);
  }

  /**
   * Writes the picture size variants, the tmp flag as 1 or 0, and the id as a long. The reader's
   * order must match exactly, since a long read at a string's position would misalign the rest.
   */
  private void writecom_once_android_datamodel_match_PictureData(PictureData pictureData, Parcel parcel, int flags) {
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
   * Interleaves plain ints with two count-prefixed string arrays: distance, ethnicity, age_min,
   * religion, age_max. The reader must follow the same sequence.
   */
  private void writecom_once_android_datamodel_match_MatchSettings(MatchSettings matchSettings, Parcel parcel, int flags) {
    parcel.writeInt(matchSettings.distance);
    if (matchSettings.ethnicity == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(matchSettings.ethnicity.length);
      for (java.lang.String ethnicity : matchSettings.ethnicity) {
        parcel.writeString(ethnicity);
      }
    }
    parcel.writeInt(matchSettings.age_min);
    if (matchSettings.religion == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(matchSettings.religion.length);
      for (java.lang.String religion : matchSettings.religion) {
        parcel.writeString(religion);
      }
    }
    parcel.writeInt(matchSettings.age_max);
  }

  /**
   * Longitude is written before latitude. Swapping the order on one side only would silently swap
   * the coordinates, because both are doubles.
   */
  private void writecom_once_android_datamodel_match_Location(Location location, Parcel parcel, int flags) {
    parcel.writeDouble(location.lon);
    parcel.writeDouble(location.lat);
  }

  /**
   * Every Message field is fetched through a Message$$PackageHelper accessor. The 21 values are
   * written in the order the Message reader restores them with the matching setter accessors.
   */
  private void writecom_once_android_datamodel_chat_Message(Message message, Parcel parcel, int flags) {
    parcel.writeInt(Message$$PackageHelper.accessMessage$FG$read(message) ? 1 : 0);
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$receiver_id(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$image_url(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$match_id(message));
    parcel.writeLong(Message$$PackageHelper.accessMessage$FG$created_at(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$tempPictureUri(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$message(message));
    parcel.writeInt(Message$$PackageHelper.accessMessage$FG$type(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$client_id(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$sender_id(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$media_file(message));
    parcel.writeLong(Message$$PackageHelper.accessMessage$FG$internalId(message));
    parcel.writeLong(Message$$PackageHelper.accessMessage$FG$number(message));
    parcel.writeInt(Message$$PackageHelper.accessMessage$FG$show_read(message) ? 1 : 0);
    parcel.writeInt(Message$$PackageHelper.accessMessage$FG$websocket(message) ? 1 : 0);
    parcel.writeInt(Message$$PackageHelper.accessMessage$FG$typing(message) ? 1 : 0);
    parcel.writeLong(Message$$PackageHelper.accessMessage$FG$read_at(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$from(message));
    parcel.writeString(Message$$PackageHelper.accessMessage$FG$id(message));
    parcel.writeInt(Message$$PackageHelper.accessMessage$FG$status(message));
    // info is stored with Java serialization and cast back to PushInfo by the reader.
    parcel.writeSerializable(Message$$PackageHelper.accessMessage$FG$info(message));
  }

  /**
   * Commons holds two nullable sub-objects, each with its own 1/-1 marker, so either one can be
   * absent independently of the other.
   */
  private void writecom_once_android_datamodel_match_Commons(Commons commons, Parcel parcel, int flags) {
    if (commons.distance == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_once_android_datamodel_match_Distance(commons.distance, parcel, flags);
    }
    if (commons.facebook == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_once_android_datamodel_match_FacebookData(commons.facebook, parcel, flags);
    }
  }

  private void writecom_once_android_datamodel_match_Distance(Distance distance, Parcel parcel, int flags) {
    parcel.writeInt(distance.km);
  }

  /**
   * Writes the friends list and then the likes list, each as a count (or -1 for null) followed by
   * elements that carry 1/-1 markers.
   */
  private void writecom_once_android_datamodel_match_FacebookData(FacebookData facebookData, Parcel parcel, int flags) {
    if (facebookData.friends == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(facebookData.friends.size());
      for (FacebookFriend facebookFriend : facebookData.friends) {
        if (facebookFriend == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writecom_once_android_datamodel_match_FacebookFriend(facebookFriend, parcel, flags);
        }
      }
    }
    if (facebookData.likes == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(facebookData.likes.size());
      for (FacebookLike facebookLike : facebookData.likes) {
        if (facebookLike == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writecom_once_android_datamodel_match_FacebookLike(facebookLike, parcel, flags);
        }
      }
    }
  }

  /**
   * Writes last_name, id, first_name in that order; the reader depends on it.
   */
  private void writecom_once_android_datamodel_match_FacebookFriend(FacebookFriend facebookFriend, Parcel parcel, int flags) {
    parcel.writeString(facebookFriend.last_name);
    parcel.writeString(facebookFriend.id);
    parcel.writeString(facebookFriend.first_name);
  }

  private void writecom_once_android_datamodel_match_FacebookLike(FacebookLike facebookLike, Parcel parcel, int flags) {
    parcel.writeString(facebookLike.name);
    parcel.writeString(facebookLike.id);
  }

  @Override
  public int describeContents() {
    // Returns 0, declaring that the written data holds no special contents such as file
    // descriptors.
    return 0;
  }

  @Override
  public MatchHistory getParcel() {
    // Returns the wrapped history; when this wrapper came from CREATOR, it is the graph rebuilt
    // from the Parcel, or null if -1 was read.
    return matchHistory;
  }

  /**
   * Android looks up this public static field to rebuild instances from a Parcel; it delegates to
   * the Parcel constructor.
   */
  public static final ParcelCreator CREATOR = new ParcelCreator();

  static final class ParcelCreator implements Parcelable.Creator<MatchHistory$$Parcelable> {
    /**
     * The private constructor leaves CREATOR as the only instance created outside this nested
     * class.
     */
    private ParcelCreator() {}

    @Override
    public MatchHistory$$Parcelable createFromParcel(Parcel parcel) {
      return new MatchHistory$$Parcelable(parcel);
    }

    @Override
    public MatchHistory$$Parcelable[] newArray(int size) {
      // Returns a typed array of the given size with every slot null.
      return new MatchHistory$$Parcelable[size];
    }
  }

  public MatchHistory$$Parcelable(Parcel parcel) {
    // Reads the marker first: -1 means the history was null; any other value (writeToParcel only
    // writes 1) means the graph follows.
    matchHistory = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_MatchHistory(parcel);
  }

  /**
   * Reads the fields in write order. A negative count (written as -1 for a null list) gives null,
   * and zero gives an empty list. Example: 2, 1, fields of a match, -1 gives a two-element list
   * whose second entry is null.
   */
  private MatchHistory readcom_once_android_datamodel_match_MatchHistory(Parcel parcel) {
    ArrayList<Match> matches;
    MatchHistory history = new MatchHistory();
    history.nb_matches = parcel.readInt();
    history.base_url = parcel.readString();
    int size = parcel.readInt();
    if (size < 0) {
      matches = null;
    } else {
      matches = new ArrayList<Match>();
      for (int i = 0; i < size; i++) {
        // Each element's marker is read before deciding whether to read a Match, mirroring the
        // write loop's per-element prefix.
        matches.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Match(parcel));
      }
    }
    history.matches = matches;
    return history;
  }

  /**
   * Rebuilds a Match in writer order. A boolean becomes true only for exactly 1, so any other
   * stored int reads back as false.
   */
  private Match readcom_once_android_datamodel_match_Match(Parcel parcel) {
    Match match = new Match();
    match.give = (Give) parcel.readSerializable();
    match.heartbeat = parcel.readInt();
    match.dismissed = parcel.readInt() == 1;
    match.dm = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_User(parcel);
    match.liked_me = parcel.readInt() == 1;
    match.type = parcel.readString();
    int messageCount = parcel.readInt();
    Message[] messages;
    if (messageCount < 0) {
      messages = null;
    } else {
      // The array is sized from the count before the loop, so each slot index lines up with the
      // element's written position.
      messages = new Message[messageCount];
      for (int i = 0; i < messageCount; i++) {
        messages[i] = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_chat_Message(parcel);
      }
    }
    match.message = messages;
    match.passed_me = parcel.readInt() == 1;
    match.commons = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Commons(parcel);
    match.match_date = parcel.readLong();
    match.liked = parcel.readInt() == 1;
    match.connected = parcel.readInt() == 1;
    match.number = parcel.readLong();
    match.sorry = parcel.readInt() == 1;
    match.viewed_me_at = parcel.readLong();
    match.viewed = parcel.readInt() == 1;
    // -1 gives a null map; otherwise introSize key/value pairs follow. A map source cannot write a
    // key twice, so no pair overwrites another here.
    int introSize = parcel.readInt();
    HashMap<String, String> intro;
    if (introSize < 0) {
      intro = null;
    } else {
      intro = new HashMap<String, String>();
      for (int i = 0; i < introSize; i++) {
        String key = (String) parcel.readString();
        String value = (String) parcel.readString();
        intro.put(key, value);
      }
    }
    match.intro = intro;
    match.dismissed_me = parcel.readInt() == 1;
    match.viewed_me = parcel.readInt() == 1;
    int suggestionCount = parcel.readInt();
    String[] suggestions;
    if (suggestionCount < 0) {
      suggestions = null;
    } else {
      suggestions = new String[suggestionCount];
      for (int i = 0; i < suggestionCount; i++) {
        suggestions[i] = parcel.readString();
      }
    }
    match.suggestions = suggestions;
    match.id = parcel.readString();
    match.passed = parcel.readInt() == 1;
    // user uses the same User reader as dm, matching the shared writer.
    match.user = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_User(parcel);
    match.message_vip = parcel.readString();
    return match;
  }

  /**
   * Rebuilds a User by consuming values in the exact order the User writer produced them,
   * including the nested lists and objects.
   */
  private User readcom_once_android_datamodel_match_User(Parcel parcel) {
    User user = new User();
    user.birthday = parcel.readString();
    // Takes element 0 of the one-element char array written for interested_in.
    user.interested_in = parcel.createCharArray()[0];
    int educationCount = parcel.readInt();
    ArrayList<Education> education;
    if (educationCount < 0) {
      education = null;
    } else {
      education = new ArrayList<Education>();
      for (int i = 0; i < educationCount; i++) {
        education.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Education(parcel));
      }
    }
    user.education = education;
    user.occupation = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Occupation(parcel);
    user.gender = parcel.createCharArray()[0];
    int ethnicityCount = parcel.readInt();
    String[] ethnicity;
    if (ethnicityCount < 0) {
      ethnicity = null;
    } else {
      ethnicity = new String[ethnicityCount];
      for (int i = 0; i < ethnicityCount; i++) {
        ethnicity[i] = parcel.readString();
      }
    }
    user.ethnicity = ethnicity;
    user.description = parcel.readString();
    int pictureCount = parcel.readInt();
    ArrayList<PictureData> pictures;
    if (pictureCount < 0) {
      pictures = null;
    } else {
      pictures = new ArrayList<PictureData>();
      for (int i = 0; i < pictureCount; i++) {
        pictures.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel));
      }
    }
    user.pictures = pictures;
    user.picture_verified = parcel.readInt() == 1;
    user.secondary_id = parcel.readString();
    user.forced_location = parcel.readLong();
    user.from = parcel.readInt() == 1;
    user.id = parcel.readString();
    user.first_name = parcel.readString();
    user.email = parcel.readString();
    user.height = parcel.readInt();
    // match_settings is read only when its marker is not -1; otherwise the field stays null and no
    // settings values are consumed.
    user.match_settings = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_MatchSettings(parcel);
    user.wallet = parcel.readInt();
    int languageCount = parcel.readInt();
    String[] languages;
    if (languageCount < 0) {
      languages = null;
    } else {
      languages = new String[languageCount];
      for (int i = 0; i < languageCount; i++) {
        languages[i] = parcel.readString();
      }
    }
    user.languages = languages;
    // heartrate comes back from Java serialization and is cast to Heartrate.
    user.heartrate = (Heartrate) parcel.readSerializable();
    user.last_name = parcel.readString();
    user.last_online = parcel.readLong();
    user.picture = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_PictureData(parcel);
    user.religion = parcel.readString();
    user.country_code = parcel.readString();
    user.location_name = parcel.readString();
    user.phone_verified = parcel.readInt() == 1;
    user.phone = parcel.readString();
    user.location = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Location(parcel);
    user.age = parcel.readInt();
    return user;
  }

  /**
   * Reads school_type then school_name, mirroring the Education writer.
   */
  private Education readcom_once_android_datamodel_match_Education(Parcel parcel) {
    Education education = new Education();
    education.school_type = parcel.readString();
    education.school_name = parcel.readString();
    return education;
  }

  private Occupation readcom_once_android_datamodel_match_Occupation(Parcel parcel) {
    Occupation occupation = new Occupation();
    occupation.employer = parcel.readString();
    occupation.position = parcel.readString();
    return occupation;
  }

  /**
   * Rebuilds a PictureData: tmp is true only for 1, and id is read as a long, matching the
   * writer's writeLong.
   */
  private PictureData readcom_once_android_datamodel_match_PictureData(Parcel parcel) {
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
   * Reads distance, ethnicity, age_min, religion, age_max. For each array a negative count gives
   * null and zero gives an empty array.
   */
  private MatchSettings readcom_once_android_datamodel_match_MatchSettings(Parcel parcel) {
    MatchSettings matchSettings = new MatchSettings();
    matchSettings.distance = parcel.readInt();
    int ethnicityCount = parcel.readInt();
    String[] ethnicity;
    if (ethnicityCount < 0) {
      ethnicity = null;
    } else {
      ethnicity = new String[ethnicityCount];
      for (int i = 0; i < ethnicityCount; i++) {
        ethnicity[i] = parcel.readString();
      }
    }
    matchSettings.ethnicity = ethnicity;
    matchSettings.age_min = parcel.readInt();
    int religionCount = parcel.readInt();
    String[] religion;
    if (religionCount < 0) {
      religion = null;
    } else {
      religion = new String[religionCount];
      for (int i = 0; i < religionCount; i++) {
        religion[i] = parcel.readString();
      }
    }
    matchSettings.religion = religion;
    matchSettings.age_max = parcel.readInt();
    return matchSettings;
  }

  private Location readcom_once_android_datamodel_match_Location(Parcel parcel) {
    Location location = new Location();
    // Longitude is read before latitude, mirroring the writer.
    location.lon = parcel.readDouble();
    location.lat = parcel.readDouble();
    return location;
  }

  /**
   * Creates an empty Message and fills each field through a helper setter accessor in writer
   * order; boolean fields are true only for 1.
   */
  private Message readcom_once_android_datamodel_chat_Message(Parcel parcel) {
    Message message = new Message();
    Message$$PackageHelper.accessMessage$FS$read(message, parcel.readInt() == 1);

    Message$$PackageHelper.accessMessage$FS$receiver_id(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$image_url(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$match_id(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$created_at(message, parcel.readLong());

    Message$$PackageHelper.accessMessage$FS$tempPictureUri(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$message(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$type(message, parcel.readInt());

    Message$$PackageHelper.accessMessage$FS$client_id(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$sender_id(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$media_file(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$internalId(message, parcel.readLong());

    Message$$PackageHelper.accessMessage$FS$number(message, parcel.readLong());

    Message$$PackageHelper.accessMessage$FS$show_read(message, parcel.readInt() == 1);

    Message$$PackageHelper.accessMessage$FS$websocket(message, parcel.readInt() == 1);

    Message$$PackageHelper.accessMessage$FS$typing(message, parcel.readInt() == 1);

    Message$$PackageHelper.accessMessage$FS$read_at(message, parcel.readLong());

    Message$$PackageHelper.accessMessage$FS$from(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$id(message, parcel.readString());

    Message$$PackageHelper.accessMessage$FS$status(message, parcel.readInt());

    // info comes back from Java serialization and is cast to PushInfo.
    Message$$PackageHelper.accessMessage$FS$info(message, (PushInfo) parcel.readSerializable());

    return message;
  }

  private Commons readcom_once_android_datamodel_match_Commons(Parcel parcel) {
    Commons commons = new Commons();
    // A Commons is always created here, even when both markers are -1 and both sub-objects stay
    // null.
    commons.distance = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Distance(parcel);
    commons.facebook = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_FacebookData(parcel);
    return commons;
  }

  private Distance readcom_once_android_datamodel_match_Distance(Parcel parcel) {
    Distance distance = new Distance();
    distance.km = parcel.readInt();
    return distance;
  }

  /**
   * Reads friends then likes, each a count-prefixed list whose elements carry their own 1/-1
   * markers, mirroring the FacebookData writer.
   */
  private FacebookData readcom_once_android_datamodel_match_FacebookData(Parcel parcel) {
    FacebookData facebookData = new FacebookData();
    int friendCount = parcel.readInt();
    ArrayList<FacebookFriend> friends;
    if (friendCount < 0) {
      friends = null;
    } else {
      friends = new ArrayList<FacebookFriend>();
      for (int i = 0; i < friendCount; i++) {
        friends.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_FacebookFriend(parcel));
      }
    }
    facebookData.friends = friends;
    int likeCount = parcel.readInt();
    ArrayList<FacebookLike> likes;
    if (likeCount < 0) {
      likes = null;
    } else {
      likes = new ArrayList<FacebookLike>();
      for (int i = 0; i < likeCount; i++) {
        likes.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_FacebookLike(parcel));
      }
    }
    facebookData.likes = likes;
    return facebookData;
  }

  private FacebookFriend readcom_once_android_datamodel_match_FacebookFriend(Parcel parcel) {
    FacebookFriend facebookFriend = new FacebookFriend();
    // Reads last_name, id, first_name, following the writer's order rather than name order.
    facebookFriend.last_name = parcel.readString();
    facebookFriend.id = parcel.readString();
    facebookFriend.first_name = parcel.readString();
    return facebookFriend;
  }

  private FacebookLike readcom_once_android_datamodel_match_FacebookLike(Parcel parcel) {
    FacebookLike facebookLike = new FacebookLike();
    // Reads name then id, matching the FacebookLike writer.
    facebookLike.name = parcel.readString();
    facebookLike.id = parcel.readString();
    return facebookLike;
  }
}
