/*
 * An empty Screen, built by passing NarratorChatListener.field_216868_a to Screen's constructor.
 */
package dev.nova.client.ui;

import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.screen.Screen;

public class UIScreen extends Screen {
    public UIScreen() {
        super(NarratorChatListener.field_216868_a);
    }
}
