/*
 * Runs showDailySignDialog as a suspendable body in the hand-built state-machine form of a Kotlin
 * suspend lambda. create and invoke make a fresh instance with the same captured context, flag and
 * callback, so each launch starts at label 0. invokeSuspend calls the suspend function once and
 * finishes with Unit after it returns or is resumed.
 */
package dialog;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body { showDailySignDialog(context, showToastOnSigned, callback) }, for Java
 * callers that launch it.
 */
@DebugMetadata(c = "dialog.DailySignDialogCoroutine", f = "DailySignDialogCoroutine.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DailySignDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean showToastOnSigned;
    public final Function1<Boolean, Unit> callback;
    // The state of the machine: 0 before the call, and 1 once the call has been made.
    private int label;

    public DailySignDialogCoroutine(Context context, boolean showToastOnSigned, Function1<Boolean, Unit> callback, Continuation<? super DailySignDialogCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.showToastOnSigned = showToastOnSigned;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DailySignDialogCoroutine(this.context, this.showToastOnSigned, this.callback, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is ignored, and the body runs directly on the new instance with Unit
        // as its first result.
        return new DailySignDialogCoroutine(this.context, this.showToastOnSigned, this.callback, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if it suspends, the later resume with this as
                // continuation lands in case 1 instead of calling again.
                this.label = 1;
                Object shown = DailySignDialogCoroutineKt.showDailySignDialog(this.context, this.showToastOnSigned, this.callback, this);
                if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return shown;
                }
                break;
            case 1:
                // Rethrows a failure delivered by the resume, so an exception in the dialog code
                // ends this coroutine rather than being lost.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
