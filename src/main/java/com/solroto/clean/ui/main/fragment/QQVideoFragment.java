/*
 * Lists QQ videos for the WxFileListFragment base. scan seeds the presenter's groups with the
 * video titles, then walks qqDirPath with FileScanTask on the io scheduler and lets
 * QqVideoSubscriber deliver the results on the main thread. Deletion runs FileDeleteTask in the
 * background and then refreshes the view with the same list of entries.
 */
package com.solroto.clean.ui.main.fragment;

import app.clean.task2.FileDeleteTask;
import app.clean.task2.FileScanTask;
import app.clean.task2.QqVideoScanner;
import app.clean.task2.QqVideoSubscriber;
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
 * QQ videos (MobileQQ folder) by age; exports and deletes the checked ones.
 */
public class QQVideoFragment extends WxFileListFragment<QqVideoScanner> {

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        // scan reads this presenter's groups and qqDirPath, so it has to be set here first.
        mPresenter = new QqVideoScanner();
    }

    @Override
    public void scan() {
        mPresenter.groups.addAll(titles(R.array.wx_file_titles_video));
        Observable.create(new FileScanTask(mPresenter, mPresenter.qqDirPath)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QqVideoSubscriber(mPresenter));
    }

    @Override
    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create(new FileDeleteTask(null, files)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> updateDelFileView(files));
    }

    public void updateImgCamera(List<FileTitleEntity> groups) {
        showGroups(groups);
    }
}
