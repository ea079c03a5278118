package com.syvatix.newcallkisan.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position from the GPS or network provider. With no fix (or no location
 * permission) the location is 0,0, which callers treat as "no fix".
 */
public class GPSTracker {

    private final Location location;

    public GPSTracker(Context context) {
        location = lastKnown((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    @SuppressLint("MissingPermission")
    private static Location lastKnown(LocationManager manager) {
        Location best = null;
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
                } catch (SecurityException | IllegalArgumentException ignored) {
                }
            }
        }
        return best != null ? best : new Location(LocationManager.GPS_PROVIDER);
    }

    public Location getLocation() {
        return location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
