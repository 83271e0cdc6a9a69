/*
 * Computes the great-circle distance in kilometres between two points given in degrees, using the
 * haversine formula on a sphere of radius 6371 km.
 */
package com.eltevel.location.app.location;

public class Haversine {

    private static final int EARTH_RADIUS = 6371; // Approx Earth radius in KM

    public static double distance(double startLat, double startLong, double endLat, double endLong) {

        double dLat  = Math.toRadians((endLat - startLat));
        double dLong = Math.toRadians((endLong - startLong));

        startLat = Math.toRadians(startLat);
        endLat   = Math.toRadians(endLat);

        double a = haversin(dLat) + Math.cos(startLat) * Math.cos(endLat) * haversin(dLong);
        // Example: from (0,0) to (0,1), a is about 7.6e-5 and c is about 0.01745 rad, giving
        // roughly 111.2 km.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        return EARTH_RADIUS * c;  //Distance in KM
    }

    public static double haversin(double val) {
        return Math.pow(Math.sin(val / 2), 2);
    }
}
