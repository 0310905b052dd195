/*
 * Computes curve points from three control points with two chained NMathUtil.lerp calls per axis
 * that share one T: first from one toward two, then from that result toward three. The 2D and 3D
 * methods follow the same steps and differ only in the z axis. Each returns a newly allocated
 * vector and only reads its inputs. The private constructor throws, so the class is used only
 * statically.
 */
package dev.nova.client.utils.misc.bezier;

import dev.nova.client.utils.math.NMathUtil;
import dev.nova.client.utils.math.vector.CVec2;
import dev.nova.client.utils.math.vector.CVec3;

public class BezierMath {

    public static CVec2 lerpVectors2D(CVec2 one, CVec2 two, CVec2 three, float T) {
        CVec2 vecToReturn = new CVec2(0,0);
        vecToReturn.x = NMathUtil.lerp(one.x, two.x, T);
        vecToReturn.y = NMathUtil.lerp(one.y, two.y, T);

        vecToReturn.x = NMathUtil.lerp(vecToReturn.x, three.x, T);
        vecToReturn.y = NMathUtil.lerp(vecToReturn.y, three.y, T);
        return vecToReturn;
    }

    public static CVec3 lerpVectors3D(CVec3 one, CVec3 two, CVec3 three, float T) {
        CVec3 vecToReturn = new CVec3(0,0,0);
        vecToReturn.x = NMathUtil.lerp(one.x, two.x, T);
        vecToReturn.y = NMathUtil.lerp(one.y, two.y, T);
        vecToReturn.z = NMathUtil.lerp(one.z, two.z, T);

        vecToReturn.x = NMathUtil.lerp(vecToReturn.x, three.x, T);
        vecToReturn.y = NMathUtil.lerp(vecToReturn.y, three.y, T);
        vecToReturn.z = NMathUtil.lerp(vecToReturn.z, three.z, T);
        return vecToReturn;
    }
    
    private BezierMath() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
