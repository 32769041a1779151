/*
 * Lists WeChat camera videos with a WXVideoAdapter in place of the base image adapter. scan seeds
 * the video titles and scans the WeiXin folder under microMsgPath with WxCameraScanEmitter on the
 * io scheduler, delivering to VideoCameraCompleteObserver on the main thread. Copy and delete
 * follow the same pattern as the image pages, with the presenter's fileCount and copiedBytes
 * holding the progress state.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.task2.DeleteVideoFilesTask;
import app.clean.task2.VideoCameraCompleteObserver;
import app.clean.task2.VideoCameraDeleteObserver;
import app.clean.task2.VideoCopyObserver2;
import app.clean.task2.VideoCopyTask;
import app.clean.task2.WxCameraScanEmitter;
import app.clean.task2.WxCameraScanTask;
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
 * WeChat camera videos (wx_camera*.mp4 in the WeiXin folder) by age.
 */
public class WXVideoCameraFragment extends WxFileListFragment<WxCameraScanTask> {

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        mPresenter = new WxCameraScanTask();
    }

    @Override
    public WXImgAdapter createAdapter() {
        // The declared return type is WXImgAdapter, so the video adapter has to stay a subtype of
        // it.
        return new WXVideoAdapter(this);
    }

    @Override
    public void scan() {
        mPresenter.titles.addAll(titles(R.array.wx_file_titles_video));
        Observable.create(new WxCameraScanEmitter(mPresenter, mPresenter.microMsgPath + "/WeiXin")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoCameraCompleteObserver(mPresenter));
    }

    @Override
    public void copyFiles(List<File> files, String destDir, int totalSize) {
        // totalSize is stored in fileCount and copiedBytes restarts at zero before VideoCopyTask
        // begins, so progress covers only this copy.
        mPresenter.fileCount = totalSize;
        mPresenter.copiedBytes = 0;
        Observable.create(new VideoCopyTask(mPresenter, files, destDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoCopyObserver2(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new DeleteVideoFilesTask(mPresenter, files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoCameraDeleteObserver(mPresenter, files));
    }

    public void updateImgCamera(List<FileTitleEntity> groups) {
        showGroups(groups);
    }
}
