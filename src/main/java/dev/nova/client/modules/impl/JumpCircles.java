/*
 * A Render module that only sets its name and description.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class JumpCircles extends Module {

    public JumpCircles() {
        super("JumpCircles", Category.Render, "Circles where players land.");
    }
}
