package com.valrelor.android.network.webservices.jsonmodels.reviews;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.g;
import com.squareup.moshi.m;
import com.squareup.moshi.o;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Set;

import kotlin.a.u;
import kotlin.c.b.h;

/**
 * Moshi adapter mapping AttractivenessScoreEnvelope to a JSON object with keys score, percentile
 * and link.
 */
public final class AttractivenessScoreEnvelopeJsonAdapter extends JsonAdapter<AttractivenessScoreEnvelope> {
    private final g.a_2 options;
    private final JsonAdapter<Double> nullableDoubleAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public AttractivenessScoreEnvelopeJsonAdapter(o moshi) {
        h.b(moshi, "moshi");
        // Index order here must match the switch in fromJson: 0 score, 1 percentile, 2 link.
        g.a_2 options = g.a_2.a(new String[]{"score", "percentile", "link"});
        h.a(options, "JsonReader.Options.of(\"s…e\", \"percentile\", \"link\")");
        this.options = options;
        JsonAdapter adapter = moshi.a((Type) Double.class, (Set) u.a, "score");
        h.a(adapter, "moshi.adapter<Double?>(D…ions.emptySet(), \"score\")");
        // One Double adapter serves both score and percentile, so a change to it affects both
        // fields.
        this.nullableDoubleAdapter = adapter;
        adapter = moshi.a((Type) String.class, (Set) u.a, "link");
        h.a(adapter, "moshi.adapter<String?>(S…tions.emptySet(), \"link\")");
        this.nullableStringAdapter = adapter;
    }

    public final void toJson(m writer, AttractivenessScoreEnvelope attractivenessScoreEnvelope) throws IOException {
        h.b(writer, "writer");
        AttractivenessScoreEnvelope envelope = attractivenessScoreEnvelope;
        // Null is refused here; use nullSafe() to write a null envelope.
        if (envelope == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.c();
        writer.b("score");
        this.nullableDoubleAdapter.toJson(writer, envelope.getScore());
        writer.b("percentile");
        this.nullableDoubleAdapter.toJson(writer, envelope.getPercentile());
        writer.b("link");
        this.nullableStringAdapter.toJson(writer, envelope.getLink());
        writer.d();
    }

    public final AttractivenessScoreEnvelope fromJson(g reader) throws IOException {
        int index;
        h.b(reader, "reader");
        reader.c();
        Double score = null;
        Double percentile = null;
        String link = null;
        // Non-null once the matching field has been read, so defaults are only used for absent fields
        Object scoreSet = null;
        Object percentileSet = null;
        Object linkSet = null;
        while (reader.e()) {
            index = reader.a(this.options);
            switch (index) {
                // An unrecognised key has its name and value skipped, keeping the reader
                // positioned at the next entry.
                case -1:
                    reader.g();
                    reader.n();
                    break;
                case 0:
                    score = (Double) this.nullableDoubleAdapter.fromJson(reader);
                    // Set even when the value read is null, so an explicit JSON null is kept
                    // instead of the default.
                    scoreSet = 1;
                    break;
                case 1:
                    percentile = (Double) this.nullableDoubleAdapter.fromJson(reader);
                    percentileSet = 1;
                    break;
                case 2:
                    link = (String) this.nullableStringAdapter.fromJson(reader);
                    linkSet = 1;
                    break;
                default:
                    break;
            }
        }
        reader.d();
        // Instance built from constructor defaults only; mask 7 covers all three parameters.
        AttractivenessScoreEnvelope attractivenessScoreEnvelope = new AttractivenessScoreEnvelope(null, null, null, 7, null);
        AttractivenessScoreEnvelope defaults = attractivenessScoreEnvelope;
        // Fields seen in the JSON take their parsed values; unseen ones fall back to the defaults
        // above.
        AttractivenessScoreEnvelope copy = defaults.copy(scoreSet == null ? defaults.getScore() : score, percentileSet == null ? defaults.getPercentile() : percentile, linkSet == null ? defaults.getLink() : link);
        return copy;
    }

    public final String toString() {
        return "GeneratedJsonAdapter(AttractivenessScoreEnvelope)";
    }
}
