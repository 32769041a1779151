/*
 * Holds the suspension state for TrackCollect's checkCollect suspend function. label records the
 * resume point, and first, second and result carry locals and the last resumed value across
 * suspensions. invokeSuspend stores the resumed value, sets the sign bit of label so the callee
 * knows it is resuming, and re-enters TrackCollect.collect with this frame.
 */
package track;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * TrackCollect.checkCollect 的挂起状态
 */
@DebugMetadata(
    c = "cn.solroto.api.track.TrackCollect",
    f = "TrackCollect.kt",
    l = {114, 62},
    m = "checkCollect"
)
public final class CheckCollectContinuation extends ContinuationImpl {

    public int label;

    public Object first;

    public Object second;

    public Object result;

    public final TrackCollect owner;

    public CheckCollectContinuation(TrackCollect owner, Continuation<? super CheckCollectContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return TrackCollect.collect(owner, null, this);
    }

}
