/*
 * Represents a three-point curve in either screen or world space and draws it as a GL line strip.
 * The constructor called fixes the space through its vector type and sets type, leaving the other
 * space's points null, so only the matching calculate method may be used. Positions for a
 * parameter T come from BezierMath, and rendering samples T in steps of 0.01, emitting one
 * coloured vertex per sample between RenderUtil.start and stop.
 */
package dev.nova.client.utils.misc.bezier;

import com.mojang.blaze3d.matrix.MatrixStack;

import dev.nova.client.utils.color.ColorUtil;
import dev.nova.client.utils.interfaces.IMinecraft;
import dev.nova.client.utils.math.vector.CVec2;
import dev.nova.client.utils.math.vector.CVec3;
import dev.nova.client.utils.render.render.RenderUtil;

import java.awt.Color;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

public class Bezier {
    /**
     * Set only by the constructor; renderDefault decides between screen and world vertices from
     * it.
     */
    public BezierType type;
    
    /**
     * Only the trio matching type is assigned; the other trio stays null.
     */
    public CVec2 one2D, two2D, three2D;
    public CVec3 one3D, two3D, three3D;
    
    public Bezier(CVec2 one, CVec2 two, CVec2 three) {
        one2D = one;
        two2D = two;
        three2D = three;
        type = BezierType.Screen;
    }
    
    public Bezier(CVec3 one, CVec3 two, CVec3 three) {
        one3D = one;
        two3D = two;
        three3D = three;
        type = BezierType.World;
    }
    
    
    public CVec2 calculateScreenPosition(float T) {
        return BezierMath.lerpVectors2D(one2D, two2D, three2D, T);
    }
    
    public CVec3 calculateWorldPosition(float T) {
        return BezierMath.lerpVectors3D(one3D, two3D, three3D, T);
    }


    /**
     * Draws the whole parameter range by passing t = 1.
     */
    public void renderDefault(Color color) {
        renderDefault(color, 1);
    }

    /**
     * Draws the curve from T = 0 toward t in one colour with a line width of 2; with t = 1 that is
     * about 100 vertices. Screen curves put every vertex at z = 0, and world curves use raw
     * coordinates with no camera offset, unlike renderWorldDefault.
     */
    public void renderDefault(Color color, float t) {
        int hexColor = color.getRGB();
    	Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
    	RenderUtil.start();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        bufferbuilder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        GL11.glLineWidth(2);
        
        // Because i grows by 0.01 and stays below t, the last sample falls just short of t.
        for (float i = 0; i < t; i += 0.01f) {
        	if (type.equals(BezierType.Screen)) {
	        	
	        	CVec2 calculated = calculateScreenPosition(i);
	        	bufferbuilder.func_225582_a_(calculated.x, calculated.y, 0).func_225586_a_(ColorUtil.r(hexColor), ColorUtil.g(hexColor), ColorUtil.b(hexColor), ColorUtil.a(hexColor)).func_181675_d();
        	}else if (type.equals(BezierType.World)) {
	        	
	        	CVec3 calculated = calculateWorldPosition(i);
	        	bufferbuilder.func_225582_a_(calculated.x, calculated.y, calculated.z).func_225586_a_(ColorUtil.r(hexColor), ColorUtil.g(hexColor), ColorUtil.b(hexColor), ColorUtil.a(hexColor)).func_181675_d();
        	}       	
        }
        
    	tessellator.func_78381_a();
    	RenderUtil.stop();
        
    }

    /**
     * Draws a world-space curve shaded from color to three steps darker; length is passed on as
     * the GL line width. The matrix stack is pushed, translated by the offset below, and popped at
     * the end, so that push and pop must stay paired.
     */
    public void renderWorldDefault(MatrixStack ms, Color color, float length){
        int hexColor = color.getRGB();
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();

        // offset by the camera position so world coordinates render in place
        double ix = -IMinecraft.mc.func_175598_ae().field_217783_c.func_227996_l_().func_195899_a();
        double iy = -IMinecraft.mc.func_175598_ae().field_217783_c.func_227996_l_().func_195900_b();
        double iz = -IMinecraft.mc.func_175598_ae().field_217783_c.func_227996_l_().func_195902_c();

        ms.func_227860_a_();

        ms.func_227861_a_(ix, iy, iz);
        RenderUtil.start();

        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        bufferbuilder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        GL11.glLineWidth(length);


        for (float i = 0; i < 1; i += 0.01f) {
            // The colour for sample i comes from interpolateTwoColors with 15 and i * 1500, for
            // example 750 at i = 0.5, and replaces the single colour read at the top.
            hexColor = ColorUtil.interpolateTwoColors(15, (int) (i * 1500), color, color.darker().darker().darker(), false).getRGB();
            CVec3 calculated = calculateWorldPosition(i);
            // Each vertex is passed through the current pose matrix, so the translation applied
            // above moves it.
            bufferbuilder.func_227888_a_(ms.func_227866_c_().func_227870_a_(), calculated.x, calculated.y, calculated.z).func_225586_a_(ColorUtil.r(hexColor), ColorUtil.g(hexColor), ColorUtil.b(hexColor), ColorUtil.a(hexColor)).func_181675_d();
        }

        tessellator.func_78381_a();
        RenderUtil.stop();
        ms.func_227865_b_();
    }
}
