/*
 * Runs the junk scan for one-key clean and shows its progress, then hands the groups to
 * NowCleanActivity. startScan gives the ScanPresenter a new JunkScanner whose callback reports to
 * it, and seeds one empty JunkGroup per junk type. It then runs a TaskDispatcher on an io thread,
 * with a MultiTaskListener receiving on the main thread. Through the ScanningView methods the
 * presenter side sets the rows, total, file path and background colour. setScanningFinish is the
 * single exit, reached both when the scan ends and when the stop button cuts it short; it ignores
 * later calls once a group map has been taken. onDestroyView disposes the scan and detaches the
 * presenter.
 */
package com.solroto.clean.ui.clean.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.widget.FuturaRoundTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.clean.dispatch.MultiTaskListener;
import app.clean.result.ScanPresenter;
import app.clean.result.ScanProgressListener;
import app.clean.view.ScanningView;
import app.common2.JunkScanner;
import app.junk.task.TaskDispatcher;
import app.util.PrefsProvider;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The scanning page of one-key clean: one row a junk type with its size so far, the running total,
 * the folder being read, and a background that turns from green to red as the total grows.
 */
public class ScanFragment extends Fragment implements ScanningView {
    public SVGAImageView lottie_animation_view;
    public FuturaRoundTextView tv_junk_total;
    public FuturaRoundTextView tv_junk_unit;
    public TextView tv_scanning_progress_file;
    public RecyclerView rv_content_list;
    public TextView tv_stop_clean;
    public ImageView iv_back;

    private Unbinder unbinder;
    private final ScanPresenter presenter = new ScanPresenter();
    private final GroupAdapter adapter = new GroupAdapter();
    private Disposable scanTask;
    /**
     * Doubles as the done flag that setScanningFinish checks.
     */
    private LinkedHashMap<ScanningResultType, JunkGroup> finishedGroups;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        rv_content_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_content_list.setAdapter(adapter);
        iv_back.setOnClickListener(v -> requireActivity().finish());
        // The stop button is the only caller shown, and it always passes true.
        tv_stop_clean.setOnClickListener(v -> handleScanState(this, true));
        lottie_animation_view.startAnimation();
        startScan();
    }

    private void startScan() {
        presenter.view = this;
        presenter.scanner = new JunkScanner();
        presenter.scanner.callback = new ScanProgressListener(presenter);
        // The start time is kept on the presenter; setScanningCountTime does nothing here.
        presenter.scanStartTime = System.currentTimeMillis();
        for (ScanningResultType type : new ScanningResultType[]{ScanningResultType.CACHE_JUNK,
                ScanningResultType.UNINSTALL_JUNK, ScanningResultType.AD_JUNK,
                ScanningResultType.APK_JUNK, ScanningResultType.MEMORY_JUNK}) {
            // Groups are seeded in this order before updateModel is called.
            presenter.groupMap.put(type, new JunkGroup(type.title, type.type));
        }
        presenter.updateModel();
        // The Disposable is kept so that both stop and onDestroyView can cancel the scan.
        scanTask = Observable.create(new TaskDispatcher(presenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiTaskListener(presenter));
    }

    /**
     * Stop (true) ends the scan now and lists what was found so far.
     */
    public static void handleScanState(ScanFragment fragment, Boolean stop) {
        // Passing false does nothing.
        if (!stop) {
            return;
        }
        if (fragment.scanTask != null) {
            fragment.scanTask.dispose();
        }
        // Every group is marked over so GroupAdapter binds its size instead of the placeholder,
        // even though the scan of that type was cut short.
        for (JunkGroup group : fragment.presenter.groupMap.values()) {
            group.isScanningOver = true;
        }
        fragment.setScanningFinish(fragment.presenter.groupMap);
    }

    @Override
    public void setInitScanningModel(List<JunkGroup> groups) {
        // Copied, so later changes to the caller's list don't reach the adapter until the next
        // call.
        adapter.groups = new ArrayList<>(groups);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setScanningFinish(LinkedHashMap<ScanningResultType, JunkGroup> groups) {
        // isAdded also drops calls that arrive after the fragment was removed.
        if (finishedGroups != null || !isAdded()) {
            return;
        }
        finishedGroups = groups;
        // Also false when the fragment is detached and getActivity returns null.
        if (getActivity() instanceof NowCleanActivity) {
            ((NowCleanActivity) getActivity()).scanFinish(groups);
        }
    }

    @Override
    public void setScanningCountTime(long useTime) {
    }

    @Override
    public void setScanningJunkTotal(String totalSize, String unit) {
        tv_junk_total.setText(totalSize);
        tv_junk_unit.setText(unit);
    }

    @Override
    public void setScanningBackgroundColor(int fromColor, int toColor) {
        View root = getView();
        // After the view is destroyed there is nothing left to colour.
        if (root == null) {
            return;
        }
        // Each call animates from fromColor to toColor over 500 ms; ArgbEvaluator blends each
        // channel, so halfway lands on the per-channel midpoint of the two colours.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> root.setBackgroundColor((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    public void setScanningFilePath(String path) {
        tv_scanning_progress_file.setText(path);
    }

    @Override
    public void onDestroyView() {
        // The scan is disposed before the presenter loses its view, and the animation stops before
        // the views are unbound.
        if (scanTask != null) {
            scanTask.dispose();
        }
        presenter.view = null;
        lottie_animation_view.stopAnimation();
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One row a junk type: its title and the size found, or "…" while it is still being scanned.
     */
    static class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {
        /**
         * Replaced as a whole list by setInitScanningModel.
         */
        List<JunkGroup> groups = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_group, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JunkGroup group = groups.get(position);
            holder.name.setText(group.mName);
            // A group shows "…" until its isScanningOver flag is set.
            holder.size.setText(group.isScanningOver ? PrefsProvider.toCountEntity(group.mSize).getResultSize() : "…");
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView size;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_group_name);
                size = itemView.findViewById(R.id.tv_group_size);
            }
        }
    }
}
