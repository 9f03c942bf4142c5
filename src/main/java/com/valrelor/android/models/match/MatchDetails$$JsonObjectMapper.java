/*
 * Maps MatchDetails to and from JSON. parse walks one object, and parseField stores base_url as a
 * string and passes the match value to the mapper LoganSquare returns for Match. serialize writes
 * both keys back and leaves out whichever one is null. The Match mapper is looked up once, when
 * the class loads, and every call shares it.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MatchDetails$$JsonObjectMapper extends JsonMapper<MatchDetails> {
  private static final JsonMapper<Match> COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(Match.class);

  @Override
  public MatchDetails parse(JsonParser jsonParser) throws IOException {
    MatchDetails instance = new MatchDetails();
    // A parser that has not been read yet is advanced to its first token. Any value that is not an
    // object, such as JSON null, is skipped whole and gives null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards a whole object or array under a key that parseField ignores, so the loop resumes
      // on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MatchDetails instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("base_url".equals(fieldName)) {
      instance.setBaseUrl(jsonParser.getValueAsString(null));
    } else if ("match".equals(fieldName)) {
      // The parser is on the first token of the match value here, so the Match mapper reads the
      // value from that token.
      instance.setMatch(COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(MatchDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBaseUrl() != null) {
      jsonGenerator.writeStringField("base_url", object.getBaseUrl());
    }
    if (object.getMatch() != null) {
      jsonGenerator.writeFieldName("match");
      // writeStartAndEnd is true, so the nested match gets its own braces right after its field
      // name.
      COM_ONCE_ANDROID_MODELS_MATCH_MATCH__JSONOBJECTMAPPER.serialize(object.getMatch(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
