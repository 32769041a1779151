package com.solroto.clean.ui.clean.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.fragment.ScanCleanFragment;
import com.solroto.clean.ui.clean.fragment.ScanFragment;
import com.solroto.clean.ui.clean.fragment.ScanResultFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import cleanevent.CleanEvent;
import app.clean.config.JunkScanCache;
import app.common2.CacheSettings;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;

/**
 * One-key clean: scans (ScanFragment), lists the junk found (ScanResultFragment), deletes the
 * checked entries (ScanCleanFragment), then records the clean and opens the finish page. A scan of the last five minutes
 * kept in JunkScanCache goes straight to the list.
 */
public class NowCleanActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_now_clean);
        JunkScanCache cache = JunkScanCache.getInstance();
        if (cache.getRecentScanCount() > 0 && cache.groups.size() > 0) {
            showResult();
        } else {
            replace(new ScanFragment());
        }
    }

    /**
     * Called when the scan ends: keeps the groups in JunkScanCache and shows them.
     */
    public void scanFinish(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        JunkScanCache cache = JunkScanCache.getInstance();
        long total = 0;
        for (JunkGroup group : groups.values()) {
            total += group.mSize;
        }
        cache.junkSize = total;
        cache.countEntity = PrefsProvider.toCountEntity(total);
        cache.cacheGroups(groups);
        cache.scanCount = 1;
        showResult();
    }

    private void showResult() {
        replace(ScanResultFragment.newInstance());
    }

    /**
     * Cleans the entries kept in JunkScanCache.scanResults (the checked ones are deleted) and counts
     * down totalSize.
     */
    public void startClean(long totalSize) {
        replace(ScanCleanFragment.newInstance(totalSize));
    }

    /**
     * The clean has ended: the cached scan is dropped and the finish page shows what was freed.
     */
    public void cleanFinish(long cleanedSize) {
        JunkScanCache cache = JunkScanCache.getInstance();
        cache.scanCount = 0;
        cache.junkSize = 0;
        cache.groups.clear();
        CountEntity entity = PrefsProvider.toCountEntity(cleanedSize);
        if (CacheSettings.isNowCleanDue()) {
            CacheSettings.markNowCleanTime();
        }
        MMKV.mmkvWithID("com.solroto.clean", 2).encode("mkv_key_home_cleaned_data", new Gson().toJson(entity));
        CleanEvent event = new CleanEvent();
        event.cleaned = true;
        EventBus.getDefault().post(event);
        Intent intent = new Intent(this, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", getString(R.string.tool_one_key_clean));
        intent.putExtra("num", entity.getTotalSize());
        intent.putExtra("unit", entity.getUnit());
        startActivity(intent);
        finish();
    }

    private void replace(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commitAllowingStateLoss();
    }
}
