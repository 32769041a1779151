/*
 * Runs TrackRegister.registerBecauseATID from a coroutine as a two-state resumable lambda that
 * finishes with Unit once the registration returns.
 */
package app.header;

import app.util.StringDecryptor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import track.TrackRegister;

@DebugMetadata(
        c = "cn.solroto.api.TrackHelper$updateATID$1",
        f = "TrackHelper.kt",
        l = {104},
        m = "invokeSuspend"
)
public final class UpdateAtidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Resume point: 0 before the registration call, 1 after it has suspended.
    public int label;

    public UpdateAtidCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Gives each launch a fresh instance with its label at 0, so one run's state is never
        // reused.
        return (Continuation<Unit>) (Continuation) new UpdateAtidCoroutine(completion);
    }

    @Override
    public Object invoke(Object a, Object b) {
        CoroutineScope p1 = (CoroutineScope) a;
        Continuation<? super Unit> p2 = (Continuation) b;
        // Creates a new instance for this scope and starts it straight away with Unit as the first
        // result.
        return ((UpdateAtidCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                TrackRegister trackRegister = TrackRegister.INSTANCE;
                // Set before the call so a resume after suspension enters case 1 instead of
                // calling again.
                this.label = 1;
                if (trackRegister.registerBecauseATID(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Resumed after suspension; a failed registration is rethrown here before
                // completing.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the lambda was resumed again after finishing.
                throw new IllegalStateException(StringDecryptor.decrypt(""));
        }

        return Unit.INSTANCE;
    }
}
