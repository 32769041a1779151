package scan;

import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The WeChat junk scan: each kind of the path table (1 cache, 2 emoji, 3 image cache, 4 moments,
 * 5 chat images, 6 videos, 8 voice, 9 saved files, 10 downloads) is scanned by its own task into
 * its CleanWxEasyInfo; when every started kind is done the callback emits the result. The voice
 * kind is also kept in wxEasyInfo.
 */
public class JunkScanManager {

    /**
     * Told when the scan is over.
     */
    public interface Callback {
        void emitResult();
    }

    /**
     * Progress of one kind of scan.
     */
    public static class ScanInfo {
        public boolean finished;
        public long totalSize;
        public int fileCount;

        public void reDataInfo() {
            finished = false;
            totalSize = 0;
            fileCount = 0;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    public static long startTime;
    public static ScanInfo imageScan = new ScanInfo();
    public static ScanInfo videoScan = new ScanInfo();
    public static ScanInfo docScan = new ScanInfo();
    public static ScanInfo apkScan = new ScanInfo();
    public static ScanInfo wechatScan = new ScanInfo();
    public static ScanInfo musicScan = new ScanInfo();
    public static ScanInfo fileScan = new ScanInfo();
    public static ScanInfo zipScan = new ScanInfo();
    public static ScanInfo qqScan = new ScanInfo();
    public static ScanInfo otherScan = new ScanInfo();
    public static ScanInfo mediaScan = new ScanInfo();
    public static ScanInfo cacheJunk = new ScanInfo();
    public static ScanInfo residueJunk = new ScanInfo();
    public static ScanInfo adJunk = new ScanInfo();
    public static ScanInfo apkJunk = new ScanInfo();
    /**
     * What each kind of the last scan found, by kind.
     */
    public static Map<Integer, CleanWxEasyInfo> easyInfos = new HashMap<>();
    /**
     * The voice messages (kind 8) of the last scan.
     */
    public static CleanWxEasyInfo wxEasyInfo = new CleanWxEasyInfo();

    public Object listener;
    public Callback callback;
    public boolean isRunning;
    public boolean isCancelled;
    /**
     * Kinds started and kinds done in this run.
     */
    public int started;
    public int done;

    public JunkScanManager() {
        easyInfos = new HashMap<>();
        wxEasyInfo = new CleanWxEasyInfo();
    }

    public static CleanWxEasyInfo getEasyInfo(int type) {
        CleanWxEasyInfo info = easyInfos.get(type);
        if (info == null) {
            info = new CleanWxEasyInfo();
            easyInfos.put(type, info);
            if (type == 8) {
                wxEasyInfo = info;
            }
        }
        return info;
    }

    public void cancel() {
        isCancelled = true;
        isRunning = false;
    }

    /**
     * One kind is done; the last one ends the run.
     */
    public synchronized void onTypeFinished() {
        done++;
        if (done >= started && isRunning) {
            isRunning = false;
            if (callback != null) {
                callback.emitResult();
            }
        }
    }
}
