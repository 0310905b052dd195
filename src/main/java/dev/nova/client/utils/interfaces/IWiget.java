/*
 * Contract for a widget drawn with an animation value and float mouse coordinates; click and
 * scroll callbacks return a boolean to the caller, while release and key input return nothing.
 */
package dev.nova.client.utils.interfaces;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IWiget  {
    void init();

    void render(MatrixStack ms, float animation, float mouseX, float mouseY);

    boolean mouseClicked(double mouseX, double mouseY, int button);

    void mouseReleased(double mouseX, double mouseY, int button);

    boolean mouseScrolled(double mouseX, double mouseY, double delta);

    void keyTyped(char typedChar, int keyCode);

}
