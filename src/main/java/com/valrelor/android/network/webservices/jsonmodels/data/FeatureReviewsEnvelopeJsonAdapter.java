package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.g;
import com.squareup.moshi.m;
import com.squareup.moshi.o;

import java.io.IOException;

import kotlin.a.u;
import kotlin.c.b.h;

/**
 * Moshi adapter for FeatureReviewsEnvelope; all four flags are nullable Booleans sharing one
 * adapter.
 */
public final class FeatureReviewsEnvelopeJsonAdapter extends JsonAdapter<FeatureReviewsEnvelope> {
    private final g.a_2 options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public FeatureReviewsEnvelopeJsonAdapter(o moshi) {
        h.b(moshi, "moshi");
        // Index 0 is enabled, 1 is show_tab, 2 is show_in_chat and 3 is show_in_match, matching
        // the branches below.
        g.a_2 readerOptions = g.a_2.a("enabled", "show_tab", "show_in_chat", "show_in_match");
        h.a((Object) readerOptions, "JsonReader.Options.of(\"e\u2026n_chat\", \"show_in_match\")");
        this.options = readerOptions;
        JsonAdapter booleanAdapter = moshi.a(Boolean.class, u.a, "enabled");
        h.a((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public final FeatureReviewsEnvelope fromJson(g reader) throws IOException {
        h.b(reader, "reader");
        reader.c();
        Boolean enabled = null;
        Boolean showTab = null;
        Boolean showInChat = null;
        Boolean showInMatch = null;
        // Per-field flags let a JSON null override a default, while an absent key leaves the
        // default in place.
        boolean enabledSet = false;
        boolean showTabSet = false;
        boolean showInChatSet = false;
        boolean showInMatchSet = false;
        while (reader.e()) {
            int index = reader.a(this.options);
            if (index == -1) {
                // Unlisted keys are skipped, so newer server fields do not break parsing.
                reader.g();
                reader.n();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                enabledSet = true;
            } else if (index == 1) {
                showTab = this.nullableBooleanAdapter.fromJson(reader);
                showTabSet = true;
            } else if (index == 2) {
                showInChat = this.nullableBooleanAdapter.fromJson(reader);
                showInChatSet = true;
            } else if (index == 3) {
                showInMatch = this.nullableBooleanAdapter.fromJson(reader);
                showInMatchSet = true;
            }
        }
        reader.d();
        // Mask 15 covers all four parameters, so every field starts at its constructor default.
        FeatureReviewsEnvelope featureReviewsEnvelope = new FeatureReviewsEnvelope((Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, 15, null);
        return featureReviewsEnvelope.copy(enabledSet ? enabled : featureReviewsEnvelope.getEnabled(), showTabSet ? showTab : featureReviewsEnvelope.getShowTab(), showInChatSet ? showInChat : featureReviewsEnvelope.getShowInChat(), showInMatchSet ? showInMatch : featureReviewsEnvelope.getShowInMatch());
    }

    @Override
    public final void toJson(m writer, FeatureReviewsEnvelope featureReviewsEnvelope) throws IOException {
        h.b(writer, "writer");
        if (featureReviewsEnvelope != null) {
            writer.c();
            writer.b("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureReviewsEnvelope.getEnabled());
            writer.b("show_tab");
            this.nullableBooleanAdapter.toJson(writer, featureReviewsEnvelope.getShowTab());
            writer.b("show_in_chat");
            this.nullableBooleanAdapter.toJson(writer, featureReviewsEnvelope.getShowInChat());
            writer.b("show_in_match");
            this.nullableBooleanAdapter.toJson(writer, featureReviewsEnvelope.getShowInMatch());
            writer.d();
            return;
        }
        // A null envelope cannot be written without nullSafe().
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeatureReviewsEnvelope)";
    }
}
