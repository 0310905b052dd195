/*
 * The frame is copied first, the queued shapes then mark the stencil without drawing colour, and
 * the blur shader redraws the copy only inside them. The list is cleared after each pass, so
 * shapes must be registered again every frame.
 */
package dev.nova.client.utils.render.render;

import com.mojang.blaze3d.systems.IRenderCall;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

/**
 * Shapes queued here are filled with a blurred copy of the frame behind them on the next overlay
 * pass.
 */
public class BlurFactory {
    private static final String BLUR = "uniform sampler2D frame; uniform vec2 texel;"
            + "void main() { vec3 sum = vec3(0.0);"
            + " for (int x = -4; x <= 4; x++) for (int y = -4; y <= 4; y++)"
            + " sum += texture2D(frame, gl_TexCoord[0].st + vec2(x, y) * texel * 2.0).rgb;"
            + " gl_FragColor = vec4(sum / 81.0, 1.0); }";
    private static final List<IRenderCall> calls = new ArrayList<>();
    private static int blurShader;

    public static void registerRenderCall(IRenderCall call) {
        calls.add(call);
    }

    @SubscribeEvent
    public static void onOverlay(RenderGameOverlayEvent.Post event) {
        if (calls.isEmpty()) return;
        // 0 means the program is not built yet; it is built on the first pass that has calls.
        if (blurShader == 0)
            blurShader = ShaderRender.program(BLUR);
        ShaderRender.copyFrame();
        ShaderRender.stencil(() -> calls.forEach(IRenderCall::execute), false);
        int[] viewport = ShaderRender.viewport();
        GL20.glUseProgram(blurShader);
        // The shader takes 9 by 9 samples two pixels apart, so each pixel averages a 17 by 17
        // area; at 1920 wide, texel x is 1/1920.
        GL20.glUniform2f(GL20.glGetUniformLocation(blurShader, "texel"), 1F / viewport[2], 1F / viewport[3]);
        ShaderRender.screenQuad(1, 1);
        GL20.glUseProgram(0);
        GL11.glDisable(GL11.GL_STENCIL_TEST);
        calls.clear();
    }
}
