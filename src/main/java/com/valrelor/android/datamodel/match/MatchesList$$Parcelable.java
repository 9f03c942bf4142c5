/*
 * Converts a MatchesList and everything under it (matches, users, chat messages, pictures,
 * settings, locations and social data) to and from an Android Parcel, and exposes it through the
 * Parcelable and ParcelWrapper interfaces. Writing starts at writeToParcel and passes through one
 * private write method per type, each calling the writers of the objects it holds. Reading runs
 * the same way from the Parcel constructor, which CREATOR calls. Every nullable object or
 * collection is preceded by an int: -1 for null, otherwise 1 for an object or the element count
 * for a list, array or map. Each reader must consume values in exactly the order its writer
 * produced them, so a field added, removed or moved on one side must change on the other too.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.Message$$PackageHelper;
import com.valrelor.android.datamodel.chat.PushInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.ParcelWrapper;

/**
 * Holds one MatchesList so it can cross process or Bundle boundaries as a Parcelable;
 * ParcelWrapper lets callers get the plain object back through getParcel.
 */
public class MatchesList$$Parcelable implements Parcelable, ParcelWrapper<MatchesList> {
  /**
   * The wrapped object; it may be null, and both writeToParcel and the Parcel constructor handle
   * that case with the -1 marker.
   */
  private MatchesList matchesList$$0;
  /**
   * Android locates the Parcelable factory through a public static field named CREATOR, so the
   * field's name and its static modifier must not change.
   */
  public static final MatchesList$$Parcelable.ParcelCreator CREATOR = new MatchesList$$Parcelable.ParcelCreator();

  /**
   * Reverses writeToParcel: a leading -1 leaves the wrapped value null, and any other int means a
   * full MatchesList follows.
   */
  public MatchesList$$Parcelable(Parcel parcel$$1) {
    this.matchesList$$0 = parcel$$1.readInt() == -1?null:readcom_once_android_datamodel_match_MatchesList(parcel$$1);
  }

  /**
   * Stores the given reference as is, so later changes to that object show up in the next
   * writeToParcel.
   */
  public MatchesList$$Parcelable(MatchesList matchesList$$2) {
    this.matchesList$$0 = matchesList$$2;
  }

  /**
   * Writes the null marker first so the Parcel constructor knows whether to read a MatchesList at
   * all.
   */
  public void writeToParcel(Parcel parcel$$3, int flags) {
    if(this.matchesList$$0 == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      writecom_once_android_datamodel_match_MatchesList(this.matchesList$$0, parcel$$3, flags);
    }
  }

  /**
   * Reads fields in the order writecom_once_android_datamodel_match_MatchesList writes them. For
   * matches, a count of -1 gives a null list and 0 gives an empty ArrayList. Otherwise each
   * element has its own marker, so the ints 2, 1, (match fields), -1 rebuild a list holding one
   * Match and one null.
   */
  private MatchesList readcom_once_android_datamodel_match_MatchesList(Parcel parcel$$4) {
    ArrayList list$$1 = null;
    MatchesList matchesList$$4 = new MatchesList();
    matchesList$$4.matchmaking_rank = parcel$$4.readLong();
    matchesList$$4.nb_matches = parcel$$4.readInt();
    matchesList$$4.base_url = parcel$$4.readString();
    // Only -1 means null here; any other marker, normally 1, leads to a nested read.
    matchesList$$4.another_status = parcel$$4.readInt() == -1?null:readcom_once_android_datamodel_match_AnotherMatchStatus(parcel$$4);
    int limit$$2 = parcel$$4.readInt();
    if(limit$$2 >= 0) {
      list$$1 = new ArrayList();
      for(int i$$2 = 0; i$$2 < limit$$2; ++i$$2) {
        list$$1.add(parcel$$4.readInt() == -1?null:readcom_once_android_datamodel_match_Match(parcel$$4));
      }
    }

    matchesList$$4.matches = list$$1;
    // next_match_time comes after the whole matches block, so every element must be fully consumed
    // before this read.
    matchesList$$4.next_match_time = parcel$$4.readLong();
    return matchesList$$4;
  }

  /**
   * Reads match_id and then state, the same order the AnotherMatchStatus writer uses.
   */
  private AnotherMatchStatus readcom_once_android_datamodel_match_AnotherMatchStatus(Parcel parcel$$5) {
    AnotherMatchStatus anotherMatchStatus$$1 = new AnotherMatchStatus();
    anotherMatchStatus$$1.match_id = parcel$$5.readString();
    anotherMatchStatus$$1.state = parcel$$5.readString();
    return anotherMatchStatus$$1;
  }

