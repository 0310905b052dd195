/*
 * Functional interface yielding a primitive float, avoiding the boxing a Supplier<Float> would
 * need.
 */
package dev.nova.client.utils.math.supplier;

@FunctionalInterface
public interface FloatSupplier {

    float get();

}
