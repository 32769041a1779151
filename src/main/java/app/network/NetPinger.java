/*
 * Measures how reachable a host is and how long it takes to answer, on its own "ping"
 * HandlerThread, repeating every DELAY_MILLIS. Each round is run by message 0. It checks for an
 * active network, resolves the host through lookupHost, and then times up to four TCP connects to
 * port 80 of the first address. The average of the successful connects goes to
 * PingCallback.onResult with a level of 1, 2 or 3, and having no active network goes to onError.
 * Each round schedules the next one while handlerThread is non-null. The constructor starts the
 * thread but sends no message, so the loop begins only when something posts message 0 to handler.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class NetPinger {
    /**
     * 检查网络状态间隔时间
     **/
    public static final int DELAY_MILLIS = 3000;

    //默认6000
    public int timeoutMillis = 6000;

    /**
     * Bound to handlerThread's looper, so handleMessage and every connect attempt run off the main
     * thread. The same handler also schedules the next round.
     */
    public final Handler handler;

    /**
     * stop sets this to null. Every exit path of a round checks it before scheduling the next
     * round, which is how the loop ends.
     */
    public HandlerThread handlerThread;
    /**
     * 具体Ping Com 记录4次耗时
     **/
    public final long[] pingTimes = new long[4];
    /**
     * Addresses from the latest lookup; only entry 0 is ever pinged.
     */
    public InetAddress[] remoteAddresses;
    public PingCallback callback;
    public String host;

    /**
     * Cleared at the start of each round and filled by at most one of the two branches below, so
     * it holds at most one entry: the text of the first resolved address.
     */
    public List<String> resolvedHosts;
    public ConnectivityManager connectivityManager;

    /**
     * @param context  上下文参数
     * @param host     ping目标ip
     * @param callback 回调函数
     */
    public NetPinger(Context context, String host, PingCallback callback) {
        super();
        // A null or empty host falls back to a fixed default name, so the empty-host check in a
        // round only triggers if the field is changed later.
        if (TextUtils.isEmpty(host)) {
            this.host = "www.baidu.com";
        } else {
            this.host = host;
        }
        this.callback = callback;
        resolvedHosts = new ArrayList<>();
        // The security-check fragments create their pinger before they are attached (context null).
        Context appContext = context != null ? context.getApplicationContext() : AppContext.getContext();
        // Needs either a non-null context or AppContext.context to be set; if both are null,
        // appContext is null and this call throws NullPointerException.
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        handlerThread = new HandlerThread("ping");
        // The thread must be started before getLooper is read below, because getLooper returns
        // null for a thread that is not alive.
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only what == 0 is handled; messages with any other what value are ignored.
                if (msg.what == 0) {
                    if (resolvedHosts == null) {
                        if (handlerThread != null) {
                            // Every early exit schedules the next round DELAY_MILLIS (3000 ms)
                            // later, so skipping one round does not stop the loop.
                            handler.sendEmptyMessageDelayed(0, DELAY_MILLIS);
                        }
                        return;
                    }
                    resolvedHosts.clear();
                    if (TextUtils.isEmpty(NetPinger.this.host)) {
                        if (handlerThread != null) {
                            handler.sendEmptyMessageDelayed(0, DELAY_MILLIS);
                        }
                        return;
                    }
                    Boolean avaliable;
                    // A missing ConnectivityManager counts as offline, and so does an active
                    // network that does not report isAvailable.
                    if (connectivityManager == null) {
                        avaliable = false;
                    } else {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        avaliable = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
                    }
                    if (avaliable) {
                        final String host = NetPinger.this.host;
                        final Map<String, Object> map = lookupHost(host);
                        String useTime = (String) map.get("useTime");
                        remoteAddresses = (InetAddress[]) map.get("remoteInet");
                        // A non-empty lookup records its first address. Otherwise the host is
                        // resolved once more, but only if the failed lookup took over 10000 ms: a
                        // failure after 12000 ms is retried, while one after 300 ms is not.
                        if (remoteAddresses != null && resolvedHosts != null && remoteAddresses.length > 0) {
                            if (!TextUtils.isEmpty(remoteAddresses[0].getHostAddress())) {
                                resolvedHosts.add(remoteAddresses[0].getHostAddress());
                            }
                        } else if (Integer.parseInt(useTime) > 10000) {
                            final Map<String, Object> map2 = lookupHost(host);
                            remoteAddresses = (InetAddress[]) map2.get("remoteInet");
                            if (remoteAddresses != null && resolvedHosts != null && remoteAddresses.length > 0) {
                                if (!TextUtils.isEmpty(remoteAddresses[0].getHostAddress())) {
                                    resolvedHosts.add(remoteAddresses[0].getHostAddress());
                                }
                            }
                        }
                        // Reached without an address when the lookup, or its retry, found nothing;
                        // the round is skipped and the next one scheduled.
                        if (remoteAddresses == null || resolvedHosts == null || resolvedHosts.isEmpty() || remoteAddresses.length <= 0) {
                            if (handlerThread != null) {
                                handler.sendEmptyMessageDelayed(0, DELAY_MILLIS);
                            }
                            return;
                        }
                        final InetAddress inetAddress = remoteAddresses[0];
                        final String hosts = resolvedHosts.get(0);
                        if (inetAddress == null || hosts == null) {
                            if (handlerThread != null) {
                                handler.sendEmptyMessageDelayed(0, DELAY_MILLIS);
                            }
                            return;
                        }
                        int timeOutPing = 0;
                        // Starts at timeoutMillis and grows by 4000 ms after each timeout, so
                        // successive attempts may wait 6000, then 10000, then 14000 ms.
                        int roundTimeout = timeoutMillis;
                        Socket socket = null;
                        long startTime;
                        // pingTimes[i] gets the connect time in ms, -1 for a timeout, or -2 for
                        // any other I/O failure.
                        for (int i = 0; i < 4; i++) {
                            // A new Socket is made for each attempt because a closed Socket cannot
                            // connect again; the finally block closes it whatever the outcome.
                            socket = new Socket();
                            try {
                                startTime = System.currentTimeMillis();
                                // Times only the TCP handshake to port 80; no data is sent.
                                socket.connect(new InetSocketAddress(inetAddress, 80), roundTimeout);
                                long endTime = System.currentTimeMillis();
                                pingTimes[i] = endTime - startTime;
                            } catch (SocketTimeoutException e) {
                                pingTimes[i] = -1;
                                e.printStackTrace();
                            } catch (IOException e) {
                                pingTimes[i] = -2;
                                e.printStackTrace();
                            } finally {
                                try {
                                    socket.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // One timeout only widens the next attempt's limit. Two timeouts in a
                            // row set timeOutPing to -1 and end the attempts early.
                            if (pingTimes[i] == -1) { //超时一次
                                roundTimeout += 4000;
                                if (i > 0 && pingTimes[i - 1] == -1) {//再次超时，说明网络没网了
                                    timeOutPing = -1;
                                    break;
                                }
                            } else if (pingTimes[i] == -2) {
                                // Two other I/O failures in a row likewise end the attempts, with
                                // timeOutPing set to -2, but do not change the timeout.
                                if (i > 0 && pingTimes[i - 1] == -2) {
                                    timeOutPing = -2;
                                    break;
                                }
                            }
                        }
                        // After an early stop this round reports nothing and goes straight to
                        // rescheduling.
                        if (timeOutPing != -1 && timeOutPing != -2) {
                            long totalTime = 0;
                            int count = 0;
                            // Only positive times are averaged, so -1, -2 and a 0 ms connect are
                            // left out. For example, 80, -1, 120, 100 gives 300 / 3 = 100.
                            for (int pos = 0; pos < 4; pos++) {
                                if (pingTimes[pos] > 0) {
                                    totalTime += pingTimes[pos];
                                    count++;
                                }
                            }
                            // If no attempt succeeded but no failure kind occurred twice in a row
                            // (e.g. -1, -2, -1, -2), count is 0 and nothing is reported.
                            if (count > 0 && callback != null) {
                                final int average = (int) (totalTime / count);
                                // The level is 1 for an average up to 100 ms, 2 for 101 to 200 ms
                                // and 3 above 200 ms; an average of 150 gives 2.
                                int level = 1;
                                if (average > 100) {
                                    int speedInt = 0;
                                    if (average <= 200) {
                                        speedInt = 2;
                                    } else {
                                        speedInt = 3;
                                    }
                                    level = speedInt;
                                }
                                callback.onResult(average, level);
                            }
                        }
                    } else {
                        // The offline case reports an error and then falls through to the normal
                        // rescheduling below.
                        if (callback != null) {
                            callback.onError("当前主机未联网,请检查网络！");
                        }
                        Log.e("netping", "当前主机未联网,请检查网络！");
                    }
                    // Normal end of a round: the next one runs DELAY_MILLIS later unless stop has
                    // cleared handlerThread.
                    if (handlerThread != null) {
                        handler.sendEmptyMessageDelayed(0, DELAY_MILLIS);
                    }
                }
            }
        };
    }

    /**
     * Returns a map with "remoteInet", the resolved array or null on failure, and "useTime", the
     * elapsed ms as a decimal string. Only UnknownHostException is caught; any other exception
     * propagates out of the method.
     */
    public final Map<String, Object> lookupHost(String host) {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        String time = null;
        InetAddress[] inet = null;
        try {
            long l = 0L;
            try {
                l = System.currentTimeMillis();
                inet = InetAddress.getAllByName(host);
                if (inet != null) {
                    time = "" + (System.currentTimeMillis() - l);
                }
            } catch (UnknownHostException e) {
                // Failed lookups are timed as well, which is what the caller's more-than-10000-ms
                // retry rule reads.
                time = "" + (System.currentTimeMillis() - l);
                e.printStackTrace();
            }
        } finally {
            map.put("remoteInet", inet);
            map.put("useTime", time);
        }
        return map;
    }

    /** Ends the pinging: the pending round is dropped, none is scheduled again and the thread quits. */
    public void stop() {
        HandlerThread thread = handlerThread;
        // Cleared before the queue is emptied, so a round already running sees null when it ends
        // and does not queue another.
        handlerThread = null;
        handler.removeCallbacksAndMessages(null);
        if (thread != null) {
            // quitSafely lets the round in progress finish before the looper exits.
            thread.quitSafely();
        }
    }

    /**
     * Both methods are called on the "ping" thread, not the main thread.
     */
    public interface PingCallback {
        /**
         * @param speed       Ping网络的速度，单位 ms。  100ms内速度为优秀
         * @param speedStatus Ping网络的速度，状态，目前支持 优秀、良好、及格。 levels: 1 2 3
         */
        void onResult(long speed, int speedStatus);

        /**
         * Called only when no available active network is found, with a fixed message.
         */
        void onError(String error);
    }
}
