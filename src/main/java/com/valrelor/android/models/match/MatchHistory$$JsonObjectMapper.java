/*
 * Maps MatchHistory to and from JSON. parse walks one object, and parseField stores base_url,
 * nb_matches and the matches array, building each element with the mapper LoganSquare returns for
 * Match. serialize writes the same keys back. nb_matches is a key of its own and is never computed
 * from the list length.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MatchHistory$$JsonObjectMapper extends JsonMapper<MatchHistory> {
  private static final JsonMapper<Match> COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(Match.class);

  @Override
  public MatchHistory parse(JsonParser jsonParser) throws IOException {
    MatchHistory instance = new MatchHistory();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value that is not an object, such as JSON null, is skipped whole and gives
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MatchHistory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("base_url".equals(fieldName)) {
      instance.setBase_url(jsonParser.getValueAsString(null));
    } else if ("matches".equals(fieldName)) {
      // Only a JSON array becomes a list. JSON null or any other value sets matches to null, so an
      // empty array gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Match> collection1 = new ArrayList<Match>();
        // Each nextToken moves onto the first token of an element, which the Match mapper then
        // reads. The loop stops at the closing bracket. Whatever the mapper returns is added, so
        // there is one entry per array element.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Match item1;
          item1 = COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setMatches(collection1);
      } else {
        instance.setMatches(null);
      }
    } else if ("nb_matches".equals(fieldName)) {
      // A value that cannot be converted becomes 0, and an absent key leaves the field at 0.
      instance.setNb_matches(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(MatchHistory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBase_url() != null) {
      jsonGenerator.writeStringField("base_url", object.getBase_url());
    }
    List<Match> lmatches = object.getMatches();
    if (lmatches != null) {
      jsonGenerator.writeFieldName("matches");
      jsonGenerator.writeStartArray();
      for (Match element1 : lmatches) {
        // Null elements are skipped, so the list [a, null, b] is written as a two-element array.
        if (element1 != null) {
          COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written even when matches is null, so it can differ from the number of elements written
    // above.
    jsonGenerator.writeNumberField("nb_matches", object.getNb_matches());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
