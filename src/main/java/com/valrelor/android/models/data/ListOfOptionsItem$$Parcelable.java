/*
 * Writes a ListOfOptionsItem into an Android Parcel and rebuilds it. Parceler's IdentityCollection
 * lets an instance seen twice in one write be sent once and read back as the same object. write
 * and read must follow exactly the same order: identity key, the four strings, the boolean as 1 or
 * 0, the option list as a count (-1 for null) followed by each Option, then max_selection_count.
 * Enclosing wrappers call the static write and read with their own collection, while writeToParcel
 * and CREATOR start a fresh one.
 */
package com.valrelor.android.models.data;

public class ListOfOptionsItem$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.valrelor.android.models.data.ListOfOptionsItem> {

  /**
   * The item this wrapper carries; getParcel hands back this same reference.
   */
  private com.valrelor.android.models.data.ListOfOptionsItem listOfOptionsItem;

  public ListOfOptionsItem$$Parcelable(com.valrelor.android.models.data.ListOfOptionsItem listOfOptionsItem$$0) {
    this.listOfOptionsItem = listOfOptionsItem$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(listOfOptionsItem, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.valrelor.android.models.data.ListOfOptionsItem listOfOptionsItem$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written in this pass. Otherwise only its key is
    // written and the fields are left out, so an item that appears twice in an enclosing list
    // costs one int the second time.
    int identity$$0 = identityMap$$0.getKey(listOfOptionsItem$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and yields the key that read later uses to resolve repeated
      // references.
      parcel$$1.writeInt(identityMap$$0.put(listOfOptionsItem$$1));
      parcel$$1.writeString(listOfOptionsItem$$1.profile_details_entry_icon);
      parcel$$1.writeString(listOfOptionsItem$$1.profile_item_id);
      parcel$$1.writeString(listOfOptionsItem$$1.match_section_title);
      parcel$$1.writeString(listOfOptionsItem$$1.profile_details_entry);
      // The read side turns this back into a boolean with readInt() == 1.
      parcel$$1.writeInt(listOfOptionsItem$$1.allow_multi_selection ? 1 : 0);
      if (listOfOptionsItem$$1.profile_extra_info_list == null) {
        // -1 marks a null list so that read can tell it apart from an empty one, which writes 0.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(listOfOptionsItem$$1.profile_extra_info_list.size());
        for (com.valrelor.android.models.data.Option option$$0 : listOfOptionsItem$$1.profile_extra_info_list) {
          com.valrelor.android.models.data.Option$$Parcelable.write(option$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeInt(listOfOptionsItem$$1.max_selection_count);
    }
  }

  @Override
  public com.valrelor.android.models.data.ListOfOptionsItem getParcel() {
    return listOfOptionsItem;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.valrelor.android.models.data.ListOfOptionsItem read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    // The first int is always the identity key emitted by write.
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is still reserved names an instance that is itself still being built, so
      // reading cannot go on.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.data.ListOfOptionsItem) identityMap$$1.get(identity$$1);
    } else {
      // The new instance is registered under a reserved key before its fields are read, and nested
      // reads share the same collection.
      int key$$0 = identityMap$$1.reserve();
      com.valrelor.android.models.data.ListOfOptionsItem listOfOptionsItem$$2 = new com.valrelor.android.models.data.ListOfOptionsItem();
      identityMap$$1.put(key$$0, listOfOptionsItem$$2);
      listOfOptionsItem$$2.profile_details_entry_icon = parcel$$2.readString();
      listOfOptionsItem$$2.profile_item_id = parcel$$2.readString();
      listOfOptionsItem$$2.match_section_title = parcel$$2.readString();
      listOfOptionsItem$$2.profile_details_entry = parcel$$2.readString();
      listOfOptionsItem$$2.allow_multi_selection = parcel$$2.readInt() == 1;
      // A negative count restores null, and 0 gives an empty list.
      int count$$1 = parcel$$2.readInt();
      java.util.ArrayList<com.valrelor.android.models.data.Option> list$$0;
      if (count$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.valrelor.android.models.data.Option>(count$$1);
        for (int i$$0 = 0;i$$0 < count$$1;i$$0++) {
          list$$0.add(com.valrelor.android.models.data.Option$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      listOfOptionsItem$$2.profile_extra_info_list = list$$0;
      listOfOptionsItem$$2.max_selection_count = parcel$$2.readInt();
      // Stores the finished item under the key read from the parcel, so a later bare key resolves
      // to this same instance.
      identityMap$$1.put(identity$$1, listOfOptionsItem$$2);
      return listOfOptionsItem$$2;
    }
  }

  public static final android.os.Parcelable.Creator<ListOfOptionsItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ListOfOptionsItem$$Parcelable>() {
    @Override
    public ListOfOptionsItem$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each top-level unparcel starts a fresh identity map, matching writeToParcel.
      return new ListOfOptionsItem$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public ListOfOptionsItem$$Parcelable[] newArray(int size) {
      return new ListOfOptionsItem$$Parcelable[size];
    }
  };
}
