/*
 * Converts between JSON objects and Stalking instances for LoganSquare, using Jackson's streaming
 * parser and generator. parse walks the object's tokens and hands each key and value to
 * parseField, which matches the key and calls the matching setter. serialize writes the same seven
 * keys back out through the getters.
 */
package com.valrelor.android.models.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Stalking$$JsonObjectMapper extends JsonMapper<Stalking> {
  @Override public Stalking parse(JsonParser jp) throws IOException {
    Stalking instance = new Stalking();
    // A parser fresh from the factory has no current token yet, so it is advanced once. A parser
    // already positioned by an enclosing mapper is left where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null. skipChildren
    // consumes an array's contents so the caller's parser stays aligned.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass lands on a field name and then steps to its value. skipChildren then discards a
    // nested object or array that parseField did not read, so the next nextToken reaches the
    // following key.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Stalking instance, String fieldName, JsonParser jp) throws IOException {
    // Keys not listed here are ignored. getValueAsInt and getValueAsLong give 0 for values Jackson
    // cannot convert, such as a JSON null, so those fields end up 0 instead of failing.
    if ("charm_sensitivity".equals(fieldName)) {
      instance.setCharm_sensitivity((float) jp.getValueAsDouble());
    } else if ("checkout_time".equals(fieldName)) {
      instance.setCheckout_time(jp.getValueAsInt());
    } else if ("frequency".equals(fieldName)) {
      instance.setFrequency(jp.getValueAsString(null));
    } else if ("liked_me".equals(fieldName)) {
      instance.setLiked_me(jp.getValueAsLong());
    } else if ("passed_me".equals(fieldName)) {
      instance.setPassed_me(jp.getValueAsLong());
    } else if ("pickiness".equals(fieldName)) {
      instance.setPickiness(jp.getValueAsInt());
    } else if ("viewed_me".equals(fieldName)) {
      instance.setViewed_me(jp.getValueAsLong());
    }
  }

  @Override
  public void serialize(Stalking object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    generator.writeNumberField("charm_sensitivity", object.getCharm_sensitivity());
    generator.writeNumberField("checkout_time", object.getCheckout_time());
    // frequency is the only reference field, so it alone is dropped when null. The numeric fields
    // are always written, even when they are 0.
    if (object.getFrequency() != null) {
      generator.writeStringField("frequency", object.getFrequency());
    }
    generator.writeNumberField("liked_me", object.getLiked_me());
    generator.writeNumberField("passed_me", object.getPassed_me());
    generator.writeNumberField("pickiness", object.getPickiness());
    generator.writeNumberField("viewed_me", object.getViewed_me());
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
