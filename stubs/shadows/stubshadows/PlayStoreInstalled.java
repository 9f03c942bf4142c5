// Stand-in for the device's Play Store app: installed (stubserver.PlayStore, its billing service) before the app's own start, which connects to billing.
package stubshadows;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

import stubserver.PlayStore;
import stubserver.StubServer;

/** The device's application shadow, with the Play Store in place when the application's onCreate begins; its receipts go to the running stand-in server. */
@Implements(Application.class)
public class PlayStoreInstalled extends ShadowApplication {

    @RealObject
    private Application app;

    @Implementation
    protected void onCreate() {
        PlayStore.install(app, StubServer.started().state());
    }
}
