package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.g;
import com.squareup.moshi.m;
import com.squareup.moshi.o;

import java.io.IOException;

import kotlin.a.u;
import kotlin.c.b.h;

/**
 * Moshi adapter for FeatureSignupEnvelope with the keys "enabled" and "activate_face_detection".
 */
public final class FeatureSignupEnvelopeJsonAdapter extends JsonAdapter<FeatureSignupEnvelope> {
    private final g.a_2 options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public FeatureSignupEnvelopeJsonAdapter(o moshi) {
        h.b(moshi, "moshi");
        // Index 0 maps to enabled and 1 to activate_face_detection; keep this order in step with
        // fromJson.
        g.a_2 readerOptions = g.a_2.a("enabled", "activate_face_detection");
        h.a((Object) readerOptions, "JsonReader.Options.of(\"e\u2026activate_face_detection\")");
        this.options = readerOptions;
        JsonAdapter booleanAdapter = moshi.a(Boolean.class, u.a, "enabled");
        h.a((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public final FeatureSignupEnvelope fromJson(g reader) throws IOException {
        h.b(reader, "reader");
        reader.c();
        Boolean enabled = null;
        Boolean activateFaceDetection = null;
        // Presence flags keep an explicit null distinct from a missing key.
        boolean enabledSet = false;
        boolean activateFaceDetectionSet = false;
        while (reader.e()) {
            int index = reader.a(this.options);
            if (index == -1) {
                // Skips both the name and the value of an unknown key.
                reader.g();
                reader.n();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                enabledSet = true;
            } else if (index == 1) {
                activateFaceDetection = this.nullableBooleanAdapter.fromJson(reader);
                activateFaceDetectionSet = true;
            }
        }
        reader.d();
        // Mask 3 covers both parameters; copy keeps a default only for a key that was never read.
        FeatureSignupEnvelope featureSignupEnvelope = new FeatureSignupEnvelope((Boolean) null, (Boolean) null, 3, null);
        return featureSignupEnvelope.copy(enabledSet ? enabled : featureSignupEnvelope.getEnabled(), activateFaceDetectionSet ? activateFaceDetection : featureSignupEnvelope.getActivateFaceDetection());
    }

    @Override
    public final void toJson(m writer, FeatureSignupEnvelope featureSignupEnvelope) throws IOException {
        kotlin.c.b.h.b(writer, "writer");
        if (featureSignupEnvelope != null) {
            writer.c();
            writer.b("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureSignupEnvelope.getEnabled());
            writer.b("activate_face_detection");
            this.nullableBooleanAdapter.toJson(writer, featureSignupEnvelope.getActivateFaceDetection());
            writer.d();
            return;
        }
        // Writing null throws; wrap with nullSafe() to allow it.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeatureSignupEnvelope)";
    }
}
