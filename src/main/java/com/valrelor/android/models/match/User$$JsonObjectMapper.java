/*
 * Converts User objects to and from JSON with the LoganSquare mapper API on top of Jackson's
 * streaming parser and generator. parse walks the tokens of one JSON object and hands each key to
 * parseField, which matches the key against a fixed set of names and fills the matching User
 * property, passing nested objects and arrays of objects to the shared per-type mappers held in
 * static fields. serialize goes the other way, writing the same key names. Primitive properties
 * are always written, while null strings, objects and arrays are left out. Keys parseField does
 * not know are skipped when reading.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.Prompt;
import com.valrelor.android.models.data.TemporaryProfileOptions;
import com.valrelor.android.models.premium.ChatRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The JSON key names in parseField and serialize must stay in step, or a value written by one will
 * not be read back by the other.
 */
public final class User$$JsonObjectMapper extends JsonMapper<User> {
  /**
   * Each nested mapper is looked up from LoganSquare once, when the class is loaded, and is then
   * shared by every parse and serialize call of this class.
   */
  private static final JsonMapper<MatchSettings> COM_ONCE_ANDROID_MODELS_MATCH_MATCHSETTINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(MatchSettings.class);
  private static final JsonMapper<Location> COM_ONCE_ANDROID_MODELS_MATCH_LOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Location.class);
  private static final JsonMapper<Personality> COM_ONCE_ANDROID_MODELS_MATCH_PERSONALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Personality.class);
  private static final JsonMapper<PictureData> COM_ONCE_ANDROID_MODELS_MATCH_PICTUREDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PictureData.class);
  private static final JsonMapper<Education> COM_ONCE_ANDROID_MODELS_MATCH_EDUCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Education.class);
  private static final JsonMapper<ChatRequest> COM_ONCE_ANDROID_MODELS_PREMIUM_CHATREQUEST__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatRequest.class);
  private static final JsonMapper<Occupation> COM_ONCE_ANDROID_MODELS_MATCH_OCCUPATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Occupation.class);
  private static final JsonMapper<TemporaryProfileOptions> COM_ONCE_ANDROID_MODELS_DATA_TEMPORARYPROFILEOPTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(TemporaryProfileOptions.class);
  private static final JsonMapper<Distance> COM_ONCE_ANDROID_MODELS_MATCH_DISTANCE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Distance.class);
  private static final JsonMapper<Prompt> COM_ONCE_ANDROID_MODELS_PROMPT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Prompt.class);

  @Override
  public User parse(JsonParser p) throws IOException {
    // The User is created before the first token is checked, but it is dropped and null is
    // returned when the input is not an object.
    User instance = new User();
    // A fresh parser has no current token yet, so it is moved to the first token. A parser handed
    // over from an enclosing mapper already sits on the value, so it is not moved.
    if (p.getCurrentToken() == null) p.nextToken();
    // A non-object value such as null, a number or an array gives null. skipChildren steps past an
    // array's contents so the caller's parser stays in line.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) { p.skipChildren(); return null;}
    // Each pass starts on a FIELD_NAME token and ends once the object's own END_OBJECT is reached.
    // If a key appears twice, the later value overwrites the earlier one.
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      // parseField expects the parser to sit on the value token, not on the key.
      p.nextToken();
      parseField(instance, fieldName, p);
      // For an unknown key whose value is an object or array, this skips to the matching end
      // token. For example, with "extra": {"a": 1}, parseField does nothing and skipChildren jumps
      // past the closing brace. For scalars, and for values a nested mapper already consumed up to
      // their end token, it does nothing.
      p.skipChildren();
    }
    return instance;
  }

  /**
   * Unmatched names fall through every branch and leave the instance unchanged. parse relies on
   * this for unknown keys.
   */
  @Override
  public void parseField(User instance, String fieldName, JsonParser p) throws IOException {
    if ("age".equals(fieldName)) {
      // Jackson converts numeric strings here, so "25" sets 25. A JSON null or a value it cannot
      // convert gives 0.
      instance.setAge(p.getValueAsInt());
    }
    else if ("birthday".equals(fieldName)) {
      // A JSON null gives null rather than the text "null". Every string property below is read
      // the same way.
      instance.setBirthday(p.getValueAsString(null));
    }
    else if ("chat_request".equals(fieldName)) {
      // The nested mapper starts on the current START_OBJECT token and returns on its END_OBJECT.
      // A JSON null here sets a null ChatRequest.
      instance.setChatRequest(COM_ONCE_ANDROID_MODELS_PREMIUM_CHATREQUEST__JSONOBJECTMAPPER.parse(p));
    }
    else if ("country_code".equals(fieldName)) {
      instance.setCountryCode(p.getValueAsString(null));
    }
    else if ("description".equals(fieldName)) {
      instance.setDescription(p.getValueAsString(null));
    }
    else if ("distance".equals(fieldName)) {
      instance.setDistance(COM_ONCE_ANDROID_MODELS_MATCH_DISTANCE__JSONOBJECTMAPPER.parse(p));
    }
    else if ("drinking".equals(fieldName)) {
      instance.setDrinking(p.getValueAsString(null));
    }
    else if ("education".equals(fieldName)) {
      // Any value other than an array, including null or a single object, clears the list instead
      // of wrapping the value.
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Education> collection1 = new ArrayList<Education>();
        // Each nextToken lands on the next element's first token. The loop stops at the array's
        // own END_ARRAY, because each nested parse consumes its element fully.
        while (p.nextToken() != JsonToken.END_ARRAY) {
          // A null element comes back from the nested parse as null and is still added, so the
          // list can hold null entries.
          Education item1 = COM_ONCE_ANDROID_MODELS_MATCH_EDUCATION__JSONOBJECTMAPPER.parse(p);
          collection1.add(item1);
        }
        instance.setEducation(collection1);
      } else {
        // An explicit null or non-array value sets null, while a key that is absent never reaches
        // this branch and leaves the property unchanged.
        instance.setEducation(null);
      }
    }
    else if ("email".equals(fieldName)) {
      instance.setEmail(p.getValueAsString(null));
    }
    else if ("ethnicity".equals(fieldName)) {
      // String arrays are collected into a List first because their length is only known once
      // END_ARRAY is reached.
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (p.nextToken() != JsonToken.END_ARRAY) {
          // A null element is kept as a null entry, so ["a", null] becomes a two-element array.
          String item1 = p.getValueAsString(null);
          collection1.add(item1);
        }
        // The array is sized exactly to the collected count. An empty JSON array gives a
        // zero-length array, not null.
        instance.setEthnicity(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setEthnicity(null);
      }
    }
    else if ("first_name".equals(fieldName)) {
      instance.setFirstName(p.getValueAsString(null));
    }
    else if ("forced_location".equals(fieldName)) {
      // Read as a long, so a JSON null or an unconvertible value gives 0.
      instance.setForcedLocation(p.getValueAsLong());
    }
    else if ("gender".equals(fieldName)) {
      instance.setGender(p.getValueAsString(null));
    }
    else if ("height".equals(fieldName)) {
      instance.setHeight(p.getValueAsInt());
    }
    else if ("hobbies".equals(fieldName)) {
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (p.nextToken() != JsonToken.END_ARRAY) {
          String item1 = p.getValueAsString(null);
          collection1.add(item1);
        }
        instance.setHobbies(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setHobbies(null);
      }
    }
    else if ("id".equals(fieldName)) {
      instance.setId(p.getValueAsString(null));
    }
    else if ("interested_in".equals(fieldName)) {
      instance.setInterestedIn(p.getValueAsString(null));
    }
    else if ("invite_url".equals(fieldName)) {
      instance.setInviteUrl(p.getValueAsString(null));
    }
    else if ("from".equals(fieldName)) {
      // These three flags are written straight to fields rather than through setters. Jackson maps
      // true to true, non-zero numbers to true and null to false.
      instance.isFrom = p.getValueAsBoolean();
    }
    else if ("phone_verified".equals(fieldName)) {
      instance.isPhoneVerified = p.getValueAsBoolean();
    }
    else if ("picture_verified".equals(fieldName)) {
      instance.isPictureVerified = p.getValueAsBoolean();
    }
    else if ("kids".equals(fieldName)) {
      instance.setKids(p.getValueAsString(null));
    }
    else if ("languages".equals(fieldName)) {
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (p.nextToken() != JsonToken.END_ARRAY) {
          String item1 = p.getValueAsString(null);
          collection1.add(item1);
        }
        instance.setLanguages(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setLanguages(null);
      }
    }
    else if ("last_name".equals(fieldName)) {
      instance.setLastName(p.getValueAsString(null));
    }
    else if ("last_online".equals(fieldName)) {
      instance.setLastOnline(p.getValueAsLong());
    }
    else if ("location".equals(fieldName)) {
      instance.setLocation(COM_ONCE_ANDROID_MODELS_MATCH_LOCATION__JSONOBJECTMAPPER.parse(p));
    }
    else if ("location_name".equals(fieldName)) {
      instance.setLocationName(p.getValueAsString(null));
    }
    else if ("match_settings".equals(fieldName)) {
      instance.setMatchSettings(COM_ONCE_ANDROID_MODELS_MATCH_MATCHSETTINGS__JSONOBJECTMAPPER.parse(p));
    }
    else if ("occupation".equals(fieldName)) {
      instance.setOccupation(COM_ONCE_ANDROID_MODELS_MATCH_OCCUPATION__JSONOBJECTMAPPER.parse(p));
    }
    else if ("personality".equals(fieldName)) {
      // Assigned to the field directly, while serialize reads it back through getPersonality.
      instance.personality = COM_ONCE_ANDROID_MODELS_MATCH_PERSONALITY__JSONOBJECTMAPPER.parse(p);
    }
    else if ("phone".equals(fieldName)) {
      instance.setPhone(p.getValueAsString(null));
    }
    else if ("picture".equals(fieldName)) {
      instance.setPicture(COM_ONCE_ANDROID_MODELS_MATCH_PICTUREDATA__JSONOBJECTMAPPER.parse(p));
    }
    else if ("pictures".equals(fieldName)) {
      // Same element handling as education: nulls in the array are kept, and a non-array value
      // sets null.
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PictureData> collection1 = new ArrayList<PictureData>();
        while (p.nextToken() != JsonToken.END_ARRAY) {
          PictureData item1 = COM_ONCE_ANDROID_MODELS_MATCH_PICTUREDATA__JSONOBJECTMAPPER.parse(p);
          collection1.add(item1);
        }
        instance.setPictures(collection1);
      } else {
        instance.setPictures(null);
      }
    }
    else if ("politics".equals(fieldName)) {
      instance.setPolitics(p.getValueAsString(null));
    }
    else if ("prompts".equals(fieldName)) {
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Prompt> collection1 = new ArrayList<Prompt>();
        while (p.nextToken() != JsonToken.END_ARRAY) {
          Prompt item1 = COM_ONCE_ANDROID_MODELS_PROMPT__JSONOBJECTMAPPER.parse(p);
          collection1.add(item1);
        }
        // The Prompt objects are copied into an exactly sized array. Null elements stay in place.
        instance.setPrompts(collection1.toArray(new Prompt[collection1.size()]));
      } else {
        instance.setPrompts(null);
      }
    }
    else if ("religion".equals(fieldName)) {
      instance.setReligion(p.getValueAsString(null));
    }
    else if ("secondary_id".equals(fieldName)) {
      instance.setSecondaryId(p.getValueAsString(null));
    }
    else if ("signup_finished_at".equals(fieldName)) {
      instance.setSignupFinishedAt(p.getValueAsLong());
    }
    else if ("smoking".equals(fieldName)) {
      instance.setSmoking(p.getValueAsString(null));
    }
    else if ("temporary_profile_options".equals(fieldName)) {
      instance.setTemporaryProfileOptions(COM_ONCE_ANDROID_MODELS_DATA_TEMPORARYPROFILEOPTIONS__JSONOBJECTMAPPER.parse(p));
    }
    else if ("travels".equals(fieldName)) {
      if (p.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (p.nextToken() != JsonToken.END_ARRAY) {
          String item1 = p.getValueAsString(null);
          collection1.add(item1);
        }
        instance.setTravels(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setTravels(null);
      }
    }
    else if ("wallet".equals(fieldName)) {
      // Last recognised key. Any other name falls through with no effect.
      instance.setWallet(p.getValueAsInt());
    }
  }

  /**
   * writeStartAndEnd true makes this a self-contained object. When it is false, the caller has
   * opened the object and this method only writes the fields, so they join the caller's object.
   */
  @Override
  public void serialize(User object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive properties have no null state, so age, forced_location, height, the three flags,
    // last_online, signup_finished_at and wallet are always written, even when 0 or false.
    jsonGenerator.writeNumberField("age", object.getAge());
    // Null strings are left out instead of being written as JSON null. Reading back then leaves
    // those properties unchanged rather than setting them to null.
    if (object.getBirthday() != null) {
      jsonGenerator.writeStringField("birthday", object.getBirthday());
    }
    if (object.getChatRequest() != null) {
      jsonGenerator.writeFieldName("chat_request");
      // The field name is written first, then the nested mapper is passed true so it opens and
      // closes its own object.
      COM_ONCE_ANDROID_MODELS_PREMIUM_CHATREQUEST__JSONOBJECTMAPPER.serialize(object.getChatRequest(), jsonGenerator, true);
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("country_code", object.getCountryCode());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getDistance() != null) {
      jsonGenerator.writeFieldName("distance");
      COM_ONCE_ANDROID_MODELS_MATCH_DISTANCE__JSONOBJECTMAPPER.serialize(object.getDistance(), jsonGenerator, true);
    }
    if (object.getDrinking() != null) {
      jsonGenerator.writeStringField("drinking", object.getDrinking());
    }
    // A null list is left out entirely, while an empty list writes "education": [].
    java.util.List<Education> lListeducation = object.getEducation();
    if (lListeducation != null) {
      jsonGenerator.writeFieldName("education");
      jsonGenerator.writeStartArray();
      for (Education lObjectEducation : lListeducation) {
        // Null elements are skipped, so a list with nulls that parse produced shrinks when
        // written. For example, [a, null] is written as a one-element array.
        if (lObjectEducation != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_EDUCATION__JSONOBJECTMAPPER.serialize(lObjectEducation, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    // Same pattern for each string array: the key is left out if the array is null, and null
    // entries are dropped from the output.
    String[] lstringethnicity = object.getEthnicity();
    if (lstringethnicity != null) {
      jsonGenerator.writeFieldName("ethnicity");
      jsonGenerator.writeStartArray();
      for (String e : lstringethnicity) {
        if (e != null) {
          jsonGenerator.writeString(e);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("first_name", object.getFirstName());
    }
    // Written even when 0, so a round trip turns a missing value into an explicit 0.
    jsonGenerator.writeNumberField("forced_location", object.getForcedLocation());
    if (object.getGender() != null) {
      jsonGenerator.writeStringField("gender", object.getGender());
    }
    jsonGenerator.writeNumberField("height", object.getHeight());
    String[] lstringhobbies = object.getHobbies();
    if (lstringhobbies != null) {
      jsonGenerator.writeFieldName("hobbies");
      jsonGenerator.writeStartArray();
      for (String e : lstringhobbies) {
        if (e != null) {
          jsonGenerator.writeString(e);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getInterestedIn() != null) {
      jsonGenerator.writeStringField("interested_in", object.getInterestedIn());
    }
    if (object.getInviteUrl() != null) {
      jsonGenerator.writeStringField("invite_url", object.getInviteUrl());
    }
    // Read through the isFrom getter although parse sets the field directly.
    jsonGenerator.writeBooleanField("from", object.isFrom());
    jsonGenerator.writeBooleanField("phone_verified", object.isPhoneVerified());
    jsonGenerator.writeBooleanField("picture_verified", object.isPictureVerified());
    if (object.getKids() != null) {
      jsonGenerator.writeStringField("kids", object.getKids());
    }
    String[] lstringlanguages = object.getLanguages();
    if (lstringlanguages != null) {
      jsonGenerator.writeFieldName("languages");
      jsonGenerator.writeStartArray();
      for (String e : lstringlanguages) {
        if (e != null) {
          jsonGenerator.writeString(e);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("last_name", object.getLastName());
    }
    jsonGenerator.writeNumberField("last_online", object.getLastOnline());
    if (object.getLocation() != null) {
      jsonGenerator.writeFieldName("location");
      COM_ONCE_ANDROID_MODELS_MATCH_LOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
    }
    if (object.getLocationName() != null) {
      jsonGenerator.writeStringField("location_name", object.getLocationName());
    }
    if (object.getMatchSettings() != null) {
      jsonGenerator.writeFieldName("match_settings");
      COM_ONCE_ANDROID_MODELS_MATCH_MATCHSETTINGS__JSONOBJECTMAPPER.serialize(object.getMatchSettings(), jsonGenerator, true);
    }
    if (object.getOccupation() != null) {
      jsonGenerator.writeFieldName("occupation");
      COM_ONCE_ANDROID_MODELS_MATCH_OCCUPATION__JSONOBJECTMAPPER.serialize(object.getOccupation(), jsonGenerator, true);
    }
    // Written only when present, so a parsed null personality is left out on the next write.
    if (object.getPersonality() != null) {
      jsonGenerator.writeFieldName("personality");
      COM_ONCE_ANDROID_MODELS_MATCH_PERSONALITY__JSONOBJECTMAPPER.serialize(object.getPersonality(), jsonGenerator, true);
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getPicture() != null) {
      jsonGenerator.writeFieldName("picture");
      COM_ONCE_ANDROID_MODELS_MATCH_PICTUREDATA__JSONOBJECTMAPPER.serialize(object.getPicture(), jsonGenerator, true);
    }
    java.util.List<PictureData> lListpictures = object.getPictures();
    if (lListpictures != null) {
      jsonGenerator.writeFieldName("pictures");
      jsonGenerator.writeStartArray();
      for (PictureData lObjectpictures : lListpictures) {
        if (lObjectpictures != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_PICTUREDATA__JSONOBJECTMAPPER.serialize(lObjectpictures, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPolitics() != null) {
      jsonGenerator.writeStringField("politics", object.getPolitics());
    }
    // Prompts are written in array order, with null slots skipped.
    Prompt[] lArrayprompts = object.getPrompts();
    if (lArrayprompts != null) {
      jsonGenerator.writeFieldName("prompts");
      jsonGenerator.writeStartArray();
      for (Prompt lObjectprompts : lArrayprompts) {
        if (lObjectprompts != null) {
          COM_ONCE_ANDROID_MODELS_PROMPT__JSONOBJECTMAPPER.serialize(lObjectprompts, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getReligion() != null) {
      jsonGenerator.writeStringField("religion", object.getReligion());
    }
    if (object.getSecondaryId() != null) {
      jsonGenerator.writeStringField("secondary_id", object.getSecondaryId());
    }
    // Always written as a number, matching the getValueAsLong read in parseField.
    jsonGenerator.writeNumberField("signup_finished_at", object.getSignupFinishedAt());
    if (object.getSmoking() != null) {
      jsonGenerator.writeStringField("smoking", object.getSmoking());
    }
    if (object.getTemporaryProfileOptions() != null) {
      jsonGenerator.writeFieldName("temporary_profile_options");
      COM_ONCE_ANDROID_MODELS_DATA_TEMPORARYPROFILEOPTIONS__JSONOBJECTMAPPER.serialize(object.getTemporaryProfileOptions(), jsonGenerator, true);
    }
    String[] lstringtravels = object.getTravels();
    if (lstringtravels != null) {
      jsonGenerator.writeFieldName("travels");
      jsonGenerator.writeStartArray();
      for (String e : lstringtravels) {
        if (e != null) {
          jsonGenerator.writeString(e);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // wallet is the last field written before the optional closing brace, matching the order of
    // parseField.
    jsonGenerator.writeNumberField("wallet", object.getWallet());
    // Must mirror the opening check above, so a caller passing false also closes the object
    // itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
