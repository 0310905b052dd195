/*
 * Sets up a Render module with a name, a description and key 0.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class Trails extends Module {

    public Trails() {
        super("Trails", Category.Render, "A trail behind the player.");
    }
}
