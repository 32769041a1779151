/*
 * Reads the byte count and title once in onCreate, converts the count to a number and unit through
 * WechatCleanResultActivity.toCountEntity, and hands both to the animated view; a click on that
 * view goes through a MultiTaskListener bound to this activity.
 */
package com.solroto.clean.tool.wechat.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanedAnimView;

import app.clean.dispatch.MultiTaskListener;
import cn.ixrevex.wealth8.R;

/**
 * The plain "cleaned" page: the bytes cleaned (extra "data") under the title (extra "title"); the
 * back mark closes it.
 */
public class WechatClean2ResultActivity extends BaseActivity {
    public CleanedAnimView cleanedAnimView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean2_result);
        // A missing "data" extra gives 0 bytes.
        CountEntity entity = WechatCleanResultActivity.toCountEntity(getIntent().getLongExtra("data", 0L));
        cleanedAnimView = findViewById(R.id.cleaned_anim_view);
        cleanedAnimView.setData(getIntent().getStringExtra("title"), entity.getTotalSize(), entity.getUnit());
        MultiTaskListener listener = new MultiTaskListener(this);
        cleanedAnimView.setClickListener(listener::onClick);
    }

    /**
     * Static entry that closes the given page.
     */
    public static void onCleanAnimClick(WechatClean2ResultActivity activity) {
        activity.finish();
    }
}
