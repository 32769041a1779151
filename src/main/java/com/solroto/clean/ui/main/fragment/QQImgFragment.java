/*
 * Lists QQ pictures for the WxFileListFragment base, grouped under the titles from the video title
 * array. scan seeds the presenter's groups and wires expand, collapse and check-all handlers. It
 * then scans the photo, chatpic and thumb folders under qqDirPath on the io scheduler and hands
 * the results to QqImgSubscriber on the main thread. Deletion runs FileDeleteTask off the main
 * thread and, once it emits, refreshes the list with the same entries.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import app.clean.dispatch.ViewClickListener;
import app.clean.task2.FileDeleteTask;
import app.clean.task2.PathScanSubscribe;
import app.clean.task2.QqFileScanner;
import app.clean.task2.QqImgSubscriber;
import app.fragment.listener.ImageGroupCollapseListener;
import app.fragment.listener.ImageGroupExpandListener;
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
 * QQ pictures (MobileQQ photo, chat and disk cache folders) by age; exports and deletes the checked ones.
 */
public class QQImgFragment extends WxFileListFragment<QqFileScanner> {

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        // The injector argument is not used; scan reads this presenter's groups and qqDirPath, so
        // it has to be created here before scan runs.
        mPresenter = new QqFileScanner();
    }

    @Override
    public void scan() {
        // addAll appends to whatever groups already holds rather than replacing it.
        mPresenter.groups.addAll(titles(R.array.wx_file_titles_video));
        mListView.setOnGroupExpandListener(new ImageGroupExpandListener(this));
        mListView.setOnGroupCollapseListener(new ImageGroupCollapseListener(this));
        mLLCheckAll.setOnClickListener(new ViewClickListener(this));
        Observable.create(new PathScanSubscribe(mPresenter, mPresenter.qqDirPath + "/photo", mPresenter.qqDirPath + "/chatpic", mPresenter.qqDirPath + "/thumb")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QqImgSubscriber(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new FileDeleteTask(null, files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> updateDelFileView(files));
    }

    public void updateImgCamera(List<FileTitleEntity> groups) {
        showGroups(groups);
    }

    public static void handleClick(QQImgFragment fragment, View view) {
        // Inverts the check-all view's current selection: if it is selected, every row is cleared,
        // otherwise every row is selected.
        fragment.mAdapter.selectAll(!fragment.mCheckAll.isSelected());
    }

    /**
     * These two handlers only copy the list view's expand state into the FileTitleEntity at that
     * group position.
     */
    public static void handleGroupExpand(QQImgFragment fragment, int groupPosition) {
        ((FileTitleEntity) fragment.mAdapter.getGroup(groupPosition)).isExpand = true;
    }

    public static void handleGroupCollapse(QQImgFragment fragment, int groupPosition) {
        ((FileTitleEntity) fragment.mAdapter.getGroup(groupPosition)).isExpand = false;
    }
}
