/*
 * Only names and describes a Render module; toggling it runs the empty hooks.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class SwingAnimation extends Module {

    public SwingAnimation() {
        super("SwingAnimation", Category.Render, "Other hand swing animations.");
    }
}
