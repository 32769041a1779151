/*
 * Hosts the scratch feature in an activity. It returns a frame-style inserter and builds its own
 * toolbar by inflating the shared base toolbar layout. It decorates that toolbar with a title, a
 * white tint and a back arrow wired to ScratchBackHandler. On creation it puts a new
 * Work3ScratchFragment into the container. It does not override the status-bar setup, so the base
 * activity's behaviour applies.
 */
package com.spring.work3.ui.scratch;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.ixrevex.wealth8.R;

import com.solroto.base.binding.BindingActivity;
import com.solroto.base.databinding.BaseToolbarBinding;
import com.spring.work3.databinding.Work3ActivityScratchBinding;

import app.common.CommonUtilsKt;

import ui.insert.ViewInserter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class Work3ScratchActivity extends BindingActivity<Work3ActivityScratchBinding> {
    @Override
    public ViewInserter attachStyle() {
        int i = ViewInserter.INITIAL_ORDER;
        return ViewInserter.ViewInserters.FRAME_INSERTER;
    }

    @Override
    public View createToolbar() {
        // Sets the title, tints title and back arrow white, and makes the arrow close the screen.
        final class ScratchToolbarDecorator extends Lambda implements Function1 {
            public ScratchToolbarDecorator() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                BaseToolbarBinding binding = (BaseToolbarBinding) obj;
                Intrinsics.checkNotNullParameter(binding, "$this$baseToolbar");
                // The title is a fixed literal set in code rather than read from resources.
                binding.title.setText("\u522e\u522e\u5361");
                binding.title.setTextColor(-1);
                binding.back.setColorFilter(-1);
                CommonUtilsKt.onClick(binding.back, new ScratchBackHandler(Work3ScratchActivity.this));
                return Unit.INSTANCE;
            }
        }
        Function1<BaseToolbarBinding, Unit> decoration = new ScratchToolbarDecorator();
        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(decoration, "decoration");
        // Inflate the base toolbar, apply the decoration and hand back its root view.
        BaseToolbarBinding binding = BaseToolbarBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        decoration.invoke(binding);
        // Only the root FrameLayout leaves this method and the binding is not kept, so any later
        // change to the toolbar has to go through the returned view.
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace drops any fragment restored into the container, and commitAllowingStateLoss
        // tolerates a call made after state was saved, at the cost of losing the transaction on
        // restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Work3ScratchFragment()).commitAllowingStateLoss();
    }
}
