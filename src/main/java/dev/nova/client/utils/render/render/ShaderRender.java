/*
 * Builds gradient rounded rectangles as Tessellator triangle fans and runs full-screen passes over
 * a copy of the frame. stencil, copyFrame, program and screenQuad are package helpers that
 * BlurFactory also uses. Programs and textures are made on first use and kept in static ints,
 * where 0 means not made yet.
 */
package dev.nova.client.utils.render.render;

import dev.nova.client.utils.color.ColorUtil;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class ShaderRender {
    private static final String SATURATION = "uniform sampler2D frame; uniform float saturation;"
            + "void main() { vec3 c = texture2D(frame, gl_TexCoord[0].st).rgb;"
            + " gl_FragColor = vec4(mix(vec3(dot(c, vec3(0.299, 0.587, 0.114))), c, saturation), 1.0); }";
    private static int saturationShader, layerTexture, frameTexture;

    public static void roundedRectangle(double x, double y, double width, double height, double radius, Color color) {
        drawRoundedGradientRect(x, y, width, height, radius, color, color, color, color);
    }

    /**
     * A rounded rectangle whose corners are coloured left top, left bottom, right top, right bottom,
     * blended in between.
     */
    public static void drawRoundedGradientRect(double x, double y, double width, double height, double radius, Color leftTop, Color leftBottom, Color rightTop, Color rightBottom) {
        // A 20 by 10 rectangle with radius 8 uses 5; radius 0 gives square corners.
        double r = Math.min(radius, Math.min(width, height) / 2);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        RenderUtil.start();
        buffer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181706_f);
        vertex(buffer, x + width / 2, y + height / 2, x, y, width, height, leftTop, leftBottom, rightTop, rightBottom);
        // Ten points an arc, corner by corner from the right bottom, then the first point again.
        for (int i = 0; i <= 40; i++) {
            // i / 10 picks the arc. With y pointing down, angles 0 to 90 around the right-bottom
            // centre trace that corner, and i 40 wraps to corner 0 at angle 0.
            int corner = i / 10 % 4;
            double angle = Math.toRadians(corner * 90 + i % 10 * 10);
            // The arc centre sits r in from both edges of its corner: corners 0 and 3 are on the
            // right, and 0 and 1 are at the bottom.
            double cx = corner == 0 || corner == 3 ? x + width - r : x + r, cy = corner < 2 ? y + height - r : y + r;
            vertex(buffer, cx + Math.cos(angle) * r, cy + Math.sin(angle) * r, x, y, width, height, leftTop, leftBottom, rightTop, rightBottom);
        }
        tessellator.func_78381_a();
        RenderUtil.stop();
    }

    private static void vertex(BufferBuilder buffer, double px, double py, double x, double y, double width, double height, Color leftTop, Color leftBottom, Color rightTop, Color rightBottom) {
        // u and v are the point's fractions across and down. The colour mixes each edge by u and
        // then the two edges by v, so the centre gets an even mix of all four corners.
        double u = (px - x) / width, v = (py - y) / height;
        Color color = ColorUtil.interpolate(ColorUtil.interpolate(leftTop, rightTop, u), ColorUtil.interpolate(leftBottom, rightBottom, u), v);
        buffer.func_225582_a_(px, py, 0).func_225586_a_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
    }

    /**
     * The shapes that the Runnable draws, with the texture layer over them at that opacity.
     */
    public static void slTextured(float alpha, Runnable shapes) {
        // Drawing the shapes in colour also marks them, so the layer lands only on their pixels.
        stencil(shapes, true);
        if (layerTexture == 0) {
            try {
                // Loaded once; a missing or unreadable image throws from the first call.
                layerTexture = RenderUtil.texture(ImageIO.read(ShaderRender.class.getResource("/assets/nova/images/layer.png")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, layerTexture);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1, 1, 1, alpha);
        int[] viewport = viewport();
        // With the default wrap mode, viewport / 16 tiles the layer once every 16 pixels, 120
        // times across a 1920-pixel viewport.
        screenQuad(viewport[2] / 16F, viewport[3] / 16F);
        GL11.glDisable(GL11.GL_STENCIL_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * What the frame holds so far, desaturated: 1 leaves it, 0 turns it grey.
     */
    public static void applySaturation(float saturation) {
        if (saturationShader == 0)
            saturationShader = program(SATURATION);
        copyFrame();
        // Blending is off so the grey result replaces the frame rather than mixing with it, and it
        // stays off afterwards.
        GL11.glDisable(GL11.GL_BLEND);
        GL20.glUseProgram(saturationShader);
        GL20.glUniform1f(GL20.glGetUniformLocation(saturationShader, "saturation"), saturation);
        screenQuad(1, 1);
        GL20.glUseProgram(0);
    }

    static int[] viewport() {
        int[] viewport = new int[4];
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);
        return viewport;
    }

    /**
     * Copies the frame drawn so far into a texture, left bound.
     */
    static void copyFrame() {
        // The 1 by 1 image only yields a texture name with linear filters. glCopyTexImage2D
        // resizes the texture to the viewport on every copy.
        if (frameTexture == 0)
            frameTexture = RenderUtil.texture(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
        int[] viewport = viewport();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, frameTexture);
        // Framebuffer row 0 is the bottom, which screenQuad draws at y -1 with t 0, so the copy
        // lines up with the screen.
        GL11.glCopyTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, viewport[0], viewport[1], viewport[2], viewport[3], 0);
    }

    /**
     * Marks where the shapes draw in the stencil, drawing them in colour or not, and leaves the
     * stencil test on for what comes next.
     */
    static void stencil(Runnable shapes, boolean colour) {
        // The whole stencil is reset, so marks from an earlier call never carry over.
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
        GL11.glEnable(GL11.GL_STENCIL_TEST);
        GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);
        GL11.glColorMask(colour, colour, colour, colour);
        shapes.run();
        GL11.glColorMask(true, true, true, true);
        // From here on only pixels marked 1 are drawn, until the caller disables GL_STENCIL_TEST.
        GL11.glStencilFunc(GL11.GL_EQUAL, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
    }

    /**
     * A fragment shader on the fixed vertex pipeline.
     */
    static int program(String fragmentSource) {
        int shader = GL20.glCreateShader(GL20.GL_FRAGMENT_SHADER), program = GL20.glCreateProgram();
        GL20.glShaderSource(shader, fragmentSource);
        GL20.glCompileShader(shader);
        GL20.glAttachShader(program, shader);
        GL20.glLinkProgram(program);
        // A failed compile also fails the link, so checking the link covers both, and both logs go
        // into the message.
        if (GL20.glGetProgrami(program, GL20.GL_LINK_STATUS) == GL11.GL_FALSE)
            throw new IllegalStateException(GL20.glGetShaderInfoLog(shader) + GL20.glGetProgramInfoLog(program));
        return program;
    }

    /**
     * The bound texture over the whole viewport, whatever the matrices.
     */
    static void screenQuad(float u, float v) {
        // Identity matrices make (-1, -1) to (1, 1) span the viewport; both matrices are restored,
        // ending in modelview mode.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        RenderUtil.quad(-1, -1, 2, 2, u, v);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
    }
}
