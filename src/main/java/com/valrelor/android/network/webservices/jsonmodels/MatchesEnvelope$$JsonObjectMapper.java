/*
 * Converts MatchesEnvelope to and from JSON as Jackson streaming tokens, following LoganSquare's
 * JsonMapper contract. parse walks one JSON object key by key and hands each value to parseField.
 * parseField maps six known keys onto setters and passes nested status and match objects to
 * mappers fetched once from LoganSquare. serialize writes the same keys back. It leaves out null
 * objects, the null list and a null string, but always writes the three primitive fields.
 */
package com.valrelor.android.network.webservices.jsonmodels;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MatchesEnvelope$$JsonObjectMapper extends JsonMapper<MatchesEnvelope> {
  /**
   * Both mappers are looked up once at class load and shared by every call to parse and serialize.
   */
  private static final JsonMapper<com.valrelor.android.models.match.AnotherMatchStatus> COM_ONCE_ANDROID_MODELS_MATCH_ANOTHERMATCHSTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.valrelor.android.models.match.AnotherMatchStatus.class);
  private static final JsonMapper<com.valrelor.android.models.match.Match> COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.valrelor.android.models.match.Match.class);

  @Override
  public MatchesEnvelope parse(JsonParser jsonParser) throws IOException {
    MatchesEnvelope instance = new MatchesEnvelope();
    // A fresh parser has no current token yet, so it is advanced to the first one. A parser handed
    // over by an enclosing mapper already sits on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or an array, is skipped whole and yields null
    // rather than an empty envelope.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name to its value, so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an object or array value that parseField did not consume, such as an unknown key
      // holding an object, this skips its body so the loop stays on field names. For scalars it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MatchesEnvelope instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("another_status".equals(fieldName)) {
      instance.setAnotherStatus(COM_ONCE_ANDROID_MODELS_MATCH_ANOTHERMATCHSTATUS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("base_url".equals(fieldName)) {
      instance.setBaseUrl(jsonParser.getValueAsString(null));
    } else if ("matches".equals(fieldName)) {
      // Only a real array produces a list; null or a scalar under "matches" sets the list to null.
      // Each element, a JSON null included, goes through the Match mapper, which returns null for
      // non-objects, so nulls can end up in the list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.valrelor.android.models.match.Match> list1 = new ArrayList<com.valrelor.android.models.match.Match>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.valrelor.android.models.match.Match token1;
          token1 = COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.parse(jsonParser);
          list1.add(token1);
        }
        instance.setMatches(list1);
      } else {
        instance.setMatches(null);
      }
    } else if ("nb_matches".equals(fieldName)) {
      // Jackson's getValueAs methods return a default instead of throwing for values they cannot
      // convert: 0 here and below, and false for the boolean.
      instance.setNbMatches(jsonParser.getValueAsInt());
    } else if ("next_match_time".equals(fieldName)) {
      instance.setNextMatchTime(jsonParser.getValueAsLong());
    } else if ("sorry_vip".equals(fieldName)) {
      instance.setSorryVip(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(MatchesEnvelope object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null nested objects and null strings are left out entirely rather than written as JSON null.
    if (object.getAnotherStatus() != null) {
      jsonGenerator.writeFieldName("another_status");
      COM_ONCE_ANDROID_MODELS_MATCH_ANOTHERMATCHSTATUS__JSONOBJECTMAPPER.serialize(object.getAnotherStatus(), jsonGenerator, true);
    }
    if (object.getBaseUrl() != null) {
      jsonGenerator.writeStringField("base_url", object.getBaseUrl());
    }
    List<com.valrelor.android.models.match.Match> lista = object.getMatches();
    if (lista != null) {
      jsonGenerator.writeFieldName("matches");
      jsonGenerator.writeStartArray();
      for (com.valrelor.android.models.match.Match elem : lista) {
        // Null list elements are dropped, so a three-element list holding one null serializes as a
        // two-element array.
        if (elem != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.serialize(elem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Primitive fields are written unconditionally, so a default envelope emits nb_matches 0,
    // next_match_time 0 and sorry_vip false.
    jsonGenerator.writeNumberField("nb_matches", object.getNbMatches());
    jsonGenerator.writeNumberField("next_match_time", object.getNextMatchTime());
    jsonGenerator.writeBooleanField("sorry_vip", object.isSorryVip());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
