/*
 * Registers a Render-category module named NoTotemPop with no other members.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;

public class NoTotemPop extends Module {

    public NoTotemPop() {
        super("NoTotemPop", Category.Render, "hui pizda");



    }
}
