/*
 * Abstract base for a module setting. Each setting draws itself at a caller-given x, y and width,
 * takes mouse and key input, and saves or loads its value as JSON. The base class holds only the
 * shared data: the display name, the owning module, the row height, a visibility condition and a
 * 300 ms ease-out-cubic animation. Subclasses supply the behaviour, and callers pass the same
 * coordinates to the render and press methods so clicks land on what was drawn.
 */
package dev.nova.client.modules.settings;

import com.google.gson.JsonElement;

import dev.nova.client.modules.Module;
import dev.nova.client.utils.animation.compact.CompactAnimation;
import dev.nova.client.utils.animation.compact.Easing;

import java.util.function.BooleanSupplier;

import lombok.Getter;

@Getter
public abstract class Setting {

    protected final String name;
    /**
     * Left public and non-final so the owner can be assigned after construction; the shorter
     * constructor leaves it null.
     */
    public Module parent;
    protected final double height;
    private final BooleanSupplier visible;

    /**
     * Shared per instance and public, so subclasses and callers can drive it directly.
     */
    public final CompactAnimation visibleAnimation = new CompactAnimation(Easing.EASE_OUT_CUBIC, 300L);

    public Setting(String name, Module parent, double height, BooleanSupplier visible) {
        this.name = name;
        this.parent = parent;
        this.height = height;
        this.visible = visible;
    }

    public abstract void render(int x, int y, int width, float mouseX, float mouseY, float partialTicks);

    public abstract void renderOverlay(int x, int y, int width, float mouseX, float mouseY, float partialTicks);

    public abstract boolean mousePressed(int x, int y, int width, float mouseX, float mouseY, int button);

    public abstract boolean mouseOverlayPressed(int x, int y, int width, float mouseX, float mouseY, int button);

    public abstract void keyPressed(int keyCode, int scanCode, int modifiers);

    public abstract void mouseReleased(int mouseX, int mouseY, float offsetX, float offsetY, int button);

    public abstract void mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY);

    public abstract void load(JsonElement element);

    public abstract JsonElement save();

    public double getHeight() {
        return height;
    }

    /**
     * Builds a setting with no owning module; parent stays null until something assigns it.
     */
    public Setting(String name, double height, BooleanSupplier visible) {
        this.name = name;
        this.height = height;
        this.visible = visible;
    }
}
