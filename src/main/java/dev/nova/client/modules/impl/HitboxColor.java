/*
 * A plain Render module that keeps every inherited default unchanged.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class HitboxColor extends Module {

    public HitboxColor() {
        super("HitboxColor", Category.Render, "Colours the hitboxes.");
    }
}
