/*
 * Reads and writes FeatureSignupEnvelope with Moshi as a JSON object of two booleans, enabled and
 * activate_face_detection, which share one boolean adapter. fromJson gathers recognised keys with
 * presence flags and copies them onto a default-constructed envelope, so absent keys keep their
 * defaults. toJson writes both keys in order and rejects a null envelope.
 */
package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureSignupEnvelopeJsonAdapter extends JsonAdapter<FeatureSignupEnvelope> {
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public FeatureSignupEnvelopeJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // selectName returns 0 for enabled and 1 for activate_face_detection, matching the
        // branches in fromJson.
        JsonReader.Options readerOptions = JsonReader.Options.of("enabled", "activate_face_detection");
        Intrinsics.checkExpressionValueIsNotNull((Object) readerOptions, "JsonReader.Options.of(\"e\u2026activate_face_detection\")");
        this.options = readerOptions;
        // This adapter is built with the enabled property name but is used for both boolean keys.
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "enabled");
        Intrinsics.checkExpressionValueIsNotNull((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public final FeatureSignupEnvelope fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        reader.beginObject();
        Boolean enabled = null;
        Boolean activateFaceDetection = null;
        boolean enabledSet = false;
        boolean activateFaceDetectionSet = false;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown names return -1 and are skipped together with their values, so the loop
            // stays aligned on key boundaries.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                enabledSet = true;
            } else if (index == 1) {
                activateFaceDetection = this.nullableBooleanAdapter.fromJson(reader);
                // The flag lets an explicit null override the default:
                // {"activate_face_detection":null} gives null, while {} keeps the default value.
                activateFaceDetectionSet = true;
            }
        }
        reader.endObject();
        FeatureSignupEnvelope featureSignupEnvelope = new FeatureSignupEnvelope();
        // copy is called on a fresh default envelope, so every parse starts from the same defaults
        // no matter what earlier calls did.
        return featureSignupEnvelope.copy(enabledSet ? enabled : featureSignupEnvelope.getEnabled(), activateFaceDetectionSet ? activateFaceDetection : featureSignupEnvelope.getActivateFaceDetection());
    }

    @Override
    public final void toJson(JsonWriter writer, FeatureSignupEnvelope featureSignupEnvelope) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(writer, "writer");
        // A non-null envelope always produces both keys, while a null one throws.
        if (featureSignupEnvelope != null) {
            writer.beginObject();
            writer.name("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureSignupEnvelope.getEnabled());
            writer.name("activate_face_detection");
            this.nullableBooleanAdapter.toJson(writer, featureSignupEnvelope.getActivateFaceDetection());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeatureSignupEnvelope)";
    }
}
