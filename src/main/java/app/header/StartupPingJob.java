/*
 * Runs a single suspending step that asks TrackRegister.registerBecauseLocation to register, then
 * finishes with Unit. The label field records progress: 0 means not started, 1 means the register
 * call suspended and this object was resumed with its result, and any other value is rejected.
 * create and invoke each build a fresh instance, so one instance serves one run.
 */
package app.header;

import kotlin.ResultKt;

import app.util.StringDecryptor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import track.TrackRegister;

@DebugMetadata(c = "", f = "TrackHelper.kt", l = 97, m = "invokeSuspend")
public final class StartupPingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public StartupPingJob(Continuation<? super StartupPingJob> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartupPingJob((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new StartupPingJob((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecryptor.decrypt(""));
            }
            // On resume, a failure result from the register call is rethrown here instead of being
            // ignored.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            TrackRegister trackRegister = TrackRegister.INSTANCE;
            // label must be 1 before the call, so that if it returns COROUTINE_SUSPENDED the
            // resume re-enters invokeSuspend in the branch above.
            this.label = 1;
            if (trackRegister.registerBecauseLocation(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
