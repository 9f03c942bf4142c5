/*
 * Writes a User to an Android Parcel and reads it back, field by field, in one fixed order. write
 * and read must stay exact mirrors: every value read consumes the next value written, so adding,
 * removing or reordering a field on one side alone shifts every later read. An IdentityCollection
 * that lives for one top-level write or read is passed down to the nested wrappers, so an object
 * met twice is written once and later referred to by its key. Collections carry a length prefix,
 * booleans are sent as ints, and several nested values go through Java serialization instead of
 * their own wrappers.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.User> {

  /**
   * Android uses this creator to rebuild the wrapper. Each top-level read starts with an empty
   * identity map, so keys never carry over from one parcel to another.
   */
  public static final Parcelable.Creator<User$$Parcelable> CREATOR =
      new Parcelable.Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
          return new User$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
          return new User$$Parcelable[size];
        }
      };
  /**
   * The wrapped user, handed back by getParcel.
   */
  private com.valrelor.android.models.match.User user;

  public User$$Parcelable(com.valrelor.android.models.match.User user) {
    this.user = user;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity map for each top-level write, matching the fresh map that createFromParcel
    // uses when reading.
    write(user, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.User user, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // A key other than -1 means this exact instance was already written into this parcel, so only
    // its key is written and read returns the same instance.
    int identity = identityMap.getKey(user);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put gives the new instance its key, which is written before the fields; read uses this key
      // to register the object it rebuilds.
      parcel.writeInt(identityMap.put(user));
      parcel.writeString(user.id);
      parcel.writeString(user.secondary_id);
      parcel.writeString(user.first_name);
      parcel.writeString(user.last_name);
      parcel.writeInt(user.age);
      parcel.writeString(user.birthday);
      parcel.writeString(user.gender);
      parcel.writeString(user.interested_in);
      parcel.writeString(user.email);
      parcel.writeString(user.phone);
      parcel.writeString(user.country_code);
      parcel.writeString(user.location_name);
      // writeSerializable sends Location through Java serialization, so it must be Serializable,
      // and read must cast the result back to Location in the same slot.
      parcel.writeSerializable(user.location);
      parcel.writeLong(user.forced_location);
      parcel.writeString(user.description);
      // -1 marks a null list, so it stays distinct from an empty list, which is written as 0 and
      // read back as an empty list.
      if (user.education == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.education.size());
        for (Education item : user.education) {
          // Items go through the same identity map, so an Education object that appears more than
          // once is written once and then by key.
          Education$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      parcel.writeSerializable(user.occupation);
      parcel.writeString(user.religion);
      parcel.writeString(user.politics);
      parcel.writeString(user.kids);
      parcel.writeString(user.drinking);
      parcel.writeString(user.smoking);
      parcel.writeInt(user.height);
      // The same length prefix as the lists: {"a","b"} is written as 2, "a", "b", and null as -1
      // alone.
      if (user.ethnicity == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.ethnicity.length);
        for (String item : user.ethnicity) {
          parcel.writeString(item);
        }
      }
      if (user.languages == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.languages.length);
        for (String item : user.languages) {
          parcel.writeString(item);
        }
      }
      if (user.hobbies == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.hobbies.length);
        for (String item : user.hobbies) {
          parcel.writeString(item);
        }
      }
      if (user.travels == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.travels.length);
        for (String item : user.travels) {
          parcel.writeString(item);
        }
      }
      // The whole Prompt array is Java-serialized in one value, not sent item by item, so Prompt
      // must be Serializable.
      parcel.writeSerializable(user.prompts);
      // picture and the items in pictures share one identity map, so a PictureData instance that
      // is in both is written in full only once.
      PictureData$$Parcelable.write(user.picture, parcel, flags, identityMap);
      if (user.pictures == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.pictures.size());
        for (PictureData item : user.pictures) {
          PictureData$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      Distance$$Parcelable.write(user.distance, parcel, flags, identityMap);
      parcel.writeSerializable(user.personality);
      parcel.writeSerializable(user.match_settings);
      // The nested wrappers from other packages use the same identity map, so an object shared
      // with them also keeps its identity.
      com.valrelor.android.models.data.TemporaryProfileOptions$$Parcelable.write(user.temporary_profile_options, parcel, flags, identityMap);
      com.valrelor.android.models.premium.ChatRequest$$Parcelable.write(user.chat_request, parcel, flags, identityMap);
      parcel.writeString(user.invite_url);
      parcel.writeLong(user.last_online);
      parcel.writeLong(user.signup_finished_at);
      parcel.writeInt(user.wallet);
      // Booleans are sent as 1 or 0; read treats only 1 as true.
      parcel.writeInt(user.isFrom ? 1 : 0);
      parcel.writeInt(user.isPhoneVerified ? 1 : 0);
      parcel.writeInt(user.isPictureVerified ? 1 : 0);
    }
  }

  @Override
  public com.valrelor.android.models.match.User getParcel() {
    return user;
  }

  /**
   * Rebuilds a User from the parcel in exactly the order write used. It returns the instance
   * already registered under the key when the key was seen before.
   */
  public static com.valrelor.android.models.match.User read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.match.User user;
    int identity = parcel.readInt();
    // A known key means this user was already rebuilt earlier in the same parcel, so that instance
    // is returned and no fields are read for it.
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled points at an object still under construction,
      // and that cannot be returned.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.User)identityMap.get(identity);
    } else {
      // The slot is reserved and then filled with the empty User before any field is read, so
      // nested values that refer back to this user get this same instance while its fields are
      // still being set.
      int id = identityMap.reserve();
      user = new com.valrelor.android.models.match.User();
      identityMap.put(id, user);
      user.id = parcel.readString();
      user.secondary_id = parcel.readString();
      user.first_name = parcel.readString();
      user.last_name = parcel.readString();
      user.age = parcel.readInt();
      user.birthday = parcel.readString();
      user.gender = parcel.readString();
      user.interested_in = parcel.readString();
      user.email = parcel.readString();
      user.phone = parcel.readString();
      user.country_code = parcel.readString();
      user.location_name = parcel.readString();
      user.location = (com.valrelor.android.models.match.Location) parcel.readSerializable();
      user.forced_location = parcel.readLong();
      user.description = parcel.readString();
      int educationSize = parcel.readInt();
      // A negative size is the -1 null marker from write, so the list stays null instead of
      // becoming empty.
      if (educationSize < 0) {
        user.education = null;
      } else {
        // The capacity is set to the count that was read, and exactly that many items are read, so
        // the parcel stays aligned for the next field.
        java.util.ArrayList<Education> educationList = new java.util.ArrayList<Education>(educationSize);
        for (int index = 0; index < educationSize; index++) {
          educationList.add(Education$$Parcelable.read(parcel, identityMap));
        }
        user.education = educationList;
      }
      user.occupation = (com.valrelor.android.models.match.Occupation) parcel.readSerializable();
      user.religion = parcel.readString();
      user.politics = parcel.readString();
      user.kids = parcel.readString();
      user.drinking = parcel.readString();
      user.smoking = parcel.readString();
      user.height = parcel.readInt();
      int ethnicitySize = parcel.readInt();
      if (ethnicitySize < 0) {
        user.ethnicity = null;
      } else {
        // The array gets exactly the length that was written, so an empty array comes back as an
        // empty array, not as null.
        user.ethnicity = new String[ethnicitySize];
        for (int index = 0; index < ethnicitySize; index++) {
          user.ethnicity[index] = parcel.readString();
        }
      }
      int languagesSize = parcel.readInt();
      if (languagesSize < 0) {
        user.languages = null;
      } else {
        user.languages = new String[languagesSize];
        for (int index = 0; index < languagesSize; index++) {
          user.languages[index] = parcel.readString();
        }
      }
      int hobbiesSize = parcel.readInt();
      if (hobbiesSize < 0) {
        user.hobbies = null;
      } else {
        user.hobbies = new String[hobbiesSize];
        for (int index = 0; index < hobbiesSize; index++) {
          user.hobbies[index] = parcel.readString();
        }
      }
      int travelsSize = parcel.readInt();
      if (travelsSize < 0) {
        user.travels = null;
      } else {
        user.travels = new String[travelsSize];
        for (int index = 0; index < travelsSize; index++) {
          user.travels[index] = parcel.readString();
        }
      }
      // The cast must match the type written in this slot; a mismatch throws ClassCastException.
      user.prompts = (com.valrelor.android.models.Prompt[]) parcel.readSerializable();
      user.picture = PictureData$$Parcelable.read(parcel, identityMap);
      int picturesSize = parcel.readInt();
      if (picturesSize < 0) {
        user.pictures = null;
      } else {
        java.util.ArrayList<PictureData> picturesList = new java.util.ArrayList<PictureData>(picturesSize);
        for (int index = 0; index < picturesSize; index++) {
          picturesList.add(PictureData$$Parcelable.read(parcel, identityMap));
        }
        user.pictures = picturesList;
      }
      user.distance = Distance$$Parcelable.read(parcel, identityMap);
      user.personality = (com.valrelor.android.models.match.Personality) parcel.readSerializable();
      user.match_settings = (com.valrelor.android.models.match.MatchSettings) parcel.readSerializable();
      user.temporary_profile_options = com.valrelor.android.models.data.TemporaryProfileOptions$$Parcelable.read(parcel, identityMap);
      user.chat_request = com.valrelor.android.models.premium.ChatRequest$$Parcelable.read(parcel, identityMap);
      user.invite_url = parcel.readString();
      user.last_online = parcel.readLong();
      user.signup_finished_at = parcel.readLong();
      user.wallet = parcel.readInt();
      // Any value other than 1 reads as false, matching the 1 or 0 that write sends.
      user.isFrom = parcel.readInt() == 1;
      user.isPhoneVerified = parcel.readInt() == 1;
      user.isPictureVerified = parcel.readInt() == 1;
      // Registers the finished user under the key read from the parcel; later references in this
      // parcel get this instance.
      identityMap.put(identity, user);
    }
    return user;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }
}
