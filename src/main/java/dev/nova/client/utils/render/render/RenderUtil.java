/*
 * start and stop bracket untextured, blended drawing, texture turns a BufferedImage into a GL
 * texture, and quad draws whatever texture is bound.
 */
package dev.nova.client.utils.render.render;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class RenderUtil {

    /**
     * GL state for untextured, blended lines and shapes, seen from both sides.
     */
    public static void start() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    public static void stop() {
        // Turns texturing back on and blending off, but leaves culling off.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Uploads the image as a new texture, left bound.
     */
    public static int texture(BufferedImage image) {
        int width = image.getWidth(), height = image.getHeight();
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
        // ARGB ints become R, G, B, A bytes to match GL_RGBA, top row first, so image row 0 is
        // texture coordinate t 0.
        for (int argb : image.getRGB(0, 0, width, height, null, 0, width))
            pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
        // flip makes glTexImage2D read from the start of the bytes written.
        pixels.flip();
        int texture = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        // Linear filtering on both, since the default minifying filter expects mipmaps that are
        // never made.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return texture;
    }

    /**
     * The bound texture on a quad, texture coordinates from (0, 0) at (x, y) to (u, v) at the far corner.
     */
    public static void quad(float x, float y, float width, float height, float u, float v) {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(x, y);
        // t grows with y, so an image drawn in y-down coordinates stays upright. The wrap mode is
        // left at its default, so u or v above 1 tile the image.
        GL11.glTexCoord2f(0, v);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(u, v);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(u, 0);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }
}
