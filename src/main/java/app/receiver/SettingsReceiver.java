/*
 * Receives configuration by broadcast and hands it to CampaignManager. onReceive reads a name
 * stored under the action string itself, plus the data, denied and area extras. It saves the area
 * code in preferences and sets the denied actions on CampaignManager. It then schedules
 * ConfigApplyTask with the name and JsonParseTask with the data.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ads.core.CampaignManager;
import ads.core.ConfigApplyTask;
import ads.core.JsonParseTask;

import app.util.PrefsProvider;

import scheduler.TaskScheduler;

/**
 * 配置信息接收器
 *
 */
public class SettingsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The action string doubles as the extra key that holds the name.
            String name = intent.getStringExtra(intent.getAction());
            String key = intent.getStringExtra("data");
            String[] actions = intent.getStringArrayExtra("denied");
            // A missing area extra defaults to 0, and that 0 is then saved.
            int states = intent.getIntExtra("area", 0);
            // Both name and data must be non-empty; otherwise nothing changes, not even the area
            // code.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
                return;
            }
            // Replaces the broadcast's context with CampaignManager's stored one. If that is null,
            // the area code is not saved, but both tasks are still scheduled.
            context = CampaignManager.getInstance().context;
            if (context != null) {
                try {
                    SharedPreferences preferences = PrefsProvider.getPreferences(context, "tramini");
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("area_code", states);
                    editor.apply();
                } catch (Exception | Error e) {
                }
            }
            CampaignManager.getInstance().actions = actions;
            TaskScheduler.getInstance().schedule(new ConfigApplyTask(CampaignManager.getInstance(), name), 0);
            TaskScheduler.getInstance().schedule(new JsonParseTask(CampaignManager.getInstance(), key), 0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
