/*
 * Shows the apps found by the last scan as a grouped, checkable list and lets the user end the
 * checked ones. initView binds the views and wires the back and speed-up clicks. It then marks
 * every cached group expanded and hands JunkScanCache's groups, with the per-group cap
 * REQUEST_SIZE, to the presenter. A toggle flips a flag on the shared FirstJunkInfo or JunkGroup
 * object and rebuilds the whole row list from the presenter. The public set* methods only write
 * ready-made rows and text into the views, and handleClick ends the checked apps and opens the
 * finish page with the summed size.
 */
package com.solroto.clean.ui.clean.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.List;

import app.clean.config.JunkScanCache;
import app.clean.dispatch.ViewClickListener;
import app.clean.result.SpeedUpResultPresenter;
import app.common2.CacheSettings;
import app.injection.activity.ActivityVisitor;
import app.util.PrefsEditorUtils;
import app.util.PrefsProvider;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;

/**
 * The speed-up result: the apps of the last scan's groups (JunkScanCache), at most
 * REQUEST_SIZE a group, with the checked size on the button; the button ends the checked apps and
 * opens the finish page.
 */
public class SpeedUpResultActivity extends BaseMvpActivity<SpeedUpResultPresenter> {
    /**
     * Only used as the cap handed to the presenter together with the groups in initView.
     */
    public static final int REQUEST_SIZE = 10;

    public TextView tv_size;
    public TextView tv_unit;
    public TextView tv_clean;
    public RecyclerView recycle_view;
    public SpeedUpResultAdapter mAdapter;
    public long checkedBytes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedup_result;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitSpeedUpResult(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        tv_size = findViewById(R.id.tv_size);
        tv_unit = findViewById(R.id.tv_unit);
        tv_clean = findViewById(R.id.tv_clean);
        recycle_view = findViewById(R.id.recycle_view);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tool_one_key_speed);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this));
        tv_clean.setOnClickListener(new ViewClickListener(this));
        // Row and check-mark clicks both arrive here; onItemClick ignores which view was hit and
        // branches only on the item's type.
        mAdapter = new SpeedUpResultAdapter((v, item, position) -> onItemClick(v, item));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        // Expansion is set on the objects held in the cache map itself, not on copies, so the
        // first list shows every child row and the flag stays set on those cached groups.
        for (JunkGroup group : JunkScanCache.getInstance().groups.values()) {
            group.isExpand = true;
        }
        mPresenter.setJunkGroups(JunkScanCache.getInstance().groups, REQUEST_SIZE);
    }

    /** A row or its check mark toggles the app. */
    private void onItemClick(View v, JunkResultWrapper item) {
        // A child row flips its app's check state, and any other row flips its group's expansion.
        // A click on a header's check mark therefore expands or collapses the group rather than
        // checking it.
        if (item.itemType == JunkResultWrapper.ITEM_TYPE_CHILD) {
            item.firstJunkInfo.setAllchecked(!item.firstJunkInfo.isAllchecked());
        } else {
            item.junkGroup.isExpand = !item.junkGroup.isExpand;
        }
        // The full list is rebuilt after every toggle, so visible rows and check marks always
        // follow the mutated objects; submitList then redraws every row.
        setInitSubmitResult(mPresenter.buildResultList());
    }

    public void setInitSubmitResult(List<JunkResultWrapper> rows) {
        mAdapter.submitList(rows);
    }

    /**
     * checkedSize comes already formatted and is only placed into the button's format string.
     */
    public void setCheckedJunkResult(String checkedSize) {
        tv_clean.setText(getString(R.string.speedup_clean_format, checkedSize));
    }

    /**
     * Only the size text and unit are written to the views.
     */
    public void setJunkTotalResultSize(String totalSize, String unit, long number) {
        tv_size.setText(totalSize);
        tv_unit.setText(unit);
    }

    /** The speed-up button: ends the checked apps and shows what was freed. */
    public static void handleClick(SpeedUpResultActivity activity, View view) {
        // freed sums getTotalSize over the checked apps of every group in childMap. For example,
        // checked apps of 3000 and 1200 with one unchecked app of 500 give freed = 4200.
        long freed = 0;
        for (ArrayList<FirstJunkInfo> list : activity.mPresenter.childMap.values()) {
            for (FirstJunkInfo info : list) {
                if (info.isAllchecked()) {
                    // Each checked app is ended by package name and pid, and its scanned size is
                    // counted. The total is what the scan reported for those apps, not memory
                    // measured afterwards.
                    PrefsProvider.killAppProcess(info.getAppPackageName(), info.getPid());
                    freed += info.getTotalSize();
                }
            }
        }
        // The clean time is stored under "clean_time" before the finish page opens.
        PrefsEditorUtils.putCurrentTime(CacheSettings.getCacheEditor(), "clean_time");
        // toCountEntity splits the byte total into the number and unit text passed as the "num"
        // and "unit" extras.
        CountEntity entity = PrefsProvider.toCountEntity(freed);
        Intent intent = new Intent(activity, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", activity.getString(R.string.tool_one_key_speed));
        intent.putExtra("num", entity.getTotalSize());
        intent.putExtra("unit", entity.getUnit());
        activity.startActivity(intent);
        // Finishing after starting the finish page keeps back navigation from returning to this
        // list.
        activity.finish();
    }

    /** Back. */
    public static void handleViewClick(SpeedUpResultActivity activity, View view) {
        // Back only closes the page; nothing is ended and no time is stored.
        activity.finish();
    }
}
