/*
 * Flattens a Connection and everything nested in it into an Android Parcel and rebuilds it from
 * one. Nested data includes two User records (each with education, occupation, pictures, match
 * settings and location) and the chat request conditions. writeToParcel walks the object graph
 * through the private write helpers, and the Parcel constructor, reached through CREATOR, reads it
 * back through the matching read helpers. The two sides share no state and agree only on field
 * order, so each writeX and readX pair must list the same fields in the same sequence. A null
 * object or collection is encoded as a leading -1, a present object as 1, and a collection as its
 * element count.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Implements Parceler's ParcelWrapper, so code that holds only the Parcelable can recover the
 * Connection through getParcel.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class Connection$$Parcelable
    implements Parcelable,
        ParcelWrapper<com.valrelor.android.datamodel.match.Connection>
{

  // The wrapped Connection. It may be null, which writeToParcel encodes as a lone -1 with no body
  // after it.
  private com.valrelor.android.datamodel.match.Connection connection;

  // Expects the Parcel to be positioned at data written by writeToParcel. The first int is the
  // top-level presence marker, and -1 means the wrapped Connection was null and nothing else
  // follows.
  public Connection$$Parcelable(Parcel parcel) {
    if(parcel.readInt() == -1) {
      connection = null;
    } else {
      connection = readConnection(parcel);
    }
  }

  // Holds the given Connection by reference for a later writeToParcel call; no copy is made.
  public Connection$$Parcelable(com.valrelor.android.datamodel.match.Connection connection) {
    this.connection = connection;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if(connection == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeConnection(connection, parcel, flags);
    }
  }

  // Reads lon before lat, the same order writeLocation uses. Swapping either side would silently
  // exchange the coordinates instead of failing.
  private static com.valrelor.android.datamodel.match.Location readLocation(Parcel parcel) {
    com.valrelor.android.datamodel.match.Location location;
    location = new com.valrelor.android.datamodel.match.Location();
    location.lon = parcel.readDouble();
    location.lat = parcel.readDouble();
    return location;
  }

  // Reads employer then position, in the order writeOccupation writes them.
  private static com.valrelor.android.datamodel.match.Occupation readOccupation(Parcel parcel) {
    com.valrelor.android.datamodel.match.Occupation occupation;
    occupation = new com.valrelor.android.datamodel.match.Occupation();
    occupation.employer = parcel.readString();
    occupation.position = parcel.readString();
    return occupation;
  }

  // Mirrors writePictureData field by field. The long id sits between string fields, so this order
  // must track the writer exactly. tmp comes back true only when the stored int is exactly 1.
  private static com.valrelor.android.datamodel.match.PictureData readPictureData(Parcel parcel) {
    com.valrelor.android.datamodel.match.PictureData pictureData;
    pictureData = new com.valrelor.android.datamodel.match.PictureData();
    pictureData.p300 = parcel.readString();
    pictureData.original = parcel.readString();
    pictureData.p600 = parcel.readString();
    pictureData.tmp = (parcel.readInt() == 1);
    pictureData.id = parcel.readLong();
    pictureData.p60 = parcel.readString();
    pictureData.p120 = parcel.readString();
    pictureData.cropped = parcel.readString();
    return pictureData;
  }

  // Reads distance, the ethnicity array, age_min, the religion array and age_max, matching
  // writeMatchSettings. Each array is preceded by its length or by -1.
  private static com.valrelor.android.datamodel.match.MatchSettings readMatchSettings(Parcel parcel) {
    com.valrelor.android.datamodel.match.MatchSettings matchSettings;
    matchSettings = new com.valrelor.android.datamodel.match.MatchSettings();
    matchSettings.distance = parcel.readInt();
    String[] ethnicity;
    int ethnicityCount;
    ethnicity = null;
    // Any negative count restores a null array, while 0 yields an empty one. For example, count 2
    // followed by two strings gives a two-element array, and age_min is read only after those
    // strings.
    ethnicityCount = parcel.readInt();
        if(ethnicityCount < 0) {
              ethnicity = null;
            } else {
              ethnicity = new String[ethnicityCount];
              for(int i = 0;i < ethnicityCount;i++) {
                      ethnicity[i] = parcel.readString();
                    }
            }
    matchSettings.ethnicity = ethnicity;
    matchSettings.age_min = parcel.readInt();
    int religionCount = parcel.readInt();
        String[] religion = null;
        if(religionCount < 0) {
              religion = null;
            } else {
              religion = new String[religionCount];
              for(int i = 0;i < religionCount;i++) {
                      religion[i] = parcel.readString();
                    }
            }
    matchSettings.religion = religion;
    matchSettings.age_max = parcel.readInt();
    return matchSettings;
  }

  // Reads a User in exactly the order writeUser writes it. Nested objects are read only when their
  // marker is not -1, so a mismatch in any single field shifts every later read.
  private static com.valrelor.android.datamodel.match.User readUser(Parcel parcel) {
    com.valrelor.android.datamodel.match.User user;
    user = new com.valrelor.android.datamodel.match.User();
    user.birthday = parcel.readString();
    // interested_in was written as a one-element char array, so element 0 is taken back out.
    char interestedIn = parcel.createCharArray()[0];
    user.interested_in = interestedIn;
    // The count is the list size, or -1 for a null list, and each element carries its own marker.
    // A list written as [school, null] reads back as count 2, then marker 1 with two strings, then
    // marker -1, restoring the null entry at the same position.
    int educationCount = parcel.readInt();
        java.util.ArrayList<com.valrelor.android.datamodel.match.Education> educationList = null;
        if(educationCount < 0) {
              educationList = null;
            } else {
              // The capacity is preset to the count, and the loop adds exactly that many entries,
              // nulls included.
              educationList = new java.util.ArrayList<com.valrelor.android.datamodel.match.Education>(educationCount);
              for(int i = 0;i < educationCount;i++) {
                      int educationMarker = parcel.readInt();
                        com.valrelor.android.datamodel.match.Education education = null;
                        if(educationMarker == -1) {
                              education = null;
                            } else {
                              education = readEducation(parcel);
                            }
                      educationList.add(education);
                    }
            }
    user.education = educationList;
    int occupationMarker = parcel.readInt();
        com.valrelor.android.datamodel.match.Occupation occupation = null;
        if(occupationMarker == -1) {
              occupation = null;
            } else {
              occupation = readOccupation(parcel);
            }
    user.occupation = occupation;
    char gender = parcel.createCharArray()[0];
    user.gender = gender;
    int ethnicityCount = parcel.readInt();
        String[] ethnicity = null;
        if(ethnicityCount < 0) {
              ethnicity = null;
            } else {
              ethnicity = new String[ethnicityCount];
              for(int i = 0;i < ethnicityCount;i++) {
                      ethnicity[i] = parcel.readString();
                    }
            }
    user.ethnicity = ethnicity;
    user.description = parcel.readString();
    // Pictures follow the same count-then-per-element-marker scheme as education, so null entries
    // in the list are preserved.
    int pictureCount = parcel.readInt();
        java.util.ArrayList<com.valrelor.android.datamodel.match.PictureData> pictures = null;
        if(pictureCount < 0) {
              pictures = null;
            } else {
              pictures = new java.util.ArrayList<com.valrelor.android.datamodel.match.PictureData>(pictureCount);
              for(int i = 0;i < pictureCount;i++) {
                      int pictureMarker = parcel.readInt();
                        com.valrelor.android.datamodel.match.PictureData pictureData = null;
                        if(pictureMarker == -1) {
                              pictureData = null;
                            } else {
                              pictureData = readPictureData(parcel);
                            }
                      pictures.add(pictureData);
                    }
            }
    user.pictures = pictures;
    // Booleans travel as ints, and only 1 maps back to true.
    user.picture_verified = (parcel.readInt() == 1);
    user.secondary_id = parcel.readString();
    user.forced_location = parcel.readLong();
    user.from = (parcel.readInt() == 1);
    user.id = parcel.readString();
    user.first_name = parcel.readString();
    user.email = parcel.readString();
    user.height = parcel.readInt();
    // match_settings is optional; its body is read through readMatchSettings only after a marker
    // other than -1.
    int matchSettingsMarker = parcel.readInt();
        com.valrelor.android.datamodel.match.MatchSettings matchSettings = null;
        if(matchSettingsMarker == -1) {
              matchSettings = null;
            } else {
              matchSettings = readMatchSettings(parcel);
            }
    user.match_settings = matchSettings;
    user.wallet = parcel.readInt();
    int languageCount = parcel.readInt();
        String[] languages = null;
        if(languageCount < 0) {
              languages = null;
            } else {
              languages = new String[languageCount];
              for(int i = 0;i < languageCount;i++) {
                      languages[i] = parcel.readString();
                    }
            }
    user.languages = languages;
    // heartrate is carried with Java serialization rather than field by field, and the result is
    // cast back to Heartrate.
    user.heartrate = ((com.valrelor.android.datamodel.match.Heartrate) parcel.readSerializable());
    user.last_name = parcel.readString();
    user.last_online = parcel.readLong();
    // The single profile picture uses the same 1 or -1 marker scheme as each entry in pictures.
    int pictureMarker = parcel.readInt();
        com.valrelor.android.datamodel.match.PictureData picture = null;
        if(pictureMarker == -1) {
              picture = null;
            } else {
              picture = readPictureData(parcel);
            }
    user.picture = picture;
    user.religion = parcel.readString();
    user.country_code = parcel.readString();
    user.location_name = parcel.readString();
    user.phone_verified = (parcel.readInt() == 1);
    user.phone = parcel.readString();
    int locationMarker = parcel.readInt();
        com.valrelor.android.datamodel.match.Location location = null;
        if(locationMarker == -1) {
              location = null;
            } else {
              location = readLocation(parcel);
            }
    user.location = location;
    // age is the last value writeUser emits, so the Parcel is left positioned just after this
    // User.
    user.age = parcel.readInt();
    return user;
  }

  private static com.valrelor.android.datamodel.match.ChatRequestConditions readChatRequestConditions(Parcel parcel) {
    com.valrelor.android.datamodel.match.ChatRequestConditions chatRequestConditions;
    chatRequestConditions = new com.valrelor.android.datamodel.match.ChatRequestConditions();
    chatRequestConditions.age_delta = parcel.readInt();
    chatRequestConditions.location_delta = parcel.readInt();
    return chatRequestConditions;
  }

  // Reads the Connection body in writeConnection's order. dm and user are both full User records,
  // each read by readUser after its own marker.
  private static com.valrelor.android.datamodel.match.Connection readConnection(Parcel parcel) {
    com.valrelor.android.datamodel.match.Connection connection;
    connection = new com.valrelor.android.datamodel.match.Connection();
    int expiresMarker = parcel.readInt();
        java.lang.Long expires = null;
        // The writer emits 1 or -1 before expires, so testing for a negative marker here agrees
        // with it. A present value is boxed back into a Long.
        if(expiresMarker < 0) {
              expires = null;
            } else {
              expires = parcel.readLong();
            }
    connection.expires = expires;
    connection.read = (parcel.readInt() == 1);
    connection.message_sent_at = parcel.readLong();
    connection.receiver_id = parcel.readString();
    connection.match_id = parcel.readString();
    int dmMarker = parcel.readInt();
        com.valrelor.android.datamodel.match.User dm = null;
        if(dmMarker == -1) {
              dm = null;
            } else {
              dm = readUser(parcel);
            }
    connection.dm = dm;
    connection.last_message = parcel.readString();
    // type is read back with Java serialization and cast to ConnectionType.
    connection.type = ((com.valrelor.android.datamodel.match.Connection.ConnectionType) parcel.readSerializable());
    connection.can_talk = (parcel.readInt() == 1);
    connection.sender_id = parcel.readString();
    connection.last_message_id = parcel.readLong();
    int conditionMarker = parcel.readInt();
        com.valrelor.android.datamodel.match.ChatRequestConditions condition = null;
        if(conditionMarker == -1) {
              condition = null;
            } else {
              condition = readChatRequestConditions(parcel);
            }
    connection.condition = condition;
    connection.id = parcel.readString();
    connection.free = (parcel.readInt() == 1);
    int userMarker = parcel.readInt();
        com.valrelor.android.datamodel.match.User user = null;
        if(userMarker == -1) {
              user = null;
            } else {
              user = readUser(parcel);
            }
    connection.user = user;
    return connection;
  }

  // Reads school_type then school_name, matching writeEducation.
  private static com.valrelor.android.datamodel.match.Education readEducation(Parcel parcel) {
    com.valrelor.android.datamodel.match.Education education;
    education = new com.valrelor.android.datamodel.match.Education();
    education.school_type = parcel.readString();
    education.school_name = parcel.readString();
    return education;
  }

  // Writes the picture fields in the order readPictureData expects, with tmp stored as 1 or 0.
  private void writePictureData(com.valrelor.android.datamodel.match.PictureData pictureData, Parcel parcel, int flags) {
    parcel.writeString(pictureData.p300);
    parcel.writeString(pictureData.original);
    parcel.writeString(pictureData.p600);
    parcel.writeInt(pictureData.tmp ? 1 : 0);
    parcel.writeLong(pictureData.id);
    parcel.writeString(pictureData.p60);
    parcel.writeString(pictureData.p120);
    parcel.writeString(pictureData.cropped);
  }

  // Writes every User field in the fixed order readUser consumes. A null education, pictures,
  // ethnicity or languages collection is written as -1 in place of its size, and a null nested
  // object as -1 with no body.
  private void writeUser(com.valrelor.android.datamodel.match.User user, Parcel parcel, int flags) {
    parcel.writeString(user.birthday);
    // The char is wrapped in a one-element array, which readUser unwraps by taking element 0.
    parcel.writeCharArray(new char[] {user.interested_in});
    if(user.education == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(user.education.size());
      // Each element gets its own 1 or -1 marker, so null entries survive the round trip.
      for(com.valrelor.android.datamodel.match.Education education : user.education) {
        if(education == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeEducation(education, parcel, flags);
        }
      }
    }
    if(user.occupation == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeOccupation(user.occupation, parcel, flags);
    }
    parcel.writeCharArray(new char[] {user.gender});
    if(user.ethnicity == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(user.ethnicity.length);
      for(java.lang.String ethnicity : user.ethnicity) {
        parcel.writeString(ethnicity);
      }
    }
    parcel.writeString(user.description);
    if(user.pictures == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(user.pictures.size());
      for(com.valrelor.android.datamodel.match.PictureData pictureData : user.pictures) {
        if(pictureData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writePictureData(pictureData, parcel, flags);
        }
      }
    }
    parcel.writeInt(user.picture_verified ? 1 : 0);
    parcel.writeString(user.secondary_id);
    parcel.writeLong(user.forced_location);
    parcel.writeInt(user.from ? 1 : 0);
    parcel.writeString(user.id);
    parcel.writeString(user.first_name);
    parcel.writeString(user.email);
    parcel.writeInt(user.height);
    if(user.match_settings == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeMatchSettings(user.match_settings, parcel, flags);
    }
    parcel.writeInt(user.wallet);
    if(user.languages == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(user.languages.length);
      for(java.lang.String language : user.languages) {
        parcel.writeString(language);
      }
    }
    // heartrate goes through Java serialization, matching readSerializable in readUser.
    parcel.writeSerializable(user.heartrate);
    parcel.writeString(user.last_name);
    parcel.writeLong(user.last_online);
    if(user.picture == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePictureData(user.picture, parcel, flags);
    }
    parcel.writeString(user.religion);
    parcel.writeString(user.country_code);
    parcel.writeString(user.location_name);
    parcel.writeInt(user.phone_verified ? 1 : 0);
    parcel.writeString(user.phone);
    if(user.location == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeLocation(user.location, parcel, flags);
    }
    parcel.writeInt(user.age);
  }

  // Writes the Connection fields in the order readConnection reads them: dm's User body comes
  // early, and user's comes last.
  private void writeConnection(com.valrelor.android.datamodel.match.Connection connection, Parcel parcel, int flags) {
    if(connection.expires == null) {
      parcel.writeInt(-1);
    } else {
      // This 1, together with the negative test in readConnection, marks that the long value
      // follows.
      parcel.writeInt(1);
      parcel.writeLong(connection.expires);
    }
    parcel.writeInt(connection.read ? 1 : 0);
    parcel.writeLong(connection.message_sent_at);
    parcel.writeString(connection.receiver_id);
    parcel.writeString(connection.match_id);
    if(connection.dm == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUser(connection.dm, parcel, flags);
    }
    parcel.writeString(connection.last_message);
    // type is written with Java serialization rather than as an ordinal or name.
    parcel.writeSerializable(connection.type);
    parcel.writeInt(connection.can_talk ? 1 : 0);
    parcel.writeString(connection.sender_id);
    parcel.writeLong(connection.last_message_id);
    if(connection.condition == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeChatRequestConditions(connection.condition, parcel, flags);
    }
    parcel.writeString(connection.id);
    parcel.writeInt(connection.free ? 1 : 0);
    if(connection.user == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUser(connection.user, parcel, flags);
    }
  }

  // lon is written before lat; readLocation relies on this order.
  private void writeLocation(com.valrelor.android.datamodel.match.Location location, Parcel parcel, int flags) {
    parcel.writeDouble(location.lon);
    parcel.writeDouble(location.lat);
  }

  private void writeEducation(com.valrelor.android.datamodel.match.Education education, Parcel parcel, int flags) {
    parcel.writeString(education.school_type);
    parcel.writeString(education.school_name);
  }

  // Each array is written as its length then its elements. An empty array writes 0 and no strings,
  // which readMatchSettings turns back into an empty array rather than null.
  private void writeMatchSettings(com.valrelor.android.datamodel.match.MatchSettings matchSettings, Parcel parcel, int flags) {
    parcel.writeInt(matchSettings.distance);
    if(matchSettings.ethnicity == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(matchSettings.ethnicity.length);
      for(java.lang.String ethnicity : matchSettings.ethnicity) {
        parcel.writeString(ethnicity);
      }
    }
    parcel.writeInt(matchSettings.age_min);
    if(matchSettings.religion == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(matchSettings.religion.length);
      for(java.lang.String religion : matchSettings.religion) {
        parcel.writeString(religion);
      }
    }
    parcel.writeInt(matchSettings.age_max);
  }

  private void writeOccupation(com.valrelor.android.datamodel.match.Occupation occupation, Parcel parcel, int flags) {
    parcel.writeString(occupation.employer);
    parcel.writeString(occupation.position);
  }

  // Writes age_delta then location_delta, matching readChatRequestConditions.
  private void writeChatRequestConditions(com.valrelor.android.datamodel.match.ChatRequestConditions chatRequestConditions, Parcel parcel, int flags) {
    parcel.writeInt(chatRequestConditions.age_delta);
    parcel.writeInt(chatRequestConditions.location_delta);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valrelor.android.datamodel.match.Connection getParcel() {
    return connection;
  }

  // Android looks up this static CREATOR to rebuild the type. createFromParcel delegates to the
  // Parcel constructor, and newArray only allocates an empty array.
  public static final Parcelable.Creator<Connection$$Parcelable> CREATOR = new Creator<Connection$$Parcelable>() {


    @Override
    public Connection$$Parcelable[] newArray(int size) {
      return new Connection$$Parcelable[size];
    }

    @Override
    public Connection$$Parcelable createFromParcel(Parcel parcel) {
      return new Connection$$Parcelable(parcel);
    }

  };
}
