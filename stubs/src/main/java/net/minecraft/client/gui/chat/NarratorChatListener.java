// Stand-in of the game's narrator: only its empty title.
package net.minecraft.client.gui.chat;

import net.minecraft.util.text.ITextComponent;

public class NarratorChatListener {
	public static final ITextComponent field_216868_a = new ITextComponent() {
	};
}
