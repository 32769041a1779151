package network;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.wifi.model.DeviceItem;

/**
 * Finds the other devices on the Wi-Fi network: reads the neighbour (ARP) table and hands the
 * devices it holds to {@link #resultListener} on the main thread, until stopped.
 */
public final class ScanDeviceManager {
    /** Marks an object that takes part in a device scan. */
    public interface DeviceScanListener {
    }

    public interface ResultListener {
        void onResult(List<DeviceItem> devices);
    }

    public ResultListener resultListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;

    public void start() {
        stopped = false;
        Thread thread = new Thread(() -> {
            List<DeviceItem> devices = readNeighbours();
            mainHandler.post(() -> {
                if (!stopped && resultListener != null && !devices.isEmpty()) {
                    resultListener.onResult(devices);
                }
            });
        }, "ScanDeviceManager");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        stopped = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** IP and MAC of each complete entry (flags 0x2) of /proc/net/arp; none where it can't be read. */
    private static List<DeviceItem> readNeighbours() {
        List<DeviceItem> devices = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] cols = line.trim().split("\\s+");
                if (cols.length >= 4 && "0x2".equals(cols[2]) && !"00:00:00:00:00:00".equals(cols[3])) {
                    devices.add(new DeviceItem(cols[0], cols[3]));
                }
            }
        } catch (IOException ignored) {
            // no neighbour table here: no devices
        }
        return devices;
    }
}