  /**
   * Rebuilds a Match field by field in writer order. Booleans come back true only for the int 1,
   * and any other value reads as false. The message array, intro map and suggestions array each
   * start with a count where -1 means null. dm and user are both read with the User reader because
   * both hold a User.
   */
  private Match readcom_once_android_datamodel_match_Match(Parcel parcel$$6) {
    Message[] array$$1 = null;
    Match match$$1 = new Match();
    // give travels through Java serialization, so its class must stay Serializable and keep a
    // compatible serialized form or this read fails.
    match$$1.give = (Give)parcel$$6.readSerializable();
    match$$1.heartbeat = parcel$$6.readInt();
    match$$1.dismissed = parcel$$6.readInt() == 1;
    match$$1.dm = parcel$$6.readInt() == -1?null:readcom_once_android_datamodel_match_User(parcel$$6);
    match$$1.liked_me = parcel$$6.readInt() == 1;
    match$$1.type = parcel$$6.readString();
    int int$$0 = parcel$$6.readInt();
    if(int$$0 < 0) {
      array$$1 = null;
    } else {
      array$$1 = new Message[int$$0];
      for(int i$$3 = 0; i$$3 < int$$0; ++i$$3) {
        // Each array slot has its own null marker, so a stored array of length 3 can come back
        // with null slots where the writer saw nulls.
        array$$1[i$$3] = parcel$$6.readInt() == -1?null:readcom_once_android_datamodel_chat_Message(parcel$$6);
      }
    }

    match$$1.message = array$$1;
    match$$1.passed_me = parcel$$6.readInt() == 1;
    match$$1.commons = parcel$$6.readInt() == -1?null:readcom_once_android_datamodel_match_Commons(parcel$$6);
    match$$1.match_date = parcel$$6.readLong();
    match$$1.liked = parcel$$6.readInt() == 1;
    match$$1.connected = parcel$$6.readInt() == 1;
    match$$1.number = parcel$$6.readLong();
    match$$1.sorry = parcel$$6.readInt() == 1;
    match$$1.viewed_me_at = parcel$$6.readLong();
    match$$1.viewed = parcel$$6.readInt() == 1;
    int int$$1 = parcel$$6.readInt();
    HashMap map$$1 = null;
    if(int$$1 >= 0) {
      // Rebuilt as a HashMap whatever map type was written, so the pairs survive but their
      // iteration order may differ from the original.
      map$$1 = new HashMap();
      for(int i$$4 = 0; i$$4 < int$$1; ++i$$4) {
        // Key is read before value, matching the writer. Count 2 followed by k1, v1, k2, v2 yields
        // {k1=v1, k2=v2}.
        map$$1.put(parcel$$6.readString(), parcel$$6.readString());
      }
    }

    match$$1.intro = map$$1;
    match$$1.dismissed_me = parcel$$6.readInt() == 1;
    match$$1.viewed_me = parcel$$6.readInt() == 1;
    int int$$2 = parcel$$6.readInt();
    String[] array$$2 = null;
    if(int$$2 >= 0) {
      array$$2 = new String[int$$2];
      for(int i$$5 = 0; i$$5 < int$$2; ++i$$5) {
        // No per-element marker here; readString itself returns null for a null that writeString
        // stored.
        array$$2[i$$5] = parcel$$6.readString();
      }
    }

    match$$1.suggestions = array$$2;
    match$$1.id = parcel$$6.readString();
    match$$1.passed = parcel$$6.readInt() == 1;
    match$$1.user = parcel$$6.readInt() == -1?null:readcom_once_android_datamodel_match_User(parcel$$6);
    match$$1.message_vip = parcel$$6.readString();
    return match$$1;
  }

