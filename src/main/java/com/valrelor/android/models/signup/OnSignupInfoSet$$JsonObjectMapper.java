/*
 * Converts OnSignupInfoSet to and from JSON with a Jackson streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse builds a fresh instance, walks the object's keys, and
 * lets parseField assign each matching public field directly; unknown keys are skipped. serialize
 * writes the same eight keys. The numeric and boolean fields are always written, and the string
 * fields only when they are non-null.
 */
package com.valrelor.android.models.signup;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OnSignupInfoSet$$JsonObjectMapper extends JsonMapper<OnSignupInfoSet> {
  @Override
  public OnSignupInfoSet parse(JsonParser jsonParser) throws IOException {
    OnSignupInfoSet instance = new OnSignupInfoSet();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, including JSON null, gives null instead of an instance.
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
  public void parseField(OnSignupInfoSet instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("age".equals(fieldName)) {
      // getValueAsInt yields 0 when the value cannot be read as a number, for example a JSON null.
      instance.age = jsonParser.getValueAsInt();
    } else if ("firstName".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("interestedIn".equals(fieldName)) {
      instance.interestedIn = jsonParser.getValueAsString(null);
    } else if ("phoneNumber".equals(fieldName)) {
      instance.phoneNumber = jsonParser.getValueAsString(null);
    } else if ("phoneVerificationRequired".equals(fieldName)) {
      // A missing key keeps the field initializer's value of true. A JSON null or any other
      // non-boolean value gives false.
      instance.phoneVerificationRequired = jsonParser.getValueAsBoolean();
    } else if ("registrationMethod".equals(fieldName)) {
      instance.registrationMethod = jsonParser.getValueAsString(null);
    } else if ("signupDuration".equals(fieldName)) {
      instance.signupDuration = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(OnSignupInfoSet object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // age and signupDuration are written even when they are 0, so written output always carries
    // both keys.
    jsonGenerator.writeNumberField("age", object.age);
    if (object.firstName != null) {
      jsonGenerator.writeStringField("firstName", object.firstName);
    }
    if (object.gender != null) {
      jsonGenerator.writeStringField("gender", object.gender);
    }
    if (object.interestedIn != null) {
      jsonGenerator.writeStringField("interestedIn", object.interestedIn);
    }
    if (object.phoneNumber != null) {
      jsonGenerator.writeStringField("phoneNumber", object.phoneNumber);
    }
    jsonGenerator.writeBooleanField("phoneVerificationRequired", object.phoneVerificationRequired);
    if (object.registrationMethod != null) {
      jsonGenerator.writeStringField("registrationMethod", object.registrationMethod);
    }
    jsonGenerator.writeNumberField("signupDuration", object.signupDuration);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
