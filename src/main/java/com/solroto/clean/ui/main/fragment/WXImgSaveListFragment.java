/*
 * Lists pictures saved from WeChat. Unlike the sibling pages, scan replaces the presenter's
 * titleEntities instead of appending to them. It also uses a Flowable with a buffering
 * backpressure strategy, so every item ScanDirectoryEmitter emits is kept until the main thread
 * consumes it. doFinally dismisses the loading dialog whether the scan completes, fails or is
 * cancelled. Copy and delete run their tasks on the io scheduler and report to observers on the
 * main thread through the shared presenter.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.task2.FileCopyTask;
import app.clean.task2.FileDeleteTask2;
import app.clean.task2.ImgSaveCopyObserver;
import app.clean.task2.ImgSaveListSubscriber;
import app.clean.task2.ScanDirectoryEmitter;
import app.clean.task2.WeChatFileScanner;
import app.clean.task2.WxImgSaveObserver;
import app.injection.activity.FragmentInjector;
import cn.ixrevex.wealth8.R;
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
 * Pictures saved from WeChat (WeiXin folder) by age.
 */
public class WXImgSaveListFragment extends WxFileListFragment<WeChatFileScanner> {

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        mPresenter = new WeChatFileScanner();
    }

    @Override
    public void scan() {
        mPresenter.titleEntities = titles(R.array.wx_file_titles);
        Flowable.create(new ScanDirectoryEmitter(mPresenter, mPresenter.wechatDir + "/WeiXin"), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::cancelLoadingDialog).subscribe(new ImgSaveListSubscriber(mPresenter));
    }

    @Override
    public void copyFiles(List<File> files, String destDir, int totalSize) {
        mPresenter.totalSize = totalSize;
        // Reset before each copy so progress starts at zero for this run's totalSize.
        mPresenter.copiedSize = 0;
        Observable.create(new FileCopyTask(mPresenter, files, destDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImgSaveCopyObserver(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        // WxImgSaveObserver is given the same entry list that FileDeleteTask2 works on.
        Observable.create(new FileDeleteTask2(mPresenter, files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WxImgSaveObserver(mPresenter, files));
    }

    public void updateImgSaveList(List<FileTitleEntity> groups) {
        showGroups(groups);
    }
}