  /**
   * Rebuilds a User in writer order. Its two char fields, three string arrays and two object lists
   * use the same count-or-minus-one layout as Match, and location, picture, occupation and
   * match_settings each carry their own null marker.
   */
  private User readcom_once_android_datamodel_match_User(Parcel parcel$$7) {
    String[] array$$1 = null;
    User user$$1 = new User();
    user$$1.birthday = parcel$$7.readString();
    // The writer stores a single char as a one-element char array, so element 0 is the value; the
    // array form keeps the read symmetric with writeCharArray.
    user$$1.interested_in = parcel$$7.createCharArray()[0];
    int int$$3 = parcel$$7.readInt();
    ArrayList list$$2 = null;
    if(int$$3 >= 0) {
      list$$2 = new ArrayList();
      for(int i$$6 = 0; i$$6 < int$$3; ++i$$6) {
        list$$2.add(parcel$$7.readInt() == -1?null:readcom_once_android_datamodel_match_Education(parcel$$7));
      }
    }

    user$$1.education = list$$2;
    user$$1.occupation = parcel$$7.readInt() == -1?null:readcom_once_android_datamodel_match_Occupation(parcel$$7);
    // gender is stored the same way as interested_in, as a one-element char array.
    user$$1.gender = parcel$$7.createCharArray()[0];
    int int$$4 = parcel$$7.readInt();
    if(int$$4 >= 0) {
      array$$1 = new String[int$$4];
      for(int i$$7 = 0; i$$7 < int$$4; ++i$$7) {
        array$$1[i$$7] = parcel$$7.readString();
      }
    }

    user$$1.ethnicity = array$$1;
    user$$1.description = parcel$$7.readString();
    int int$$5 = parcel$$7.readInt();
    ArrayList list$$3 = null;
    if(int$$5 >= 0) {
      list$$3 = new ArrayList();
      for(int i$$8 = 0; i$$8 < int$$5; ++i$$8) {
        list$$3.add(parcel$$7.readInt() == -1?null:readcom_once_android_datamodel_match_PictureData(parcel$$7));
      }
    }

    user$$1.pictures = list$$3;
    user$$1.picture_verified = parcel$$7.readInt() == 1;
    user$$1.secondary_id = parcel$$7.readString();
    user$$1.forced_location = parcel$$7.readLong();
    user$$1.from = parcel$$7.readInt() == 1;
    user$$1.id = parcel$$7.readString();
    user$$1.first_name = parcel$$7.readString();
    user$$1.email = parcel$$7.readString();
    user$$1.height = parcel$$7.readInt();
    user$$1.match_settings = parcel$$7.readInt() == -1?null:readcom_once_android_datamodel_match_MatchSettings(parcel$$7);
    user$$1.wallet = parcel$$7.readInt();
    int int$$6 = parcel$$7.readInt();
    String[] array$$4 = null;
    if(int$$6 >= 0) {
      array$$4 = new String[int$$6];
      for(int i$$9 = 0; i$$9 < int$$6; ++i$$9) {
        array$$4[i$$9] = parcel$$7.readString();
      }
    }

    user$$1.languages = array$$4;
    // heartrate is Java-serialized like Match.give, with the same need for a stable Serializable
    // class.
    user$$1.heartrate = (Heartrate)parcel$$7.readSerializable();
    user$$1.last_name = parcel$$7.readString();
    user$$1.last_online = parcel$$7.readLong();
    // picture is read with the same PictureData reader as the pictures list, but it sits after
    // last_online in the stream.
    user$$1.picture = parcel$$7.readInt() == -1?null:readcom_once_android_datamodel_match_PictureData(parcel$$7);
    user$$1.religion = parcel$$7.readString();
    user$$1.country_code = parcel$$7.readString();
    user$$1.location_name = parcel$$7.readString();
    user$$1.phone_verified = parcel$$7.readInt() == 1;
    user$$1.phone = parcel$$7.readString();
    user$$1.location = parcel$$7.readInt() == -1?null:readcom_once_android_datamodel_match_Location(parcel$$7);
    user$$1.age = parcel$$7.readInt();
    return user$$1;
  }

  private Education readcom_once_android_datamodel_match_Education(Parcel parcel$$8) {
    Education education$$1 = new Education();
    education$$1.school_type = parcel$$8.readString();
    education$$1.school_name = parcel$$8.readString();
    return education$$1;
  }

  private Occupation readcom_once_android_datamodel_match_Occupation(Parcel parcel$$9) {
    Occupation occupation$$1 = new Occupation();
    occupation$$1.employer = parcel$$9.readString();
    occupation$$1.position = parcel$$9.readString();
    return occupation$$1;
  }

  /**
   * Eight values in a fixed order: five size-named URLs split around tmp and id, then cropped.
   * Swapping two adjacent readString calls would give no error but would silently exchange the
   * fields.
   */
  private PictureData readcom_once_android_datamodel_match_PictureData(Parcel parcel$$10) {
    PictureData pictureData$$1 = new PictureData();
    pictureData$$1.p300 = parcel$$10.readString();
    pictureData$$1.original = parcel$$10.readString();
    pictureData$$1.p600 = parcel$$10.readString();
    pictureData$$1.tmp = parcel$$10.readInt() == 1;
    pictureData$$1.id = parcel$$10.readLong();
    pictureData$$1.p60 = parcel$$10.readString();
    pictureData$$1.p120 = parcel$$10.readString();
    pictureData$$1.cropped = parcel$$10.readString();
    return pictureData$$1;
  }

  /**
   * Two string arrays, ethnicity and religion, each preceded by a count where -1 means null, sit
   * between the int fields distance, age_min and age_max.
   */
  private MatchSettings readcom_once_android_datamodel_match_MatchSettings(Parcel parcel$$11) {
    String[] array$$1 = null;
    MatchSettings matchSettings$$1 = new MatchSettings();
    matchSettings$$1.distance = parcel$$11.readInt();
    int int$$7 = parcel$$11.readInt();
    String[] array$$2 = null;
    if(int$$7 < 0) {
      array$$2 = null;
    } else {
      array$$2 = new String[int$$7];
      for(int i$$10 = 0; i$$10 < int$$7; ++i$$10) {
        array$$2[i$$10] = parcel$$11.readString();
      }
    }

    matchSettings$$1.ethnicity = array$$2;
    matchSettings$$1.age_min = parcel$$11.readInt();
    int int$$8 = parcel$$11.readInt();
    if(int$$8 >= 0) {
      array$$1 = new String[int$$8];
      for(int i$$11 = 0; i$$11 < int$$8; ++i$$11) {
        array$$1[i$$11] = parcel$$11.readString();
      }
    }

    matchSettings$$1.religion = array$$1;
    matchSettings$$1.age_max = parcel$$11.readInt();
    return matchSettings$$1;
  }

