/*
 * Shows one stored whitelist of package names and lets the user remove entries or go add more. The
 * list type comes from the intent in initView and is passed to the presenter on each onResume. The
 * presenter fills its apps list and calls refData back. Removing an entry rewrites the stored set
 * through the static getWhiteList and saveWhiteList pair, which share one preferences file and
 * pick the key with getWhiteListKey.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.adapter.WhiteListSpeedAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;

import java.util.HashSet;
import java.util.Set;

import app.clean.task2.WhiteListSpeedPresenter;
import app.injection.activity.ActivityVisitor;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;
import ui.main.listener.PreferenceUtils;

/**
 * A whitelist: the apps on it, each removable, and the add button. The extra "type" picks the
 * list: "white_list" (speed-up, also when no type is given) or any other value (app manager).
 */
public class WhiteListSpeedManageActivity extends BaseMvpActivity<WhiteListSpeedPresenter> {
    public ImageView iv_back;
    public TextView tv_title;
    public RecyclerView recycle_view;
    public LinearLayout ll_empty_view;
    public TextView btn_add;
    public WhiteListSpeedAdapter mAdapter;
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_speed_manage;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitWhiteListSpeedManage(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        // A missing extra falls back to the speed-up list, so every later use sees a non-null
        // type.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "white_list";
        }
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        recycle_view = findViewById(R.id.recycle_view);
        ll_empty_view = findViewById(R.id.ll_empty_view);
        btn_add = findViewById(R.id.btn_add);
        tv_title.setText("white_list".equals(type) ? R.string.white_list_speed : R.string.white_list_soft);
        mAdapter = new WhiteListSpeedAdapter(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        iv_back.setOnClickListener(v -> finish());
        btn_add.setOnClickListener(v -> {
            Intent intent = new Intent(this, WhiteListSpeedAddActivity.class);
            // The add screen gets the same type, so it edits the same stored set.
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up packages added on the add screen once the user comes
        // back.
        mPresenter.refreshWhiteList(type);
    }

    /** Called by the presenter once the list is loaded. */
    public void refData() {
        mAdapter.setList(mPresenter.apps);
        ll_empty_view.setVisibility(mPresenter.apps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void removeFromWhiteList(AppInfoBean bean) {
        // Both the stored set and the presenter's list drop the entry. The stored set keeps it
        // gone after the next onResume reload, and the presenter's list removes the row at once.
        Set<String> packages = getWhiteList(this, type);
        packages.remove(bean.packageName);
        saveWhiteList(this, type, packages);
        mPresenter.apps.remove(bean);
        refData();
    }

    /** The stored key of a list type, as the presenters read it. */
    public static String getWhiteListKey(String type) {
        // Only the exact string "white_list" selects the speed-up key; null or any other value
        // selects the soft key.
        return "white_list".equals(type) ? "white_list_install_packe_name" : "white_list_soft_install_packe_name";
    }

    /** A copy of the stored package names, free to change. */
    public static Set<String> getWhiteList(Context context, String type) {
        // Wrapping the result in a new HashSet lets callers such as removeFromWhiteList edit it
        // before saveWhiteList stores it.
        return new HashSet<String>(PreferenceUtils.getStringSetOrEmpty(PrefsProvider.getPrefs(context, "caches_name_white_list_install_packe"), getWhiteListKey(type)));
    }

    public static void saveWhiteList(Context context, String type, Set<String> packages) {
        // apply() writes to disk in the background, but the in-memory preferences hold the new set
        // at once, so an immediate getWhiteList already reads it.
        PrefsProvider.getPrefs(context, "caches_name_white_list_install_packe").edit().putStringSet(getWhiteListKey(type), packages).apply();
    }
}
