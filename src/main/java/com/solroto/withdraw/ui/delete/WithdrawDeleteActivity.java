/*
 * Drives the account-deletion screen. onCreate reads the status of the global Withdrawer: status 2
 * shows the in-progress state, and any other status wires a check-icon toggle and a logout button.
 * Tapping the button pauses the Withdrawer and asks the view model to log out. The result observed
 * in initViewModel switches the screen to the in-progress state when it is true. The Withdrawer
 * must be set before onCreate and before a tap, otherwise an exception is thrown.
 */
package com.solroto.withdraw.ui.delete;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solroto.base.loading.LoadingActivity;
import com.solroto.withdraw.databinding.WithdrawActivityDeleteBinding;

import cn.ixrevex.wealth8.R;

import ui.ToolbarUtils;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.common.CommonUtilsKt;

public final class WithdrawDeleteActivity extends LoadingActivity<WithdrawDeleteViewModel, WithdrawActivityDeleteBinding>  {

    public static final class LogoutClickListener extends Lambda<Unit> implements Function1<TextView, Unit> {
        public final WithdrawDeleteActivity activity;

        public LogoutClickListener(WithdrawDeleteActivity withdrawDeleteActivity) {
            super(1);
            this.activity = withdrawDeleteActivity;
        }

        @Override
        public final Unit invoke(TextView frame) {
            Withdrawer withdrawer = WithdrawerHolder.instance;
            if (withdrawer == null) {
                throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
            }
            withdrawer.pause();
            this.activity.getViewModel().askLogout();
            return Unit.INSTANCE;
        }
    }

    /**
     * A false result leaves the screen as it is, so the handlers stay active and the user can tap
     * again.
     */
    public static final class LogoutResultObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final WithdrawDeleteActivity activity;

        public LogoutResultObserver(WithdrawDeleteActivity withdrawDeleteActivity) {
            super(1);
            this.activity = withdrawDeleteActivity;
        }

        @Override
        public final Unit invoke(Boolean bool) {
            if (bool.booleanValue()) {
                this.activity.updateView(true);
            }
            return Unit.INSTANCE;
        }
    }


    public WithdrawDeleteActivity() {
    }

    // Gives CheckToggleListener access to the protected binding.
    public static final WithdrawActivityDeleteBinding bindingOf(WithdrawDeleteActivity activity) {
        return activity.getBinding();
    }

    final int getTextColor(boolean z) {
        return z ? ContextCompat.getColor(this, R.color.widget_button_text_color_enabled) : ContextCompat.getColor(this, R.color.widget_button_text_color_disabled);
    }

    final void renderingIvCheck(boolean z) {
        getBinding().ivCheck.setImageResource(z ? R.mipmap.__withdraw_icon_checked : R.mipmap.__withdraw_icon_uncheck);
    }

    /**
     * true locks the screen: the button is disabled with the disabled color, its text is replaced
     * by an in-progress label, groupCheck is set to GONE, and no click handlers are attached.
     * false only attaches handlers and does not change the button's state.
     */
    private final void updateView(boolean z) {
        if (z) {
            getBinding().tvLogout.setEnabled(false);
            getBinding().tvLogout.setTextColor(getTextColor(false));
            getBinding().tvLogout.setText("注销中");
            View view = getBinding().groupCheck;
            view.setVisibility(8);
            return;
        }
        // The flag starts false and is shared with the toggle listener, which both flips it and
        // reads it to decide whether the button is enabled.
        Ref.BooleanRef checked = new Ref.BooleanRef();
        CommonUtilsKt.onClick(getBinding().ivCheck, new CheckToggleListener(checked, this));
        CommonUtilsKt.onClick(getBinding().tvLogout, new LogoutClickListener(this));
    }

    @Override
    public void initViewModel()  {
        super.initViewModel();
        observe(getViewModel().getLogoutResult(), new LogoutResultObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Withdrawer withdrawer = WithdrawerHolder.instance;
        if (withdrawer == null) {
            throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
        }
        updateView(withdrawer.getStatus() == 2);
    }

    @Override
    public View createToolbar() {
        return ToolbarUtils.createToolbar(this, "注销账号", false, false, 6);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the checked Exception escapes without
        // a throws clause. The return type lets callers write throw sneakyThrow(...), so the
        // compiler sees that path end.
        throw (T) thrown;
    }

}
