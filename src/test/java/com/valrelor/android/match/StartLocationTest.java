package com.valrelor.android.match;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.valrelor.android.AppRun;
import com.valrelor.android.AppRunner;
import com.valrelor.android.OnceApplication;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubserver.StubServer;
import stubserver.User;

/** L45: at its start, a logged-in app uploads the device's last location (PUT v1/user). */
@RunWith(AppRunner.class)
@Config(application = StartLocationTest.Device.class, instrumentedPackages = "com.google.android.gms.location",
        shadows = StartLocationTest.FusedLocation.class)
public class StartLocationTest {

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
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("access_token", SERVER.state().issueToken(ALICE))
                    .putString("user", "{\"id\":\"" + ALICE.id + "\",\"isForcedLocation\":false}").commit();
            shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(45.764);
            here.setLongitude(4.8357);
            here.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            super.onCreate();
        }
    }

    /**
     * Test-side stand-in for Play services' fused location (Robolectric has no Play services): the
     * last location the device's LocationManager knows, as the CoLocation stand-in reads it.
     */
    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class FusedLocation {
        @Implementation
        protected Task<Location> getLastLocation() {
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            return Tasks.forResult(last);
        }
    }

    @Test
    public void aLoggedInStartStoresTheLastLocation() {
        AppRun.launch();
        AppRun.next();
        AppRun.settle();
        assertEquals(45.764, ALICE.lat, 1e-9);
        assertEquals(4.8357, ALICE.lon, 1e-9);
    }
}
