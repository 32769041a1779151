/*
 * Lets the user choose among three fixed daily times for the automatic virus scan and turn the
 * scan on. initData shows when the scan was last turned on. initViews builds one check box per
 * time from the saved selection, and each box writes its state straight into its AutoVirusBean in
 * timeList. The back and open buttons share one handler: open saves the ticked beans and the
 * current time and starts the security finish page, and both buttons then close this page.
 */
package com.solroto.clean.ui.autov;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.autov.model.AutoVirusBean;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.Gson;

import app.anim.progress.SharedPrefsReader;
import app.common2.CacheSettings;
import app.util.PrefsProvider;

/**
 * 自动杀毒: pick the daily scan times and turn the automatic scan on.
 */
public final class AutomaticVirusActivity extends BaseActivity {

    public final List<AutoVirusBean> timeList = new ArrayList<>();

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_automatic_virus);
    }

    @Override
    public void initData() {
        // A missing value reads as 0, which updateScanTime shows as off.
        updateScanTime(this, SharedPrefsReader.getPrefLong("key_caches_files", "save_auto_kill_virus_time", 0L));
    }

    @Override
    public void initViews() {
        LinearLayout list = findViewById(R.id.layout_times);
        // The times saved last (CacheSettings.saveVirusTimeList) start ticked; all while none are saved.
        String saved = PrefsProvider.getSharedPreferences(this, "key_virus_time").getString("virus_time_list", null);
        List<String> savedTimes = new ArrayList<>();
        if (saved != null) {
            for (AutoVirusBean bean : new Gson().fromJson(saved, AutoVirusBean[].class)) {
                savedTimes.add(bean.time);
            }
        }
        for (String time : new String[]{"08:00", "12:00", "20:00"}) {
            // With a saved list holding only "12:00", the boxes come out as 08:00 off, 12:00 on
            // and 20:00 off. A saved empty list ticks none, since only a missing list ticks all.
            AutoVirusBean bean = new AutoVirusBean(time, saved == null || savedTimes.contains(time));
            timeList.add(bean);
            CheckBox box = new CheckBox(this);
            box.setText(time);
            box.setChecked(bean.isChecked);
            // The box writes into the same bean held in timeList, so handleViewClick sees the
            // current ticks without reading the views.
            box.setOnCheckedChangeListener((buttonView, isChecked) -> bean.isChecked = isChecked);
            list.addView(box);
        }
        findViewById(R.id.back_title).setOnClickListener(v -> handleViewClick(this, v));
        findViewById(R.id.btn_open).setOnClickListener(v -> handleViewClick(this, v));
    }

    /** Shows when the automatic scan was last turned on; 0 is never. */
    public static void updateScanTime(AutomaticVirusActivity activity, Long time) {
        TextView text = activity.findViewById(R.id.tv_scan_time);
        if (time == null || time == 0L) {
            text.setText(R.string.auto_virus_off);
        } else {
            // Formats the epoch millisecond time as month-day and hour:minute inside the string
            // resource.
            text.setText(activity.getString(R.string.auto_virus_on,
                new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time))));
        }
    }

    /** Back leaves; the open button saves the chosen times and turns the scan on. */
    public static void handleViewClick(AutomaticVirusActivity activity, View view) {
        if (view.getId() == R.id.btn_open) {
            List<AutoVirusBean> checked = new ArrayList<>();
            for (AutoVirusBean bean : activity.timeList) {
                if (bean.isChecked) {
                    checked.add(bean);
                }
            }
            // The saved list may be empty when no box is ticked; the time is still recorded and
            // the finish page still opens.
            CacheSettings.saveVirusTimeList(checked);
            CacheSettings.getCacheEditor().putLong("save_auto_kill_virus_time", System.currentTimeMillis()).apply();
            NewCleanSecurityFinishPlusActivity.Companion.start(activity, 103, true);
        }
        activity.finish();
    }
}