  /**
   * Longitude is read before latitude; writing them in the other order would swap the coordinates
   * without any error.
   */
  private Location readcom_once_android_datamodel_match_Location(Parcel parcel$$12) {
    Location location$$1 = new Location();
    location$$1.lon = parcel$$12.readDouble();
    location$$1.lat = parcel$$12.readDouble();
    return location$$1;
  }

  /**
   * Message fields are set through Message$$PackageHelper setters instead of direct assignment as
   * in the other readers. The 21 values must follow the order of
   * writecom_once_android_datamodel_chat_Message exactly.
   */
  private Message readcom_once_android_datamodel_chat_Message(Parcel parcel$$13) {
    Message message$$1 = new Message();
    Message$$PackageHelper.accessMessage$FS$read(message$$1, parcel$$13.readInt() == 1);
    Message$$PackageHelper.accessMessage$FS$receiver_id(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$image_url(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$match_id(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$created_at(message$$1, parcel$$13.readLong());
    Message$$PackageHelper.accessMessage$FS$tempPictureUri(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$message(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$type(message$$1, parcel$$13.readInt());
    Message$$PackageHelper.accessMessage$FS$client_id(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$sender_id(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$media_file(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$internalId(message$$1, parcel$$13.readLong());
    Message$$PackageHelper.accessMessage$FS$number(message$$1, parcel$$13.readLong());
    Message$$PackageHelper.accessMessage$FS$show_read(message$$1, parcel$$13.readInt() == 1);
    Message$$PackageHelper.accessMessage$FS$websocket(message$$1, parcel$$13.readInt() == 1);
    Message$$PackageHelper.accessMessage$FS$typing(message$$1, parcel$$13.readInt() == 1);
    Message$$PackageHelper.accessMessage$FS$read_at(message$$1, parcel$$13.readLong());
    Message$$PackageHelper.accessMessage$FS$from(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$id(message$$1, parcel$$13.readString());
    Message$$PackageHelper.accessMessage$FS$status(message$$1, parcel$$13.readInt());
    // info is Java-serialized and cast to PushInfo, so a different stored class would throw
    // ClassCastException here.
    Message$$PackageHelper.accessMessage$FS$info(message$$1, (PushInfo)parcel$$13.readSerializable());
    return message$$1;
  }

  /**
   * Both parts are optional and each is preceded by its own -1 or 1 marker.
   */
  private Commons readcom_once_android_datamodel_match_Commons(Parcel parcel$$14) {
    Commons commons$$1 = new Commons();
    commons$$1.distance = parcel$$14.readInt() == -1?null:readcom_once_android_datamodel_match_Distance(parcel$$14);
    commons$$1.facebook = parcel$$14.readInt() == -1?null:readcom_once_android_datamodel_match_FacebookData(parcel$$14);
    return commons$$1;
  }

  private Distance readcom_once_android_datamodel_match_Distance(Parcel parcel$$15) {
    Distance distance$$1 = new Distance();
    distance$$1.km = parcel$$15.readInt();
    return distance$$1;
  }

  /**
   * Two lists in a row, friends then likes. Each uses a count of -1 for null and a per-element
   * marker for null entries.
   */
  private FacebookData readcom_once_android_datamodel_match_FacebookData(Parcel parcel$$16) {
    ArrayList list$$5 = null;
    FacebookData facebookData$$1 = new FacebookData();
    int int$$9 = parcel$$16.readInt();
    ArrayList list$$4 = null;
    if(int$$9 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new ArrayList();
      for(int i$$12 = 0; i$$12 < int$$9; ++i$$12) {
        list$$4.add(parcel$$16.readInt() == -1?null:readcom_once_android_datamodel_match_FacebookFriend(parcel$$16));
      }
    }

    facebookData$$1.friends = list$$4;
    int int$$10 = parcel$$16.readInt();
    if(int$$10 >= 0) {
      list$$5 = new ArrayList();
      for(int i$$13 = 0; i$$13 < int$$10; ++i$$13) {
        list$$5.add(parcel$$16.readInt() == -1?null:readcom_once_android_datamodel_match_FacebookLike(parcel$$16));
      }
    }

    facebookData$$1.likes = list$$5;
    return facebookData$$1;
  }

  private FacebookFriend readcom_once_android_datamodel_match_FacebookFriend(Parcel parcel$$17) {
    FacebookFriend facebookFriend$$1 = new FacebookFriend();
    facebookFriend$$1.last_name = parcel$$17.readString();
    facebookFriend$$1.id = parcel$$17.readString();
    facebookFriend$$1.first_name = parcel$$17.readString();
    return facebookFriend$$1;
  }

  private FacebookLike readcom_once_android_datamodel_match_FacebookLike(Parcel parcel$$18) {
    FacebookLike facebookLike$$1 = new FacebookLike();
    facebookLike$$1.name = parcel$$18.readString();
    facebookLike$$1.id = parcel$$18.readString();
    return facebookLike$$1;
  }

  /**
   * Writes the MatchesList fields in the same order its reader consumes them. Nested objects get a
   * -1 or 1 marker and the matches list gets -1 or its size.
   */
  private void writecom_once_android_datamodel_match_MatchesList(MatchesList matchesList$$5, Parcel parcel$$19, int flags$$1) {
    parcel$$19.writeLong(matchesList$$5.matchmaking_rank);
    parcel$$19.writeInt(matchesList$$5.nb_matches);
    parcel$$19.writeString(matchesList$$5.base_url);
    if(matchesList$$5.another_status == null) {
      parcel$$19.writeInt(-1);
    } else {
      parcel$$19.writeInt(1);
      writecom_once_android_datamodel_match_AnotherMatchStatus(matchesList$$5.another_status, parcel$$19, flags$$1);
    }

    if(matchesList$$5.matches == null) {
      parcel$$19.writeInt(-1);
    } else {
      // The size is written before iterating, so if the list changes during the loop the stored
      // count and the elements written would disagree.
      parcel$$19.writeInt(matchesList$$5.matches.size());
      Iterator iterator$$0 = matchesList$$5.matches.iterator();

      while(iterator$$0.hasNext()) {
        Match match$$0 = (Match)iterator$$0.next();
        // A null element is kept as a -1 placeholder, so list positions survive the round trip.
        if(match$$0 == null) {
          parcel$$19.writeInt(-1);
        } else {
          parcel$$19.writeInt(1);
          writecom_once_android_datamodel_match_Match(match$$0, parcel$$19, flags$$1);
        }
      }
    }

    // Written last, after every match, to match where the reader expects it.
    parcel$$19.writeLong(matchesList$$5.next_match_time);
  }

  private void writecom_once_android_datamodel_match_AnotherMatchStatus(AnotherMatchStatus anotherMatchStatus$$2, Parcel parcel$$20, int flags$$2) {
    parcel$$20.writeString(anotherMatchStatus$$2.match_id);
    parcel$$20.writeString(anotherMatchStatus$$2.state);
  }

  /**
   * Writes every Match field in reader order. Booleans become 1 or 0, nested objects get a -1 or 1
   * marker, and arrays and the map get -1 or their length before their contents.
   */
  private void writecom_once_android_datamodel_match_Match(Match match$$2, Parcel parcel$$21, int flags$$3) {
    parcel$$21.writeSerializable(match$$2.give);
    parcel$$21.writeInt(match$$2.heartbeat);
    // true becomes 1 and false becomes 0; the reader compares against 1.
    parcel$$21.writeInt(match$$2.dismissed?1:0);
    if(match$$2.dm == null) {
      parcel$$21.writeInt(-1);
    } else {
      parcel$$21.writeInt(1);
      writecom_once_android_datamodel_match_User(match$$2.dm, parcel$$21, flags$$3);
    }

    parcel$$21.writeInt(match$$2.liked_me?1:0);
    parcel$$21.writeString(match$$2.type);
    if(match$$2.message == null) {
      parcel$$21.writeInt(-1);
    } else {
      // Length first, then one marker plus message per slot, so an array {m, null} becomes 2, 1,
      // (m fields), -1.
      parcel$$21.writeInt(match$$2.message.length);
      Message[] arr$$1 = match$$2.message;
      int len$$1 = arr$$1.length;

      for(int i$$16 = 0; i$$16 < len$$1; ++i$$16) {
        Message message$$2 = arr$$1[i$$16];
        if(message$$2 == null) {
          parcel$$21.writeInt(-1);
        } else {
          parcel$$21.writeInt(1);
          writecom_once_android_datamodel_chat_Message(message$$2, parcel$$21, flags$$3);
        }
      }
    }

    parcel$$21.writeInt(match$$2.passed_me?1:0);
    if(match$$2.commons == null) {
      parcel$$21.writeInt(-1);
    } else {
      parcel$$21.writeInt(1);
      writecom_once_android_datamodel_match_Commons(match$$2.commons, parcel$$21, flags$$3);
    }

    parcel$$21.writeLong(match$$2.match_date);
    parcel$$21.writeInt(match$$2.liked?1:0);
    parcel$$21.writeInt(match$$2.connected?1:0);
    parcel$$21.writeLong(match$$2.number);
    parcel$$21.writeInt(match$$2.sorry?1:0);
    parcel$$21.writeLong(match$$2.viewed_me_at);
    parcel$$21.writeInt(match$$2.viewed?1:0);
    if(match$$2.intro == null) {
      parcel$$21.writeInt(-1);
    } else {
      // Writes the entry count, then key and value per entry in the map's own iteration order;
      // keys and values are cast to String, so any other type stored there throws
      // ClassCastException.
      parcel$$21.writeInt(match$$2.intro.size());
      Iterator iterator$$1 = match$$2.intro.entrySet().iterator();

      while(iterator$$1.hasNext()) {
        Map.Entry entry$$0 = (Map.Entry)iterator$$1.next();
        parcel$$21.writeString((String)entry$$0.getKey());
        parcel$$21.writeString((String)entry$$0.getValue());
      }
    }

    parcel$$21.writeInt(match$$2.dismissed_me?1:0);
    parcel$$21.writeInt(match$$2.viewed_me?1:0);
    if(match$$2.suggestions == null) {
      parcel$$21.writeInt(-1);
    } else {
      parcel$$21.writeInt(match$$2.suggestions.length);
      String[] arr$$2 = match$$2.suggestions;
      int len$$2 = arr$$2.length;

      for(int i$$17 = 0; i$$17 < len$$2; ++i$$17) {
        String str$$1 = arr$$2[i$$17];
        // Plain strings carry no null marker because writeString already records null itself.
        parcel$$21.writeString(str$$1);
      }
    }

    parcel$$21.writeString(match$$2.id);
    parcel$$21.writeInt(match$$2.passed?1:0);
    if(match$$2.user == null) {
      parcel$$21.writeInt(-1);
    } else {
      parcel$$21.writeInt(1);
      writecom_once_android_datamodel_match_User(match$$2.user, parcel$$21, flags$$3);
    }

    parcel$$21.writeString(match$$2.message_vip);
  }

  /**
   * Writes every User field in the order the User reader consumes them. This writer serves both
   * Match.dm and Match.user.
   */
  private void writecom_once_android_datamodel_match_User(User user$$2, Parcel parcel$$22, int flags$$4) {
    parcel$$22.writeString(user$$2.birthday);
    // Wraps the char in a one-element array; the reader takes element 0 of createCharArray.
    parcel$$22.writeCharArray(new char[]{user$$2.interested_in});
    if(user$$2.education == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(user$$2.education.size());
      Iterator iterator$$2 = user$$2.education.iterator();

      while(iterator$$2.hasNext()) {
        Education education$$0 = (Education)iterator$$2.next();
        if(education$$0 == null) {
          parcel$$22.writeInt(-1);
        } else {
          parcel$$22.writeInt(1);
          writecom_once_android_datamodel_match_Education(education$$0, parcel$$22, flags$$4);
        }
      }
    }

    if(user$$2.occupation == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(1);
      writecom_once_android_datamodel_match_Occupation(user$$2.occupation, parcel$$22, flags$$4);
    }

    parcel$$22.writeCharArray(new char[]{user$$2.gender});
    if(user$$2.ethnicity == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(user$$2.ethnicity.length);
      String[] arr$$3 = user$$2.ethnicity;
      int len$$3 = arr$$3.length;

      for(int i$$18 = 0; i$$18 < len$$3; ++i$$18) {
        String str$$2 = arr$$3[i$$18];
        parcel$$22.writeString(str$$2);
      }
    }

    parcel$$22.writeString(user$$2.description);
    if(user$$2.pictures == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(user$$2.pictures.size());
      Iterator iterator$$3 = user$$2.pictures.iterator();

      while(iterator$$3.hasNext()) {
        PictureData pictureData$$0 = (PictureData)iterator$$3.next();
        if(pictureData$$0 == null) {
          parcel$$22.writeInt(-1);
        } else {
          parcel$$22.writeInt(1);
          // Each non-null picture is preceded by 1 and each null picture by -1, matching the
          // marker check in the list reader.
          writecom_once_android_datamodel_match_PictureData(pictureData$$0, parcel$$22, flags$$4);
        }
      }
    }

    parcel$$22.writeInt(user$$2.picture_verified?1:0);
    parcel$$22.writeString(user$$2.secondary_id);
    parcel$$22.writeLong(user$$2.forced_location);
    parcel$$22.writeInt(user$$2.from?1:0);
    parcel$$22.writeString(user$$2.id);
    parcel$$22.writeString(user$$2.first_name);
    parcel$$22.writeString(user$$2.email);
    parcel$$22.writeInt(user$$2.height);
    if(user$$2.match_settings == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(1);
      writecom_once_android_datamodel_match_MatchSettings(user$$2.match_settings, parcel$$22, flags$$4);
    }

    parcel$$22.writeInt(user$$2.wallet);
    if(user$$2.languages == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(user$$2.languages.length);
      String[] arr$$4 = user$$2.languages;
      int len$$4 = arr$$4.length;

      for(int i$$19 = 0; i$$19 < len$$4; ++i$$19) {
        String str$$3 = arr$$4[i$$19];
        parcel$$22.writeString(str$$3);
      }
    }

    // heartrate is written with Java serialization, which pairs with readSerializable in the
    // reader.
    parcel$$22.writeSerializable(user$$2.heartrate);
    parcel$$22.writeString(user$$2.last_name);
    parcel$$22.writeLong(user$$2.last_online);
    if(user$$2.picture == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(1);
      writecom_once_android_datamodel_match_PictureData(user$$2.picture, parcel$$22, flags$$4);
    }

    parcel$$22.writeString(user$$2.religion);
    parcel$$22.writeString(user$$2.country_code);
    parcel$$22.writeString(user$$2.location_name);
    parcel$$22.writeInt(user$$2.phone_verified?1:0);
    parcel$$22.writeString(user$$2.phone);
    if(user$$2.location == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(1);
      // location is the last nested object before age, the final int of a User.
      writecom_once_android_datamodel_match_Location(user$$2.location, parcel$$22, flags$$4);
    }

    parcel$$22.writeInt(user$$2.age);
  }

  private void writecom_once_android_datamodel_match_Education(Education education$$1, Parcel parcel$$23, int flags$$5) {
    parcel$$23.writeString(education$$1.school_type);
    parcel$$23.writeString(education$$1.school_name);
  }

  private void writecom_once_android_datamodel_match_Occupation(Occupation occupation$$2, Parcel parcel$$24, int flags$$6) {
    parcel$$24.writeString(occupation$$2.employer);
    parcel$$24.writeString(occupation$$2.position);
  }

  /**
   * Field order is p300, original, p600, tmp, id, p60, p120, cropped, the same as the PictureData
   * reader.
   */
  private void writecom_once_android_datamodel_match_PictureData(PictureData pictureData$$2, Parcel parcel$$25, int flags$$7) {
    parcel$$25.writeString(pictureData$$2.p300);
    parcel$$25.writeString(pictureData$$2.original);
    parcel$$25.writeString(pictureData$$2.p600);
    parcel$$25.writeInt(pictureData$$2.tmp?1:0);
    parcel$$25.writeLong(pictureData$$2.id);
    parcel$$25.writeString(pictureData$$2.p60);
    parcel$$25.writeString(pictureData$$2.p120);
    parcel$$25.writeString(pictureData$$2.cropped);
  }

  /**
   * Each string array is written as its length and then its elements, or as -1 when it is null.
   */
  private void writecom_once_android_datamodel_match_MatchSettings(MatchSettings matchSettings$$2, Parcel parcel$$26, int flags$$8) {
    parcel$$26.writeInt(matchSettings$$2.distance);
    if(matchSettings$$2.ethnicity == null) {
      parcel$$26.writeInt(-1);
    } else {
      parcel$$26.writeInt(matchSettings$$2.ethnicity.length);
      String[] arr$$5 = matchSettings$$2.ethnicity;
      int len$$5 = arr$$5.length;

      for(int i$$20 = 0; i$$20 < len$$5; ++i$$20) {
        String str$$4 = arr$$5[i$$20];
        parcel$$26.writeString(str$$4);
      }
    }

    parcel$$26.writeInt(matchSettings$$2.age_min);
    if(matchSettings$$2.religion == null) {
      parcel$$26.writeInt(-1);
    } else {
      parcel$$26.writeInt(matchSettings$$2.religion.length);
      String[] arr$$6 = matchSettings$$2.religion;
      int len$$6 = arr$$6.length;

      for(int i$$21 = 0; i$$21 < len$$6; ++i$$21) {
        String str$$5 = arr$$6[i$$21];
        parcel$$26.writeString(str$$5);
      }
    }

    parcel$$26.writeInt(matchSettings$$2.age_max);
  }

  /**
   * Longitude before latitude, mirroring the Location reader.
   */
  private void writecom_once_android_datamodel_match_Location(Location location$$2, Parcel parcel$$27, int flags$$9) {
    parcel$$27.writeDouble(location$$2.lon);
    parcel$$27.writeDouble(location$$2.lat);
  }

  /**
   * Reads every Message field through Message$$PackageHelper getters and writes them in the order
   * the Message reader expects.
   */
  private void writecom_once_android_datamodel_chat_Message(Message message$$3, Parcel parcel$$28, int flags$$10) {
    parcel$$28.writeInt(Message$$PackageHelper.accessMessage$FG$read(message$$3)?1:0);
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$receiver_id(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$image_url(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$match_id(message$$3));
    parcel$$28.writeLong(Message$$PackageHelper.accessMessage$FG$created_at(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$tempPictureUri(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$message(message$$3));
    parcel$$28.writeInt(Message$$PackageHelper.accessMessage$FG$type(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$client_id(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$sender_id(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$media_file(message$$3));
    parcel$$28.writeLong(Message$$PackageHelper.accessMessage$FG$internalId(message$$3));
    parcel$$28.writeLong(Message$$PackageHelper.accessMessage$FG$number(message$$3));
    parcel$$28.writeInt(Message$$PackageHelper.accessMessage$FG$show_read(message$$3)?1:0);
    parcel$$28.writeInt(Message$$PackageHelper.accessMessage$FG$websocket(message$$3)?1:0);
    parcel$$28.writeInt(Message$$PackageHelper.accessMessage$FG$typing(message$$3)?1:0);
    parcel$$28.writeLong(Message$$PackageHelper.accessMessage$FG$read_at(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$from(message$$3));
    parcel$$28.writeString(Message$$PackageHelper.accessMessage$FG$id(message$$3));
    parcel$$28.writeInt(Message$$PackageHelper.accessMessage$FG$status(message$$3));
    // info is written with Java serialization and read back with readSerializable plus a PushInfo
    // cast.
    parcel$$28.writeSerializable(Message$$PackageHelper.accessMessage$FG$info(message$$3));
  }

  /**
   * A -1 or 1 marker precedes distance and another precedes facebook, so either can be null on its
   * own.
   */
  private void writecom_once_android_datamodel_match_Commons(Commons commons$$2, Parcel parcel$$29, int flags$$11) {
    if(commons$$2.distance == null) {
      parcel$$29.writeInt(-1);
    } else {
      parcel$$29.writeInt(1);
      writecom_once_android_datamodel_match_Distance(commons$$2.distance, parcel$$29, flags$$11);
    }

    if(commons$$2.facebook == null) {
      parcel$$29.writeInt(-1);
    } else {
      parcel$$29.writeInt(1);
      writecom_once_android_datamodel_match_FacebookData(commons$$2.facebook, parcel$$29, flags$$11);
    }

  }

  private void writecom_once_android_datamodel_match_Distance(Distance distance$$2, Parcel parcel$$30, int flags$$12) {
    parcel$$30.writeInt(distance$$2.km);
  }

  /**
   * Each list gets a count (or -1 for null) and each element a -1 or 1 marker, in friends then
   * likes order.
   */
  private void writecom_once_android_datamodel_match_FacebookData(FacebookData facebookData$$2, Parcel parcel$$31, int flags$$13) {
    if(facebookData$$2.friends == null) {
      parcel$$31.writeInt(-1);
    } else {
      parcel$$31.writeInt(facebookData$$2.friends.size());
      Iterator iterator$$4 = facebookData$$2.friends.iterator();

      while(iterator$$4.hasNext()) {
        FacebookFriend facebookFriend$$0 = (FacebookFriend)iterator$$4.next();
        if(facebookFriend$$0 == null) {
          parcel$$31.writeInt(-1);
        } else {
          parcel$$31.writeInt(1);
          writecom_once_android_datamodel_match_FacebookFriend(facebookFriend$$0, parcel$$31, flags$$13);
        }
      }
    }

    if(facebookData$$2.likes == null) {
      parcel$$31.writeInt(-1);
    } else {
      parcel$$31.writeInt(facebookData$$2.likes.size());
      Iterator iterator$$5 = facebookData$$2.likes.iterator();

      while(iterator$$5.hasNext()) {
        FacebookLike facebookLike$$0 = (FacebookLike)iterator$$5.next();
        if(facebookLike$$0 == null) {
          parcel$$31.writeInt(-1);
        } else {
          parcel$$31.writeInt(1);
          writecom_once_android_datamodel_match_FacebookLike(facebookLike$$0, parcel$$31, flags$$13);
        }
      }
    }

  }

  /**
   * last_name, id, first_name: the same order the FacebookFriend reader uses.
   */
  private void writecom_once_android_datamodel_match_FacebookFriend(FacebookFriend facebookFriend$$1, Parcel parcel$$32, int flags$$14) {
    parcel$$32.writeString(facebookFriend$$1.last_name);
    parcel$$32.writeString(facebookFriend$$1.id);
    parcel$$32.writeString(facebookFriend$$1.first_name);
  }

  private void writecom_once_android_datamodel_match_FacebookLike(FacebookLike facebookLike$$1, Parcel parcel$$33, int flags$$15) {
    parcel$$33.writeString(facebookLike$$1.name);
    parcel$$33.writeString(facebookLike$$1.id);
  }

  /**
   * Returns 0 because nothing written here is a file descriptor.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped object without copying, and returns null when a null was wrapped or read.
   */
  public MatchesList getParcel() {
    return this.matchesList$$0;
  }

  /**
   * The factory Android calls through CREATOR. The private constructor limits instances to the one
   * held in that field.
   */
  static final class ParcelCreator implements Parcelable.Creator<MatchesList$$Parcelable> {
    private ParcelCreator() {
    }

    /**
     * Delegates to the Parcel constructor, which reads the null marker and then the whole graph.
     */
    public MatchesList$$Parcelable createFromParcel(Parcel parcel$$34) {
      return new MatchesList$$Parcelable(parcel$$34);
    }

    /**
     * Allocates an array whose slots all start as null, as Parcelable.Creator requires.
     */
    public MatchesList$$Parcelable[] newArray(int size) {
      return new MatchesList$$Parcelable[size];
    }
  }
}
