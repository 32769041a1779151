/*
 * Runs the cleaning page. On view creation it reads the total from its arguments, starts a
 * background task over JunkScanCache's scanResults, and runs a 1.5 second count-down of the shown
 * size to zero. The flags cleaned and counted record the two ends, and setCleanFinish is called
 * from both paths. It hands the total to NowCleanActivity only once both are set, so whichever
 * path finishes second opens the finish page. With no scan results the task is skipped and treated
 * as done. The model holds this fragment as its view until onDestroyView clears it.
 */
package com.solroto.clean.ui.clean.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.widget.FuturaRoundTextView;

import app.clean.config.JunkScanCache;
import app.clean.dispatch.MultiTaskListener;
import app.clean.result.JunkInfoModel;
import app.clean.view.CleanView;
import app.junk.task.TaskDispatcher;
import app.util.PrefsProvider;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The cleaning page: deletes the checked junk of JunkScanCache.scanResults in the background while
 * the size counts down, then hands over to the finish page.
 */
public class ScanCleanFragment extends Fragment implements CleanView {
    /**
     * Argument key used by newInstance to store the total and by onViewCreated to read it back.
     */
    private static final String KEY_TOTAL = "total_size";

    public TextView tv_back;
    public TextView iv_clean_bg01;
    public TextView iv_clean_bg02;
    public TextView iv_clean_bg03;
    public LottieAnimationView view_lottie_bottom;
    public LottieAnimationView view_lottie_top;
    public FuturaRoundTextView tv_clean_count;
    public FuturaRoundTextView tv_clean_unit;

    /**
     * Shared with the TaskDispatcher and MultiTaskListener of the clean task; it reports back
     * through its view field.
     */
    private final JunkInfoModel model = new JunkInfoModel();
    private Unbinder unbinder;
    private long totalSize;
    private boolean cleaned;
    private boolean counted;

    /**
     * The total travels in the arguments, so onViewCreated can read it back when the fragment is
     * recreated.
     */
    public static ScanCleanFragment newInstance(long totalSize) {
        ScanCleanFragment fragment = new ScanCleanFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_TOTAL, totalSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_clean, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setTotalJunkCount below writes the bound views.
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws if the fragment was created without newInstance.
        totalSize = requireArguments().getLong(KEY_TOTAL);
        CountEntity entity = PrefsProvider.toCountEntity(totalSize);
        setTotalJunkCount(entity.getTotalSize(), entity.getUnit());
        model.view = this;
        model.junkMap = JunkScanCache.getInstance().scanResults;
        // A null junkMap starts no task and sets cleaned, so only the count-down gates the finish.
        if (model.junkMap != null) {
            // The task runs on an io thread and reports on the main thread.
            Observable.create(new TaskDispatcher(model))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MultiTaskListener(model));
        } else {
            cleaned = true;
        }
        setStartCleanJunk(totalSize, entity.getUnit());
    }

    @Override
    public void setStartCleanJunk(float rubbishSize, String size) {
        // Counts from the total down to 0 over 1500 ms. Each frame turns the float back into a
        // long and reformats it, so the unit text can change as the size drops.
        ValueAnimator animator = ValueAnimator.ofFloat(rubbishSize, 0f);
        animator.setDuration(1500);
        animator.addUpdateListener(animation -> {
            // The views are null once ButterKnife has unbound them, so late frames return without
            // touching them.
            if (tv_clean_count == null) {
                return;
            }
            CountEntity entity = PrefsProvider.toCountEntity((long) (float) animation.getAnimatedValue());
            setTotalJunkCount(entity.getTotalSize(), entity.getUnit());
            // Only the final frame sets counted, so this path calls setCleanFinish with counted
            // true just once.
            if (animation.getAnimatedFraction() >= 1f) {
                counted = true;
                setCleanFinish();
            }
        });
        animator.start();
    }

    @Override
    public void setTotalJunkCount(String size, String unit) {
        tv_clean_count.setText(size);
        tv_clean_unit.setText(unit);
    }

    @Override
    public void setCleanJunkOver() {
        // Called when the clean task reports it is done; the finish page still waits for the
        // count-down.
        cleaned = true;
        setCleanFinish();
    }

    /**
     * Once both the deletion and the count-down are over, the finish page opens.
     */
    @Override
    public void setCleanFinish() {
        // The instanceof check also fails when the fragment is detached and getActivity returns
        // null.
        if (cleaned && counted && getActivity() instanceof NowCleanActivity) {
            ((NowCleanActivity) getActivity()).cleanFinish(totalSize);
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onDestroyView() {
        // The model's link to this fragment is cleared before the views are unbound.
        model.view = null;
        super.onDestroyView();
        unbinder.unbind();
    }
}
