/*
 * Converts match filter settings to and from a JSON object using Jackson's streaming API. parse
 * checks for an object, walks its keys and gives each value to parseField, which writes straight
 * into the fields: two ages, a distance and two string lists. serialize always writes the three
 * numbers and writes each list only when it is not null. A key missing from the input leaves its
 * field as the no-argument constructor set it.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps MatchSettings to and from JSON. The class has no accessors, so its package-private fields
 * are read and written directly; the keys are the field names.
 */
public final class MatchSettings$$JsonObjectMapper extends JsonMapper<MatchSettings> {
  @Override
  public MatchSettings parse(JsonParser jsonParser) throws IOException {
    MatchSettings instance = new MatchSettings();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over a nested object or array that parseField left unread (an unknown key).
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MatchSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("age_max".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or non-numeric text, so a missing age and a null age
      // differ: the first keeps the constructed value, the second sets 0.
      instance.age_max = jsonParser.getValueAsInt();
    } else if ("age_min".equals(fieldName)) {
      instance.age_min = jsonParser.getValueAsInt();
    } else if ("distance".equals(fieldName)) {
      // Read as a double, so a value like 12.5 keeps its fraction; input that cannot be converted
      // gives 0.0.
      instance.distance = jsonParser.getValueAsDouble();
    } else if ("ethnicity".equals(fieldName)) {
      // Only a JSON array fills this value; anything else, JSON null included, sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // Elements go into a list because the count is unknown until END_ARRAY, then are copied
        // into an array of the exact size; [] gives an empty array, not null.
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is added as null, and a number is stored as its text, so [1, null]
          // becomes {"1", null}.
          String value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.ethnicity = collection1.toArray(new String[collection1.size()]);
      } else {
        instance.ethnicity = null;
      }
    } else if ("religion".equals(fieldName)) {
      // Only a JSON array fills this value; anything else, JSON null included, sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value1 = jsonParser.getValueAsString(null);
          collection1.add(value1);
        }
        instance.religion = collection1.toArray(new String[collection1.size()]);
      } else {
        instance.religion = null;
      }
    }
  }

  @Override
  public void serialize(MatchSettings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The numbers are written unconditionally, unlike the two lists.
    jsonGenerator.writeNumberField("age_max", object.age_max);
    jsonGenerator.writeNumberField("age_min", object.age_min);
    jsonGenerator.writeNumberField("distance", object.distance);
    // Read into a local once, so the null check and the loop use the same array.
    String[] lethnicity = object.ethnicity;
    if (lethnicity != null) {
      jsonGenerator.writeFieldName("ethnicity");
      jsonGenerator.writeStartArray();
      // Because nulls are skipped here, a list parsed from ["a", null] is written back as ["a"],
      // one element shorter.
      for (String element1 : lethnicity) {
        // Null elements are left out of the written array.
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String[] lreligion = object.religion;
    if (lreligion != null) {
      jsonGenerator.writeFieldName("religion");
      jsonGenerator.writeStartArray();
      for (String element1 : lreligion) {
        // Null elements are left out of the written array.
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
