/*
 * A mutable float triple with public fields and an all-argument constructor.
 */
package dev.nova.client.utils.math.vector;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class CVec3 {
    public float x, y, z;
}
