/*
 * A standalone screen for editing two theme colours. Two static ColorSetting instances read and
 * write the colours through method references on Haram.timeTheme. Their pickers are drawn beside a
 * centred 300x200 panel, along with a gradient preview of both colours. Drawing and click handling
 * rely on the shared static uiPosition, which the centring override sets. The pickers' coordinates
 * are repeated in the render and press handlers and must stay identical.
 */
package dev.nova.client.ui;

import com.mojang.blaze3d.matrix.MatrixStack;

import dev.nova.Haram;
import dev.nova.client.modules.settings.ColorSetting;
import dev.nova.client.utils.font.CustomFont;
import dev.nova.client.utils.font.Fonts;
import dev.nova.client.utils.interfaces.Wrapper;
import dev.nova.client.utils.math.vector.CVec2;
import dev.nova.client.utils.render.render.BlurFactory;
import dev.nova.client.utils.render.render.ShaderRender;

import i.gishreloaded.protection.annotation.Native;

import java.awt.Color;

import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.screen.Screen;

public class ThemeScreen extends Screen implements Wrapper {
    public static ThemeScreen INSTANCE = new ThemeScreen();

    protected ThemeScreen() {
        super(NarratorChatListener.field_216868_a);
    }

    /**
     * Built with a null parent module. The bound method references capture the Haram.timeTheme
     * object as it is at class initialisation, so that object must already exist and later
     * replacing it is not seen here.
     */
    static ColorSetting color1Setting = new ColorSetting("Color 1",  null, Haram.timeTheme::getOtherColor, Haram.timeTheme::setOtherColor);
    static ColorSetting color2Setting = new ColorSetting("Color 2", null, Haram.timeTheme::getOtherColor2, Haram.timeTheme::setOtherColor2);

    @Override
    @Native
    protected void func_231160_c_() {
        super.func_231160_c_();
        // Centres the panel: half of each mw value minus half of uiSize. With values 800 and 600
        // this gives (250, 200). Only the x part is truncated to int.
        uiPosition = new CVec2((int)(mw.func_198107_o() / 2f - uiSize.x() / 2), mw.func_198087_p() / 2f - uiSize.y() / 2);
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
        float factor = 2.0f;
        // The same panel shape is queued for the blur pass and also drawn directly, so the area
        // behind the panel is blurred before the tint goes on top.
        BlurFactory.registerRenderCall(() -> {
            ShaderRender.roundedRectangle(uiPosition.x, uiPosition.y, uiSize.x, uiSize.y, 5, new Color(7, 7, 7, 194));
        });
        ShaderRender.roundedRectangle(uiPosition.x, uiPosition.y - 1, uiSize.x, uiSize.y + 1, 5, new Color(7, 7, 7, 194));
        float radius = 5;
        // Header strip height is 52 / 2 = 26.
        float height = 52 / factor;
        ShaderRender.slTextured(64 /255f, () -> {
            ShaderRender.roundedRectangle(uiPosition.x, uiPosition.y - 1, uiSize.x + 0.5f, height, radius, new Color(83, 85, 87, 255));
            // A second rectangle starting radius (5) lower, with a near-square 1.3 radius, covers
            // the lower rounded corners of the first, so the header keeps rounded top corners and
            // square bottom ones.
            ShaderRender.roundedRectangle(uiPosition.x, uiPosition.y - 1 + radius, uiSize.x + 0.5f, height - radius, 1.3f, new Color(83, 85, 87, 255));
        });
        // A 0.5 pixel line marks the bottom edge of the header.
        ShaderRender.roundedRectangle(uiPosition.x, uiPosition.y - 1 + height, uiSize.x + 0.5f, 0.5f, 0, new Color(109, 109, 109, 87));
        CustomFont font = Fonts.SFPRO_SEMIBOLD.get(20);
        font.drawCenterX("Darkness Premium / Custom Color Set", uiPosition.x + uiSize.x / 2, uiPosition.y - 1 + font.getMiddleOfBox(height), -1);

        // The preview bar is 40 wide, centred by subtracting half of that. It starts 31 below the
        // panel top and is 200 - 40 = 160 tall, so it ends at 191, inside the 200-high panel. The
        // two colours are passed alternately.
        double x = uiPosition.x + uiSize.x / 2 - 20;
        double y = uiPosition.y + 62 / factor;
        double w = uiSize.y - 80 / factor;
        ShaderRender.drawRoundedGradientRect(x, y,40,w,3, color2Setting.getGetter().get(), color1Setting.getGetter().get(), color2Setting.getGetter().get(), color1Setting.getGetter().get());

        // Forced every frame, so both pickers are always shown open whatever state they had.
        color1Setting.expanded = true;
        color2Setting.expanded = true;

        color1Setting.renderOverlay((int) uiPosition.x - 95, (int) uiPosition.y + 70, 100, mouseX, mouseY, partialTicks);
        color2Setting.renderOverlay((int) uiPosition.x + 70, (int) uiPosition.y + 70, 100, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // These offsets must match those in the render method, or clicks will not reach the drawn
        // pickers. The returned booleans are ignored, so the superclass handler always runs too.
        color1Setting.mouseOverlayPressed((int) uiPosition.x - 95, (int)uiPosition.y + 70, 100, (float) mouseX, (float) mouseY, button);
        color2Setting.mouseOverlayPressed((int)uiPosition.x + 70, (int)uiPosition.y + 70, 100, (float) mouseX, (float) mouseY, button);
        return super.func_231044_a_(mouseX, mouseY, button);
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        // Passes fixed arguments instead of the real cursor position, so only the fact that a
        // release happened reaches the settings.
        color1Setting.mouseReleased( 1, 1, 1.0f, 1.0f, 1);
        color2Setting.mouseReleased( 1, 1, 1.0f, 1.0f, 1);
        return super.func_231048_c_(mouseX, mouseY, button);
    }

    public static final CVec2 uiSize = new CVec2(300, 200);

    /**
     * Stays null until the centring override runs; both render and click handling read it.
     */
    public static CVec2 uiPosition;
}
