/*
 * Converts ListOfOptionsItem to and from a JSON object with snake_case keys. It uses the Jackson
 * streaming parser and generator through LoganSquare's JsonMapper contract. parse walks one
 * object's fields and hands each value to parseField, which sets the matching property. Elements
 * of profile_extra_info_list go to the shared Option mapper in both directions, and serialize
 * writes the same keys back.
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

public final class ListOfOptionsItem$$JsonObjectMapper extends JsonMapper<ListOfOptionsItem> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every element of
   * profile_extra_info_list.
   */
  private static final JsonMapper<Option> optionMapper = LoganSquare.mapperFor(Option.class);

  public ListOfOptionsItem parse(JsonParser jsonParser) throws IOException {
    ListOfOptionsItem instance = new ListOfOptionsItem();
    // A parser that has not started yet has no current token, so it is advanced once. When an
    // enclosing mapper calls this for an array element, the parser already sits on the element's
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null or a number, is skipped and yields null
    // rather than an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value so that parseField reads the value, not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any nested object or array that parseField left unread, such as an
      // unknown key holding an object, so the loop resumes at the next field name. After a value
      // that was fully read it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unknown keys are ignored, and absent keys keep the constructor defaults, so a missing
   * max_selection_count stays Integer.MAX_VALUE. A JSON null for that key is read by getValueAsInt
   * as 0.
   */
  public void parseField(ListOfOptionsItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("allow_multi_selection".equals(fieldName)) {
      instance.setAllow_multi_selection(jsonParser.getValueAsBoolean());
    } else if ("match_section_title".equals(fieldName)) {
      instance.setMatch_section_title(jsonParser.getValueAsString(null));
    } else if ("max_selection_count".equals(fieldName)) {
      instance.setMax_selection_count(jsonParser.getValueAsInt());
    } else if ("profile_details_entry".equals(fieldName)) {
      instance.setProfile_details_entry(jsonParser.getValueAsString(null));
    } else if ("profile_details_entry_icon".equals(fieldName)) {
      instance.setProfile_details_entry_icon(jsonParser.getValueAsString(null));
    } else if ("profile_extra_info_list".equals(fieldName)) {
      // Only a real array replaces the list; any other token, null included, sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {

          ArrayList<Option> collection = new ArrayList<Option>();

        // Each element parse consumes one object through its END_OBJECT, so nextToken lands on the
        // next element or on the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(optionMapper.parse(jsonParser));
        }
        instance.setProfile_extra_info_list(collection);
      } else {
        instance.setProfile_extra_info_list(null);
      }
    } else if ("profile_item_id".equals(fieldName)) {
      instance.setProfile_item_id(jsonParser.getValueAsString(null));
    }
  }


  /**
   * With writeStartAndEnd false the fields go into an object the caller has already opened. The
   * boolean and the int are always written; the strings and the list are written only when
   * non-null.
   */
  public void serialize(ListOfOptionsItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeBooleanField("allow_multi_selection", object.isAllow_multi_selection());

    if (object.getMatch_section_title() != null) {
      jsonGenerator.writeStringField("match_section_title", object.getMatch_section_title());
    }

    jsonGenerator.writeNumberField("max_selection_count", object.getMax_selection_count());

    if (object.getProfile_details_entry() != null) {
      jsonGenerator.writeStringField("profile_details_entry", object.getProfile_details_entry());
    }

    if (object.getProfile_details_entry_icon() != null) {
      jsonGenerator.writeStringField("profile_details_entry_icon", object.getProfile_details_entry_icon());
    }


    List<Option> lista = object.getProfile_extra_info_list();
    if (lista != null) {
      jsonGenerator.writeFieldName("profile_extra_info_list");
      jsonGenerator.writeStartArray();

      // Null elements are dropped, so a list of three with one null is written as an array of two.
      for (Option option : lista) {
        if (option != null) {
          optionMapper.serialize(option, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getProfile_item_id() != null) {
      jsonGenerator.writeStringField("profile_item_id", object.getProfile_item_id());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
