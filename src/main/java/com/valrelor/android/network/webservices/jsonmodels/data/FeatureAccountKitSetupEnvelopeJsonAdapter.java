package com.valrelor.android.network.webservices.jsonmodels.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.g;
import com.squareup.moshi.m;
import com.squareup.moshi.o;
import com.squareup.moshi.q;

import java.io.IOException;
import java.util.List;

import kotlin.a.u;
import kotlin.c.b.h;

/**
 * Moshi adapter for FeatureAccountKitSetupEnvelope, mapping the JSON keys "enabled" and
 * "blacklist".
 */
public final class FeatureAccountKitSetupEnvelopeJsonAdapter extends JsonAdapter<FeatureAccountKitSetupEnvelope> {
    private final g.a_2 options;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public FeatureAccountKitSetupEnvelopeJsonAdapter(o moshi) {
        h.b(moshi, "moshi");
        // The order of these names fixes the indexes that fromJson checks: 0 is enabled and 1 is
        // blacklist.
        g.a_2 readerOptions = g.a_2.a("enabled", "blacklist");
        h.a((Object) readerOptions, "JsonReader.Options.of(\"enabled\", \"blacklist\")");
        this.options = readerOptions;
        JsonAdapter booleanAdapter = moshi.a(Boolean.class, u.a, "enabled");
        h.a((Object) booleanAdapter, "moshi.adapter<Boolean?>(\u2026ns.emptySet(), \"enabled\")");
        this.nullableBooleanAdapter = booleanAdapter;
        JsonAdapter listAdapter = moshi.a(q.a(List.class, String.class), u.a, "blacklist");
        h.a((Object) listAdapter, "moshi.adapter<List<Strin\u2026.emptySet(), \"blacklist\")");
        this.listOfStringAdapter = listAdapter;
    }

    @Override
    public final FeatureAccountKitSetupEnvelope fromJson(g reader) throws IOException {
        h.b(reader, "reader");
        reader.c();
        Boolean enabled = null;
        List<String> blacklist = null;
        boolean enabledSet = false;
        while (reader.e()) {
            int index = reader.a(this.options);
            // Unknown keys have both name and value skipped, so extra server fields are ignored.
            if (index == -1) {
                reader.g();
                reader.n();
            } else if (index == 0) {
                enabled = this.nullableBooleanAdapter.fromJson(reader);
                // The flag records that the key was present, so an explicit JSON null overrides
                // the default instead of being ignored.
                enabledSet = true;
            } else if (index == 1) {
                blacklist = this.listOfStringAdapter.fromJson(reader);
                // A null blacklist is rejected at once; an absent blacklist keeps the constructor
                // default.
                if (blacklist == null) {
                    throw new JsonDataException("Non-null value 'blacklist' was null at " + reader.o());
                }
            }
        }
        reader.d();
        // The mask 3 sets both bits, so the Kotlin constructor fills in both defaults; those
        // defaults are then replaced with whatever was read.
        FeatureAccountKitSetupEnvelope featureAccountKitSetupEnvelope = new FeatureAccountKitSetupEnvelope((Boolean) null, (List) null, 3, null);
        return featureAccountKitSetupEnvelope.copy(enabledSet ? enabled : featureAccountKitSetupEnvelope.getEnabled(), blacklist != null ? blacklist : featureAccountKitSetupEnvelope.getBlacklist());
    }

    @Override
    public final void toJson(m writer, FeatureAccountKitSetupEnvelope featureAccountKitSetupEnvelope) throws IOException {
        h.b(writer, "writer");
        if (featureAccountKitSetupEnvelope != null) {
            writer.c();
            writer.b("enabled");
            this.nullableBooleanAdapter.toJson(writer, featureAccountKitSetupEnvelope.getEnabled());
            writer.b("blacklist");
            this.listOfStringAdapter.toJson(writer, featureAccountKitSetupEnvelope.getBlacklist());
            writer.d();
            return;
        }
        // Writing a null envelope throws; callers must wrap the adapter with nullSafe() to allow
        // it.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeatureAccountKitSetupEnvelope)";
    }
}
