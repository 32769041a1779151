/*
 * Turns a matching broadcast into a scheduled report. onReceive loads AppSettings and registers
 * them, then stops if both the network check and a networkPolicy of 0 hold, or if the action is
 * not in the configured list. Otherwise it reads extras under key names taken from the settings.
 * Finally it schedules a ReportUploadTask carrying a ReportTask, which later records the event.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import report.ConfigRegistry;
import report.NetworkChecker;
import report.ReportUploadTask;

import scheduler.TaskScheduler;

import settings.AppSettings;
import settings.ConfigLoader;

/**
 * 上报任务接收类
 * 监听到配置中指定的 Intent 动作后读取参数，构造上报对象并通过 ReportTask 调度上报请求
 *
 */
public class EventReceiver extends BroadcastReceiver {

    /**
     * 广播接收的事件入口
     *
     * @param context 应用上下文
     * @param intent 广播传递的意图数据
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The result is discarded, so this call has no effect on the flow.
        intent.getAction();
        final AppSettings settings = ConfigLoader.getInstance(context).load();
        if (settings == null) {
            return;
        }

        ConfigRegistry.getInstance().register(settings);

        // With networkPolicy 0, reporting is skipped whenever NetworkChecker reports a connection.
        if (NetworkChecker.isConnected(context) && settings.networkPolicy == 0) {
            return;
        }

        List<String> actions = settings.actions;
        // A null or empty action list, or an action that is not listed, ends handling here.
        if (actions == null || actions.size() <= 0 || !actions.contains(intent.getAction())) {
            return;
        }
        try {
            // 从 extras 中提取附加参数
            String stringExtra = intent.getStringExtra(settings.extrasKey);
            // 从 extras 中提取事件参数
            String stringExtra2 = intent.getStringExtra(settings.paramsKey);
            // 从 extras 中提取配置 ID（未使用）
            intent.getStringExtra(settings.settingIdKey);
            // 从 extras 中提取事件名称
            String stringExtra3 = intent.getStringExtra(settings.eventNameKey);
            // 从 extras 中提取类别（未使用）
            intent.getStringExtra(settings.categoryKey);
            // 从 extras 中提取来源标识
            String stringExtra4 = intent.getStringExtra(settings.sourceKey);
            // Defaults to 0 when the extra is absent, which is not one of the types ReportTask
            // reports without a payload.
            int intExtra = intent.getIntExtra(settings.eventTypeKey, 0);
            // 构造上报任务，包含类型、参数、配置等信息
            ReportTask reportTask = new ReportTask(this, intExtra, stringExtra2, settings, stringExtra3, stringExtra);

            // 调度异步上报任务
            TaskScheduler.getInstance().schedule(new ReportUploadTask(settings, reportTask, stringExtra3, stringExtra4), 0);
        } catch (Throwable th) {
        }
    }
}
