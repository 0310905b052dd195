/*
 * A Render module defined only by its constructor arguments.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class ViewModel extends Module {

    public ViewModel() {
        super("ViewModel", Category.Render, "Moves the hands in first person.");
    }
}
