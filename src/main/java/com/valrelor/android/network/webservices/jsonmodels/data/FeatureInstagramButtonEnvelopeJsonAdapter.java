package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.g;
import com.squareup.moshi.m;
import com.squareup.moshi.o;

import java.io.IOException;

import kotlin.a.u;
import kotlin.c.b.h;

/**
 * Moshi adapter for FeatureInstagramButtonEnvelope, which has only the "enabled" key.
 */
public final class FeatureInstagramButtonEnvelopeJsonAdapter extends JsonAdapter<FeatureInstagramButtonEnvelope> {
    private final g.a_2 options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public FeatureInstagramButtonEnvelopeJsonAdapter(o moshi) {
        h.b(moshi, "moshi");
        g.a_2 readerOptions = g.a_2.a("enabled");
        h.a((Object) readerOptions, "JsonReader.Options.of(\"enabled\")");
        this.options = readerOptions;
        JsonAdapter booleanAdapter = moshi.a(Boolean.class, u.a, "enabled");
        h.a((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public final FeatureInstagramButtonEnvelope fromJson(g reader) throws IOException {
        h.b(reader, "reader");
        reader.c();
        Boolean enabled = null;
        // Tracks whether the key appeared so that an explicit null is kept rather than replaced by
        // the default.
        boolean enabledSet = false;
        while (reader.e()) {
            int index = reader.a(this.options);
            if (index == -1) {
                // Any key other than "enabled" is skipped along with its value.
                reader.g();
                reader.n();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                enabledSet = true;
            }
        }
        reader.d();
        // Mask 1 applies the default to the single parameter; copy then applies the parsed value
        // when the key was sent.
        FeatureInstagramButtonEnvelope featureInstagramButtonEnvelope = new FeatureInstagramButtonEnvelope((Boolean) null, 1, null);
        return featureInstagramButtonEnvelope.copy(enabledSet ? enabled : featureInstagramButtonEnvelope.getEnabled());
    }

    @Override
    public final void toJson(m writer, FeatureInstagramButtonEnvelope featureInstagramButtonEnvelope) throws IOException {
        h.b(writer, "writer");
        if (featureInstagramButtonEnvelope != null) {
            writer.c();
            writer.b("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureInstagramButtonEnvelope.getEnabled());
            writer.d();
            return;
        }
        // Writing null is rejected; use nullSafe() when the value may be absent.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeatureInstagramButtonEnvelope)";
    }
}
