/*
 * Static factory that passes three 2D or three 3D points to the matching Bezier constructor, which
 * sets the screen or world type.
 */
package dev.nova.client.utils.misc.bezier;

import dev.nova.client.utils.math.vector.CVec2;
import dev.nova.client.utils.math.vector.CVec3;

public class BezierGenerator {
    
    public static Bezier get(CVec2 one, CVec2 two, CVec2 three) {
        return new Bezier(one, two, three);
    }
    
    public static Bezier get(CVec3 one, CVec3 two, CVec3 three) {
        return new Bezier(one, two, three);
    }
    
}
