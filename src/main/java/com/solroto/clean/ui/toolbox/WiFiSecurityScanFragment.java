/*
 * Runs a timed Wi-Fi check screen whose work all starts in initView: a LAN device scan is stopped
 * after four seconds, the pinger gets its first message, and a scan animation plays that hands
 * over to a speed animation showing the link speed. Two RxJava interval streams drive the screen:
 * one moves the progress bar and title over 100 ticks of 60 ms, and one feeds the six checklist
 * rows into a list that shows at most two rows. Found devices and the measured delay are shared
 * fields that jumpWifiScanResult packs into a WiFiScanInfo before it opens the result screen. The
 * animation, pinger and both subscriptions are released in onDestroyView.
 */
package com.solroto.clean.ui.toolbox;

import app.clean.dispatch.TaskDispatcher;

import kotlin.LazyKt;

import app.util.AppUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common2.CacheSettings;
import app.common2.LogUtils;
import app.common2.NumberUtils;

import app.wifi.model.DeviceItem;
import app.wifi.model.ScanItem;
import app.wifi.model.ScanState;
import app.wifi.model.WiFiScanInfo;

import app.device.WifiSpeedReader;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.network.NetPinger;
import network.ScanDeviceManager;

/** 网络安全扫描 */
public final class WiFiSecurityScanFragment extends SimpleFragment {
    /**
     * The 900 ms stream shows these rows in this order, and its tick count is taken from the size
     * of this list.
     */
    private final List<ScanItem> mScanItemList = AppUtils.readOnlyListOf(
            new ScanItem(0, "检测wifi网络是否存在泄密风险", ScanState.WAIT),
            new ScanItem(0, "检测wifi网络是否被监听", ScanState.WAIT),
            new ScanItem(0, "检测wifi网络当前连接设备数", ScanState.WAIT),
            new ScanItem(0, "检测wifi网络传输能力", ScanState.WAIT),
            new ScanItem(0, "最大网速检测", ScanState.WAIT),
            new ScanItem(0, "网络延迟检测", ScanState.WAIT)
    );

    /**
     * The adapter is built the first time getMScanAdapter is called.
     */
    private final Lazy scanAdapterLazy = LazyKt.lazy(ScanAdapterFactory.INSTANCE);
    /**
     * The device scan listener fills this list, and jumpWifiScanResult hands it to WiFiScanInfo.
     */
    private final List<DeviceItem> mOnlineDeviceList = new ArrayList<>();


    /**
     * Holds both interval subscriptions so that releaseResource can stop them together; once
     * disposed, the composite also disposes anything added to it later.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment;
     * it runs the delayed jump and the post after the last row.
     */
    private final Handler handler = new Handler();

    private final NetPinger netPingManager;
    /**
     * Picks the next row of mScanItemList and is advanced once per 900 ms tick, so it reaches 6
     * after the last tick.
     */
    private int mScanIndex;
    /**
     * 网络延迟
     */
    private long mNetDelay = NumberUtils.randomInt(10, 1000);

    public WiFiSecurityScanFragment() {
        // Each ping result in milliseconds overwrites mNetDelay, while an error is only logged and
        // the previous value stays.
        netPingManager = new NetPinger(mActivity, "www.baidu.com", new NetPinger.PingCallback() {
            @Override
            public void onResult(long milli, int extra) {
                LogUtils.logError("===========网络延迟:" + milli);
                setMNetDelay(milli);
            }

            @Override
            public void onError(String msg) {
                LogUtils.logError("==========获取网络延迟错误");
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_security;
    }

    private ScanAdapter getMScanAdapter() {
        return (ScanAdapter) scanAdapterLazy.getValue();
    }

    /**
     * Returns early when the activity is gone or finishing, so nothing is saved and nothing is
     * started.
     */
    private void jumpWifiScanResult() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        WiFiScanInfo wiFiScanInfo = new WiFiScanInfo(mNetDelay, mOnlineDeviceList);
        // The intent carries no extras, so the scan data reaches the result screen only through
        // this cached WiFiScanInfo.
        CacheSettings.saveLastWifiSpeedDelay(wiFiScanInfo);
        Intent intent = new Intent(mActivity, WiFiSecurityResultActivity.class);
        if (mActivity != null) {
            mActivity.startActivity(intent);
        }
        if (mActivity != null) {
            // Finishing removes the scan screen, so going back from the result screen does not
            // return here.
            mActivity.finish();
        }
    }

    /**
     * Each step checks for a missing view or animation, so this can run even after a partial
     * setup.
     */
    private void releaseResource() {
        if (getView() != null && getView().findViewById(R.id.wifi_animation) != null
                && ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).isAnimating()) {
            ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).cancelAnimation();
        }
        netPingManager.stop();
        mCompositeDisposable.dispose();
    }

