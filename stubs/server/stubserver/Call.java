// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): one request, taken apart for the routes.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A request as the routes see it: the original host (first path segment), the method, the path
 * segments after the host, the query, the body (raw, form fields or JSON), and the user that owns
 * the request's token (header {@code Authorization}, or the socket's {@code token} query), or null.
 */
public final class Call {

    public final State state;
    /** The server's own base URL, e.g. http://127.0.0.1:PORT (to build URLs that lead back here). */
    public final String serverUrl;
    public final RecordedRequest request;
    public final String method;
    public final String host;
    public final List<String> path;
    public final HttpUrl url;
    public final byte[] body;
    public final String token;
    /** The owner of {@link #token}, or null when there is no token or it is unknown. */
    public final User user;

    private final Map<String, String> form;
    private JsonNode json;

    Call(RecordedRequest request, State state, String serverUrl) {
        this.state = state;
        this.serverUrl = serverUrl;
        this.request = request;
        this.method = request.getMethod();
        this.url = request.getRequestUrl();
        List<String> segments = new ArrayList<>();
        for (String segment : url.pathSegments()) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        // A path that starts with "/" in a Retrofit annotation drops the host prefix: it belongs
        // to the main API host.
        if (!segments.isEmpty() && segments.get(0).contains(".")) {
            this.host = segments.remove(0);
        } else {
            this.host = StubServer.API;
        }
        this.path = Collections.unmodifiableList(segments);
        this.body = request.getBody().readByteArray();
        String authorization = request.getHeader("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            authorization = authorization.substring("Bearer ".length());
        }
        this.token = authorization != null && !authorization.isEmpty() ? authorization : url.queryParameter("token");
        this.user = state.userByToken(token);
        this.form = parseForm();
    }

    /** True for the main API host or the legacy one (same API), the method and the path pattern. */
    public boolean api(String method, String pattern) {
        return (StubServer.API.equals(host) || StubServer.LEGACY_API.equals(host)) && matches(method, pattern);
    }

    /** True for the host, the method and the path pattern ("v1/match/{}/like": {} is any segment). */
    public boolean at(String host, String method, String pattern) {
        return host.equals(this.host) && matches(method, pattern);
    }

    private boolean matches(String method, String pattern) {
        if (!method.equals(this.method)) {
            return false;
        }
        String[] parts = pattern.isEmpty() ? new String[0] : pattern.split("/");
        if (parts.length != path.size()) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equals("{}") && !parts[i].equals(path.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The i-th path segment after the host. */
    public String seg(int i) {
        return path.get(i);
    }

    public String query(String name) {
        return url.queryParameter(name);
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** A form-urlencoded field, or else a top-level field of a JSON body; null when absent. */
    public String field(String name) {
        if (form.containsKey(name)) {
            return form.get(name);
        }
        JsonNode value = json().get(name);
        return value == null || value.isNull() ? null : value.asText();
    }

    /** The JSON body, or an empty object when the body is no JSON. */
    public JsonNode json() {
        if (json == null) {
            String text = text().trim();
            try {
                json = text.startsWith("{") || text.startsWith("[") ? Reply.JSON.readTree(text) : Reply.object();
            } catch (Exception e) {
                json = Reply.object();
            }
        }
        return json;
    }

    private Map<String, String> parseForm() {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) {
            return fields;
        }
        for (String pair : text().split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
