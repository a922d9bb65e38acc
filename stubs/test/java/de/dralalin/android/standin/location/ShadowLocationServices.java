/*
 * Stand-in for the device's fused location provider (Google Play services), which does not run
 * under Robolectric: a Robolectric shadow of com.google.android.gms.location.LocationServices
 * whose client reports the positions of the device's own LocationManager (GPS provider), as a
 * test or the start command sets them on Robolectric's LocationManager. Registered in
 * src/test/resources/robolectric.properties.
 */
package de.dralalin.android.standin.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {
    private static final Map<LocationCallback, LocationListener> LISTENERS = Collections.synchronizedMap(new IdentityHashMap<>());

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client();
    }

    /** The device's location manager now (a new app in a new test has a new one). */
    private static LocationManager device() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location lastFix() {
        return device().getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /** Answers the client calls the app makes: updates through a callback, the current and the last position. */
    private static FusedLocationProviderClient client() {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
            new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "requestLocationUpdates":
                        // Only the form taking a LocationRequest, a LocationCallback and a Looper
                        // is answered here. The request in args[0] is ignored, and updates come
                        // from the GPS provider with no minimum time or distance. Play services
                        // honours the request's priority and intervals, and other forms throw
                        // here.
                        if (args.length == 3 && args[1] instanceof LocationCallback && args[2] instanceof Looper) {
                            LocationCallback callback = (LocationCallback) args[1];
                            Looper looper = (Looper) args[2];
                            LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                            LISTENERS.put(callback, listener);
                            device().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, looper);
                            Location last = lastFix();
                            if (last != null) {
                                new Handler(looper).post(() -> listener.onLocationChanged(last));
                            }
                            return Tasks.forResult(null);
                        }
                        throw new UnsupportedOperationException(method.toString());
                    case "removeLocationUpdates":
                        LocationListener listener = args[0] instanceof LocationCallback ? LISTENERS.remove(args[0]) : null;
                        if (listener != null) {
                            device().removeUpdates(listener);
                        }
                        return Tasks.forResult(null);
                    // getCurrentLocation returns the last GPS fix (null if there is none) and
                    // ignores its arguments, unlike Play services, which obtains a fresh fix.
                    case "getCurrentLocation":
                    case "getLastLocation":
                        return Tasks.forResult(lastFix());
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    case "toString":
                        return "stand-in fused location client";
                    default:
                        throw new UnsupportedOperationException(method.toString());
                }
            });
    }
}
