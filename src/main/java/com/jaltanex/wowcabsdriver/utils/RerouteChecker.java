package com.jaltanex.wowcabsdriver.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Tests whether a position lies on a route polyline within a tolerance of about 0.1 m.
 */
public class RerouteChecker {

    private static final double DEFAULT_TOLERANCE = 0.1; // meters

    /**
     * Surface distance in metres between two points, as given by Location.distanceTo.
     */
    public static float findDistances(LatLng direction, LatLng location) {
        Location locationA = new Location("");
        locationA.setLatitude(direction.latitude);
        locationA.setLongitude(direction.longitude);

        Location locationB = new Location("");
        locationB.setLatitude(location.latitude);
        locationB.setLongitude(location.longitude);

        return locationA.distanceTo(locationB);
    }

    /**
     * A null or empty polyline counts as on the path, so a missing route never reports the point
     * as off it. With isClosed the last vertex joins back to the first; geodesic selects
     * great-circle segments over rhumb lines.
     */
    public static boolean isLocationOnEdgeOrPath(
            LatLng point, List<LatLng> polyline, boolean isClosed, boolean geodesic) {

        if (polyline == null) {
            return true;
        }
        int size = polyline.size();
        if (size == 0) {
            return true;
        }

        // Tolerance of 0.1 m expressed in radians of the earth's radius
        double havTolerance = MathUtil.hav(1.5696100884490983e-08);
        double lat3 = Math.toRadians(point.latitude);
        double lng3 = Math.toRadians(point.longitude);
        // When closed, the first segment runs from the last vertex to the first; otherwise it
        // starts with a zero-length segment at the first vertex.
        LatLng prev = polyline.get(isClosed ? size - 1 : 0);
        double lat1 = Math.toRadians(prev.latitude);
        double lng1 = Math.toRadians(prev.longitude);
        if (geodesic) {
            // Returns at the first segment within tolerance; later segments are not checked.
            for (LatLng point2 : polyline) {
                double lat2 = Math.toRadians(point2.latitude);
                double lng2 = Math.toRadians(point2.longitude);
                if (isOnSegmentGC(lat1, lng1, lat2, lng2, lat3, lng3, havTolerance)) {
                    return true;
                }
                lat1 = lat2;
                lng1 = lng2;
            }
        } else {
            // We project the points to mercator space, where the Rhumb line is a straight
            // line, and compute the geodesic distance between point3 and the closest point
            // on the p1-p2 line to point3.  We compute the project by the dot product of
            // (point3 - point1) with (point2 - point1).
            //
            //  lat
            //   ^
            //   |  p1   +
            //   |   \ / t
            //   | 3  +
            //   |   / \
            //   |  p2   +
            //   |
            //   +---------->lng
            double lat = lat3 - 1.5696100884490983e-08;
            double mercator1 = MathUtil.mercator(lat1);
            double mercator3 = MathUtil.mercator(lat3);
            double[] lngDeltas = new double[3];
            for (LatLng point2 : polyline) {
                double lat2 = Math.toRadians(point2.latitude);
                double mercator2 = MathUtil.mercator(lat2);
                double lng2 = Math.toRadians(point2.longitude);
                if (Math.max(lat1, lat2) >= lat && Math.min(lat1, lat2) <= lat2) {
                    double dLng = MathUtil.wrap(lng2 - lng1, -Math.PI, Math.PI);
                    // For a (nearly vertical) line from 175 to -175 degrees longitude,
                    // that makes it route around the wrong side of the world (through 0
                    // degrees), we add 360 for a proper routing the right way around
                    lngDeltas[0] = MathUtil.wrap(lng3 - lng1, -Math.PI, Math.PI);
                    lngDeltas[1] = lngDeltas[0] + 2.0 * Math.PI;
                    lngDeltas[2] = lngDeltas[0] - 2.0 * Math.PI;
                    // u is the projection of the point onto the segment in Mercator space, clamped
                    // to 0..1 so the closest point never lies past an endpoint.
                    for (double lngDelta : lngDeltas) {
                        double dLat = mercator2 - mercator1;
                        double magnitude = dLng * dLng + dLat * dLat;
                        double u;
                        if (!(magnitude <= 0.0)) {
                            u = MathUtil.clamp((lngDelta * dLng + (mercator3 - mercator1) * dLat) / magnitude, 0.0, 1.0);
                        } else {
                            // Avoid divide-by-zero.
                            u = 0.0;
                        }
                        double dx = u * dLng;
                        double closestLat = MathUtil.inverseMercator(mercator1 + u * dLat);
                        // Haversine values are compared directly, avoiding asin and sqrt; this
                        // path uses a strict less-than, the geodesic one less-or-equal.
                        if (MathUtil.havDistance(lat3, closestLat, lngDelta - dx) < havTolerance) {
                            return true;
                        }
                    }
                }
                // The end of this segment becomes the start of the next; mercator2 is reused
                // rather than recomputed.
                lat1 = lat2;
                mercator1 = mercator2;
                lng1 = lng2;
            }
        }
        return false;
    }


