// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): one local server on loopback, in-memory state, routed by original host then method + path.
package stubserver;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Starts on 127.0.0.1 at a free port. The app reaches it when the system property
 * {@code valrelor.server} holds {@link #url()}: {@code https://HOST/path} then becomes
 * {@code url()/HOST/path} (see the app's {@code ApiEndpoint.server}). The first path segment names
 * the original host; each part of the app's API is one {@link Routes} in {@link #routes}.
 */
public final class StubServer implements AutoCloseable {

    /** The original hosts, as they stand first in the path. */
    public static final String API = "api.app.example";
    public static final String LEGACY_API = "api.dating-app.example";
    public static final String SUPPORT = "support.app.example";
    public static final String ANALYTICS = "analytics.app.example";
    public static final String BANNER = "banner-config.example";
    public static final String CHAT = "ws.chat.example";
    public static final String PICTURES = "pictures.cdn.example";

    /** The server started last in this process: the one the app is pointed at (the Play Store stand-in records its receipts there). */
    private static StubServer started;

    private final MockWebServer server = new MockWebServer();
    private final State state = new State();
    /** Registration hook: one entry per part of the API, asked in order; the first answer wins. */
    private final List<Routes> routes = new ArrayList<>(List.of(
            new StartRoutes(),
            new SignupRoutes(),
            new ProfileRoutes(),
            new AccountRoutes(),
            new MatchRoutes(),
            new RatingRoutes(),
            new ChatRoutes(),
            new PushRoutes(),
            new PremiumRoutes()));

    public StubServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts the server on loopback at a free port; returns this. */
    public StubServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        started = this;
        return this;
    }

    public static StubServer started() {
        return started;
    }

    /** The value for the system property {@code valrelor.server}, e.g. http://127.0.0.1:PORT. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public State state() {
        return state;
    }

    /** Adds a part's routes (asked after those already present). */
    public StubServer add(Routes part) {
        routes.add(part);
        return this;
    }

    /** The requests received so far, oldest first (for tests that check what the app sent). */
    public MockWebServer mockWebServer() {
        return server;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        Call call;
        try {
            call = new Call(request, state, url());
        } catch (RuntimeException e) {
            return Reply.error(400, "bad request: " + e.getMessage());
        }
        try {
            synchronized (state) {
                for (Routes part : routes) {
                    MockResponse response = part.handle(call);
                    if (response != null) {
                        return response;
                    }
                }
            }
            return Reply.error(404, "no route for " + call.method + " " + call.host + "/" + String.join("/", call.path));
        } catch (RuntimeException e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            System.err.println("stubserver: " + call.method + " " + request.getPath() + "\n" + trace);
            return Reply.error(500, String.valueOf(e));
        }
    }
}
