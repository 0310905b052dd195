// Stand-in of the game's text formatting codes: each is § and its code.
package net.minecraft.util.text;

public enum TextFormatting {
	YELLOW('e'), WHITE('f');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
