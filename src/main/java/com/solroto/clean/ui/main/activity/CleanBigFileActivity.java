/*
 * Lists big files by kind, lets the user check and delete them, and plays the cleaning animation
 * before opening the finish page. initView adds five kind groups to the presenter and runs a
 * MultiTaskListener scan on the io scheduler, passing each result to a TaskDispatcher on the main
 * thread. The delete button opens a confirm dialog whose OK listener gets the checked entries and
 * their total size. The other public methods take scan and delete results from outside this class
 * and update the total, the list, the delete button and the animation; onAction then opens
 * NewCleanFinishPlusActivity with the cleaned size.
 */
package com.solroto.clean.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.adapter.CleanBigFileAdapter;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;

import java.util.ArrayList;
import java.util.List;

import app.clean.dispatch.MultiTaskListener;
import app.clean.task2.BigFileDeleteListener;
import app.clean.task2.CleanGroupNode;
import app.common2.FileUtils;
import app.injection.activity.ActivityVisitor;
import app.junk.task.TaskDispatcher;
import app.wifi.dialog.ClickDispatcher;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.main.listener.CleanBigFileClickListener;
import ui.main.listener.CleanBigFileListener;

/**
 * Big files: the files of 10 MB and more that the media store knows, by kind; the checked ones
 * are deleted behind the cleaning animation, then the finish page opens.
 */
public class CleanBigFileActivity extends BaseMvpActivity<CleanGroupNode> {
    public TextView tv_total;
    public TextView tv_delete;
    public RecyclerView recycle_view;
    public LinearLayout line_none;
    public CleanAnimView clean_anim_view;
    public CleanBigFileAdapter mAdapter;
    public CountEntity countEntity;
    /**
     * Kept so onDestroy can stop a scan that is still running when the page closes.
     */
    private Disposable mScanDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_big_file;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitCleanBigFile(this);
    }

    @Override
    public void netError() {
    }

    @Override
    protected void onDestroy() {
        if (mScanDisposable != null) {
            mScanDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        tv_total = findViewById(R.id.tv_total);
        tv_delete = findViewById(R.id.tv_delete);
        recycle_view = findViewById(R.id.recycle_view);
        line_none = findViewById(R.id.line_none);
        clean_anim_view = findViewById(R.id.clean_anim_view);
        mAdapter = new CleanBigFileAdapter(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(mAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_delete.setOnClickListener(v -> askDelete());
        // The five kinds are added in this order: videos, pictures, music, archives, documents.
        mPresenter.entityTwo = new SecondLevelEntity("视频");
        mPresenter.entityThree = new SecondLevelEntity("图片");
        mPresenter.entityFour = new SecondLevelEntity("音乐");
        mPresenter.entityFive = new SecondLevelEntity("压缩包");
        mPresenter.entitySix = new SecondLevelEntity("文档");
        mPresenter.children.add(mPresenter.entityTwo);
        mPresenter.children.add(mPresenter.entityThree);
        mPresenter.children.add(mPresenter.entityFour);
        mPresenter.children.add(mPresenter.entityFive);
        mPresenter.children.add(mPresenter.entitySix);
        TaskDispatcher dispatcher = new TaskDispatcher(mPresenter);
        // The scan runs on the io scheduler; its results reach the dispatcher on the main thread,
        // where views may be changed.
        mScanDisposable = Observable.create(new MultiTaskListener(mPresenter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(dispatcher::accept);
    }

    public void showTotal(long totalSize) {
        tv_total.setText(FileUtils.formatSize(totalSize));
    }

    public void showList(FirstLevelEntity entity) {
        mAdapter.setGroups(entity.getChildNode());
        // The empty notice shows only when no group is left.
        line_none.setVisibility(entity.getChildNode().isEmpty() ? View.VISIBLE : View.GONE);
        refreshSelected();
    }

    public List<ThirdLevelEntity> getSelected() {
        List<ThirdLevelEntity> selected = new ArrayList<>();
        // rows holds headers and file rows together; only checked ThirdLevelEntity rows count.
        for (Object row : mAdapter.rows) {
            if (row instanceof ThirdLevelEntity && ((ThirdLevelEntity) row).isChecked()) {
                selected.add((ThirdLevelEntity) row);
            }
        }
        return selected;
    }

    public void refreshSelected() {
        long size = 0;
        for (ThirdLevelEntity entity : getSelected()) {
            // The size is read from the file on disk each time; File.length gives 0 for a file
            // that no longer exists.
            size += entity.getFile().length();
        }
        // Nothing checked gives the plain clean_delete text on the unselected background; files of
        // 15 MB and 20 MB give clean_delete, a space and the formatted 35 MB on the selected
        // background.
        tv_delete.setText(size == 0 ? getString(R.string.clean_delete) : getString(R.string.clean_delete) + " " + FileUtils.formatSize(size));
        tv_delete.setBackgroundResource(size == 0 ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
    }

    /**
     * Confirm dialog; its OK button deletes the checked files.
     */
    public void askDelete() {
        List<ThirdLevelEntity> selected = getSelected();
        // With nothing checked no dialog opens.
        if (selected.isEmpty()) {
            return;
        }
        // The size is summed again here and given to the OK listener both as bytes and as a
        // CountEntity.
        long size = 0;
        for (ThirdLevelEntity entity : selected) {
            size += entity.getFile().length();
        }
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_clean_delete, null);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(content);
        content.findViewById(R.id.btn_ok).setOnClickListener(new BigFileDeleteListener(mPresenter, dialog, WechatCleanResultActivity.toCountEntity(size), selected, size));
        content.findViewById(R.id.btn_cancel).setOnClickListener(new ClickDispatcher(dialog));
        dialog.show();
    }

    public void startCleanAnim(CountEntity entity) {
        // onAction reads its total size and unit, so startCleanAnim must run before onAction.
        countEntity = entity;
        clean_anim_view.setVisibility(View.VISIBLE);
        clean_anim_view.setTitle(getString(R.string.clean_big_file_title));
        clean_anim_view.setListener(new CleanBigFileClickListener(this, 0));
        // One listener object serves as both the progress listener and the end listener.
        CleanBigFileListener listener = new CleanBigFileListener(this, 0);
        clean_anim_view.setProgressListener(listener);
        clean_anim_view.setAnimationEnd(listener);
        clean_anim_view.startCleanAnim(entity);
    }

    public void showBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * The checked files are gone: they leave the list.
     */
    public void cleanFinish(long size) {
        // The checked rows leave the list, then the empty notice and delete button are updated, so
        // the button goes back to its unselected state.
        mAdapter.removeChecked();
        line_none.setVisibility(mAdapter.rows.isEmpty() ? View.VISIBLE : View.GONE);
        refreshSelected();
    }

    public static void onCleanAnimClick(CleanBigFileActivity activity) {
        activity.finish();
    }

    public static void onAction(CleanBigFileActivity activity) {
        Intent intent = new Intent(activity, NewCleanFinishPlusActivity.class);
        intent.putExtra("title", activity.getString(R.string.clean_big_file_title));
        // num and unit are the extras that the finish page joins into its result line.
        intent.putExtra("num", activity.countEntity.getTotalSize());
        intent.putExtra("unit", activity.countEntity.getUnit());
        activity.startActivity(intent);
        activity.finish();
    }
}
