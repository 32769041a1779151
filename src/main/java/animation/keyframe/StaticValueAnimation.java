/*
 * Animates a single fixed value through a Lottie value callback instead of keyframes. The keyframe
 * list is empty, and every read hands the stored value to the callback as both start and end,
 * together with the current progress.
 */
package animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.Collections;

public class StaticValueAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A staticValue;
    public StaticValueAnimation(LottieValueCallback<A> valueCallback, @Nullable A value) {
        super(Collections.emptyList());
        this.valueCallback = valueCallback;
        staticValue = value;
    }

    @Override
    public void setProgress(float progress) {
        // Only stores the progress, with no keyframe lookup and no listener notification.
        this.progress = progress;
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public A getValue() {

        return valueCallback.computeValue(0, 0, staticValue, staticValue, progress, progress, progress);
    }

    @Override public void notifyListeners() {
        // Listeners are notified only when a callback is set, since the value comes from that
        // callback.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public float getEndProgress() {
        // A fixed end of 1 gives the animation the full 0..1 progress range even though it has no
        // keyframes.
        return 1f;
    }
}
