/*
 * Static helpers that relay location callbacks to a LocationListenerCompat. Only the batch method
 * does work; the others have empty bodies.
 */
package melvaren;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerHelper {
    /**
     * Delivers each location in list order, one onLocationChanged call apiece. An empty list makes
     * no calls.
     */
    public static void notifyLocations(LocationListenerCompat listener, @NonNull List<Location> locations) {
        // Size is read once, so the list must not shrink during delivery or get throws
        // IndexOutOfBoundsException.
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            Location location = locations.get(i);
            listener.onLocationChanged(location);
        }
    }

    public static void notifyStatusChanged(LocationListenerCompat listener, int status) {
    }

    public static void notifyProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void notifyProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void notifyStatusChangedWithExtras(LocationListenerCompat listener, @NonNull String provider, int status, @Nullable Bundle extras) {
    }
}
