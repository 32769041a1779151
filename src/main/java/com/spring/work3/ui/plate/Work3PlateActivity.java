/*
 * Hosts the plate feature as an activity. It supplies the base activity with a frame-style
 * inserter and a toolbar whose back arrow is tinted white and wired to PlateBackHandler. It makes
 * the system bars transparent, and on creation places a fresh Work3PlateFragment into the
 * container.
 */
package com.spring.work3.ui.plate;

import android.os.Bundle;
import android.view.View;

import cn.ixrevex.wealth8.R;

import com.gyf.immersionbar.BarParams;
import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.databinding.SpringToolbarBinding;
import com.spring.work3.databinding.Work3ActivityPlateBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.common.CommonUtilsKt;

import ui.ToolbarUtils;

import ui.insert.ViewInserter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class Work3PlateActivity extends BindingActivity<Work3ActivityPlateBinding> {
    @Override
    public ViewInserter attachStyle() {
        int i = ViewInserter.INITIAL_ORDER;
        return ViewInserter.ViewInserters.FRAME_INSERTER;
    }

    @Override
    public View createToolbar() {
        // Tints the back arrow white and makes it close the screen.
        final class PlateToolbarDecorator extends Lambda implements Function1 {
            public PlateToolbarDecorator() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                SpringToolbarBinding binding = (SpringToolbarBinding) obj;
                Intrinsics.checkNotNullParameter(binding, "$this$springToolbar");
                binding.back.setColorFilter(-1);
                CommonUtilsKt.onClick(binding.back, new PlateBackHandler(Work3PlateActivity.this));
                return Unit.INSTANCE;
            }
        }
        return ToolbarUtils.inflateToolbar(this, new PlateToolbarDecorator());
    }

    @Override
    public void initImmersionBar(ImmersionBar helper) {
        if (helper != null) {
            // Passing false asks for light status-bar icons, and 0.2f is the alpha ImmersionBar
            // applies when the device cannot darken the font.
            helper.statusBarDarkFont(false, 0.2f);
            BarParams barParams = helper.getBarParams();
            // Both bars are fully transparent and fitsSystemWindows is off, so the layout draws
            // under them; init() comes last so these settings are applied.
            barParams.statusBarColor = 0;
            barParams.navigationBarColor = 0;
            helper.fitsSystemWindows(false);
            helper.init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace swaps out whatever is in the container, including a fragment restored after
        // recreation. commitAllowingStateLoss avoids an exception if state was already saved, but
        // then the transaction does not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Work3PlateFragment()).commitAllowingStateLoss();
    }
}
