/*
 * Wraps one of thirteen kinds of task as a Runnable. Each constructor fixes taskType and stores
 * its two arguments untyped, and run switches on taskType and casts them back to that
 * constructor's parameter types. The tasks include reflective dispatch of a network-type change to
 * subscribers, and a once-only false callback. They also resize a battery-level bar in four
 * fragments, report an ad failure, and do startup setup of a notification channel, a reminder and
 * two Room databases. The rest delegate UI updates to other classes. Any throwable raised inside
 * run, checked ones included, leaves through sneakyThrow unchanged.
 */
package androidx.constraintlayout.motion.widget;

import app.junk.task.WifiConnectionManager;

import app.reflect.MethodHolder;

import app.network.WifiUtil;

import app.util.AppUtils;

import battery.BatteryMonitor.BatteryStatus;

import kotlin.jvm.internal.Intrinsics;

import wifi.network.NetworkType;

import app.ads.AdError2;

import app.ads.AdListener;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.Room;

import cn.solroto.wifi.v2.ui.tool.WiFiToolFragment;
import cn.solroto.wifi.v2.ui.tool.WiFiToolFragment002;
import cn.solroto.wifi.v2.ui.tool.WiFiToolFragment003;
import cn.solroto.wifi.v2.ui.tool.WiFiToolFragment004;
import cn.ixravan.mad.bdnews.view.NewsTabView;

import com.solroto.clean.room.AppDataBase;
import com.solroto.clean.room.clean.AppPathDataBase;
import com.solroto.clean.ui.clean.BaseCleanMainFragment;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.hongbao_lite.core.HongBaoFragment;
import com.solroto.hongbao_lite.core.chat.detail.ChatOtherData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ad.reward.RewardAdCallback;

import app.clean.result.ScanProgressListener;

import app.channel.AppContext;

import netfilter.NetworkFilter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;

import app.core.AppComponents;

import app.injection.activity.ActivityModuleProvider;

import app.notification.NotificationAccess;

import reminder.ReminderScheduler;

import reminder.ReminderRunnable;

