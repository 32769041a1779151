/*
 * Callback that, once a payload arrives, schedules the event recording on TaskScheduler. onPayload
 * proceeds when a payload exists or the event type is 18, 19 or 20. The scheduled runnable parses
 * params as JSON and merges in every payload field as a string along with setting_id. It then
 * passes the event name, the parsed extras and the merged params to EventTracker.track while
 * holding the tracker's lock.
 */
package app.receiver;

import java.util.Iterator;

import ads.core.CampaignManager;

import app.model2.JsonPayload;

import report.ReportCallback;

import scheduler.TaskScheduler;

import settings.AppSettings;

import tracker.EventTracker;

import org.json.JSONObject;

/**
 * 上报任务实现
 * 接收到 EventReceiver 的数据后，在任务调度器中异步记录事件
 * 实现了 ReportCallback 接口
 *
 */
public final class ReportTask implements ReportCallback {
    public final int eventType;
    public final String params;
    public final AppSettings setting;
    public final String eventName;
    public final String extras;

    /**
     * 构造函数
     *
     * @param eventReceiver 发起该任务的接收器（未使用）
     * @param eventType 事件类型，18、19、20 在没有数据载体时也会上报
     * @param params 上报的参数（JSON 字符串）
     * @param setting 当前 AppSettings
     * @param eventName 事件名
     * @param extras 上报的 extras 附加参数（JSON 字符串）
     */
    public ReportTask(EventReceiver eventReceiver, final int eventType, final String params, final AppSettings setting, String eventName, String extras) {
        this.eventType = eventType;
        this.params = params;
        this.setting = setting;
        this.eventName = eventName;
        this.extras = extras;
    }

    /**
     * 执行上报操作
     *
     * @param payload 待上报数据载体，包含 JSON 数据
     */
    @Override
    public final void onPayload(final JsonPayload payload) {
        // Scheduling is skipped when there is neither a payload nor one of the three types. The
        // runnable repeats the test because a payload whose json is null must be filtered as well.
        if (payload != null || eventType == 18 || eventType == 19 || eventType == 20) {
            // Only makes sure the singleton exists; the returned instance is not used.
            CampaignManager.getInstance();
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    try {
                        JSONObject json = new JSONObject(params);
                        JSONObject data;
                        if (payload != null && (data = payload.json) != null) {
                            Iterator<String> keys = data.keys();
                            while (keys.hasNext()) {
                                String next = (String) keys.next();
                                String optString = data.optString(next);
                                // Values are stored as strings via optString, so numbers or nested
                                // objects become text, and a key already present in params is
                                // overwritten.
                                json.put(next, optString);
                            }
                            // setting_id is added only when payload data is merged, not for bare
                            // type 18, 19 or 20 reports.
                            json.put("setting_id", setting.id);
                        } else {
                            // Reached with no payload data; only types 18, 19 and 20 continue to
                            // tracking.
                            if (eventType != 18 && eventType != 19 && eventType != 20) {
                                return;
                            }
                        }
                        EventTracker eventTracker = EventTracker.getInstance();
                        String event = eventName;
                        // A null or malformed extras string makes this throw, which is caught
                        // below, so nothing is tracked.
                        JSONObject extras = new JSONObject(ReportTask.this.extras);
                        synchronized (eventTracker) {
                            // Locking on the tracker serializes track calls made from these
                            // runnables.
                            eventTracker.track(1, event, extras, json);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            };
            TaskScheduler.getInstance().schedule(runnable, 0);
        }
    }
}
