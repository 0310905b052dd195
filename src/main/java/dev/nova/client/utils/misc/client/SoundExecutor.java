/*
 * Each call starts a thread named "Sound" that loads the resource, opens a Clip, sets its gain and
 * starts it. The thread ends at once while playback goes on, and the listener closes the Clip when
 * it stops.
 */
package dev.nova.client.utils.misc.client;

import java.io.BufferedInputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

import net.minecraft.util.ResourceLocation;

public class SoundExecutor {

    /**
     * Plays assets/NAMESPACE/PATH from the mod's resources at that volume (0 to 1), off the render
     * thread. Without an audio line it says why and goes on.
     */
    public static void executeSound(ResourceLocation location, float volume) {
        String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        new Thread(() -> {
            // A missing resource or an unsupported format also ends in the catch below.
            try (AudioInputStream stream = AudioSystem.getAudioInputStream(new BufferedInputStream(SoundExecutor.class.getResourceAsStream(path)))) {
                Clip clip = AudioSystem.getClip();
                // The gain set next is 20 log10(volume) dB: 1 gives 0 dB and 0.5 about -6 dB.
                // Volume 0 gives negative infinity, which the control rejects.
                clip.open(stream);
                ((FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN)).setValue(20F * (float) Math.log10(volume));
                clip.addLineListener(event -> {
                    if (event.getType() == LineEvent.Type.STOP) clip.close();
                });
                clip.start();
                System.out.println("Sound " + path + " playing");
            } catch (Exception e) {
                System.out.println("Sound " + path + " not played: " + e);
            }
        }, "Sound").start();
    }
}
