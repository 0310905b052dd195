/*
 * Holds one trail point for a particle effect: a mutable position plus its own fade animation,
 * with Lombok's @Data generating accessors, equals, hashCode and toString over both public fields.
 */
package dev.nova.client.modules.impl.particles.impl;

import dev.nova.client.utils.animation.compact.CompactAnimation;
import dev.nova.client.utils.animation.compact.Easing;

import lombok.Data;

import net.minecraft.util.math.vector.Vector3f;

@Data
public class CricketBackTrace {
    public Vector3f pos;
    public CompactAnimation alpha;

    public CricketBackTrace(Vector3f pos) {
        this.pos = pos;
        // Each point gets a fresh 1500 ms ease-in-back animation when it is built, so points made
        // at different times fade on their own timelines.
        this.alpha = new CompactAnimation(Easing.EASE_IN_BACK, 1500L);
    }
}
