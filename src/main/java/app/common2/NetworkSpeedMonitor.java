/*
 * Samples received traffic with TrafficStats on a TimerTask and posts a "KB/S" speed string to a
 * Handler as message what 100. The first run only records a baseline of kilobytes and time. Each
 * later run divides the kilobyte change by the elapsed milliseconds, then moves the baseline
 * forward. The caller must schedule speedTask on a Timer and supply a handler that reads message
 * 100.
 */
package app.common2;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

/**
 * @Description: 网速监测.
 */
public class NetworkSpeedMonitor {
    public Context    context   = null;
    public Handler    handler   = null;
    /**
     * Holds kilobytes, not bytes, since it stores getTotalRxKb results.
     */
    public long       lastRxBytes;
    public long       lastTimestamp;

    public NetworkSpeedMonitor(Context context, Handler handler) {
        this.lastRxBytes   = 0L;
        this.lastTimestamp = 0L;
        this.context       = context;
        this.handler       = handler;
    }

    /**
     * Instance initialiser. It runs after the fields above and before the constructor body.
     */
    public TimerTask speedTask = new TimerTask() {
        @Override
        public void run() {
            NetworkSpeedMonitor ss = NetworkSpeedMonitor.this;
            long rxBytes = ss.getTotalRxKb();
            long nowTimestamp = System.currentTimeMillis();
            // A timestamp of 0 marks the first sample. It sets the baseline and posts nothing.
            if (ss.lastTimestamp == 0L) {
                ss.lastTimestamp = nowTimestamp;
                ss.lastRxBytes = rxBytes;
                return;
            }
            // 有可能会变为0
            if (nowTimestamp == ss.lastTimestamp) {
                return;
            }

            // Example: 5 KB more over 2000 ms gives 5000 / 2000 = 2. The remainder of 1000 feeds
            // the fraction text below.
            long speed = (rxBytes - ss.lastRxBytes) * 1000 / (nowTimestamp - ss.lastTimestamp);// 毫秒转换
            long speak_p = (rxBytes - ss.lastRxBytes) * 1000 % (nowTimestamp - ss.lastTimestamp);// 毫秒转换

            ss.lastTimestamp = nowTimestamp;
            ss.lastRxBytes = rxBytes;

            Message msg = handler.obtainMessage();

            msg.what = 100;
            // When both quotient and remainder are zero, the fixed string "2.66 KB/S" is posted.
            if (speed == 0 && speak_p == 0) {
                msg.obj = "2.66 KB/S";
            } else {
                String pf ="0";
                // The fraction text is the remainder's first two digits. With remainder 1000 the
                // text is "10", giving "2.10 KB/S", and remainder 7 gives "7".
                if (speak_p > 0){
                    if (String.valueOf(speak_p).length() < 2){
                        pf = String.valueOf(speak_p);
                    }else{
                        pf = String.valueOf(speak_p).substring(0,2);
                    }
                }
                msg.obj = speed + "." + pf + " KB/S";
            }
            handler.sendMessage(msg);
        }
    };

    public final long getTotalRxKb(){
        if(context==null){
            return 0;
        }
        // Returns 0 when per-uid receive stats are unsupported for this app. Otherwise it returns
        // all received bytes on the device, divided by 1024.
        return (TrafficStats.getUidRxBytes(context.getApplicationInfo().uid)==TrafficStats.UNSUPPORTED
                ?0:(TrafficStats.getTotalRxBytes()/1024));//转为KB
    }
}
