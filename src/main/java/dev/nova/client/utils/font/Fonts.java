/*
 * Each style caches one CustomFont per requested size; the size is rounded for AWT, so 12 and 12.2
 * build separate but identical fonts.
 */
package dev.nova.client.utils.font;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

/**
 * The SF Pro files are not shipped: the JDK's SansSerif stands in, plain and bold.
 */
public enum Fonts {
    SFPRO_REGULAR(Font.PLAIN), SFPRO_SEMIBOLD(Font.BOLD);

    private final int style;
    private final Map<Float, CustomFont> sizes = new HashMap<>();

    Fonts(int style) {
        this.style = style;
    }

    public CustomFont get(float size) {
        return sizes.computeIfAbsent(size, s -> new CustomFont(new Font(Font.SANS_SERIF, style, Math.round(s))));
    }
}
