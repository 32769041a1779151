/*
 * Plays a timed, two-round checklist on the account detection screen while a Lottie animation
 * runs. initView wires the back title, the animation and a RecyclerView with a
 * BanScrollLayoutManager, then calls loadData1. loadData1 shows the first four items and steps
 * through them with an RxJava interval on the main thread, posting an AccountItemUpdater after
 * each tick and a TaskDispatcher once the interval ends. loadData2 does the same with the second
 * four items, and 1600 ms after it ends, onAnimationComplete saves the detection time and opens
 * the finish screen. mDisposable holds whichever interval is running, and isDestroy with
 * isViewDestroy stops later steps once the view is gone.
 */
package com.solroto.clean.ui.accountdetection.fragment;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import app.util.PrefsProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.BanScrollLayoutManager;
import com.solroto.clean.ui.toolbox.adapter.AccountDetectionAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import app.common2.LogUtils;

import app.account.detection.AccountItemUpdater;

import app.clean.dispatch.TaskDispatcher;

import io.reactivex.disposables.Disposable;

import app.wifi.model.PayItem;
import app.wifi.model.ScanState;

import app.util.PrefsEditorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * 账号防盗检测
 */
public final class AccountDetectionFragment extends SimpleFragment {

    /**
     * Overwritten in onSubscribe by each loadData call, so it only refers to the latest interval;
     * onComplete and onDestroyView dispose it.
     */
    public Disposable mDisposable;

    /**
     * Asset folder for the images that animationJson refers to; initView sets both on
     * account_animation.
     */
    private final String animationImage = "anim/account_detection";

    private final String animationJson = "anim/data_account_detection.json";

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs the
     * fragment, and every delayed step in this class runs on that thread.
     */
    private final Handler mHandle = new Handler();

    /**
     * 账号相关扫描项
     */
    private final List<PayItem> mPayData = CollectionsKt.listOf(new PayItem[]{
        new PayItem(R.mipmap.scan_waiting, "支付环境", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "微信账号", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "账号防盗", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "扫二维码", ScanState.WAIT)
    });

    /**
     * Second-round items, shown by loadData2; list positions 0 to 3 match interval values 0 to 3,
     * as in mPayData.
     */
    private final List<PayItem> mPayData2 = CollectionsKt.listOf(new PayItem[]{
        new PayItem(R.mipmap.scan_waiting, "绑定银行卡", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "零钱包", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "隐私保护", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "网络环境", ScanState.WAIT)
    });
    private AccountDetectionAdapter mAdapter;
    /**
     * Set in onDestroyView and cleared in initView, so isDestroy reports a destroyed view until a
     * new view is built.
     */
    private boolean isViewDestroy;

    public final String getAnimationImage() {
        return animationImage;
    }

    public final String getAnimationJson() {
        return animationJson;
    }

    public final AccountDetectionAdapter getMAdapter() {
        return mAdapter;
    }

