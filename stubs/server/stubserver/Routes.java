// Stand-in for the app's own servers (API, support, analytics, legacy host, banner text, chat socket): the shape of one part's endpoints.
package stubserver;

import okhttp3.mockwebserver.MockResponse;

/** One part of the API (the start, sign-up, matches, chat...), registered in StubServer.routes. */
public interface Routes {

    /** Answers the call, or returns null when it is none of this part's endpoints. */
    MockResponse handle(Call call);
}
