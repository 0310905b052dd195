/*
 * Every curve maps 0 to 0 and 1 to 1; ease applies the stored function to the progress.
 */
package dev.nova.client.utils.animation.compact;

import java.util.function.DoubleUnaryOperator;

import lombok.AllArgsConstructor;

/**
 * Easing functions of the progress, 0 to 1.
 */
@AllArgsConstructor
public enum Easing {
    LINEAR(x -> x),
    EASE_IN_OUT_QUAD(x -> x < 0.5 ? 2 * x * x : 1 - Math.pow(-2 * x + 2, 2) / 2),
    /**
     * Dips below 0 early: at 0.3 it gives about -0.08, so the value first moves away from the
     * target.
     */
    EASE_IN_BACK(x -> 2.70158 * x * x * x - 1.70158 * x * x),
    EASE_OUT_CUBIC(x -> 1 - Math.pow(1 - x, 3));

    private final DoubleUnaryOperator function;

    public double ease(double progress) {
        return function.applyAsDouble(progress);
    }
}
