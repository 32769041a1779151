/*
 * Shows the result of a cleaner tool. onCreate reads the title and the cleaned byte count from the
 * starting intent, turns the count into a number and a unit, and starts the clean animation with
 * that entity. One WechatCleanResultCallback instance serves as both the progress listener and the
 * animation-end handler. The static helpers act on an activity passed to them: one only closes the
 * page, and the other forwards the title, number and unit to NewCleanFinishPlusActivity, then
 * closes this page so back does not return here.
 */
package com.solroto.clean.tool.wechat.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import app.clean.dispatch.MultiTaskListener;
import app.common2.FileUtils;
import app.wechat.result.WechatCleanResultCallback;
import cn.ixrevex.wealth8.R;

/**
 * Result page of the WeChat, TikTok and Kuaishou cleaners: plays the cleaning animation over the
 * bytes cleaned (extra "data", long) under the tool's title (extra "title"), then opens the finish
 * page with that amount.
 */
public class WechatCleanResultActivity extends BaseActivity {
    public CleanAnimView cleanAnimView;
    public String title;
    public CountEntity countEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean_result);
        title = getIntent().getStringExtra("title");
        // A missing "data" extra gives 0 bytes.
        countEntity = toCountEntity(getIntent().getLongExtra("data", 0L));
        cleanAnimView = findViewById(R.id.clean_anim_view);
        cleanAnimView.setTitle(title);
        cleanAnimView.setListener(new MultiTaskListener(this));
        WechatCleanResultCallback callback = new WechatCleanResultCallback(this, 0);
        cleanAnimView.setProgressListener(callback);
        cleanAnimView.setAnimationEnd(callback);
        // Started last, once the title and all listeners are set on the view, so the animation
        // runs with them in place.
        cleanAnimView.startCleanAnim(countEntity);
    }

    /**
     * "12.5 MB" split into number and unit, as the finish page shows them.
     */
    public static CountEntity toCountEntity(long bytes) {
        String[] parts = FileUtils.formatSize(bytes).split(" ");
        // When the formatted size has no space, the whole string becomes the number and the unit
        // falls back to "B".
        return new CountEntity(parts[0], parts.length > 1 ? parts[1] : "B", bytes);
    }

    public void showBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public static void onCleanAnimClick(WechatCleanResultActivity activity) {
        activity.finish();
    }

    public static void onActionPerformed(WechatCleanResultActivity activity) {
        Intent intent = new Intent(activity, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", activity.title);
        intent.putExtra("num", activity.countEntity.getTotalSize());
        intent.putExtra("unit", activity.countEntity.getUnit());
        activity.startActivity(intent);
        activity.finish();
    }
}
