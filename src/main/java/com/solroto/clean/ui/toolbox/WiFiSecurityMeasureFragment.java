/*
 * Runs a timed network-speed check screen: initView starts a LAN device scan, a ping, a looping
 * animation, a link-speed readout, a 100-step progress timer and a timer that reveals the scan
 * steps. When the step timer completes, jumpWifiScanResult saves the delay and found devices and
 * opens the result activity. mNetDelay, mOnlineDeviceList and mScanIndex are shared between those
 * callbacks and the final save. releaseResource stops the ping and disposes both timers when the
 * view is destroyed.
 */
package com.solroto.clean.ui.toolbox;

import kotlin.LazyKt;

import app.util.AppUtils;

import app.channel.AppContext;

import app.device.WifiSpeedReader;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;
import cn.solroto.statistics.StatisticsManager;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common2.LogUtils;
import app.common2.NumberUtils;
import app.common2.CacheSettings;

import network.ScanDeviceManager;
import app.network.NetPinger;

import app.wifi.model.DeviceItem;
import app.wifi.model.ScanState;
import app.wifi.model.ScanItem;
import app.wifi.model.WiFiScanInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

import app.util.PrefsProvider;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class WiFiSecurityMeasureFragment extends SimpleFragment {
    /**
     * Position of the next step to take from mScanItemList; only the step timer's onNext advances
     * it, once per emission.
     */
    private int mScanIndex;
    /**
     * Starts as a value from NumberUtils.randomInt(10, 1000) so a delay exists even if the ping
     * never reports; setMNetDelay overwrites it from onResult.
     */
    private long mNetDelay = NumberUtils.randomInt(10, 1000);

    private final List<DeviceItem> mOnlineDeviceList = new ArrayList<>();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final Handler handler = new Handler();
    private final List<ScanItem> mScanItemList;
    private final Lazy scanAdapter;
    private final NetPinger netPingManager;

    public WiFiSecurityMeasureFragment() {
        ScanState state = ScanState.WAIT;
        // Two read-only steps, both in WAIT state; the list size also sets how many times the step
        // timer emits.
        mScanItemList = AppUtils.readOnlyListOf(new ScanItem[]{new ScanItem(0, "最大网速检测", state), new ScanItem(0, "网络延迟检测", state)});
        // The adapter is built on first getValue, through getMScanAdapter.
        scanAdapter = LazyKt.lazy(() -> new ScanAdapter());
        // The callback only logs errors, so a failed ping leaves mNetDelay at its starting value.
        netPingManager = new NetPinger(mActivity,
                "www.baidu.com",
                new NetPinger.PingCallback() {
                    @Override
                    public void onResult(long delay, int ttl) {
                        LogUtils.logError("===========网络延迟:" + delay);
                        setMNetDelay(delay);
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


    /**
     * Reached after the step timer completes, or from addScanItem when isAdd is true; it returns
     * early if the host activity is gone or finishing.
     */
    private void jumpWifiScanResult() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Saves before starting the result screen, so that screen gets the delay and the devices
        // found up to this moment.
        CacheSettings.saveLastWifiSpeedDelay(new WiFiScanInfo(mNetDelay, mOnlineDeviceList));

        Intent intent = new Intent();
        intent.putExtra("title", getString(R.string.network_speed_check));
        Context activity = getActivity();
        if (activity != null) {
            try {
                intent.setClass(activity, NewCleanFinishPlusActivity.class);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The host is finished even if startActivity threw, so the user never returns to this
        // screen.
        if (mActivity != null) {
            mActivity.finish();
        }

    }

    @Override
    public void initView() {
        ((AppCompatTextView) getView().findViewById(R.id.back_title)).setText(getString(R.string.network_speed_check));
        ((AppCompatTextView) getView().findViewById(R.id.back_title)).setOnClickListener(view -> runBackButtonClick(this, view));

        // Started first so its 4000 ms window overlaps the animation and the timers.
        scanLocalAreaNetworkDevice();

        getView().findViewById(R.id.wifi_speed_info).setVisibility(View.VISIBLE);

        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setImageAssetsFolder("anim/images_wifi_speed");
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setAnimation("anim/data_wifi_speed.json");
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).setRepeatCount(ValueAnimator.INFINITE);
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation))
                .addAnimatorListener(
                        new WiFiSecurityMeasureFragment$WifiAnimatorListener()
                );
        ((LottieAnimationView) getView().findViewById(R.id.wifi_animation)).playAnimation();
        // Shown at once, not animated; it reads the link speed a single time.
        showWifiNetSpeedInfo();
        if (netPingManager.handler != null) {
            // Message 0 on the pinger's handler starts the ping; the check skips it when that
            // handler is null.
            netPingManager.handler.sendEmptyMessage(0);
        }

        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setLayoutManager(
                new BanScrollLayoutManager(mActivity, false)
        );
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setHasFixedSize(true);
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).setAdapter(getMScanAdapter());

        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        ((RecyclerView) getView().findViewById(R.id.scan_recycler_view)).addItemDecoration(decoration);

        ((AppCompatTextView) getView().findViewById(R.id.scan_title)).setText("正在进行最高网速测试");

        // A placeholder row, so the first real step becomes the adapter's second item and the
        // two-row window in addScanItem fills at once.
        addScanItem(new ScanItem(0, "===占位符1==", ScanState.EMPTY), false);

        // 进度条
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Emits 1 to 100 every 50 ms starting at once, so the bar goes from 1 to 100 over about
        // 4950 ms.
        Observable.intervalRange(1L, 100L, 0L, 50L, unit)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        long value = ((Number) o).longValue();
                        ((ProgressBar) getView().findViewById(R.id.wifi_progress)).setProgress((int) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // 扫描
        unit = TimeUnit.MILLISECONDS;
        // With two steps this emits 0 at 0 ms and 1 at 2500 ms, then completes; the jump comes 800
        // ms later, at about 3300 ms.
        Observable.intervalRange(0L, mScanItemList.size(), 0L, 2500L, unit)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Read on the io thread and then posted to the handler, because the
                        // adapter must be changed on the thread that owns the view.
                        ScanItem scanItem = mScanItemList.get(mScanIndex);
                        mScanIndex++;
                        handler.post(() -> addScanItem(scanItem, false));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        handler.postDelayed(() -> jumpWifiScanResult(), 800);
                    }
                });


    }

    /**
     * When the adapter reports two rows, the top one is removed before the new row is added at the
     * bottom. Trace: placeholder gives 1 row, first step gives 2, second step removes the
     * placeholder and adds itself.
     */
    public void addScanItem(ScanItem item, boolean isAdd) {
        if (getMScanAdapter().getItemCount() == 2) {
            getMScanAdapter().removeTopData();
        }
        getMScanAdapter().addDataAtBottom(item);

        // Lets the adapter restyle its rows after each change.
        getMScanAdapter().updateState();

        // Every call in this file passes false, so the jump here does not run from them.
        if (isAdd) {
            handler.postDelayed(() -> jumpWifiScanResult(), 900L);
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a show event on each resume, including a return from the background.
        StatisticsManager.Companion.trackEvent("wifi_speed_show");
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before super so the view can still be found to cancel the animation.
        releaseResource();
        super.onDestroyView();
    }

    private void releaseResource() {
        View view = getView();
        if (view != null && view.findViewById(R.id.wifi_animation) != null && ((LottieAnimationView) view.findViewById(R.id.wifi_animation)).isAnimating()) {
            ((LottieAnimationView) view.findViewById(R.id.wifi_animation)).cancelAnimation();
        }

        netPingManager.stop();
        // Disposing cancels both interval timers; RxJava also disposes anything added to this
        // container later.
        mCompositeDisposable.dispose();
    }


    /** SecurityClickListener 5: the title's back arrow. */
    public static void runBackButtonClick(WiFiSecurityMeasureFragment fragment, View view) {
        Activity activity = fragment.mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** WiFiMeasureRunnable 0: the delayed jump to the result page. */
    public static void runJumpWifiScanResult(WiFiSecurityMeasureFragment fragment) {
        fragment.jumpWifiScanResult();
    }

    /** WiFiSecurityRunnable 0: stops the device scan the ref holds. */
    public static void runStopDeviceScan(Ref.ObjectRef holder) {
        ((ScanDeviceManager) holder.element).stop();
    }

    /**
     * Devices reported by the listener are appended to mOnlineDeviceList, which jumpWifiScanResult
     * reads at save time.
     */
    private void scanLocalAreaNetworkDevice() {
        ScanDeviceManager scanDeviceManager = new ScanDeviceManager();
        scanDeviceManager.resultListener = deviceList -> mOnlineDeviceList.addAll(deviceList);
        scanDeviceManager.start();

        // Stops the scan after 4000 ms on a handler created here, apart from the field handler.
        new Handler().postDelayed(() -> scanDeviceManager.stop(), 4000L);
    }

    /**
     * Converts the link speed to KB/s for display and storage. Example: "72 Mbps" gives 72/8 =
     * 9.0, so "9.0MB/S", which is 9216 KB/s and is shown as 9 MB/s.
     */
    private void showWifiNetSpeedInfo() {
        DecimalFormat format = new DecimalFormat("0.00");
        Activity activity = mActivity;
        Context applicationContext = activity == null ? null : activity.getApplicationContext();
        WifiSpeedReader reader = new WifiSpeedReader(applicationContext);
        String speed = reader.getWifiLinkSpeed();
        if (StringsKt.contains(speed, "Mbps", false)) {
            // Removes the last four characters ("Mbps") and divides by 8 to turn megabits into
            // megabytes.
            speed = (Float.parseFloat(speed.subSequence(0, speed.length() - 4).toString()) / 8 + "MB/S");
        } else {
            // When "Mbps" is missing, the raw reading is used and the MB/S check below fails, so a
            // random value is shown instead.
            speed = reader.getWifiLinkSpeed();
        }

        int kbSpeed = 100;
        if (StringsKt.contains(speed, "MB/S", false)) {
            double mbSpeed = Double.parseDouble(StringsKt.trim(StringsKt.replace(speed, "MB/S", "", false)).toString());
            kbSpeed = (int) (mbSpeed * 1024);
            // Readings under 100 KB/s are raised to 100; for example, 0.05 MB/S gives 51 and shows
            // as 100 KB/s.
            if (kbSpeed < 100) {
                kbSpeed = 100;
            }
        } else {
            kbSpeed = NumberUtils.randomInt(100, 500);
        }

        // Integer division drops the fraction, so 1500 KB/s is shown as 1 MB/s.
        if (kbSpeed > 1024) {
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value)).setText(String.valueOf(kbSpeed / 1024));
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit)).setText("MB/s");
        } else {
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_value)).setText(String.valueOf(kbSpeed));
            ((AppCompatTextView) getView().findViewById(R.id.wifi_speed_unit)).setText("KB/s");
        }

        // Stores the KB/s figure, not the text on screen, so later readers get the full number.
        PrefsProvider.getPrefs(
                AppContext.getContext(),
                "key_caches_files"
        ).edit().putFloat(
                "WIFI_SPEED_RESULT",
                Float.valueOf(kbSpeed)
        ).apply();
    }

    /**
     * Builds the adapter on first use, so the cast always receives the ScanAdapter made in the
     * constructor.
     */
    private ScanAdapter getMScanAdapter() {
        return (ScanAdapter) scanAdapter.getValue();
    }

}
