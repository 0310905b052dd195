/*
 * Functional interface yielding a CVec2 on demand, usable as a lambda target.
 */
package dev.nova.client.utils.math.supplier;

import dev.nova.client.utils.math.vector.CVec2;

@FunctionalInterface
public interface CVec2Supplier {

    CVec2 get();

}
