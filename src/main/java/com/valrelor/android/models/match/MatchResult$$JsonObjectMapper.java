/*
 * Reads and writes the JSON wrapper around one match. parse walks the top-level object, and for
 * the match key it hands the parser, positioned on the nested value, to the Match mapper, which
 * reads that value and returns the Match. serialize does the reverse: it writes the key and then
 * lets the Match mapper write the whole nested object.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps MatchResult to and from JSON; the match object goes to the Match mapper.
 */
public final class MatchResult$$JsonObjectMapper extends JsonMapper<MatchResult> {
  /**
   * Looked up once from LoganSquare when the class loads and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<Match> COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(Match.class);

  @Override
  public MatchResult parse(JsonParser jsonParser) throws IOException {
    MatchResult instance = new MatchResult();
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
  public void parseField(MatchResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("match".equals(fieldName)) {
      // Every key other than match is ignored, so the result's match stays null when the key is
      // absent.
      instance.setMatch(COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(MatchResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMatch() != null) {
      jsonGenerator.writeFieldName("match");
      // true makes the Match mapper write its own braces, since only the field name has been
      // written so far.
      COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.serialize(object.getMatch(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
