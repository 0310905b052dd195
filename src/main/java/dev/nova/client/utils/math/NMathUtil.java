/*
 * Linear blends: interpolate takes the factor first and lerp takes it last, so interpolate(0.25,
 * 10, 20) and lerp(10, 20, 0.25) both give 12.5.
 */
package dev.nova.client.utils.math;

public class NMathUtil {

    /**
     * The position between last tick's and this tick's at the frame's partial tick.
     */
    public static double interpolate(double partialTicks, double previous, double current) {
        return previous + (current - previous) * partialTicks;
    }

    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    private NMathUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
