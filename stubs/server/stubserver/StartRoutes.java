// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the start's endpoints (banner text, app config, current user, prices).
package stubserver;

import okhttp3.mockwebserver.MockResponse;

/**
 * What the splash screen (and the deep-link handler, and log-in) fetch: the banner text
 * (banner-config.example/config.txt, /main/config.txt), GET v1/data, GET v1/user/me and
 * GET v1/premium/prices.
 */
public final class StartRoutes implements Routes {

    @Override
    public MockResponse handle(Call call) {
        if (StubServer.BANNER.equals(call.host) && "GET".equals(call.method)) {
            String text = call.state.banner(String.join("/", call.path));
            return text == null ? Reply.error(404, "not found") : Reply.text(text);
        }
        if (call.api("GET", "v1/data")) {
            return Reply.ok(call.state.appConfigJson(call.serverUrl));
        }
        if (call.api("GET", "v1/user/me")) {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            call.user.lastOnline = System.currentTimeMillis() / 1000;
            return Reply.ok(call.user.meJson(call.serverUrl));
        }
        if (call.api("GET", "v1/premium/prices")) {
            return call.user == null ? Reply.unauthorized() : Reply.ok(call.state.pricesJson(call.user));
        }
        return null;
    }
}
