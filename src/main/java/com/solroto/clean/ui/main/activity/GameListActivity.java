/*
 * Lists installed non-system apps, lets the user pick games, and stores the picked package names
 * as one comma-joined string under KEY_GAME_LIST. getSelectedPackages splits that string back into
 * names for this screen's initial selection and for GameActivity. The adapter reports each change
 * through its callback to onGameItemsSelected, which puts the count on the confirm button.
 * saveSelection writes the string and closes the screen.
 */
package com.solroto.clean.ui.main.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.main.adapter.GameListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.clean.task2.EmptyActivityModel;
import app.common2.CacheSettings;
import app.util.PrefsProvider;

/**
 * 选择游戏: the installed user apps; the chosen ones are kept as the games to accelerate.
 */
public final class GameListActivity extends BaseActivity {
    public EmptyActivityModel mPresenter;

    public static final String KEY_GAME_LIST = "game_select_list";

    public GameListAdapter mAdapter;

    /** The package names of the chosen games. */
    public static List<String> getSelectedPackages() {
        // Uses the application context, so it can be called statically from another screen.
        String saved = PrefsProvider.getSharedPreferences(app.channel.AppContext.getContext(), "key_caches_files")
            .getString(KEY_GAME_LIST, "");
        // An absent or empty value gives an empty list; "a.b,c.d" gives [a.b, c.d] as a fixed-size
        // list backed by the split array.
        return TextUtils.isEmpty(saved) ? new ArrayList<>() : Arrays.asList(saved.split(","));
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_game_list);
    }

    @Override
    public void initViews() {
        List<ApplicationInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            // Apps carrying FLAG_SYSTEM, including updated system apps, are left out.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.add(info);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GameListAdapter(getPackageManager(), apps, getSelectedPackages(),
            (list, count) -> onGameItemsSelected(this, list, count));
        recyclerView.setAdapter(mAdapter);
        // Called once directly so the button shows the preselected count before any tap.
        onGameItemsSelected(this, mAdapter.selected, mAdapter.selected.size());
        findViewById(R.id.back_title).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> saveSelection());
    }

    @Override
    public void initData() {
    }

    public static void onGameItemsSelected(GameListActivity activity, List list, int count) {
        ((TextView) activity.findViewById(R.id.btn_confirm)).setText(activity.getString(R.string.game_confirm, count));
    }

    public final void saveSelection() {
        StringBuilder builder = new StringBuilder();
        for (ApplicationInfo info : mAdapter.selected) {
            // A comma goes only between names, so [a, b] gives "a,b", and an empty selection gives
            // "", which reads back as no games.
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(info.packageName);
        }
        CacheSettings.getCacheEditor().putString(KEY_GAME_LIST, builder.toString()).apply();
        finish();
    }
}
