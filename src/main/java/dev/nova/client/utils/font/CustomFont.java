/*
 * Each call renders the string into a fresh image, uploads it, draws it and deletes the texture,
 * so nothing is kept between frames. Sizes come from FontMetrics taken once from a throwaway 1 by
 * 1 image.
 */
package dev.nova.client.utils.font;

import dev.nova.client.utils.render.render.RenderUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

/**
 * Text drawn by java.awt into an image and drawn as one textured quad, at half the font's size in
 * GUI units (one texel a pixel at GUI scale 2).
 */
public class CustomFont {
    private final Font font;
    private final FontMetrics metrics;

    public CustomFont(Font font) {
        this.font = font;
        this.metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
    }

    /**
     * The y offset that centres a line in a box of that height.
     */
    public float getMiddleOfBox(float height) {
        // The drawn line is getHeight() / 2 tall, so height 20 with a 16-pixel line gives (20 - 8)
        // / 2 = 6.
        return (height - metrics.getHeight() / 2F) / 2F;
    }

    /**
     * Centred on x, its top at y. A § colour code colours what follows it.
     */
    public void drawCenterX(String text, float x, float y, int color) {
        // Width is measured without the codes, which are never drawn, and is at least 1 so the
        // image can be made.
        int width = Math.max(1, metrics.stringWidth(text.replaceAll("\u00a7.", ""))), alpha = color >>> 24;
        BufferedImage image = new BufferedImage(width, metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setFont(font);
        graphics.setColor(new Color(color, true));
        int drawX = 0;
        for (String part : text.split("(?=\u00a7)")) {
            if (part.startsWith("\u00a7") && part.length() > 1) {
                // Bit 3 adds 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and
                // blue. §c gives (255, 85, 85) and §6 gives (255, 170, 0). Unknown codes keep the
                // colour but are still cut. The text's alpha carries over.
                int i = "0123456789abcdef".indexOf(part.charAt(1)), bright = (i >> 3 & 1) * 85;
                if (i >= 0)
                    graphics.setColor(new Color((i >> 2 & 1) * 170 + bright + (i == 6 ? 85 : 0), (i >> 1 & 1) * 170 + bright, (i & 1) * 170 + bright, alpha));
                part = part.substring(2);
            }
            graphics.drawString(part, drawX, metrics.getAscent());
            drawX += metrics.stringWidth(part);
        }
        graphics.dispose();
        int texture = RenderUtil.texture(image);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1, 1, 1, 1);
        // The quad is half the pixel width wide, so x - width / 4 centres it.
        RenderUtil.quad(x - width / 4F, y, width / 2F, image.getHeight() / 2F, 1, 1);
        GL11.glDeleteTextures(texture);
    }
}
