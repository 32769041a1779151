/*
 * Runs the WeChat picture list on the shared WxFileListFragment base, with a WechatImageAdapter as
 * its presenter. Scanning, copying and deleting all follow one pattern: the presenter's fields are
 * set first, then an Observable built from a presenter-bound task runs on the io scheduler, and
 * its observer receives the results on the main thread. Groups come back through updateImgChat,
 * which hands them to the base's showGroups.
 */
package com.solroto.clean.tool.wechat.fragment;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WxFileListFragment;

import java.io.File;
import java.util.List;

import app.dialog.AppContextHolder2;
import app.dialog.CleanJunkCallback;
import app.dialog.CopyFilesOnSubscribe;
import app.dialog.CopyProgressObserver;
import app.dialog.DeleteFilesObserver;
import app.dialog.ImgScanObserver;
import app.dialog.WechatImageAdapter;
import app.injection.activity.FragmentInjector;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat pictures under its whole folder: thumbnails and pictures by age.
 */
public class WXFileFragment extends WxFileListFragment<WechatImageAdapter> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_file;
    }

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        mPresenter = new WechatImageAdapter();
    }

    @Override
    public void scan() {
        // Set before subscribing, because the scan task runs only after subscribe, on the io
        // thread, and reads its root path and groups from the presenter.
        mPresenter.rootPath = mPresenter.microMsgPath;
        mPresenter.imageGroups.addAll(titles(R.array.wx_file_titles));
        Observable.create(new CleanJunkCallback(mPresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ImgScanObserver(mPresenter));
    }

    @Override
    public void copyFiles(List<File> files, String destDir, int totalSize) {
        mPresenter.totalSize = totalSize;
        // The progress counters are set before each copy, so a new copy counts from zero against
        // its own total.
        mPresenter.copiedSize = 0;
        Observable.create(new CopyFilesOnSubscribe(mPresenter, files, destDir)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CopyProgressObserver(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        // The observer gets the same file list as the delete task, so it knows which entries were
        // meant to go.
        Observable.create(new AppContextHolder2(mPresenter, files)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteFilesObserver(mPresenter, files));
    }

    public void updateImgChat(List<FileTitleEntity> groups) {
        showGroups(groups);
    }
}
