package com.eltevel.location.app.util;

public class DistanceUtils {

    /**
     * Used for measure the distance between two locations.
     *
     * @param lat1 - Latitude of the source location
     * @param lon1 - Longitude of the source location
     * @param lat2 - Latitude of the destination location
     * @param lon2 - Longitude of the destination location
     * @param unit - K - Kilometers   N - Nautical miles   any other - Miles
     * @return the distace in the unit specified.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2, char unit) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        if (unit == 'K') {
            dist = dist * 1.609344;
        } else if (unit == 'N') {
            dist = dist * 0.8684;
        }
        return (dist);
    }

    //This function converts decimal degrees to radians
    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    //This function converts radians to decimal degrees
    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }
}
