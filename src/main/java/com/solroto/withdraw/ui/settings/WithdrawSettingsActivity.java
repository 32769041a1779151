/*
 * Settings screen whose rows open the user agreement, privacy policy and feedback pages in
 * PrivacyWebViewActivity, show the app version and open WithdrawDeleteActivity. Each row handler
 * first calls its own method on the shared Withdrawer (release, onStop, refresh, reset or detach)
 * and only then navigates. onCreate also hands the adContainer frame to the Withdrawer through
 * bindView. Every read of WithdrawerHolder.instance throws when it is null, so Withdraw.init()
 * must run before this screen is used.
 */
package com.solroto.withdraw.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;

import cn.ixrevex.wealth8.R;

import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.SettingItem;
import com.solroto.withdraw.databinding.WithdrawActivitySettingsBinding;
import com.solroto.withdraw.ui.delete.WithdrawDeleteActivity;
import com.ixnovik.privacy.ui.PrivacyWebViewActivity;

import java.util.Arrays;

import app.base.JunkListHolder;

import ui.ToolbarUtils;

import app.common.CommonUtilsKt;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import app.holder.ApplicationHolder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WithdrawSettingsActivity extends BindingActivity<WithdrawActivitySettingsBinding> {

    @Override
    public View createToolbar() {
        return ToolbarUtils.createToolbar(this, "设置", false, false, 6);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 用户协议
        CommonUtilsKt.onClick(getBinding().itemService, new Function1<SettingItem, Unit>() {
            @Override
            public Unit invoke(SettingItem settingItem) {
                Withdrawer withdrawer = WithdrawerHolder.instance;
                if (withdrawer == null) {
                    throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
                }
                // This call runs before the page opens, so a null Withdrawer means the page is
                // never started.
                withdrawer.release();
                // Despite the local name, this resource string is later sent as the "url" extra,
                // and the literal text is sent as "title".
                String title = WithdrawSettingsActivity.this.getString(R.string.USER);
                Context context = WithdrawSettingsActivity.this;
                // Started from the Activity context, so no new-task flag is needed.
                Intent intent2 = new Intent(context, PrivacyWebViewActivity.class);
                intent2.putExtra("title", "用户协议");
                intent2.putExtra("url", title);
                context.startActivity(intent2);
                return Unit.INSTANCE;
            }
        });
        // 隐私政策
        CommonUtilsKt.onClick(getBinding().itemPrivacy, new Function1<SettingItem, Unit>() {
            @Override
            public Unit invoke(SettingItem settingItem) {
                Withdrawer withdrawer = WithdrawerHolder.instance;
                if (withdrawer == null) {
                    throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
                }
                // The same pattern as the agreement row, using onStop and the PRIVACY resource.
                withdrawer.onStop();
                String title = WithdrawSettingsActivity.this.getString(R.string.PRIVACY);
                Context context = WithdrawSettingsActivity.this;
                Intent intent2 = new Intent(context, PrivacyWebViewActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("url", title);
                context.startActivity(intent2);
                return Unit.INSTANCE;
            }
        });
        // 用户反馈
        CommonUtilsKt.onClick(getBinding().itemFeedback, new Function1<SettingItem, Unit>() {
            @Override
            public Unit invoke(SettingItem settingItem) {
                Withdrawer withdrawer = WithdrawerHolder.instance;
                if (withdrawer == null) {
                    throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
                }
                // The same pattern again, using refresh and the FEEDBACK resource.
                withdrawer.refresh();
                String title = WithdrawSettingsActivity.this.getString(R.string.FEEDBACK);
                Context context = WithdrawSettingsActivity.this;
                Intent intent2 = new Intent(context, PrivacyWebViewActivity.class);
                intent2.putExtra("title", "用户反馈");
                intent2.putExtra("url", title);
                context.startActivity(intent2);
                return Unit.INSTANCE;
            }
        });

        Context context = ApplicationHolder.application;
        String packageName = context.getPackageName();
        String versionName;
        try {
            // Reads the version from the application context's PackageManager, and flags 0
            // requests only the basic PackageInfo.
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Throwable e) {
            e.printStackTrace();
            versionName = "";
        }
        getBinding().itemVersion.setRightText(versionName);
        CommonUtilsKt.onClick(getBinding().itemVersion, VersionClickListener.INSTANCE);

        CommonUtilsKt.onClick(getBinding().itemDelete, new Function1<SettingItem, Unit>() {
            @Override
            public Unit invoke(SettingItem settingItem) {
                Withdrawer withdrawer = WithdrawerHolder.instance;
                if (withdrawer == null) {
                    throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
                }
                withdrawer.detach();
                WithdrawSettingsActivity activity = WithdrawSettingsActivity.this;
                // An empty Pair array makes bundleOf produce an empty Bundle, so
                // WithdrawDeleteActivity receives no extras.
                Pair[] pairs = new Pair[0];
                // The intent is built from the context returned by JunkListHolder.getActivity and
                // started through JunkListHolder.startActivity with null as the last argument.
                Intent intent = new Intent(JunkListHolder.getActivity(activity), WithdrawDeleteActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                JunkListHolder.startActivity(activity, intent, null);
                return Unit.INSTANCE;
            }
        });

        // Unlike the checks inside the click handlers, this one runs on every onCreate, so the
        // screen itself fails to open without initialisation.
        Withdrawer withdrawer = WithdrawerHolder.instance;
        if (withdrawer == null) {
            throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
        }
        FrameLayout container = getBinding().adContainer;
        // Runs last, after every row listener has been registered.
        withdrawer.bindView(container);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked, erased cast lets the checked Exception pass through unchanged, and the
        // RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }

}
