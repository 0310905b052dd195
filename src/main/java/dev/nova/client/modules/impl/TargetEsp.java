/*
 * A Render module whose packet hook passes every packet, as Module's does.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class TargetEsp extends Module {

    public TargetEsp() {
        super("TargetEsp", Category.Render, "Highlights the current target.");
    }
}