    /**
     * Returns true if point3 lies within the tolerance of the great circle segment point1 / point2.
     */
    private static boolean isOnSegmentGC(
            double lat1, double lng1, double lat2, double lng2,
            double lat3, double lng3, double havTolerance) {
        // A point within tolerance of either endpoint counts as on the segment whatever its
        // bearing.
        double havDist13 = MathUtil.havDistance(lat1, lat3, lng1 - lng3);
        if (havDist13 <= havTolerance) {
            return true;
        }
        double havDist23 = MathUtil.havDistance(lat2, lat3, lng2 - lng3);
        if (havDist23 <= havTolerance) {
            return true;
        }
        // The cross-track distance comes from sin(d13) times the sine of the bearing difference;
        // beyond tolerance the point is off the great circle.
        double sinBearing = sinDeltaBearing(lat1, lng1, lat2, lng2, lat3, lng3);
        double sinDist13 = MathUtil.sinFromHav(havDist13);
        double havCrossTrack = MathUtil.havFromSin(sinDist13 *
                sinBearing);
        if (havCrossTrack > havTolerance) {
            return false;
        }
        double havDist12 = MathUtil.havDistance(lat1, lat2, lng1 - lng2);
        double term = havDist12 + havCrossTrack *
                (1.0 - 2 * havDist12);
        // Along-track check: the point must not lie past either end of the segment.
        if (!(havDist13 <= term && havDist23 <= term)) {
            return false;
        }
        // For shorter segments the checks above decide; longer ones also need the sign test below.
        if (havDist12 < 0.74) {
            return true;
        }
        double denominator = 1.0 - 2.0 * havCrossTrack;
        return MathUtil.sinSumFromHav((havDist13 - havCrossTrack) / denominator,
                (havDist23 - havCrossTrack) / denominator) > 0.0;
    }


    /**
     * Returns the sine of the difference between the bearing from point1 to point3
     * and the bearing from point1 to point2, or 1 when it is undefined.
     */
    private static double sinDeltaBearing(
            double lat1, double lng1, double lat2, double lng2,
            double lat3, double lng3) {
        double sinLat1 = Math.sin(lat1);
        double cosLat2 = Math.cos(lat2);
        double cosLat3 = Math.cos(lat3);
        double dLng31 = lng3 - lng1;
        double dLng21 = lng2 - lng1;
        double a = Math.sin(dLng31) * cosLat3;
        double c = Math.sin(dLng21) * cosLat2;
        double sinDeltaLat31 = Math.sin(lat3 - lat1);
        double twoSinLat1 = sinLat1 * 2.0;
        double b = sinDeltaLat31 + cosLat3 * twoSinLat1 * MathUtil.hav(dLng31);
        double d = Math.sin(lat2 - lat1) + twoSinLat1 * cosLat2 * MathUtil.hav(dLng21);
        double denominator = (a * a + b * b) * (c * c + d * d);
        // Returns 1 when a bearing is undefined, for example the point coincides with point1,
        // making the cross-track equal to the whole 1-to-3 distance.
        return denominator <= 0.0 ? 1.0 : (a * d - b * c) / Math.sqrt(denominator);
    }
}
