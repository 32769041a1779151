/*
 * Lists WeChat chat images for the WxFileListFragment base. scan seeds the presenter's titles,
 * wires expand, collapse and check-all handlers, then runs MultiTaskListener on the io scheduler
 * and feeds ImgChatObserver on the main thread. Copying resets the presenter's progress counters
 * before ImageCopyTask starts. Deleting runs FileDeleteTask, and WxImgDelSubscriber is given the
 * same list of entries.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import app.clean.dispatch.MultiTaskListener;
import app.clean.task2.FileDeleteTask;
import app.clean.task2.ImageCopyTask;
import app.clean.task2.ImageScanModel;
import app.clean.task2.ImgChatCopyObserver;
import app.clean.task2.ImgChatObserver;
import app.clean.task2.WxImgDelSubscriber;
import app.fragment.listener.ImageGroupCollapseListener;
import app.fragment.listener.ImageGroupExpandListener;
import app.injection.activity.FragmentInjector;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;

/**
 * WeChat chat images (account folders image2/image): thumbnails and pictures by age.
 */
public class WXImgChatFragment extends WxFileListFragment<ImageScanModel> {

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        // Every task and observer below receives this one instance, so it has to be set before
        // scan, copyFiles or deleteFiles run.
        mPresenter = new ImageScanModel();
    }

    @Override
    public void scan() {
        mPresenter.titles.addAll(titles(R.array.wx_file_titles));
        mListView.setOnGroupExpandListener(new ImageGroupExpandListener(this));
        mListView.setOnGroupCollapseListener(new ImageGroupCollapseListener(this));
        // Check-all here goes through ClickDispatcher rather than the ViewClickListener used on
        // the camera page; handleViewClick does the toggle.
        mLLCheckAll.setOnClickListener(new ClickDispatcher(this));
        Observable.create(new MultiTaskListener(mPresenter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImgChatObserver(mPresenter));
    }

    @Override
    public void copyFiles(List<File> files, String destDir, int totalSize) {
        // The counters are reset before the copy starts, so the observer tracks only this run
        // against totalSize.
        mPresenter.totalSize = totalSize;
        mPresenter.copiedSize = 0;
        Observable.create(new ImageCopyTask(mPresenter, files, destDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImgChatCopyObserver(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new FileDeleteTask(mPresenter, files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WxImgDelSubscriber(mPresenter, files));
    }

    public void updateImgChat(List<FileTitleEntity> groups) {
        showGroups(groups);
    }

    public static void handleViewClick(WXImgChatFragment fragment, View view) {
        fragment.mAdapter.selectAll(!fragment.mCheckAll.isSelected());
    }

    /**
     * Only the FileTitleEntity's flag changes; the list view itself handles the expand or
     * collapse.
     */
    public static void handleGroupExpand(WXImgChatFragment fragment, int groupPosition) {
        ((FileTitleEntity) fragment.mAdapter.getGroup(groupPosition)).isExpand = true;
    }

    public static void handleGroupCollapse(WXImgChatFragment fragment, int groupPosition) {
        ((FileTitleEntity) fragment.mAdapter.getGroup(groupPosition)).isExpand = false;
    }
}
