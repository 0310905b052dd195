/*
 * Declares a Render module whose hooks are all Module's empty defaults.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class CustomWorld extends Module {

    public CustomWorld() {
        super("CustomWorld", Category.Render, "Changes the look of the world.");
    }
}
