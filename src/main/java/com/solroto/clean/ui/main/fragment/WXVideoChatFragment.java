/*
 * Lists WeChat chat videos with a WXVideoAdapter. scan seeds the file titles, then runs
 * VideoScanTask, which receives only the presenter and no path, on the io scheduler with
 * VideoChatListSubscriber on the main thread. Copying and deleting use FileCopyTask2 and
 * DeleteFilesTask with their observers, all sharing the presenter created in inject.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.task2.DeleteFilesTask;
import app.clean.task2.FileCopyTask2;
import app.clean.task2.VideoChatListSubscriber;
import app.clean.task2.VideoCopyObserver;
import app.clean.task2.VideoScanTask;
import app.clean.task2.WxVideoChatObserver;
import app.clean.task2.WxVideoChatTask;
import app.injection.activity.FragmentInjector;
import cn.ixrevex.wealth8.R;
import com.solroto.clean.ui.main.adapter.WXImgAdapter;
import com.solroto.clean.ui.main.adapter.WXVideoAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;

/**
 * WeChat chat videos (account folders video) by age.
 */
public class WXVideoChatFragment extends WxFileListFragment<WxVideoChatTask> {

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        mPresenter = new WxVideoChatTask();
    }

    @Override
    public WXImgAdapter createAdapter() {
        // Supplies WXVideoAdapter in place of the base adapter; it has to remain a WXImgAdapter
        // subtype.
        return new WXVideoAdapter(this);
    }

    @Override
    public void scan() {
        mPresenter.titles.addAll(titles(R.array.wx_file_titles));
        Observable.create(new VideoScanTask(mPresenter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoChatListSubscriber(mPresenter));
    }

    @Override
    public void copyFiles(List<File> files, String destDir, int totalSize) {
        // The progress fields on the presenter are reset before the copy, so VideoCopyObserver
        // counts from zero against totalSize.
        mPresenter.fileCount = totalSize;
        mPresenter.copiedBytes = 0;
        Observable.create(new FileCopyTask2(mPresenter, files, destDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoCopyObserver(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        // WxVideoChatObserver receives the same entry list that the task deletes.
        Observable.create(new DeleteFilesTask(mPresenter, files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WxVideoChatObserver(mPresenter, files));
    }

    public void updateImgChat(List<FileTitleEntity> groups) {
        showGroups(groups);
    }
}
