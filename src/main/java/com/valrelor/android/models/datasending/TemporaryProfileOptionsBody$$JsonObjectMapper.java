/*
 * Converts TemporaryProfileOptionsBody to and from JSON with LoganSquare on top of a Jackson
 * streaming parser and generator. parse walks one object's fields and passes each one to
 * parseField. parseField reads only the temporary_profile_options key and hands it to the mapper
 * for TemporaryProfileOptions. serialize writes that key back through the same nested mapper.
 */
package com.valrelor.android.models.datasending;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.valrelor.android.models.data.TemporaryProfileOptions;

import java.io.IOException;

public final class TemporaryProfileOptionsBody$$JsonObjectMapper extends JsonMapper<TemporaryProfileOptionsBody> {
  /**
   * Looked up once when the class loads and shared by parse and serialize, so all nested reading
   * and writing goes through this one mapper.
   */
  private static final JsonMapper<TemporaryProfileOptions> COM_ONCE_ANDROID_MODELS_DATA_TEMPORARYPROFILEOPTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(TemporaryProfileOptions.class);

  @Override
  public TemporaryProfileOptionsBody parse(JsonParser jsonParser) throws IOException {
    TemporaryProfileOptionsBody instance = new TemporaryProfileOptionsBody();
    // A fresh parser has no current token yet, so it is advanced once. A parser that an outer
    // mapper has already placed on the object is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, including JSON null, is skipped whole and yields null
    // rather than an empty body.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField ignored a value, skipping its children here keeps the loop positioned on the
      // next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TemporaryProfileOptionsBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("temporary_profile_options".equals(fieldName)) {
      instance.setTemporary_profile_options(COM_ONCE_ANDROID_MODELS_DATA_TEMPORARYPROFILEOPTIONS__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(TemporaryProfileOptionsBody object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null options object writes no key at all, so reading it back leaves the field unset
    // instead of JSON null.
    if (object.getTemporary_profile_options() != null) {
      jsonGenerator.writeFieldName("temporary_profile_options");
      COM_ONCE_ANDROID_MODELS_DATA_TEMPORARYPROFILEOPTIONS__JSONOBJECTMAPPER.serialize(object.getTemporary_profile_options(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
