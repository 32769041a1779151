/*
 * Runs pageData as a resumable coroutine step. invoke builds a fresh copy bound to the caller's
 * continuation and starts it. invokeSuspend then returns either the rows pageData gives or, after
 * a suspension, the value the coroutine is resumed with. The label field records which of the two
 * steps comes next.
 */
package app.chat.unpack;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body { pageData(nickName, avatar, amount) } that the claims screen's view model
 * runs on the IO dispatcher.
 */
@DebugMetadata(c = "app.chat.unpack.PageDataCoroutine", f = "PageDataCoroutine.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class PageDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String nickName;
    public final String avatar;
    public final int amount;
    // 0 before the first run and 1 once pageData has been called; any other value reaches the
    // default branch and throws.
    private int label;

    public PageDataCoroutine(String nickName, String avatar, int amount, Continuation<? super PageDataCoroutine> completion) {
        super(2, (Continuation) completion);
        this.nickName = nickName;
        this.avatar = avatar;
        this.amount = amount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create or invoke makes a new instance with the same three arguments, so separate
        // launches never share a label.
        return (Continuation) new PageDataCoroutine(this.nickName, this.avatar, this.amount, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new PageDataCoroutine(this.nickName, this.avatar, this.amount, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call so that, if pageData suspends and later resumes
                // this continuation, the next invokeSuspend takes case 1 and returns the resumed
                // value.
                this.label = 1;
                Object list = PageDataCoroutineKt.pageData(this.nickName, this.avatar, this.amount, this);
                // The list of rows is the result, whether it came at once or after a suspension.
                return list == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? list : (List<?>) list;
            case 1:
                // A failed resumption rethrows pageData's exception here instead of returning it
                // as the rows.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
