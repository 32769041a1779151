/*
 * Gathers device status for a cooling page. The constructor takes one snapshot of the sticky
 * battery broadcast. collectHardwareInfo combines that snapshot with Bluetooth, GPS and Wi-Fi
 * state, /proc/cpuinfo and /proc/loadavg, then hands the filled HardwareInfo to the activity held
 * in extra. getRunningProcess separately runs a process listing on an IO thread and delivers it on
 * the main thread.
 */
package app.clean.task2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import app.channel.AppContext;
import app.clean.dispatch.MultiTaskListener;
import app.junk.task.TaskDispatcher;
import app.common2.JunkScanner;
import app.storage2.WeakCache;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.bean.HardwareInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Collects battery, radio and CPU details into one HardwareInfo, then passes it to the
 * PhoneCoolingActivity held in extra.
 */
public class HardwareInfoLoader extends WeakCache {

    public final HardwareInfo hardwareInfo;
    /**
     * Captured once, so the battery values reflect the moment of construction, not the moment of
     * each collectHardwareInfo call.
     */
    public Intent batteryIntent;
    public final JunkScanner helper = new JunkScanner();

    /**
     * The activity argument is not stored. The page that receives results is read from extra
     * instead.
     */
    public HardwareInfoLoader(RxAppCompatActivity activity) {
        super(4);
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Context context = AppContext.getContext();
        // Registering a null receiver only returns the last sticky battery broadcast. The result
        // can be null, which the reads below guard against.
        batteryIntent = context.registerReceiver(null, ifilter);
        hardwareInfo = new HardwareInfo();
    }

    /**
     * Lists the running apps off the main thread (MultiTaskListener kind 17) and hands them to the
     * page's showProcess (TaskDispatcher kind 20).
     */
    public void getRunningProcess() {
        Consumer<Throwable> onError = Throwable::printStackTrace;
        Observable.<Object>create(new MultiTaskListener(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskDispatcher(this)::accept, onError);
    }

    public void collectHardwareInfo(boolean isScan) {
        int level = -1;
        int scale = -1;
        int status = -1;
        try {
            // Each value stays -1 when the intent is null or the extra is absent.
            level = batteryIntent == null ? -1 : batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = batteryIntent == null ? -1 : batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            status = batteryIntent == null ? -1 : batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Level is scaled to a percent. Level 37 of scale 50 gives round(0.74*100) = 74, stored as
        // "74%". If either extra is missing, the battery level is not set.
        if (level != -1 && scale != -1) {
            int rate = Math.round((float) level / (float) scale * 100F);
            hardwareInfo.setBatteryLevel(String.valueOf(rate) + "%");
        }
        // A full battery also counts as charging. An unknown status of -1 counts as not charging.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        hardwareInfo.setCharge(isCharging);

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth returns a null adapter, and the flag is then left unset.
        if (adapter != null) {
            hardwareInfo.setBluetoothOpen(adapter.isEnabled());
        }

        LocationManager locationManager =
                (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        hardwareInfo.setGPSOpen(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));

        WifiManager wifiManager =
                (WifiManager) AppContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        hardwareInfo.setWiFiOpen(wifiManager.isWifiEnabled());

        // cpuinfo lines have the form "key : value". Only lines with exactly one colon are
        // checked, and the last line whose key contains Hardware sets the CPU type. The value
        // keeps its leading space.
        File file = new File("/proc/cpuinfo");
        //读/proc/cpuinfo文件
        if (file.exists()) {
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                String line = bufferedReader.readLine();
                while (line != null) {
                    String[] split = line.split(":");
                    if (split.length == 2) {
                        if (split[0].contains("Hardware")) {
                            hardwareInfo.setCPUType(split[1]);
                        }
                    }
                    line = bufferedReader.readLine();
                }
                bufferedReader.close();
            } catch (Exception e) {
            }
        }
        // The core count comes from the JVM, not from /proc, with the suffix 个 appended.
        hardwareInfo.setCPUCore(Runtime.getRuntime().availableProcessors() + "个");
        //读cpu负载
        File file1 = new File("/proc/loadavg");
        if (file1.exists()) {
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file1))) {
                String line = bufferedReader.readLine();
                // only the first line is read
                while (line != null) {
                    // The second space-separated field of /proc/loadavg is the five-minute load
                    // average. Any read error is swallowed and leaves the value unset.
                    String[] split = line.split(" ");
                    if (split.length > 0) {
                        hardwareInfo.setCPULoad(split[1]);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
        //显示到页面
        PhoneCoolingActivity activity = (PhoneCoolingActivity) extra;
        // The cast requires extra to hold a PhoneCoolingActivity. isScan is passed through
        // unchanged.
        activity.showHardwareInfo(hardwareInfo, isScan);
    }

}
