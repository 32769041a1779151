/*
 * Shows the games chosen in GameListActivity in a four-column grid and starts acceleration from a
 * button. Each onResume rebuilds the games list from GameListActivity.getSelectedPackages, so
 * coming back from the chooser shows the new choice. startQuicken sets a cache flag, passes the
 * game count to the finish page and closes this screen.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.adapter.GameSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import app.clean.task2.ActivityModelStub;
import app.common2.CacheSettings;

/**
 * 游戏加速: the chosen games, an add cell, and the acceleration that ends on the finish page.
 */
public final class GameActivity extends BaseActivity {
    public ActivityModelStub mPresenter;

    /**
     * Passed to the adapter in initViews; loadGames refills this same object instead of assigning
     * a new one.
     */
    public final List<ApplicationInfo> games = new ArrayList<>();
    public GameSelectAdapter mAdapter;

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_game);
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new GameSelectAdapter(getPackageManager(), games);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.back_title).setOnClickListener(v -> finish());
        findViewById(R.id.btn_quicken).setOnClickListener(v -> startQuicken());
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadGames();
    }

    /** Re-reads the chosen games, which GameListActivity may have changed. */
    public final void loadGames() {
        games.clear();
        PackageManager pm = getPackageManager();
        // Package names are resolved one by one, so a removed app drops out without affecting the
        // rest.
        for (String pkg : GameListActivity.getSelectedPackages()) {
            try {
                games.add(pm.getApplicationInfo(pkg, 0));
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled since it was chosen
            }
        }
        // The adapter is notified once after the whole list is rebuilt.
        mAdapter.notifyDataSetChanged();
    }

    /** Turns acceleration on and shows the finish page. */
    public final void startQuicken() {
        CacheSettings.getCacheEditor().putBoolean("is_game_quikcen_start", true).apply();
        Intent intent = new Intent(this, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", getString(R.string.game_quicken));
        // The count is sent as a string, e.g. three games give "3", and no games give "0".
        intent.putExtra("num", String.valueOf(games.size()));
        intent.putExtra("unit", getString(R.string.game_unit));
        startActivity(intent);
        // Closing here means back from the finish page does not return to this screen.
        finish();
    }
}
