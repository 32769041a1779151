/*
 * Lists WeChat camera pictures for the WxFileListFragment base, grouped with the file title array.
 * scan seeds the titles and the check-all handler, scans the WeiXin folder under rootPath with
 * ScanDirTask in the background and hands the result to ImgCameraCompleteObserver on the main
 * thread. Copy and delete each run a task on the io scheduler with an observer on the main thread,
 * and both share the presenter as their state.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import app.clean.dispatch.ViewClickListener;
import app.clean.task2.CopyProgressObserver;
import app.clean.task2.ImageDeleteTask;
import app.clean.task2.ImgCameraCompleteObserver;
import app.clean.task2.ImgCameraPresenter;
import app.clean.task2.ImgCopyTask;
import app.clean.task2.ScanDirTask;
import app.clean.task2.WxImgCameraObserver;
import app.injection.activity.FragmentInjector;
import cn.ixrevex.wealth8.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;

/**
 * WeChat camera pictures (WeiXin folder) by age.
 */
public class WXImgCameraFragment extends WxFileListFragment<ImgCameraPresenter> {

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        mPresenter = new ImgCameraPresenter();
    }

    @Override
    public void scan() {
        mPresenter.titles.addAll(titles(R.array.wx_file_titles));
        mLLCheckAll.setOnClickListener(new ViewClickListener(this));
        Observable.create(new ScanDirTask(mPresenter, mPresenter.rootPath + "/WeiXin")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImgCameraCompleteObserver(mPresenter));
    }

    @Override
    public void copyFiles(List<File> files, String destDir, int totalSize) {
        // Progress state lives on the presenter and is reset before each copy, so copiedSize
        // starts from zero against this run's totalSize.
        mPresenter.totalSize = totalSize;
        mPresenter.copiedSize = 0;
        Observable.create(new ImgCopyTask(mPresenter, files, destDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CopyProgressObserver(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new ImageDeleteTask(mPresenter, files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WxImgCameraObserver(mPresenter, files));
    }

    public void updateImgCamera(List<FileTitleEntity> groups) {
        showGroups(groups);
    }

    public static void handleClick(WXImgCameraFragment fragment, View view) {
        // Inverts the check-all view's current selection and applies the result to every row.
        fragment.mAdapter.selectAll(!fragment.mCheckAll.isSelected());
    }
}
