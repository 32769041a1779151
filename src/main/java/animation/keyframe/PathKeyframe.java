/*
 * Wraps a point keyframe and precomputes a Path from its start point to its end point. The path is
 * straight, or curved by the source keyframe's control points. It is built once in the
 * constructor, after the superclass has copied the values, interpolators and frames from the
 * source keyframe.
 */
package animation.keyframe;

import com.airbnb.lottie.LottieComposition;


import com.airbnb.lottie.value.Keyframe;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
    /**
     * Stays null when either end is missing or both ends coincide, so users must check it before
     * use.
     */
    @Nullable
    public Path path;

    public final Keyframe<PointF> sourceKeyframe;

    public PathKeyframe(LottieComposition guardedParallelUpdater, Keyframe<PointF> sourceKeyframe) {
        super(guardedParallelUpdater, sourceKeyframe.startValue, sourceKeyframe.endValue,
                sourceKeyframe.interpolator, sourceKeyframe.xInterpolator, sourceKeyframe.yInterpolator,
                sourceKeyframe.startFrame, sourceKeyframe.endFrame);
        this.sourceKeyframe = sourceKeyframe;
        buildPath();
    }

    public void buildPath() {
        boolean endValuesEqual = endValue != null &&  startValue != null
                && startValue.equals(endValue.x, endValue.y);
        if (startValue == null || endValue == null || endValuesEqual) {
            return;
        }

        PointF startPoint = startValue;
        PointF endPoint = endValue;
        PointF pathCp1 = sourceKeyframe.pathCp1;
        PointF pathCp2 = sourceKeyframe.pathCp2;

        ThreadLocal<PathMeasure> threadLocalPathMeasure = new ThreadLocal<>();
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        // Missing control points, or two zero-length control points, give a straight line.
        if (pathCp1 == null || pathCp2 == null || (pathCp1.length() == 0 && pathCp2.length() == 0)) {
            path.lineTo(endPoint.x, endPoint.y);
        } else {
            // Control points are offsets, the first from the start and the second from the end.
            // For example, start (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3) give curve controls
            // (2,3) and (8,3).
            float c1x = pathCp1.x + startPoint.x;
            float c1y = pathCp1.y + startPoint.y;
            float c2x = endPoint.x + pathCp2.x;
            float c2y = endPoint.y + pathCp2.y;

            path.cubicTo(c1x, c1y, c2x, c2y, endPoint.x, endPoint.y);
        }

        this.path = path;
    }
}
