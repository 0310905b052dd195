/*
 * Static helpers that pull channels out of packed ARGB ints, blend Color objects channel by
 * channel and swing over time between two colours.
 */
package dev.nova.client.utils.color;

import java.awt.Color;

public class ColorUtil {

    public static int r(int argb) {
        return argb >> 16 & 0xFF;
    }

    public static int g(int argb) {
        return argb >> 8 & 0xFF;
    }

    public static int b(int argb) {
        return argb & 0xFF;
    }

    public static int a(int argb) {
        // The unsigned shift keeps alpha 200 at 200 instead of a negative number, so no mask is
        // needed.
        return argb >>> 24;
    }

    /**
     * Moves from c1 to c2 and back over 360 steps of speed ms each; index shifts it by that many
     * steps. reverse starts from c2 instead.
     */
    public static Color interpolateTwoColors(int speed, int index, Color c1, Color c2, boolean reverse) {
        int step = (int) ((System.currentTimeMillis() / speed + index) % 360);
        // A triangle wave: step 0 gives t 0, 90 gives 0.5, 180 gives 1 and 270 gives 0.5 again.
        // Speed 10 makes a full cycle 3.6 s, and speed 0 throws.
        float t = (step < 180 ? step : 360 - step) / 180F;
        return reverse ? interpolate(c2, c1, t) : interpolate(c1, c2, t);
    }

    public static Color interpolate(Color c1, Color c2, double t) {
        // t must stay within 0 to 1, or a channel leaves 0 to 255 and Color throws.
        return new Color((int) Math.round(c1.getRed() + (c2.getRed() - c1.getRed()) * t),
                (int) Math.round(c1.getGreen() + (c2.getGreen() - c1.getGreen()) * t),
                (int) Math.round(c1.getBlue() + (c2.getBlue() - c1.getBlue()) * t),
                (int) Math.round(c1.getAlpha() + (c2.getAlpha() - c1.getAlpha()) * t));
    }

    private ColorUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
