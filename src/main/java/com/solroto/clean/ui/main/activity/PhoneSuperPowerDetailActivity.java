/*
 * Loads two app groups off the main thread, shows them, and hands the checked apps' packages to
 * the saving screen. loadGroups runs on an IO thread with the application context, and its result
 * reaches the adapter on the main thread. The stream is bound to this screen's lifecycle, and an
 * error is only printed. handleSuperPowerResult receives the checked apps, stores them in selected
 * and updates the count and button. startSaving reads selected.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.databinding.ActivityPhoneSuperPowerDetailBinding;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.PowerGroupInfo;

import java.util.ArrayList;
import java.util.List;

import app.common2.AppUtils;
import app.junk.task.TaskDispatcher;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The power-hungry apps in two groups (user apps, all checked, and system apps); the button
 * hibernates the checked ones.
 */
public class PhoneSuperPowerDetailActivity extends BaseActivity {
    public ActivityPhoneSuperPowerDetailBinding binding;
    public SuperPowerCleanAdapter mAdapter;
    /**
     * Empty until handleSuperPowerResult first replaces it. startSaving sends whatever it holds at
     * that moment.
     */
    public List<FirstJunkInfo> selected = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneSuperPowerDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        mAdapter = new SuperPowerCleanAdapter(new TaskDispatcher(this));
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(mAdapter);
        binding.btnSave.setOnClickListener(v -> startSaving());
        // The application context is used so the background callable holds no reference to the
        // activity.
        Context context = getApplicationContext();
        Observable.fromCallable(() -> loadGroups(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(groups -> mAdapter.setGroups(groups), Throwable::printStackTrace);
    }

    public static List<PowerGroupInfo> loadGroups(Context context) {
        List<FirstJunkInfo> userApps = AppUtils.getRandomUserApps(context, 10);
        for (FirstJunkInfo app : userApps) {
            // User apps start checked. The system apps from getSystemApps are left as they are
            // loaded.
            app.setAllchecked(true);
        }
        List<PowerGroupInfo> groups = new ArrayList<>();
        // User apps come first, then system apps, and the adapter shows them in that order.
        groups.add(new PowerGroupInfo(context.getString(R.string.power_group_user), userApps));
        groups.add(new PowerGroupInfo(context.getString(R.string.power_group_system), AppUtils.getSystemApps(context, 5)));
        return groups;
    }

    /** The adapter's checked apps: the count and the button follow them. */
    public static void handleSuperPowerResult(PhoneSuperPowerDetailActivity activity, Object obj) {
        // The unchecked cast needs obj to be a List of FirstJunkInfo.
        activity.selected = (List<FirstJunkInfo>) obj;
        // Counts every app in every group, checked or not. Groups of 10 and 5 apps show 15.
        int total = 0;
        for (PowerGroupInfo group : activity.mAdapter.groups) {
            total += group.apps.size();
        }
        activity.binding.tvAppCount.setText(activity.getString(R.string.power_app_count, total));
        activity.binding.btnSave.setText(activity.getString(R.string.power_save_btn_count, activity.selected.size()));
        // With nothing checked the button is disabled and gets the unselected background.
        activity.binding.btnSave.setEnabled(!activity.selected.isEmpty());
        activity.binding.btnSave.setBackgroundResource(activity.selected.isEmpty() ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
    }

    public void startSaving() {
        // Package names go in the order of selected.
        ArrayList<String> packages = new ArrayList<>();
        for (FirstJunkInfo app : selected) {
            packages.add(app.getAppPackageName());
        }
        Intent intent = new Intent(this, PhoneSuperSavingNowActivity.class);
        intent.putStringArrayListExtra("packages", packages);
        startActivity(intent);
        // Closes this list so back does not return to it.
        finish();
    }
}
