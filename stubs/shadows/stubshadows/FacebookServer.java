// Stand-in for Facebook's Graph server (graph.facebook.com): the SDK's Graph calls go to the stand-in server, which answers them.
package stubshadows;

import com.facebook.GraphRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubserver.SignupRoutes;

/**
 * Facebook's Graph server is the stand-in server: the SDK's Graph connections to
 * https://graph.facebook.com/... go to the stand-in's "graph.facebook.com" host prefix, as the
 * app's own API is pointed there by the server setting. The connection is opened plainly: the
 * SDK asks chunked streaming, which Android's HTTP client ignores for a GET but the JVM's refuses.
 */
@Implements(GraphRequest.class)
public class FacebookServer {

    @Implementation
    protected static HttpURLConnection createConnection(URL url) throws IOException {
        String server = System.getProperty("valrelor.server");
        URL stand = new URL((server.endsWith("/") ? server : server + "/") + SignupRoutes.FACEBOOK_GRAPH + url.getFile());
        HttpURLConnection connection = (HttpURLConnection) (SignupRoutes.FACEBOOK_GRAPH.equals(url.getHost()) ? stand : url).openConnection();
        // The SDK's own User-Agent adds its version, and any suffix an app sets, after this name,
        // while this stub always sends the bare name.
        connection.setRequestProperty("User-Agent", "FBAndroidSDK");
        connection.setRequestProperty("Accept-Language", java.util.Locale.getDefault().toString());
        return connection;
    }
}
