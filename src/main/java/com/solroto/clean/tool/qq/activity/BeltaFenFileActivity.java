/*
 * Scans RECV_DIR with BeltaFenHomeActivity.collect, sorts each file into one of four lists with
 * kindOf, and shows each list in its own adapter. Section titles are hidden for empty lists. Each
 * adapter reports its checked items through its listener to one of the four on…ListCheck methods.
 * These store that kind's selection in selected and recompute the size, count and check-all state
 * across all four kinds. Delete merges the four selections, removes the files on the IO scheduler,
 * and rebuilds every list without them on the main thread. adapters, selected and both id arrays
 * share one index per kind, 0 to 3.
 */
package com.solroto.clean.tool.qq.activity;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.clean.dispatch.ViewClickListener;
import app.common2.FileUtils;
import app.dialog.DeleteSelectedFilesTask;
import app.injection.activity.ActivityVisitor;
import beltafen.RxLifecyclePresenterB;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import qqfile.FileCheckListenerA;
import qqfile.FileCheckListenerB;

/**
 * Files received in QQ (QQfile_recv) in four lists: documents, archives, install packages and the
 * rest; the checked files of all lists are deleted.
 */
public class BeltaFenFileActivity extends BaseMvpActivity<RxLifecyclePresenterB> {
    /**
     * Worked out once, when the class is first used.
     */
    public static final String RECV_DIR = Environment.getExternalStorageDirectory().getPath() + "/tencent/QQfile_recv";
    public TextView tv_title;
    public TextView check_all;
    public TextView tv_delete;
    public LinearLayout line_none;
    /**
     * Indexed by the value kindOf returns. The order must match the id arrays in initView and
     * showLists.
     */
    public BeltaFenFileAdapter[] adapters = new BeltaFenFileAdapter[4];
    /**
     * One entry per kind, each filled with an empty list in initView.
     */
    public List<List<CleanWxItemInfo>> selected = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_belta_fen_file;
    }

    @Override
    public void inject(ActivityVisitor visitor) {
        visitor.visitBeltaFenFile(this);
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        check_all = findViewById(R.id.check_all);
        tv_delete = findViewById(R.id.tv_delete);
        line_none = findViewById(R.id.line_none);
        tv_title.setText(R.string.clean_qq_file);
        // There are four adapters, one per kind, and each gets its own listener object.
        adapters[0] = new BeltaFenFileAdapter(new FileCheckListenerA(this, 0));
        adapters[1] = new BeltaFenFileAdapter(new FileCheckListenerA(this, 1));
        adapters[2] = new BeltaFenFileAdapter(new FileCheckListenerB(this, 0));
        adapters[3] = new BeltaFenFileAdapter(new FileCheckListenerB(this, 1));
        int[] lists = {R.id.recycle_view_doc, R.id.recycle_view_zip, R.id.recycle_view_apk, R.id.recycle_view_other};
        // selected gets its four entries before any adapter can report a check. onListCheck uses
        // set(kind, …), which throws for an index that does not exist yet.
        for (int i = 0; i < 4; i++) {
            selected.add(new ArrayList<>());
            RecyclerView view = findViewById(lists[i]);
            view.setLayoutManager(new LinearLayoutManager(this));
            view.setAdapter(adapters[i]);
        }
        ViewClickListener listener = new ViewClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.ll_check_all).setOnClickListener(listener);
        tv_delete.setOnClickListener(listener);
        List<List<CleanWxItemInfo>> kinds = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            kinds.add(new ArrayList<>());
        }
        List<CleanWxItemInfo> files = new ArrayList<>();
        // All received files are gathered in one pass and sorted afterwards by name.
        BeltaFenHomeActivity.collect(new File(RECV_DIR), false, files);
        for (CleanWxItemInfo item : files) {
            // E.g. "Report.PDF" lowercases to "report.pdf", has the extension "pdf", and goes into
            // list 0.
            kinds.get(kindOf(item.getFile().getName())).add(item);
        }
        showLists(kinds);
    }

    /**
     * 0 documents, 1 archives, 2 install packages, 3 the rest, by file extension.
     */
    public static int kindOf(String name) {
        // Locale.ROOT keeps the lowercasing from depending on the device's language settings.
        String lower = name.toLowerCase(Locale.ROOT);
        // Only the part after the last dot counts. "a.tar.gz" gives "gz", which is kind 3;
        // "README" and "photo." give "", which is also kind 3.
        String ext = lower.contains(".") ? lower.substring(lower.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "doc": case "docx": case "xls": case "xlsx": case "ppt": case "pptx": case "pdf": case "txt":
                return 0;
            case "zip": case "rar": case "7z":
                return 1;
            case "apk":
                return 2;
            default:
                return 3;
        }
    }

    public void showLists(List<List<CleanWxItemInfo>> kinds) {
        int[] titles = {R.id.tv_title_doc, R.id.tv_title_zip, R.id.tv_title_apk, R.id.tv_title_other};
        boolean empty = true;
        for (int i = 0; i < 4; i++) {
            adapters[i].setList(kinds.get(i));
            findViewById(titles[i]).setVisibility(kinds.get(i).isEmpty() ? View.GONE : View.VISIBLE);
            // empty stays true only when all four lists are empty.
            empty &= kinds.get(i).isEmpty();
        }
        line_none.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public static void onFirstListCheck(BeltaFenFileActivity activity, List list, int position) {
        activity.onListCheck(0, list);
    }

    public static void onSecondListCheck(BeltaFenFileActivity activity, List list, int position) {
        activity.onListCheck(1, list);
    }

    public static void onThirdListCheck(BeltaFenFileActivity activity, List list, int position) {
        activity.onListCheck(2, list);
    }

    public static void onFourthListCheck(BeltaFenFileActivity activity, List list, int position) {
        activity.onListCheck(3, list);
    }

    public void onListCheck(int kind, List list) {
        // Replaces only this kind's selection. The list is stored as given and cast unchecked.
        selected.set(kind, (List<CleanWxItemInfo>) list);
        long size = 0;
        int count = 0;
        int total = 0;
        for (int i = 0; i < 4; i++) {
            for (CleanWxItemInfo item : selected.get(i)) {
                size += item.getFileSize();
                count++;
            }
            // An adapter that is not yet created counts as 0 items.
            total += adapters[i] == null ? 0 : adapters[i].lists.size();
        }
        tv_delete.setText(count == 0 ? getString(R.string.clean_delete) : getString(R.string.clean_delete) + " " + FileUtils.formatSize(size));
        tv_delete.setBackgroundResource(count == 0 ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        // With lists of 3, 0, 2 and 1 files the total is 6. Check-all is selected only when all 6
        // are checked.
        check_all.setSelected(count > 0 && count == total);
    }

    public static void handleClick(BeltaFenFileActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.ll_check_all) {
            // A single toggle applies to all four adapters, based on the combined check-all state.
            boolean all = !activity.check_all.isSelected();
            for (BeltaFenFileAdapter adapter : activity.adapters) {
                adapter.selectAll(all);
            }
        } else if (id == R.id.tv_delete) {
            List<CleanWxItemInfo> files = new ArrayList<>();
            for (List<CleanWxItemInfo> list : activity.selected) {
                files.addAll(list);
            }
            // With nothing checked in any list, the delete tap is ignored.
            if (files.isEmpty()) {
                return;
            }
            Observable.create(new DeleteSelectedFilesTask(files, 0)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(size -> {
                        List<List<CleanWxItemInfo>> kinds = new ArrayList<>();
                        for (BeltaFenFileAdapter adapter : activity.adapters) {
                            // Each list is rebuilt from its adapter's current items minus every
                            // deleted file, so a kind whose files were all deleted hides its
                            // title.
                            List<CleanWxItemInfo> rest = new ArrayList<>(adapter.lists);
                            rest.removeAll(files);
                            kinds.add(rest);
                        }
                        activity.showLists(kinds);
                    });
        }
    }
}
