/*
 * Contract for a screen-like component that the caller sets up, updates, draws each frame with
 * mouse position and partial ticks, feeds mouse and key input, runs a separate bloom pass on and
 * closes; extending Wrapper gives implementers the client and window constants.
 */
package dev.nova.client.utils.interfaces;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IScreen extends Wrapper {

    void init();

    void render(MatrixStack ms, int mouseX, int mouseY, float partialTicks);

    void mouseClicked(double mouseX, double mouseY, int button);

    void mouseReleased(double mouseX, double mouseY, int button);

    void keyTyped(char typedChar, int keyCode);

    void update();

    void bloom();

    void onClose();
}