/**
 * Instances are immutable: every field is final and set once by a constructor, so the same task
 * can be posted and run repeatedly with the same arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 11 have their own case and 12 falls to the default
     * branch.
     */
    public final int taskType;
    /**
     * Cast in run to the first parameter type of the constructor that set taskType; a mismatched
     * object would throw ClassCastException there.
     */
    public final Object firstArg;
    /**
     * Cast in run to the second constructor parameter type, in the same way as firstArg.
     */
    public final Object secondArg;

    @Override
    public final void run() {
        // One try wraps every branch so that checked reflective exceptions from the subscriber
        // dispatch, and any other throwable, reach the catch below.
        try {
            switch (taskType) {
                case 0:
                    // ViewTransition's own lambda in the served ConstraintLayout; nothing here posts it.
                    return;
                case 1:
                    WifiConnectionManager manager = (WifiConnectionManager) firstArg;
                    NetworkType networkType = (NetworkType) secondArg;

                    // These checks throw before any work if the manager or network type is null.
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    Intrinsics.checkNotNullParameter(networkType, "$networkState");
                    // Walks every subscriber's list of MethodHolder entries; the map keys are
                    // never read, only the lists.
                    Iterator<Map.Entry<Object, ArrayList<MethodHolder>>> iterator = manager.subscribers.entrySet().iterator();
                    while (iterator.hasNext()) {
                        for (MethodHolder sm : iterator.next().getValue()) {
                            // Holders with null args are skipped; the others receive the event
                            // only when NetworkFilter.containsType finds networkType among their
                            // args.
                            if (sm.args != null && true == NetworkFilter.containsType(sm.args, networkType)) {
                                if (sm.method != null) {
                                    // Reflective call that passes the new type as the sole
                                    // argument; IllegalAccessException or
                                    // InvocationTargetException escape through the outer catch
                                    // unchanged.
                                    sm.method.invoke(sm.target, networkType);
                                }
                                // Recorded for each matching holder, even one with a null method,
                                // so currentType changes only when at least one holder matches.
                                manager.currentType = networkType;
                            }
                        }
                    }
                    return;
                case 2:
                    BooleanRef callbackOnce = (BooleanRef) firstArg;
                    Function1<Boolean, ?> callback = (Function1<Boolean, ?>) secondArg;

                    WifiUtil wifiUtils = WifiUtil.INSTANCE;
                    Intrinsics.checkNotNullParameter(callbackOnce, "$hasCallback");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    Boolean success = false;
                    // The shared BooleanRef makes the callback fire at most once across every task
                    // holding the same ref. The first run sets the flag before invoking with
                    // false, and later runs return without calling.
                    if (!callbackOnce.element) {
                        callbackOnce.element = true;
                        callback.invoke(success);
                    }
                    return;
                case 3:
                    WiFiToolFragment fragment = (WiFiToolFragment) firstArg;
                    BatteryStatus batteryStatus = (BatteryStatus) secondArg;

                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(batteryStatus, "$it");
                    // The bar height is the battery outline height minus 32dp, scaled by level
                    // percent. With a 300px outline and dpToPx(32) giving 96, level 50 gives (300
                    // - 96) * 0.5 = 102px.
                    int _height = fragment.getBinding().detailBatteryInfo.bgBattery.getHeight();
                    int dpToPx = _height - AppUtils.dpToPx(32);
                    int level = batteryStatus.level;
                    // Dividing as float keeps the fraction; integer division would give 0 for
                    // every level below 100.
                    float level2 = ((float) level) / 100;
                    // The cast truncates toward zero, so 204 * 0.37 = 75.48 becomes 75.
                    int _power_height = (int) (((float) dpToPx) * level2);
                    ViewGroup.LayoutParams layoutParams = fragment.getBinding().detailBatteryInfo.bgPower.getLayoutParams();
                    Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.detailBatteryInfo.bgPower.layoutParams");
                    // The cast assumes bgPower sits directly inside a ConstraintLayout; any other
                    // parent throws ClassCastException.
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutParams;
                    layoutParams1.height = _power_height;
                    // Passing the params back makes the view request a new layout; changing the
                    // height field alone would not re-measure it.
                    fragment.getBinding().detailBatteryInfo.bgPower.setLayoutParams(layoutParams1);
                    return;
                case 4:
                    WiFiToolFragment002 fragment2 = (WiFiToolFragment002) firstArg;
                    BatteryStatus batteryStatus2 = (BatteryStatus) secondArg;

                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    Intrinsics.checkNotNullParameter(batteryStatus2, "$it");
                    // Same bar sizing as the WiFiToolFragment branch, applied to
                    // WiFiToolFragment002's binding.
                    int _height2 = fragment2.getBinding().detailBatteryInfo.bgBattery.getHeight();
                    int dpToPx2 = _height2 - AppUtils.dpToPx(32);
                    int level3 = batteryStatus2.level;
                    float level4 = ((float) level3) / 100;
                    int _power_height2 = (int) (((float) dpToPx2) * level4);
                    ViewGroup.LayoutParams layoutParams2 = fragment2.getBinding().detailBatteryInfo.bgPower.getLayoutParams();
                    Intrinsics.checkNotNullExpressionValue(layoutParams2, "binding.detailBatteryInfo.bgPower.layoutParams");
                    ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) layoutParams2;
                    layoutParams3.height = _power_height2;
                    fragment2.getBinding().detailBatteryInfo.bgPower.setLayoutParams(layoutParams3);
                    return;
                case 5:
                    WiFiToolFragment003 fragment3 = (WiFiToolFragment003) firstArg;
                    BatteryStatus batteryStatus3 = (BatteryStatus) secondArg;

                    Intrinsics.checkNotNullParameter(fragment3, "this$0");
                    Intrinsics.checkNotNullParameter(batteryStatus3, "$it");
                    // Same bar sizing, applied to WiFiToolFragment003's binding.
                    int _height3 = fragment3.getBinding().detailBatteryInfo.bgBattery.getHeight();
                    int dpToPx3 = _height3 - AppUtils.dpToPx(32);
                    int level5 = batteryStatus3.level;
                    float level6 = ((float) level5) / 100;
                    int _power_height3 = (int) (((float) dpToPx3) * level6);
                    ViewGroup.LayoutParams layoutParams4 = fragment3.getBinding().detailBatteryInfo.bgPower.getLayoutParams();
                    Intrinsics.checkNotNullExpressionValue(layoutParams4, "binding.detailBatteryInfo.bgPower.layoutParams");
                    ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) layoutParams4;
                    layoutParams5.height = _power_height3;
                    fragment3.getBinding().detailBatteryInfo.bgPower.setLayoutParams(layoutParams5);
                    return;
                case 6:
                    WiFiToolFragment004 fragment4 = (WiFiToolFragment004) firstArg;
                    BatteryStatus batteryStatus4 = (BatteryStatus) secondArg;

                    Intrinsics.checkNotNullParameter(fragment4, "this$0");
                    Intrinsics.checkNotNullParameter(batteryStatus4, "$it");
                    // Same bar sizing, applied to WiFiToolFragment004's binding.
                    int _height4 = fragment4.getBinding().detailBatteryInfo.bgBattery.getHeight();
                    int dpToPx4 = _height4 - AppUtils.dpToPx(32);
                    int level7 = batteryStatus4.level;
                    float level8 = ((float) level7) / 100;
                    int _power_height4 = (int) (((float) dpToPx4) * level8);
                    ViewGroup.LayoutParams layoutParams6 = fragment4.getBinding().detailBatteryInfo.bgPower.getLayoutParams();
                    Intrinsics.checkNotNullExpressionValue(layoutParams6, "binding.detailBatteryInfo.bgPower.layoutParams");
                    ConstraintLayout.LayoutParams layoutParams7 = (ConstraintLayout.LayoutParams) layoutParams6;
                    layoutParams7.height = _power_height4;
                    fragment4.getBinding().detailBatteryInfo.bgPower.setLayoutParams(layoutParams7);
                    return;
                case 7:
                    RewardAdCallback rewardAd = (RewardAdCallback) firstArg;
                    String str = (String) secondArg;

                    // With no listener the failure is dropped silently; otherwise the listener
                    // receives code -1 with the message carried in secondArg.
                    AdListener listener = rewardAd.presenter.listener;
                    if (listener != null) {
                        int i = -1;
                        listener.onAdFailed(new AdError2(i, str));
                    }
                    return;
                case 8:
                    AppComponents appComponents = (AppComponents) firstArg;
                    Application application = (Application) secondArg;

                    AppDataBase _database = AppComponents.database;
                    // Throws NullPointerException when no AppComponents was passed, before any
                    // setup starts.
                    Objects.requireNonNull(appComponents);
                    // Notification channels exist only from API 26; older devices skip straight to
                    // the reminder setup.
                    if(Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel channel = new NotificationChannel("default", "消息通知",
                                NotificationManager.IMPORTANCE_LOW);
                        channel.canBypassDnd();
                        channel.enableLights(true);
                        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                        channel.setLightColor(Color.RED);
                        channel.setShowBadge(true);
                        channel.getAudioAttributes();
                        channel.getGroup();
                        channel.setBypassDnd(true);
                        channel.enableVibration(false);
                        channel.setVibrationPattern(new long[]{100L, 100L, 200L});
                        NotificationManager systemService = (NotificationManager) AppContext.getContext()
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        // getSystemService may return null, in which case the channel is not
                        // registered and setup carries on.
                        if (systemService != null) {
                            systemService.createNotificationChannel(channel);
                        }
                    }
                    ReminderScheduler instance = ReminderScheduler.getInstance();
                    Objects.requireNonNull(instance);
                    // The reminder is posted eight seconds later on the scheduler's handler, and
                    // only while notification listener access is granted; otherwise nothing is
                    // queued.
                    if(NotificationAccess.isNotificationListenerEnabled()) {
                        instance.handler.postDelayed(new ReminderRunnable(instance), 8000L);
                    }
                    // A new provider replaces the static cleanService each time this task runs.
                    AppComponents.cleanService = new ActivityModuleProvider(null);
                    // Both databases are built in one try, so a failure on the first also leaves
                    // pathDatabase unassigned, and the error is only printed.
                    try {
                        // allowMainThreadQueries lets callers query from the UI thread.
                        // fallbackToDestructiveMigration drops and recreates tables when no
                        // migration covers a version change, which loses the stored rows.
                        AppComponents.database = (AppDataBase) Room.databaseBuilder(application.getApplicationContext(),
                                AppDataBase.class, "guanjia_cleanking.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
                        // createFromAsset seeds the database file from database/convert.db when
                        // that file does not yet exist on the device.
                        AppComponents.pathDatabase = (AppPathDataBase) Room.databaseBuilder(application.getApplicationContext(),
                                AppPathDataBase.class, "convert0617.db").createFromAsset("database/convert.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                case 9:
                    // Delegates entirely to the static bindNewsTab, passing the view and its
                    // fragment.
                    BaseCleanMainFragment.bindNewsTab((NewsTabView) firstArg, (BaseCleanMainFragment) secondArg);
                    return;
                case 10:
                    ScanProgressListener scan = (ScanProgressListener) firstArg;
                    String path = (String) secondArg;

                    // Null or empty paths are ignored, as are updates that arrive before
                    // the scanner exists.
                    if (scan.host.scanner != null && !TextUtils.isEmpty(path)) {
                        scan.host.view.setScanningFilePath(path);
                    }
                    return;
                case 11:
                    // Hands the list to the activity's static setAppList; the raw List type means
                    // its element types are not checked here.
                    SoftManageActivity.setAppList((SoftManageActivity) firstArg, (List) secondArg);
                    return;
                // Reached by taskType 12 from the HongBaoFragment constructor, and by any value
                // not matched above.
                default:
                    HongBaoFragment fragment5 = (HongBaoFragment) firstArg;
                    ChatOtherData chatOtherData = (ChatOtherData) secondArg;

                    fragment5.getChatAdapter().addData(chatOtherData);
                    // The scroll runs after the item is added so that it reaches the new last row.
                    fragment5.scrollToBottom(true);
                    return;
            }
        } catch (Throwable throwable) {
            // rethrow checked exceptions from the reflective call unchanged
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each constructor fixes taskType to the case in run that casts firstArg and secondArg back to
     * its own parameter types.
     */
    public TaskRunnable(WifiConnectionManager manager, NetworkType networkType) {
        this.taskType = 1;
        this.firstArg = manager;
        this.secondArg = networkType;
    }

    /**
     * This task does nothing when run: case 0 returns without reading its arguments.
     */
    public TaskRunnable(ViewTransition viewTransition, View[] viewArray) {
        this.taskType = 0;
        this.firstArg = viewTransition;
        this.secondArg = viewArray;
    }

    public TaskRunnable(WiFiToolFragment002 wiFiToolFragment002, BatteryStatus batteryStatus) {
        this.taskType = 4;
        this.firstArg = wiFiToolFragment002;
        this.secondArg = batteryStatus;
    }

    public TaskRunnable(WiFiToolFragment003 wiFiToolFragment003, BatteryStatus batteryStatus) {
        this.taskType = 5;
        this.firstArg = wiFiToolFragment003;
        this.secondArg = batteryStatus;
    }

    public TaskRunnable(WiFiToolFragment004 wiFiToolFragment004, BatteryStatus batteryStatus) {
        this.taskType = 6;
        this.firstArg = wiFiToolFragment004;
        this.secondArg = batteryStatus;
    }

    public TaskRunnable(WiFiToolFragment wiFiToolFragment, BatteryStatus batteryStatus) {
        this.taskType = 3;
        this.firstArg = wiFiToolFragment;
        this.secondArg = batteryStatus;
    }

    public TaskRunnable(NewsTabView newsTabView, BaseCleanMainFragment baseCleanMainFragment) {
        this.taskType = 9;
        this.firstArg = newsTabView;
        this.secondArg = baseCleanMainFragment;
    }

    public TaskRunnable(SoftManageActivity softManageActivity, List list) {
        this.taskType = 11;
        this.firstArg = softManageActivity;
        this.secondArg = list;
    }

    /**
     * Uses 12, which run handles in its default branch.
     */
    public TaskRunnable(HongBaoFragment hongBaoFragment, ChatOtherData chatOtherData) {
        this.taskType = 12;
        this.firstArg = hongBaoFragment;
        this.secondArg = chatOtherData;
    }

    public TaskRunnable(RewardAdCallback rewardAd, String str) {
        this.taskType = 7;
        this.firstArg = rewardAd;
        this.secondArg = str;
    }

    /**
     * Startup setup: run creates the notification channel, schedules the reminder and builds both
     * databases.
     */
    public TaskRunnable(AppComponents appComponents, Application application) {
        this.taskType = 8;
        this.firstArg = appComponents;
        this.secondArg = application;
    }

    public TaskRunnable(ScanProgressListener scanProgressListener, String str) {
        this.taskType = 10;
        this.firstArg = scanProgressListener;
        this.secondArg = str;
    }

    /**
     * Callers that share one BooleanRef across several tasks get a single callback between them.
     */
    public TaskRunnable(BooleanRef callbackOnce, Function1<Boolean, ?> callback) {
        this.taskType = 2;
        this.firstArg = callbackOnce;
        this.secondArg = callback;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler requires no throws
     * clause. The cast is erased at runtime, so the original throwable propagates as is. The
     * RuntimeException return type only lets callers write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
