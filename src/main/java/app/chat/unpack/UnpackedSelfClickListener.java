package app.chat.unpack;

import android.widget.TextView;

import com.solroto.hongbao_lite.core.chat.unpack.UnpackedSelfBinder;

import kotlin.jvm.internal.Intrinsics;

import app.hongbao.HongBaoLite;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Click handler that passes the binder's context to the SDK callback.
 */
public final class UnpackedSelfClickListener extends Lambda implements Function1 {
    public final UnpackedSelfBinder binder;

    @Override
    public Object invoke(Object view) {
        try {
            Intrinsics.checkNotNullParameter((TextView) view, "it");
            HongBaoLite callback = HongBaoLite.getInstance();
            // Fails with a plain Exception when the SDK was never set. The message asks
            // for HongBaoLite.init() in the Application.
            if (callback == null) {
                throw new Exception("请先在Application中进行SDK初始化:HongBaoLite.init()");
            } else {
                callback.withdraw(this.binder.getContext());
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Everything caught is rethrown unchanged rather than wrapped, including a
            // ClassCastException from a view that is not a TextView.
            throw sneakyThrow(thrown);
        }
    }

    public UnpackedSelfClickListener(final UnpackedSelfBinder binder) {
        super(1);
        this.binder = binder;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
