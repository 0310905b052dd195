/*
 * Draws a cone-shaped hat above the entity equal to mc.field_71439_g each frame while enabled,
 * coloured from Haram.timeTheme. onRender moves the matrix stack to the entity's interpolated
 * position plus its height and rotates it by field_70177_z. It then draws a filled polygon from an
 * apex 0.3 above a circle of radius 0.55, followed by an opaque outline of the same circle. The GL
 * state switched off for drawing is switched back on at the end of each pass.
 */
package dev.nova.client.modules.impl;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import dev.nova.Haram;
import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;
import dev.nova.client.utils.color.ColorUtil;
import dev.nova.client.utils.math.NMathUtil;

import java.awt.Color;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class ChinaHat extends Module {


    public ChinaHat() {
        super("ChinaHat", Category.Render, "китайская шляпка!");

    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRender(RenderWorldLastEvent evt) {
        if(!isEnabled()) return;
        if (mc.field_71474_y.func_243230_g().func_243192_a()) return;
        MatrixStack matrixStack = evt.getMatrixStack();
        for (LivingEntity player : mc.field_71441_e.func_217369_A()) {
            // Every other entity in the list is skipped.
            if (player != mc.field_71439_g) continue;
            // Each axis is interpolated with the event's partial ticks, so the hat follows
            // movement between ticks.
            double x2 = NMathUtil.interpolate(evt.getPartialTicks(), player.field_70169_q, player.func_213303_ch().field_72450_a);
            double y2 = NMathUtil.interpolate(evt.getPartialTicks(), player.field_70167_r, player.func_213303_ch().field_72448_b);
            double z2 = NMathUtil.interpolate(evt.getPartialTicks(), player.field_70166_s, player.func_213303_ch().field_72449_c);
            // The height from func_213302_cg plus 0.06, and the further 0.01 below, lift the base
            // of the hat just above that point.
            Vector3d pos = new Vector3d(x2, y2 + player.func_213302_cg() + 0.06F, z2);
            RenderSystem.pushMatrix();

            double x = pos.field_72450_a;
            double y = pos.field_72448_b + 0.01;
            double z = pos.field_72449_c;
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder bufferbuilder = tessellator.func_178180_c();
            // The camera position is negated and applied before the entity position, so the net
            // translation is the entity position minus the camera position.
            double cameraX = -mc.func_175598_ae().field_217783_c.func_216785_c().func_82615_a();
            double cameraY = -mc.func_175598_ae().field_217783_c.func_216785_c().func_82617_b();
            double cameraZ = -mc.func_175598_ae().field_217783_c.func_216785_c().func_82616_c();

            // This push pairs with the pop at the end, and both drawing passes use the matrix on
            // top.
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(cameraX, cameraY, cameraZ);
            matrixStack.func_227861_a_(x, y, z);

            // The rim is a circle, so this rotation only moves where the colour gradient starts
            // around it.
            matrixStack.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(player.field_70177_z));

            GL11.glShadeModel(GL11.GL_SMOOTH);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.f);
            GlStateManager.func_227740_m_();
            // Blending with (SRC_ALPHA, ONE) adds colour to what is behind, and depth writes are
            // off so the hat doesn't hide geometry drawn later.
            GlStateManager.func_227676_b_(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            RenderSystem.disableAlphaTest();
            RenderSystem.depthMask(false);


            // The fill uses alpha 120 of 255, while the outline uses 255.
            int alpha = 120;
            float size = 0.55f;
            float angle = 0f;
            bufferbuilder.func_181668_a(GL11.GL_POLYGON, DefaultVertexFormats.field_181706_f);
            Color oneColorRGB = ColorUtil.interpolateTwoColors(15,
                    5,
                    Haram.timeTheme.otherColor,
                    Haram.timeTheme.otherColor2,
                    false);
            bufferbuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), 0f, 0.3f, 0f).func_225586_a_(ColorUtil.r(oneColorRGB.getRGB()),
                    ColorUtil.g(oneColorRGB.getRGB()),
                    ColorUtil.b(oneColorRGB.getRGB()),
                    alpha).func_181675_d();
            // Angles run from 0 to 360 in one-degree steps, giving 361 rim vertices whose last one
            // meets the first and closes the fill. Each vertex is shifted by -0.5 degrees, and the
            // colour index (angle - 0.5) * 4 goes e.g. 0 -> -2 and 90 -> 358, so the gradient
            // cycles around the rim.
            while (angle < 360 + 1) {
                oneColorRGB = ColorUtil.interpolateTwoColors(15,
                        (int) ((angle - 0.5f) * 4),
                        Haram.timeTheme.otherColor,
                        Haram.timeTheme.otherColor2,
                        false);
                bufferbuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), (float) (size * Math.cos((angle - 0.5f) * Math.PI / 180)), 0.f, (float) (size * Math.sin((angle - 0.5f) * Math.PI / 180)))
                        .func_225586_a_(ColorUtil.r(oneColorRGB.getRGB()), ColorUtil.g(oneColorRGB.getRGB()), ColorUtil.b(oneColorRGB.getRGB()), alpha).func_181675_d();
                angle += 1f;
            }

            tessellator.func_78381_a();


            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            // A line loop closes itself, so this loop stops below 360 (vertices 0 to 359).
            bufferbuilder.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f);
            GL11.glLineWidth(1);
            angle = 0f;
            while (angle < 360) {
                // The colour index is always 0 here, so the outline has one colour, unlike the
                // fill.
                oneColorRGB = ColorUtil.interpolateTwoColors(15,
                        0,
                        Haram.timeTheme.otherColor,
                        Haram.timeTheme.otherColor2,
                        false);
                bufferbuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), (float) (size * Math.cos(angle * Math.PI / 180)), 0.f, (float) (size * Math.sin(angle * Math.PI / 180)))
                        .func_225586_a_(ColorUtil.r(oneColorRGB.getRGB()), ColorUtil.g(oneColorRGB.getRGB()), ColorUtil.b(oneColorRGB.getRGB()), 255).func_181675_d();
                angle += 1f;
            }

            tessellator.func_78381_a();


            RenderSystem.enableAlphaTest();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_CULL_FACE);
            RenderSystem.disableBlend();
            RenderSystem.depthMask(true);
            // The colour is reset to white so later rendering isn't tinted.
            RenderSystem.color4f(1, 1, 1, 1);
            matrixStack.func_227865_b_();
            RenderSystem.popMatrix();
        }
    }
}
