/*
 * A Render module in the particles package, using only Module's default behaviour.
 */
package dev.nova.client.modules.impl.particles;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class OtherParticles extends Module {

    public OtherParticles() {
        super("OtherParticles", Category.Render, "Other particles on hits.");
    }
}
