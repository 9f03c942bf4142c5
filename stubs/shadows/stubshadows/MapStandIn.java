// Stand-in for Google Maps' renderer, which Play services provide and Robolectric lacks.
package stubshadows;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A plain map for SupportMapFragment: an empty view, no tiles, a camera that moves where it is told and
 * then tells the camera-idle listener that it stopped (as the renderer does after a move or a user's drag).
 */
@Implements(SupportMapFragment.class)
public class MapStandIn {

    private static CameraPosition camera;
    private static Object idleListener;
    private static Method onCameraIdle;

    /** The map's view: plain and empty, without the notice the library draws when Play services are missing. */
    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // One static camera and one idle listener serve every map, and each getMapAsync clears
        // them; the camera then stays null until the first moveCamera.
        camera = null;
        idleListener = null;
        // What MapsInitializer hands CameraUpdateFactory from Play services.
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class));
        GoogleMap map = new GoogleMap(delegate(IGoogleMapDelegate.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The user drags the map until its centre is at lat/lon and lets go. */
    public static void dragTo(double lat, double lon) {
        camera = new CameraPosition(new LatLng(lat, lon), camera.zoom, camera.tilt, camera.bearing);
        stopped();
    }

    private static void stopped() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (idleListener != null) {
                    onCameraIdle.invoke(idleListener);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static <T> T delegate(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "newCameraPosition":
                    return ObjectWrapper.wrap(args[0]);
                case "moveCamera":
                    camera = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    stopped();
                    return null;
                case "getCameraPosition":
                    return camera;
                case "setOnCameraIdleListener":
                    idleListener = args[0];
                    onCameraIdle = method.getParameterTypes()[0].getMethod("onCameraIdle");
                    return null;
                case "setMapStyle":
                    // Any style is accepted without being read, whereas the library returns false
                    // when it cannot parse the style.
                    return true;
                default:
                    // Every other map call throws here, where the library's renderer would carry
                    // it out.
                    throw new UnsupportedOperationException(method.getName());
            }
        }));
    }
}
