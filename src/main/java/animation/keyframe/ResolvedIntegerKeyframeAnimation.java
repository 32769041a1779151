/*
 * Computes integer keyframe values like IntegerKeyframeAnimation, but caches each keyframe's int
 * start and end in its startValueInt and endValueInt fields, so later calls read the cached ints.
 */
package animation.keyframe;

import com.airbnb.lottie.utils.MiscUtils;

import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

public class ResolvedIntegerKeyframeAnimation extends KeyframeListAnimation<Integer> {
    public ResolvedIntegerKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getInterpolatedValue(keyframe, keyframeProgress);
    }

    public int getInterpolatedValue(Keyframe<Integer> keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // A non-null callback result overrides interpolation; the boxed start and end values are
        // passed as they are.
        if (valueCallback != null) {
            Integer value = valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, progress, getLinearCurrentKeyframeProgress(),
                    this.progress);
            if (value != null) {
                return value;
            }
        }
        // 784923401 marks a cached int value that has not been computed yet
        if (keyframe.startValueInt == 784923401) {
            // The cache lives on the keyframe itself, so it is shared by every animation that uses
            // that keyframe.
            keyframe.startValueInt = keyframe.startValue.intValue();
        }
        int startValue = keyframe.startValueInt;
        if (keyframe.endValueInt == 784923401) {
            keyframe.endValueInt = keyframe.endValue.intValue();
        }
        int endValue = keyframe.endValueInt;
        PointF sharedPoint = MiscUtils.sharedPoint;
        // Progress is not clamped, and the cast truncates toward zero. For start 10 and end 20,
        // progress 0.25 gives 12.5, returned as 12, while progress 1.5 gives 25.
        return (int) (progress * (endValue - startValue) + startValue);
    }
}