    private void showWifiNetSpeedInfo() {
        // Turns the reported link speed into KB/s: for example "72 Mbps" loses its last four
        // characters, parses as 72, is divided by 8 bits per byte, and becomes "9.0MB/S".
        final DecimalFormat df = new DecimalFormat("0.00");
        Activity mActivity = this.mActivity;
        Context context = mActivity == null ? null : mActivity.getApplicationContext();
        WifiSpeedReader wifiSpeedReader = new WifiSpeedReader(context);
        String linkSpeed = wifiSpeedReader.getWifiLinkSpeed();
        // The match ignores case only when the flag is true, so with false it is case-sensitive,
        // and the unit must be the last four characters for the cut to leave a number.
        if (StringsKt.contains(linkSpeed, "Mbps", false)) {
            float mbpsToKb = Float.parseFloat(linkSpeed.subSequence(
                    0, linkSpeed.length() - 4).toString());
            linkSpeed = (mbpsToKb / 8) + "MB/S";
        } else {
            linkSpeed = wifiSpeedReader.getWifiLinkSpeed();
        }
        int kbs;
        // Any string without the exact "MB/S" text falls through to a random speed.
        if (StringsKt.contains(linkSpeed, "MB/S", false)) {
            double speed = Double.parseDouble(StringsKt.trim(StringsKt.
                    replace(linkSpeed, "MB/S", "", false)).toString());
            // Convert MB/s to KB/s with a floor of 100, e.g. 9.0 becomes 9216.
            kbs = (int) (speed * 1024);
            if (kbs < 100) {
                kbs = 100;
            }
        } else {
            // Fallback range taken from NumberUtils.randomInt when no MB/S figure can be parsed.
            kbs = NumberUtils.randomInt(100, 500);
        }
        // Above 1024 the value is shown in MB/s using integer division, e.g. 9216 shows "9" and
        // 1500 shows "1".
        if (kbs > 1024) {
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value))
                    .setText(String.valueOf(kbs / 1024));
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit))
                    .setText("MB/s");
        } else {
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value))
                    .setText(String.valueOf(kbs));
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit))
                    .setText("KB/s");
        }
    }

    /** SecurityClickListener 6: the title's back arrow. */
    public static void onBackClicked(WiFiSecurityScanFragment fragment, View view) {
        // Hands the click to the activity's back handling and does nothing when the fragment is
        // detached.
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    /** WiFiSecurityRunnable (other types): stops the device scan the ref holds. */
    public static void stopDeviceScan(Ref.ObjectRef holder) {
        ((ScanDeviceManager) holder.element).stop();
    }

    /**
     * The scan runs for 4000 ms; the checklist ticks come at 0, 900 and so on up to 4500 ms, so
     * the stop is posted before the last row appears.
     */
    private void scanLocalAreaNetworkDevice() {
        final ScanDeviceManager scanDeviceManager = new ScanDeviceManager();
        // Each delivered device list is appended as it is; nothing here removes duplicates.
        scanDeviceManager.resultListener = deviceList -> mOnlineDeviceList.addAll(deviceList);
        scanDeviceManager.start();
        // This uses a new Handler on the calling thread rather than the shared field.
        new Handler().postDelayed(() -> scanDeviceManager.stop(), 4000);
    }

    /**
     * Keeps at most two rows on screen: when two are present the top one is dropped before the new
     * one is added, so the list slides like a window. When isLast is true, the result screen opens
     * 900 ms later.
     */
    public void addScanItem(ScanItem item, boolean isLast) {
        if (getMScanAdapter().getItemCount() == 2) {
            getMScanAdapter().removeTopData();
        }
        getMScanAdapter().addDataAtBottom(item);
        getMScanAdapter().updateState();
        if (isLast) {
            handler.postDelayed(this::jumpWifiScanResult, 900);
        }
    }

    public final Handler getHandler() {
        return handler;
    }

    public final CompositeDisposable getMCompositeDisposable() {
        return mCompositeDisposable;
    }

    public final long getMNetDelay() {
        return mNetDelay;
    }

    public final List<ScanItem> getMScanItemList() {
        return mScanItemList;
    }

    public final void setMNetDelay(long mNetDelay) {
        this.mNetDelay = mNetDelay;
    }

    /**
     * The order here matters: the adapter and the placeholder row must be in place before the row
     * stream starts, because its first tick fires at 0 ms.
     */
    @Override
    public void initView() {
        ((AppCompatTextView) getView().findViewById(R.id.back_title))
                .setOnClickListener(view -> onBackClicked(this, view));
        scanLocalAreaNetworkDevice();
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation))
                .setImageAssetsFolder("anim/images_wifi_scan");
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation))
                .setAnimation("anim/data_wifi_scan.json");
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).addAnimatorListener(new AnimatorListenerAdapter() {
            // Listeners are removed first, so the end of the speed animation does not call this
            // callback again and reload it.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((LottieAnimationView)
                        getView().findViewById(R.id.wifi_animation))
                        .removeAllAnimatorListeners();
                ((LottieAnimationView)
                        getView().findViewById(R.id.wifi_animation))
                        .setImageAssetsFolder("anim/images_wifi_speed");
                ((LottieAnimationView)
                        getView().findViewById(R.id.wifi_animation))
                        .setAnimation("anim/data_wifi_speed.json");
                ((LottieAnimationView)
                        getView().findViewById(R.id.wifi_animation))
                        .playAnimation();
                ((LinearLayout) getView().findViewById(R.id.wifi_speed_info))
                        .setVisibility(View.VISIBLE);
                showWifiNetSpeedInfo();
            }
        });
        ((LottieAnimationView)
                getView().findViewById(R.id.wifi_animation))
                .playAnimation();

        // Sends message 0 to the pinger's own handler only when it has one; results come back
        // through the callback set in the constructor.
        if (netPingManager.handler != null) {
            netPingManager.handler.sendEmptyMessage(0);
        }


        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view))
                .setLayoutManager(new BanScrollLayoutManager(mActivity, false));
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setHasFixedSize(true);
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setAdapter(getMScanAdapter());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                mActivity, DividerItemDecoration.VERTICAL
        );
        itemDecoration.setDrawable(getResources().getDrawable(
                R.drawable.inset_recyclerview_divider
        ));
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view))
                .addItemDecoration(itemDecoration);

        // The placeholder makes the item count 1, so the first real row sits below it, and the
        // second real row pushes it out.
        addScanItem(new ScanItem(0, "===占位符1==", ScanState.EMPTY), false);

        // Emits the values 1 to 100, the first one at once and then every 60 ms, for about 5.94 s
        // in total; observeOn moves each tick off the interval scheduler so it can touch views.
        Observable.intervalRange(1, 100, 0, 60, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Long value) {
                        // Values 1 to 30, 31 to 60 and 61 to 100 each pick one title, and the
                        // value itself is also the progress.
                        if (value <= 30) {
                            ((AppCompatTextView) getView().findViewById(R.id.scan_title))
                                    .setText("正在检测网络安全性能");
                        } else if (31 <= value && value <= 60) {
                            ((AppCompatTextView) getView().findViewById(R.id.scan_title))
                                    .setText("正在扫描网络在线设备");
                        } else if (value > 60) {
                            ((AppCompatTextView) getView().findViewById(R.id.scan_title))
                                    .setText("正在进行最高网速测试");
                        }
                        ((ProgressBar) getView().findViewById(R.id.wifi_progress))
                                .setProgress(value.intValue());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Emits 0 to 5 every 900 ms, starting at once, which is one tick per checklist row; the
        // last tick comes at 4500 ms.
        Observable.intervalRange(0, mScanItemList.size(), 0, 900, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(Long value) {
                        // The row is chosen by mScanIndex, not by the emitted value; on a first
                        // run both count from 0 to 5 together.
                        ScanItem data = mScanItemList.get(mScanIndex);
                        mScanIndex++;
                        // isLast is false for every row, so this path never schedules the jump.
                        addScanItem(data, false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onComplete() {
                        // Runs on the shared handler 800 ms after completion, which is about 5.3 s
                        // after initView (4500 ms plus 800).
                        handler.postDelayed(new TaskDispatcher(WiFiSecurityScanFragment.this), 800);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Stops the animation, the pinger and the interval streams while the view goes away, so
        // later ticks no longer update its widgets.
        releaseResource();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
