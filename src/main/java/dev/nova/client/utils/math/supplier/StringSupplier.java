/*
 * Functional interface yielding a String on demand, usable as a lambda or method reference.
 */
package dev.nova.client.utils.math.supplier;

@FunctionalInterface
public interface StringSupplier {

    String get();
}
