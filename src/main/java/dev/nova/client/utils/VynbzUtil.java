/*
 * Static helper whose one method returns a pseudo-random double in the range [0, 1), with a
 * constructor that throws.
 */
package dev.nova.client.utils;

public class VynbzUtil {

    public static double getIQ() {
                return Math.random();
    }
    private VynbzUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
