/*
 * run restarts the motion from the value at that moment, and getNumberValue works out the value
 * from wall-clock time on every call, so nothing needs ticking.
 */
package dev.nova.client.utils.animation.compact;

import lombok.Setter;

/**
 * A value that moves to each new target over the duration, with the easing; once the duration has
 * passed it is exactly the target.
 */
public class CompactAnimation {
    @Setter
    private Easing easing;
    @Setter
    private long duration;
    private double from, target;
    private long start;

    public CompactAnimation(Easing easing, long duration) {
        this.easing = easing;
        this.duration = duration;
    }

    public void run(double target) {
        // The same target is ignored, so calling run every frame never restarts the motion.
        if (target == this.target) return;
        from = getNumberValue();
        this.target = target;
        start = System.currentTimeMillis();
    }

    public Double getNumberValue() {
        double progress = (System.currentTimeMillis() - start) / (double) duration;
        // From 0 to 100 over 200 ms, 50 ms in: progress is 0.25, which LINEAR turns into 25.
        return progress >= 1 ? target : from + (target - from) * easing.ease(progress);
    }
}
