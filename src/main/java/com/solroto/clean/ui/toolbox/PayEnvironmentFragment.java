/*
 * Runs the payment environment check over four fixed rows, shown through a PayEnvironmentAdapter
 * in a list the user cannot scroll. An interval emits row indexes 0 to 3 every 800 ms; each index
 * marks its row as scanning and posts a second step 800 ms later that marks it safe. On completion
 * the fragment waits 1600 ms, then records the check time, opens the security finish page with
 * type 102 and finishes the activity. onDestroyView sets isViewDestroy, clears the handler and
 * disposes the interval, so no pending step touches the finished view.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.PayEnvironmentAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.PrefsEditorUtils;
import app.util.PrefsProvider;
import app.wifi.model.PayItem;
import app.wifi.model.ScanState;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 支付环境检测: four rows scanned 800 ms apart, then the security finish page (type 102).
 */
public final class PayEnvironmentFragment extends SimpleFragment {

    private final Handler mHandle = new Handler();
    private final List<PayItem> mPayData = Arrays.asList(
        new PayItem(R.mipmap.scan_waiting, "支付软件", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "支付网络", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "支付插件", ScanState.WAIT),
        new PayItem(R.mipmap.scan_waiting, "短信验证", ScanState.WAIT));
    private PayEnvironmentAdapter mAdapter;
    private Disposable mDisposable;
    /**
     * Set in onDestroyView and checked by onScanComplete, because a delayed completion can still
     * be queued when the view goes away.
     */
    private boolean isViewDestroy;

    public final PayEnvironmentAdapter getMAdapter() {
        return mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_environment;
    }

    @Override
    public void initView() {
        isViewDestroy = false;
        View root = getView();
        root.findViewById(R.id.back_title).setOnClickListener(v -> onPayEnvClick(this, v));
        RecyclerView recyclerView = root.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new BanScrollLayoutManager(getActivity(), false));
        mAdapter = new PayEnvironmentAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setPayData(mPayData);
        // Timing: index 0 comes at 0 ms and index 3 at 2400 ms. Row 3 turns safe at 3200 ms. The
        // interval completes right after the 2400 ms tick, so the finish page opens at about 4000
        // ms, after every row shows safe.
        mDisposable = Observable.intervalRange(0, mPayData.size(), 0, 800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(value -> {
                mAdapter.updateItemScan(value.intValue());
                mHandle.postDelayed(() -> mAdapter.updateItemSafe(value.intValue()), 800);
            }, Throwable::printStackTrace, () -> mHandle.postDelayed(this::onScanComplete, 1600));
    }

    /** Saves the check time, shows the security finish page and closes the check. */
    public void onScanComplete() {
        if (isViewDestroy || getActivity() == null) {
            return;
        }
        PrefsEditorUtils.putCurrentTime(PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "key_caches_files").edit(),
            "save_pay_detection_time");
        NewCleanSecurityFinishPlusActivity.Companion.start(getActivity(), 102, true);
        getActivity().finish();
    }

    /** The back title. */
    public static void onPayEnvClick(PayEnvironmentFragment fragment, View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        isViewDestroy = true;
        // Drops every pending safe step and the delayed completion posted on mHandle.
        mHandle.removeCallbacksAndMessages(null);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
