package com.jaltanex.wowcabsdriver.utils;

/**
 * Spherical geometry on the unit sphere for RerouteChecker: angles in radians, distances as
 * haversines (hav(x) = sin²(x/2)) so that comparisons need no square roots.
 */
public class MathUtil {

    public static double clamp(double x, double low, double high) {
        return x < low ? low : (x > high ? high : x);
    }

    /**
     * Wraps n into [min, max), e.g. a longitude difference into [-PI, PI).
     */
    public static double wrap(double n, double min, double max) {
        if (n >= min && n < max) return n;
        double range = max - min;
        return ((n - min) % range + range) % range + min;
    }

    public static double mercator(double lat) {
        return Math.log(Math.tan(lat * 0.5 + Math.PI / 4));
    }

    public static double inverseMercator(double y) {
        return 2 * Math.atan(Math.exp(y)) - Math.PI / 2;
    }

    public static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }

    /**
     * hav(asin(x)), written so that it stays exact for small x.
     */
    public static double havFromSin(double x) {
        double x2 = x * x;
        return x2 / (1 + Math.sqrt(1 - x2)) * .5;
    }

    /**
     * sin(arcHav(h)): with sin²(a/2) = h, sin(a) = 2 sqrt(h (1 - h)).
     */
    public static double sinFromHav(double h) {
        return 2 * Math.sqrt(h * (1 - h));
    }

    /**
     * sin(arcHav(x) + arcHav(y)).
     */
    public static double sinSumFromHav(double x, double y) {
        double a = Math.sqrt(x * (1 - x));
        double b = Math.sqrt(y * (1 - y));
        return 2 * (a + b - 2 * (a * y + b * x));
    }

    /**
     * Haversine of the central angle between two points (the haversine formula).
     */
    public static double havDistance(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
    }
}
