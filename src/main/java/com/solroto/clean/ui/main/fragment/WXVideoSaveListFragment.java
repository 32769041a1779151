/*
 * Lists videos saved from WeChat with a WXVideoAdapter. scan appends the video titles, then
 * streams VideoScanTask2 results for the WeiXin folder under microMsgPath through a Flowable with
 * buffered backpressure, so no scanned item is dropped while the main thread catches up. doFinally
 * closes the loading dialog on completion, error or cancellation. Copy and delete run
 * FileCopyEmitter and FileDeleteEmitter on the io scheduler and report to observers on the main
 * thread through the shared presenter.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.task2.FileCopyEmitter;
import app.clean.task2.FileDeleteEmitter;
import app.clean.task2.VideoSaveListSubscriber;
import app.clean.task2.VideoSaveObserver;
import app.clean.task2.VideoSaveRefreshObserver;
import app.clean.task2.VideoScanTask2;
import app.clean.task2.WxVideoScanTask;
import app.injection.activity.FragmentInjector;
import cn.ixrevex.wealth8.R;
import com.solroto.clean.ui.main.adapter.WXImgAdapter;
import com.solroto.clean.ui.main.adapter.WXVideoAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;

/**
 * Videos saved from WeChat (WeiXin folder, not camera) by age.
 */
public class WXVideoSaveListFragment extends WxFileListFragment<WxVideoScanTask> {

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        mPresenter = new WxVideoScanTask();
    }

    @Override
    public WXImgAdapter createAdapter() {
        return new WXVideoAdapter(this);
    }

    @Override
    public void scan() {
        // titles is appended to, so it keeps whatever the presenter already holds.
        mPresenter.titles.addAll(titles(R.array.wx_file_titles_video));
        Flowable.create(new VideoScanTask2(mPresenter, mPresenter.microMsgPath + "/WeiXin"), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::cancelLoadingDialog).subscribe(new VideoSaveListSubscriber(mPresenter));
    }

    @Override
    public void copyFiles(List<File> files, String destDir, int totalSize) {
        // fileCount takes totalSize and copiedBytes is zeroed before the copy, so progress
        // restarts for each run.
        mPresenter.fileCount = totalSize;
        mPresenter.copiedBytes = 0;
        Observable.create(new FileCopyEmitter(mPresenter, files, destDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoSaveObserver(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new FileDeleteEmitter(mPresenter, files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoSaveRefreshObserver(mPresenter, files));
    }

    public void updateImgSaveList(List<FileTitleEntity> groups) {
        showGroups(groups);
    }
}
