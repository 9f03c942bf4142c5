/*
 * Checks that an app process starting with a stored session sends the device's known position to
 * the server. The Device application class prepares the preferences, the location permission and a
 * simulated location before the app's own onCreate runs. The test then only launches the app and
 * reads the coordinates from the server's User.
 */
package com.valrelor.android.match;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.OnceApplication;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import stubserver.User;

/** At its start, a logged-in app uploads the device's last location (PUT v1/user). */
@RunWith(AppRunner.class)
@Config(application = StartLocationTest.Device.class)
public class StartLocationTest {

    /**
     * The server and ALICE are created when the class loads, before Robolectric creates Device,
     * which reads both of them.
     */
    static final StubServer SERVER = AppRun.startServer();
    static final User ALICE = MatchRun.user(SERVER, "Alice", "w", 29);

    @AfterClass
    public static void stop() throws Exception {
        SERVER.close();
    }

    /**
     * The device as the app's process finds it: the session and user the last run kept (CurrentUser's
     * "user", location not forced), the location permission, a known position.
     */
    public static class Device extends OnceApplication {
        @Override
        public void onCreate() {
            // Stores the token and a saved user whose isForcedLocation is false, and commits them
            // before super.onCreate so the app finds them at its start.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("access_token", SERVER.state().issueToken(ALICE))
                    .putString("user", "{\"id\":\"" + ALICE.id + "\",\"isForcedLocation\":false}").commit();
            shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(45.764);
            here.setLongitude(4.8357);
            here.setTime(System.currentTimeMillis());
            // simulateLocation makes this the location manager's known GPS position.
            shadowOf((LocationManager) getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            // The super call comes last, so the app starts with the session, the permission and
            // the location already in place.
            super.onCreate();
        }
    }

    @Test
    public void aLoggedInStartStoresTheLastLocation() {
        AppRun.launch();
        AppRun.next();
        AppRun.settle();
        // A tolerance of 1e-9 requires the exact coordinates to reach the server.
        assertEquals(45.764, ALICE.lat, 1e-9);
        assertEquals(4.8357, ALICE.lon, 1e-9);
    }
}
