/*
 * Converts TemporaryProfileOptions to and from a JSON object whose single key,
 * list_of_option_items, holds an array of option groups. parse walks the object's fields through
 * parseField, which builds the list by handing each element to the shared ListOfOptionsItem
 * mapper. serialize writes the array back through the same mapper.
 */
package com.valrelor.android.models.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TemporaryProfileOptions$$JsonObjectMapper extends JsonMapper<TemporaryProfileOptions> {
  /**
   * Looked up once when the class loads and used for every element in both directions.
   */
  private static final JsonMapper<ListOfOptionsItem> listOfOptionsItemMapper = LoganSquare.mapperFor(ListOfOptionsItem.class);

  public TemporaryProfileOptions parse(JsonParser jsonParser) throws IOException {
    TemporaryProfileOptions instance = new TemporaryProfileOptions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value gives null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value under an unrecognised key so the loop resumes at the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(TemporaryProfileOptions instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list_of_option_items".equals(fieldName)) {
      // Any token other than an array, null included, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {

          ArrayList<ListOfOptionsItem> collection = new ArrayList<ListOfOptionsItem>();

        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(listOfOptionsItemMapper.parse(jsonParser));
        }
        instance.setList_of_option_items(collection);
      } else {
        instance.setList_of_option_items(null);
      }
    }
  }


  public void serialize(TemporaryProfileOptions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null list leaves the key out entirely, so parsing the output yields a null field, while an
    // empty list writes [].
    List<ListOfOptionsItem> lista = object.getList_of_option_items();
    if (lista != null) {
      jsonGenerator.writeFieldName("list_of_option_items");
      jsonGenerator.writeStartArray();

      for (ListOfOptionsItem _item : lista) {
        // Null entries are skipped, so the parsed result can be shorter than the source list.
        if (_item != null) {
          listOfOptionsItemMapper.serialize(_item, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
