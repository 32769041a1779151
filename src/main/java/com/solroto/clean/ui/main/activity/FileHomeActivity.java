/*
 * Sets up the storage ring once in initView: a CleanJunkCallback task runs on an io thread and
 * StorageUsageConsumer receives the result along with the space text and the ring. Each onResume
 * starts two background jobs. The first is an image query held in mQueryDisposable and stopped in
 * onPause. The second is a walk of external storage followed by the presenter's three size
 * getters, whose results fill the video, music and apk labels. getPhotoInfo totals image sizes and
 * only then arms the image row. The other rows open their managers through handleViewClick.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.widget.CircleProgressView;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.clean.dispatch.ClickListener;
import app.clean.task2.CacheSizeCalculator;
import app.clean.task2.CleanJunkCallback;
import app.clean.task2.PhotoInfoConsumer;
import app.clean.task2.StorageUsageConsumer;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import app.junk.task.TaskDispatcher;
import app.util.PrefsProvider;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.main.listener.ImageQueryTask;

/**
 * File manager home: storage used of total on a ring, and the size of each category (images,
 * videos, music, install packages) with a row that opens its manager. The video, APK and music
 * sets it sizes (prefs "key_caches_files") are the files of those types found under external
 * storage, collected here before the sizes are summed.
 */
public class FileHomeActivity extends BaseMvpActivity<CacheSizeCalculator> {
    public TextView tv_space;
    public TextView tv_progress;
    public CircleProgressView circle_progress;
    public TextView tv_image_size;
    public TextView tv_video_size;
    public TextView tv_music_size;
    public TextView tv_apk_size;
    /**
     * Holds the image query started in onResume so onPause can stop it; it is null while no query
     * is held.
     */
    private Disposable mQueryDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_home;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitFileHome(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        tv_space = findViewById(R.id.tv_space);
        tv_progress = findViewById(R.id.tv_progress);
        circle_progress = findViewById(R.id.circle_progress);
        tv_image_size = findViewById(R.id.tv_image_size);
        tv_video_size = findViewById(R.id.tv_video_size);
        tv_music_size = findViewById(R.id.tv_music_size);
        tv_apk_size = findViewById(R.id.tv_apk_size);
        circle_progress.setProgressListener(new TaskDispatcher(this));
        ClickDispatcher listener = new ClickDispatcher(this);
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.ll_video).setOnClickListener(listener);
        findViewById(R.id.ll_music).setOnClickListener(listener);
        findViewById(R.id.ll_apk).setOnClickListener(listener);
        findViewById(R.id.ll_big_file).setOnClickListener(listener);
        // Runs once per creation, unlike the jobs started in onResume.
        Observable.create(new CleanJunkCallback(mPresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StorageUsageConsumer(mPresenter, tv_space, circle_progress));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reassigned on each resume and disposed on each pause, so this field never holds more
        // than one live query.
        mQueryDisposable = Observable.create(new ImageQueryTask(this, 1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhotoInfoConsumer(mPresenter));
        // The walk and the three size reads run together on the io thread; the sets are stored
        // before the getters are called.
        Observable.fromCallable(() -> {
            saveFileSets(Environment.getExternalStorageDirectory());
            return new long[]{mPresenter.getVideoCacheSize(), mPresenter.getMusicCacheSize(), mPresenter.getApkCacheSize()};
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sizes -> {
            // Array slots follow the order built above: 0 video, 1 music, 2 apk.
            tv_video_size.setText(FileUtils.formatSize(sizes[0]));
            tv_music_size.setText(FileUtils.formatSize(sizes[1]));
            tv_apk_size.setText(FileUtils.formatSize(sizes[2]));
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check and reset make a second pause without a resume a no-op.
        if (mQueryDisposable != null) {
            mQueryDisposable.dispose();
            mQueryDisposable = null;
        }
    }

    /**
     * Stores the paths of the videos (.mp4), music (.mp3) and install packages (.apk) under root.
     */
    public void saveFileSets(File root) {
        // Sets drop duplicate paths; each extension goes to its own set.
        Set<String> videos = new HashSet<>();
        Set<String> music = new HashSet<>();
        Set<String> apks = new HashSet<>();
        collect(root, videos, music, apks);
        SharedPreferences.Editor editor = PrefsProvider.getPrefs(this, "key_caches_files").edit();
        editor.putStringSet("key_caches_files_video", videos);
        editor.putStringSet("key_caches_files_music", music);
        editor.putStringSet("key_caches_files_apk", apks);
        // commit writes synchronously, so the sets are stored before this method returns and the
        // size getters run.
        editor.commit();
    }

    private void collect(File dir, Set<String> videos, Set<String> music, Set<String> apks) {
        // listFiles returns null for a directory that can't be read, which ends that branch of the
        // walk instead of throwing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing with Locale.ROOT lets "Clip.MP4" match and avoids locale-specific case
            // rules.
            String name = file.getName().toLowerCase(Locale.ROOT);
            // Directories are searched depth first; a directory whose name ends in .mp4 is
            // searched, not recorded.
            if (file.isDirectory()) {
                collect(file, videos, music, apks);
            } else if (name.endsWith(".mp4")) {
                videos.add(file.getPath());
            } else if (name.endsWith(".mp3")) {
                music.add(file.getPath());
            } else if (name.endsWith(".apk")) {
                apks.add(file.getPath());
            }
        }
    }

    public void getPhotoInfo(List<FileEntity> photos) {
        long size = 0;
        for (FileEntity entity : photos) {
            // Sizes arrive as strings; Long.parseLong throws NumberFormatException for one that
            // isn't a plain integer.
            size += Long.parseLong(entity.size);
        }
        tv_image_size.setText(FileUtils.formatSize(size));
        // The image row gets its click listener only here, once a photo list has arrived.
        findViewById(R.id.ll_image).setOnClickListener(new ClickListener(this, photos));
    }

    /**
     * Ignores the list and the view and opens ImageActivity with no extras.
     */
    public static void onFileListClick(FileHomeActivity activity, List<?> photos, View view) {
        activity.startActivity(new Intent(activity, ImageActivity.class));
    }

    public static void updateFileProgress(FileHomeActivity activity, int progress) {
        // progress is shown as is, e.g. 42 becomes "42%".
        activity.tv_progress.setText(progress + "%");
    }

    /**
     * The image row is not handled here; getPhotoInfo gives it its own listener.
     */
    public static void handleViewClick(FileHomeActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.ll_video) {
            activity.startActivity(new Intent(activity, CleanVideoManageActivity.class));
        } else if (id == R.id.ll_music) {
            activity.startActivity(new Intent(activity, CleanMusicManageActivity.class));
        } else if (id == R.id.ll_apk) {
            activity.startActivity(new Intent(activity, CleanInstallPackageActivity.class));
        } else if (id == R.id.ll_big_file) {
            activity.startActivity(new Intent(activity, CleanBigFileActivity.class));
        }
    }
}
