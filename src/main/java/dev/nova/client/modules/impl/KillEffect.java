/*
 * Tracks the entity the player last attacked and runs a small state machine on each overlay
 * render. animationStart begins the effect and peakReached marks the turn at 0.8. Returning to 0
 * resets every flag and clears lastAttack. onAttack only sets the target and onRender does all the
 * timing, so the effect advances only while overlay frames are rendered.
 */
package dev.nova.client.modules.impl;

import dev.nova.client.modules.Category;
import dev.nova.client.modules.Module;
import dev.nova.client.modules.ModuleManager;
import dev.nova.client.utils.animation.compact.CompactAnimation;
import dev.nova.client.utils.animation.compact.Easing;
import dev.nova.client.utils.font.Fonts;
import dev.nova.client.utils.misc.client.SoundExecutor;
import dev.nova.client.utils.pattern.Singleton;
import dev.nova.client.utils.render.render.ShaderRender;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * When the last entity the player attacked fails the check on it, a sound plays once. Saturation is then
 * animated toward 0.8 and back to 0.
 */
public class KillEffect extends Module {
    /**
     * Resolves to the instance held by ModuleManager, and getModule returns null before register
     * runs.
     */
    public static Singleton<KillEffect> singleton = Singleton.create(() -> ModuleManager.getModule(KillEffect.class));
    public KillEffect() {
        super("KillEffect", Category.Render, "Эффект при убийстве!");
    }
    /**
     * The 1000 ms duration and easing given here are replaced with 400 ms linear on every render
     * call.
     */
    public CompactAnimation killAnimation = new CompactAnimation(Easing.EASE_IN_OUT_QUAD, 1000L);
    public Entity lastAttack = null;
    public boolean animationStart, peakReached, leave;
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (!isEnabled()) return;
        killAnimation.setDuration(400L);
        killAnimation.setEasing(Easing.LINEAR);
        if (lastAttack == null) return;
        // The sound plays only on this transition, when func_70089_S first returns false for the
        // target.
        if (!animationStart && !lastAttack.func_70089_S()){
            animationStart = true;
            SoundExecutor.executeSound(new ResourceLocation("nova", "sound/confirm.wav"), 0.8f);
        }
        // The comparison is an exact float equality, so the peak is recognised only when the value
        // lands exactly on 0.8f.
        if (!peakReached && animationStart && killAnimation.getNumberValue().floatValue() == 0.8f){
            peakReached = true;
        }
        if (peakReached && animationStart && killAnimation.getNumberValue().floatValue() == 0.0f) {
            leave = animationStart = peakReached = false;
            // Clearing lastAttack makes later renders return early until a new attack sets it.
            lastAttack = null;
        }
        if (peakReached || animationStart) {
            // The target is 0.8 while rising and 0 after the peak, so the saturation passed on
            // goes from 1 at rest down to 0.2 at the peak.
            killAnimation.run(animationStart && !peakReached ? 0.8f : 0);
            ShaderRender.applySaturation(1 - killAnimation.getNumberValue().floatValue());
            // Text is drawn only while leave is true, alpha is at least 0.1 (animation value at
            // most 0.9) and the peak hasn't been reached.
            if (leave) {
                float alpha = 1 - killAnimation.getNumberValue().floatValue();
                if (alpha < 0.1F) return;
                if (peakReached) return;
                Fonts.SFPRO_REGULAR.get(40F).drawCenterX(TextFormatting.YELLOW + lastAttack.func_195047_I_() + TextFormatting.WHITE + " - Ливнула сука.", mw.func_198107_o() / 2F, mw.func_198087_p() / 2F, new Color(1.0F, 1.0F, 1.0F, alpha).getRGB());
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onAttack(LivingAttackEvent evt) {
        if (!isEnabled()) return;
        // An attack by the own player overwrites the target, even mid-animation.
        if (evt.getSource().func_76346_g() != mc.field_71439_g) return;
        lastAttack = evt.getEntity();

    }


}
