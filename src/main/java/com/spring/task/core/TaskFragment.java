/*
 * Hosts two task lists under a pair of tabs with red-dot badges. onViewCreated wires the tab
 * clicks, creates the daily (1) and extra (2) TaskListFragment children, adds both to one
 * container, starts the badges and selects the left tab. checkLeft and checkRight restyle the tabs
 * and swap which child is shown and RESUMED; the other is hidden and capped at STARTED, so only
 * one list is active at a time. updateRedDot reads the current values of two TaskSdk LiveData
 * streams, at setup and from the static bridges.
 */
package com.spring.task.core;

import app.network.WifiUtils;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.observer.TaskObserver;

import com.solroto.base.binding.BindingFragment;
import com.spring.task.databinding.TaskFragmentTaskBinding;

import hongbao.observer.ChangeObserver;

import kotlin.jvm.internal.Intrinsics;

import app.common.CommonUtilsKt;

import task.TaskSdk;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TaskFragment extends BindingFragment<TaskFragmentTaskBinding> {

    /**
     * Child list for the left tab, assigned in onViewCreated; until then any tab switch throws
     * UninitializedPropertyAccessException.
     */
    private TaskListFragment fragmentDaily;

    /**
     * Child list for the right tab, assigned together with fragmentDaily.
     */
    private TaskListFragment fragmentExtra;

    /**
     * Selected look for the left tab: checked background, foreground and bold text on the left,
     * unchecked on the right. invalidate follows each bold change so the text is redrawn.
     */
    private final void checkLeft() {
        ((TaskFragmentTaskBinding) this.getBinding()).left
                .setBackgroundResource(cn.ixrevex.wealth8.R.drawable.__work_bg_left_checked);
        ((TaskFragmentTaskBinding) this.getBinding()).leftFore
                .setImageResource(cn.ixrevex.wealth8.R.drawable.__work_foreground_left_checked);
        ((TaskFragmentTaskBinding) this.getBinding()).tvLeft.getPaint().setFakeBoldText(true);
        ((TaskFragmentTaskBinding) this.getBinding()).tvLeft.invalidate();
        ((TaskFragmentTaskBinding) this.getBinding()).right
                .setBackgroundResource(cn.ixrevex.wealth8.R.drawable.__work_bg_right_unchecked);
        ((TaskFragmentTaskBinding) this.getBinding()).rightFore
                .setImageResource(cn.ixrevex.wealth8.R.drawable.__work_foreground_right_unchecked);
        ((TaskFragmentTaskBinding) this.getBinding()).tvRight.getPaint().setFakeBoldText(false);
        ((TaskFragmentTaskBinding) this.getBinding()).tvRight.invalidate();
        // One transaction keeps show, hide and the lifecycle caps together. The STARTED cap pauses
        // the hidden list but keeps it alive. commitAllowingStateLoss lets the switch commit even
        // after state is saved, though the change can then be lost on restore.
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        TaskListFragment fragment = this.fragmentDaily;
        if (fragment == null) {
            // Reached only when called before onViewCreated; the throw null after it never runs,
            // because the call itself throws.
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentDaily"));
            throw null;
        }

        FragmentTransaction result = transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        fragment = this.fragmentDaily;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentDaily"));
            throw null;
        }

        result = result.show(fragment);
        fragment = this.fragmentExtra;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentExtra"));
            throw null;
        }

        result = result.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        fragment = this.fragmentExtra;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentExtra"));
            throw null;
        }

        result.hide(fragment).commitAllowingStateLoss();
    }

    /**
     * Mirror of checkLeft: the right tab is styled as selected, and fragmentExtra becomes shown
     * and RESUMED while fragmentDaily is hidden and capped at STARTED.
     */
    private final void checkRight() {
        ((TaskFragmentTaskBinding) this.getBinding()).left
                .setBackgroundResource(cn.ixrevex.wealth8.R.drawable.__work_bg_left_unchecked);
        ((TaskFragmentTaskBinding) this.getBinding()).leftFore
                .setImageResource(cn.ixrevex.wealth8.R.drawable.__work_foreground_left_unchecked);
        ((TaskFragmentTaskBinding) this.getBinding()).tvLeft.getPaint().setFakeBoldText(false);
        ((TaskFragmentTaskBinding) this.getBinding()).tvLeft.invalidate();
        ((TaskFragmentTaskBinding) this.getBinding()).right
                .setBackgroundResource(cn.ixrevex.wealth8.R.drawable.__work_bg_right_checked);
        ((TaskFragmentTaskBinding) this.getBinding()).rightFore
                .setImageResource(cn.ixrevex.wealth8.R.drawable.__work_foreground_right_checked);
        ((TaskFragmentTaskBinding) this.getBinding()).tvRight.getPaint().setFakeBoldText(true);
        ((TaskFragmentTaskBinding) this.getBinding()).tvRight.invalidate();
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        TaskListFragment fragment = this.fragmentExtra;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentExtra"));
            throw null;
        }

        FragmentTransaction result = transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        fragment = this.fragmentExtra;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentExtra"));
            throw null;
        }

        result = result.show(fragment);
        fragment = this.fragmentDaily;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentDaily"));
            throw null;
        }

        result = result.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        fragment = this.fragmentDaily;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentDaily"));
            throw null;
        }

        result.hide(fragment).commitAllowingStateLoss();
    }

    /**
     * Sets the badges at once, then observes both streams with the view lifecycle owner so the
     * observers are dropped when the view is destroyed.
     */
    private final void initRedDot() {
        this.updateRedDot();
        TaskSdk sdk = TaskSdk.INSTANCE;
        TaskSdk.getCountLiveData().observe(this.getViewLifecycleOwner(), new ChangeObserver(this));
        TaskSdk.getStatusLiveData().observe(this.getViewLifecycleOwner(), new TaskObserver(this));
    }

    /**
     * Both handlers ignore the received value and re-read both LiveData values, so a change on
     * either stream refreshes both badges.
     */
    private static final void initRedDot$lambda_0(TaskFragment this$0, Integer value) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateRedDot();
    }

    private static final void initRedDot$lambda_1(TaskFragment this$0, Integer value) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateRedDot();
    }

    private final void updateRedDot() {
        TaskSdk sdk = TaskSdk.INSTANCE;
        // Both values come straight from getValue and pass through WifiUtils.orZero before the
        // zero test.
        int redDotLeftNum = WifiUtils.orZero((Integer) TaskSdk.getCountLiveData().getValue());
        int redDotRightNum = WifiUtils.orZero((Integer) TaskSdk.getStatusLiveData().getValue());
        View redDotLeft = ((TaskFragmentTaskBinding) this.getBinding()).redDotLeft;
        Intrinsics.checkNotNullExpressionValue(redDotLeft, "binding.redDotLeft");
        // A count of 0 sets the dot INVISIBLE (4), which hides it but keeps its space; any other
        // number, such as 3, sets it VISIBLE (0).
        redDotLeft.setVisibility(redDotLeftNum == 0 ? 4 : 0);
        View redDotRight = ((TaskFragmentTaskBinding) this.getBinding()).redDotRight;
        Intrinsics.checkNotNullExpressionValue(redDotRight, "binding.redDotRight");
        redDotRight.setVisibility(redDotRightNum == 0 ? 4 : 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Local click handler that captures this fragment; its argument must be a
        // ConstraintLayout, or the cast throws.
        final class CheckLeftAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                Intrinsics.checkNotNullParameter((ConstraintLayout) p1, "it");
                TaskFragment.this.checkLeft();
                return Unit.INSTANCE;
            }

            public CheckLeftAction() {
                super(1);
            }
        }
        CommonUtilsKt.onClick(((TaskFragmentTaskBinding) this.getBinding()).left, new CheckLeftAction());
        final class CheckRightAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                Intrinsics.checkNotNullParameter((ConstraintLayout) p1, "it");
                TaskFragment.this.checkRight();
                return Unit.INSTANCE;
            }

            public CheckRightAction() {
                super(1);
            }
        }
        CommonUtilsKt.onClick(((TaskFragmentTaskBinding) this.getBinding()).right, new CheckRightAction());
        TaskListFragment.Companion companion = TaskListFragment.Companion;
        // The ints 1 and 2 go to newInstance for the daily and extra lists, and the tags "daily"
        // and "extra" below name them in the child fragment manager.
        this.fragmentDaily = companion.newInstance(1);
        this.fragmentExtra = companion.newInstance(2);
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        TaskListFragment fragment = this.fragmentDaily;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentDaily"));
            throw null;
        }

        // Both children are added to the same container in one transaction, so both exist before
        // checkLeft hides one.
        FragmentTransaction result = transaction.add(cn.ixrevex.wealth8.R.id.container, fragment, "daily");
        fragment = this.fragmentExtra;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException(("fragmentExtra"));
            throw null;
        }

        result.add(cn.ixrevex.wealth8.R.id.container, fragment, "extra").commitAllowingStateLoss();
        // Runs after both fields are set, because checkLeft needs them both and then commits the
        // first selection, the left tab.
        this.initRedDot();
        this.checkLeft();
    }

    /**
     * Public static bridge to the first red-dot handler; the value is ignored and both badges are
     * refreshed.
     */
    public static void onCountChanged(TaskFragment fragment, Integer value) {
        initRedDot$lambda_0(fragment, value);
    }

    /**
     * Same bridge for the second stream, which also just calls updateRedDot.
     */
    public static void onRedDotRightChanged(TaskFragment fragment, Integer value) {
        initRedDot$lambda_1(fragment, value);
    }

}
