/*
 * One listener class serves four unrelated callbacks: load-more, swipe refresh, an RxJava Consumer
 * and an ObservableOnSubscribe. Each constructor stores a different pair in owner and payload.
 * Each callback method casts those two fields to the pair it expects, so an instance works only
 * for the callback that matches its constructor; any other callback fails with ClassCastException.
 */
package app.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solroto.clean.ui.main.activity.ProcessInfoActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import java.util.List;

import beltafen.CleanScanPresenter;

import app.paging.loadmore.LoadMore;

import app.refresh.SwipeRefreshView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.jvm.internal.Intrinsics;

/**
 多用途监听器：owner 与 payload 的类型取决于所用的构造方法。
 */

public final class LoadMoreRefreshListener implements
        OnLoadMoreListener,
        ObservableOnSubscribe,
        Consumer,
        SwipeRefreshLayout.OnRefreshListener {

    public final Object owner;
    public final Object payload;

    @Override
    public void onRefresh() {
        // Expects the (Function1, SwipeRefreshView) constructor; the callback receives the view it
        // was registered with.
        Function1<SwipeRefreshView, Unit> callback =
                (Function1<SwipeRefreshView, Unit>) owner;
        SwipeRefreshView swipeRefreshView =
                (SwipeRefreshView) payload;

        // Throws if the stored view is null, even when the callback is null.
        Intrinsics.checkNotNullParameter(swipeRefreshView, "this$0");
        if (callback != null) {
            callback.invoke(swipeRefreshView);
        }
    }

    @Override
    public void accept(Object o) {
        // Expects the (IntRef, VirusKillOverallActivity) constructor; the shared counter and the
        // activity go to the activity's static onTick.
        IntRef count =
                (IntRef) owner;
        VirusKillOverallActivity activity =
                (VirusKillOverallActivity) payload;

        // Each emitted value must be a Long, or the cast throws.
        VirusKillOverallActivity.onTick(count, activity, (Long) o);
    }

    /**
     * Used as a Consumer of ticks; the IntRef is shared across every tick this instance receives.
     */
    public LoadMoreRefreshListener(IntRef ref, VirusKillOverallActivity thisContext) {
        this.owner = ref;
        this.payload = thisContext;
    }

    /**
     * Used as the load-more listener built by LoadMoreAdapterWrapper.
     */
    public LoadMoreRefreshListener(Function1 Function1,LoadMoreAdapterWrapper loadMoreAdapterWrapper) {
        this.owner = Function1;
        this.payload = loadMoreAdapterWrapper;
    }

    public LoadMoreRefreshListener(ProcessInfoActivity processInfoActivity, List list) {
        this.owner = processInfoActivity;
        this.payload = list;
    }

    public LoadMoreRefreshListener(Function1 Function1,SwipeRefreshView swipeRefreshView) {
        this.owner = Function1;
        this.payload = swipeRefreshView;
    }

    /**
     * Used as an ObservableOnSubscribe; the path is consumed when a subscriber attaches.
     */
    public LoadMoreRefreshListener(CleanScanPresenter CleanScanPresenter, String str) {
        this.owner = CleanScanPresenter;
        this.payload = str;
    }

    @Override
    public void onLoadMore() {
        Function1<LoadMore, Unit> callback =
                (Function1<LoadMore, Unit>) owner;
        LoadMoreAdapterWrapper loadMoreAdapterWrapper =
                (LoadMoreAdapterWrapper) payload;

        // Throws if the stored wrapper is null; a null callback is skipped silently.
        Intrinsics.checkNotNullParameter(loadMoreAdapterWrapper, "this$0");
        if (callback != null) {
            callback.invoke(loadMoreAdapterWrapper);
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        CleanScanPresenter cleanScanPresenter =
                (CleanScanPresenter) owner;

        String path =
                (String) payload;

        // Runs synchronously on the subscribing thread, so any scheduler chosen for subscription
        // decides where the size work happens.
        cleanScanPresenter.accumulateVideoSize(path);

        ObservableEmitter createEmitter =
                emitter;
        // Exactly one empty-string item and then completion are emitted, so subscribers get a
        // single "done" signal once accumulation returns.
        createEmitter.onNext("");
        createEmitter.onComplete();
    }

}
