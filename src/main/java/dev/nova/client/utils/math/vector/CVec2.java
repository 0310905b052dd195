/*
 * A mutable float pair with public fields, also read through x() and y().
 */
package dev.nova.client.utils.math.vector;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class CVec2 {
    public float x, y;

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }
}