    public final void setMAdapter(AccountDetectionAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public final Disposable getMDisposable() {
        return mDisposable;
    }

    public final void setMDisposable(Disposable mDisposable) {
        this.mDisposable = mDisposable;
    }

    public final Handler getMHandle() {
        return mHandle;
    }

    public final boolean isViewDestroy() {
        return isViewDestroy;
    }

    public final void setViewDestroy(boolean isViewDestroy) {
        this.isViewDestroy = isViewDestroy;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_detection;
    }

    @Override
    public void initView() {
        // Cleared first because the same fragment instance can get a new view after onDestroyView.
        // The Lottie animation below is given a repeat count of 5 before it starts.
        isViewDestroy = false;
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.back_title))).setOnClickListener(view -> handleBackClick(this, view));

        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).setImageAssetsFolder(animationImage);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).setAnimation(animationJson);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).setRepeatCount(5);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation))).playAnimation();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recycle_view)))
            .setLayoutManager(new BanScrollLayoutManager(getActivity(), false));
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recycle_view))).setHasFixedSize(true);

        // Starts the first round as soon as the list is ready.
        loadData1();
    }

    /**
     * 支付相关扫描项
     */
    public void loadData1() {
        // A new adapter is built for each round and attached to recycle_view before its item list
        // is set.
        mAdapter = new AccountDetectionAdapter();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recycle_view))).setAdapter(mAdapter);
        if (mAdapter != null) {
            mAdapter.setPayData(mPayData);
        }

        // intervalRange(0, 4, 0, 800 ms) emits 0, 1, 2 and 3 at 0, 800, 1600 and 2400 ms and then
        // completes, so each value is one index into mPayData.
        Observable.intervalRange(0, 4, 0, 800, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {

                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so onDestroyView can cancel ticks that have not fired yet.
                    mDisposable = d;
                }

                @Override
                public void onNext(Object item) {
                    // The Observer is raw, so the item arrives as an Object; intervalRange emits
                    // Long values, which are read through Number.
                    long value = ((Number) item).longValue();

                    // The index (0 to 3, so the int cast is exact) goes to updateItemScan now, and
                    // an AccountItemUpdater with the same index and a final argument of 0 is
                    // posted 800 ms later; for example, tick 2 at 1600 ms gets its updater at 2400
                    // ms.
                    if (mAdapter != null) {
                        mAdapter.updateItemScan((int) value);
                    }

                    //更新最新状态
                    mHandle.postDelayed(new AccountItemUpdater(AccountDetectionFragment.this, value, 0), 800);
                    LogUtils.logError("=====================onNext()");
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // The last tick comes at 2400 ms and its updater at 3200 ms, so this
                    // TaskDispatcher, posted 1600 ms after completion, runs at about 4000 ms,
                    // after the last updater.
                    mHandle.postDelayed(
                        new TaskDispatcher(AccountDetectionFragment.this),
                        1600);
                    LogUtils.logError("=====================onComplete()");
                    // The interval has already ended here; disposing only releases the stored
                    // subscription.
                    mDisposable.dispose();
                }

            });
    }


    public void loadData2() {
        // Returns without building anything if there is no adapter, no list view, or the view is
        // flagged destroyed, for example when this runs from a delayed post after the screen
        // closed.
        if (isDestroy()) {
            return;
        }
        mAdapter = new AccountDetectionAdapter();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recycle_view))).setAdapter(mAdapter);

        if (mAdapter != null) {
            mAdapter.setPayData(mPayData2);
        }

        Observable.intervalRange(0, 4, 0, 800, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {

                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(Object item) {
                    long value = ((Number) item).longValue();

                    if (mAdapter != null) {
                        mAdapter.updateItemScan((int) value);
                    }

                    // Same timing as loadData1, but the AccountItemUpdater gets a final argument
                    // of 1 instead of 0.
                    if (mHandle != null) {
                        //更新最新状态
                        mHandle.postDelayed(new AccountItemUpdater(AccountDetectionFragment.this, value, 1), 800);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // Ends the second round: onAnimationComplete runs 1600 ms after the last tick,
                    // about 4000 ms after this round began.
                    if (mHandle != null) {
                        mHandle.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    onAnimationComplete();
                                }
                            },
                            1600);
                    }
                    mDisposable.dispose();
                }

            });
    }

    public void onAnimationComplete() {
        // Reached from a delayed post, so it checks again that the view still exists before saving
        // or opening anything.
        if (isDestroy()) {
            return;
        }
        //保存检测时间
        PrefsEditorUtils.putCurrentTime(PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "key_caches_files").edit(),
            "save_account_detection_time");
        // The current time has just been stored under save_account_detection_time in the
        // key_caches_files preferences; the finish screen opens with 101 and true, and the host
        // activity is closed so Back does not return to the scan.
        NewCleanSecurityFinishPlusActivity.Companion.start(getActivity(), 101, true);
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    /**
     * Static and given the fragment explicitly by the lambda in initView; it ignores the clicked
     * view and only finishes the host activity when there is one.
     */
    public static final void handleBackClick(AccountDetectionFragment fragment, View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // getView is null before the view exists or after it is gone, so the animation is paused
        // only when it can be found.
        LottieAnimationView animationView = (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation));
        if (animationView != null) {
            animationView.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LottieAnimationView animationView = (LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.account_animation));
        if (animationView != null) {
            animationView.resumeAnimation();
        }
    }


    public boolean isDestroy() {
        // Returns true if any one of these holds: no adapter, no view or no recycle_view in it, or
        // the destroyed flag is set; before loadData1 runs, mAdapter is null, so it returns true.
        if (mAdapter == null
            || (getView() == null ? null : getView().findViewById(R.id.recycle_view)) == null
            || isViewDestroy) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // The flag is set before the interval is disposed, so runnables already queued on mHandle
        // find isDestroy true when they check it.
        isViewDestroy = true;
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroyView();

    }

}
