/*
 * A Render module with no behaviour of its own beyond Module's defaults.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class AspectRatio extends Module {

    public AspectRatio() {
        super("AspectRatio", Category.Render, "Stretches the screen to another aspect ratio.");
    }
}
