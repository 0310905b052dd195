/*
 * The colour lives behind the getter and setter, not in this class. renderOverlay redraws the
 * picker from the colour's HSB values each frame and, while a press from mouseOverlayPressed is
 * held, picks again from the mouse; mouseReleased ends that. load and save carry the colour as one
 * ARGB int.
 */
package dev.nova.client.modules.settings;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import dev.nova.client.modules.Module;
import dev.nova.client.utils.render.render.ShaderRender;

import java.awt.Color;
import java.util.function.Consumer;
import java.util.function.Supplier;

import lombok.Getter;

/**
 * A colour option. Expanded, it shows a picker right of its row: a saturation and brightness
 * square and a hue bar.
 */
public class ColorSetting extends Setting {
    private static final int SQUARE = 90, GAP = 5, HUE_WIDTH = 10;

    @Getter
    private final Supplier<Color> getter;
    private final Consumer<Color> setter;
    public boolean expanded;
    /**
     * What the held mouse button moves: 1 the square, 2 the hue bar, 0 nothing.
     */
    private int dragging;

    public ColorSetting(String name, Module parent, Supplier<Color> getter, Consumer<Color> setter) {
        super(name, parent, 15, () -> true);
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public void render(int x, int y, int width, float mouseX, float mouseY, float partialTicks) {
    }

    @Override
    public void renderOverlay(int x, int y, int width, float mouseX, float mouseY, float partialTicks) {
        if (!expanded) return;
        // The picker starts 5 past the row's right edge, with the hue bar 5 past the square: x 100
        // and width 120 give left 225 and hueX 320.
        int left = x + width + GAP, hueX = left + SQUARE + GAP;
        // The drag is followed here once per frame, since mouseDragged does nothing.
        if (dragging != 0)
            pick(left, y, mouseX, mouseY);
        float[] hsb = hsb();
        // White top left, full hue top right, black along the bottom: across is saturation, down
        // is falling brightness.
        ShaderRender.drawRoundedGradientRect(left, y, SQUARE, SQUARE, 0, Color.WHITE, Color.BLACK, Color.getHSBColor(hsb[0], 1, 1), Color.BLACK);
        for (int i = 0; i < 6; i++) {
            Color from = Color.getHSBColor(i / 6F, 1, 1), to = Color.getHSBColor((i + 1) / 6F, 1, 1);
            // Six bands of 15 each, running from hue 0 at the top to hue 1 at the bottom.
            ShaderRender.drawRoundedGradientRect(hueX, y + i * SQUARE / 6F, HUE_WIDTH, SQUARE / 6F, 0, from, to, from, to);
        }
        // Pure red, HSB (0, 1, 1), puts the dot at the square's top right corner and the hue line
        // at the top.
        ShaderRender.roundedRectangle(left + hsb[1] * SQUARE - 2, y + (1 - hsb[2]) * SQUARE - 2, 4, 4, 2, Color.WHITE);
        ShaderRender.roundedRectangle(hueX - 1, y + hsb[0] * SQUARE - 1, HUE_WIDTH + 2, 2, 0, Color.WHITE);
    }

    @Override
    public boolean mousePressed(int x, int y, int width, float mouseX, float mouseY, int button) {
        return false;
    }

    /**
     * A press in the square or the hue bar picks the colour under the mouse, and keeps following
     * the mouse until the button is released.
     */
    @Override
    public boolean mouseOverlayPressed(int x, int y, int width, float mouseX, float mouseY, int button) {
        int left = x + width + GAP;
        if (!expanded || mouseY < y || mouseY > y + SQUARE || mouseX < left || mouseX > left + SQUARE + GAP + HUE_WIDTH)
            return false;
        // The hit area includes the gap, so a press at left + 92 counts as the hue bar.
        dragging = mouseX <= left + SQUARE ? 1 : 2;
        pick(left, y, mouseX, mouseY);
        return true;
    }

    private void pick(int left, int top, float mouseX, float mouseY) {
        // Hue and saturation are read back from the colour each time, and a grey or black colour
        // reads hue 0. Picked colours are opaque.
        float[] hsb = hsb();
        // The value is clamped to 0 to 1. A mouse 30 below the top gives 1/3, which means
        // brightness 2/3 in the square or hue 1/3 in the bar.
        float vertical = Math.max(0, Math.min(1, (mouseY - top) / SQUARE));
        if (dragging == 1)
            setter.accept(Color.getHSBColor(hsb[0], Math.max(0, Math.min(1, (mouseX - left) / SQUARE)), 1 - vertical));
        else
            setter.accept(Color.getHSBColor(vertical, hsb[1], hsb[2]));
    }

    private float[] hsb() {
        Color color = getter.get();
        return Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
    }

    @Override
    public void keyPressed(int keyCode, int scanCode, int modifiers) {
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, float offsetX, float offsetY, int button) {
        dragging = 0;
    }

    @Override
    public void mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
    }

    @Override
    public void load(JsonElement element) {
        // The true flag keeps the alpha byte, matching getRGB in save.
        setter.accept(new Color(element.getAsInt(), true));
    }

    @Override
    public JsonElement save() {
        return new JsonPrimitive(getter.get().getRGB());
    }
}
