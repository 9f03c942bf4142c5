// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the answers' shapes (the API's envelope, errors, text).
package stubserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * The API answers {@code {"status":"ok","result":...}} (the app's OnceResponse); a failure answers
 * the HTTP code with {@code {"status":"error","error":...,"message":...,"code":...}} (its
 * ErrorEnvelope). Absent values are left out, so the app's Moshi adapters take their defaults.
 */
public final class Reply {

    public static final ObjectMapper JSON = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private Reply() {
    }

    public static ObjectNode object() {
        return JSON.createObjectNode();
    }

    public static ArrayNode array() {
        return JSON.createArrayNode();
    }

    /** 200 with the API's envelope around the result (a JsonNode or any object Jackson writes). */
    public static MockResponse ok(Object result) {
        ObjectNode envelope = object();
        envelope.put("status", "ok");
        envelope.set("result", result == null ? null : JSON.valueToTree(result));
        return json(200, envelope);
    }

    /** An HTTP error with the API's error envelope. */
    public static MockResponse error(int code, String message) {
        ObjectNode envelope = object();
        envelope.put("status", "error");
        envelope.put("error", message);
        envelope.put("message", message);
        envelope.put("code", code);
        return json(code, envelope);
    }

    /** 401: no token, or a token no user owns. */
    public static MockResponse unauthorized() {
        return error(401, "unauthorized");
    }

    public static MockResponse json(int code, Object body) {
        try {
            return new MockResponse().setResponseCode(code)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(JSON.writeValueAsString(withoutNulls(JSON.valueToTree(body))));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops null fields of objects (tree nodes ignore the mapper's NON_NULL setting). */
    private static JsonNode withoutNulls(JsonNode node) {
        if (node instanceof ObjectNode) {
            List<String> nulls = new ArrayList<>();
            node.fields().forEachRemaining(field -> {
                if (field.getValue().isNull()) {
                    nulls.add(field.getKey());
                } else {
                    withoutNulls(field.getValue());
                }
            });
            ((ObjectNode) node).remove(nulls);
        } else if (node instanceof ArrayNode) {
            node.elements().forEachRemaining(Reply::withoutNulls);
        }
        return node;
    }

    public static MockResponse text(String text) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/plain; charset=utf-8")
                .setBody(text);
    }
}
