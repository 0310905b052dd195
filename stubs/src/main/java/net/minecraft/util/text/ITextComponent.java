// Stand-in of the game's text component.
package net.minecraft.util.text;

public interface ITextComponent {
}
