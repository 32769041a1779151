/*
 * Fills the settings screen. It makes the status and navigation bars transparent and pads the
 * content so it clears the status bar, plus the host's toolbar when shown inside
 * PrivacySettingsActivity. It wires the user-agreement, privacy-policy and feedback rows to open
 * PrivacyWebViewActivity with a fixed title and a URL from a string resource. It also shows the
 * installed version name on the version row and loads a banner into the ad container. A null
 * ImmersionBar helper skips bar styling.
 */
package com.ixnovik.privacy.ui;

import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.solroto.base.binding.BindingFragment;
import com.solroto.widget.SettingItem;
import com.ixnovik.privacy.databinding.PrivacyFragmentSettingsBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.holder.ApplicationHolder;

import kotlin.jvm.internal.Intrinsics;

import app.common.CommonUtilsKt;

import app.ads.util.BannerLoader;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PrivacySettingsFragment extends BindingFragment<PrivacyFragmentSettingsBinding> {

    @Override
    public void initImmersionBar(ImmersionBar immersionBarHelper) {
        if (immersionBarHelper != null) {
            // A boolean resource decides whether the status-bar text is dark. 0.2f is the status
            // bar alpha the library falls back to on devices that cannot show dark text.
            immersionBarHelper.statusBarDarkFont(requireContext().getResources().getBoolean(cn.ixrevex.wealth8.R.bool.privacy_settings_status_bar_dark_font), 0.2f);
            // Color 0 is fully transparent ARGB for both bars. fitsSystemWindows(false) lets
            // content draw under them, which is why onViewCreated adds the top padding by hand,
            // and init() applies the settings.
            immersionBarHelper.getBarParams().statusBarColor = 0;
            immersionBarHelper.getBarParams().navigationBarColor = 0;
            immersionBarHelper.fitsSystemWindows(false);
            immersionBarHelper.init();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        int statusHeight;
        // Inside PrivacySettingsActivity, the extra 44 dp leaves room for that activity's toolbar.
        // For example, a 72 px status bar plus dpToPx(44) at 132 px gives 204 px of top padding,
        // while any other host gets only the 72 px; the sides get 10 dp each.
        if (getActivity() instanceof PrivacySettingsActivity) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            statusHeight = AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(44);
        } else {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            statusHeight = AppUtils.getStatusBarHeight(context);
        }
        ((PrivacyFragmentSettingsBinding) getBinding()).ll.setPadding(AppUtils.dpToPx(10), statusHeight, AppUtils.dpToPx(10), 0);

        // Each row handler builds the same kind of intent: title and url extras for
        // PrivacyWebViewActivity, with the URL read from the USER, PRIVACY or FEEDBACK resource at
        // tap time. It uses the fragment's context, and requireContext() throws if the fragment is
        // no longer attached.
        final class ServiceClick extends Lambda<Unit> implements Function1<SettingItem, Unit> {
            ServiceClick() {
                super(1);
            }

            @Override
            public Unit invoke(SettingItem settingItem) {
                Intrinsics.checkNotNullParameter(settingItem, "it");
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                String string = context.getString(cn.ixrevex.wealth8.R.string.USER);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.USER)");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter("用户协议", "title");
                Intrinsics.checkNotNullParameter(string, "url");
                Intent intent = new android.content.Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", string);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        // CommonUtilsKt.onClick hands the tapped SettingItem to the handler, which only
        // null-checks it.
        CommonUtilsKt.onClick(((PrivacyFragmentSettingsBinding) getBinding()).itemService, new ServiceClick());

        final class PrivacyClick extends Lambda<Unit> implements Function1<SettingItem, Unit> {
            PrivacyClick() {
                super(1);
            }

            @Override
            public Unit invoke(SettingItem SettingItem) {
                Intrinsics.checkNotNullParameter(SettingItem, "it");
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                String string = context.getString(cn.ixrevex.wealth8.R.string.PRIVACY);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.PRIVACY)");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter("隐私政策", "title");
                Intrinsics.checkNotNullParameter(string, "url");
                Intent intent = new android.content.Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", string);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((PrivacyFragmentSettingsBinding) getBinding()).itemPrivacy, new PrivacyClick());

        final class FeedbackClick extends Lambda<Unit> implements Function1<SettingItem, Unit> {
            FeedbackClick() {
                super(1);
            }

            @Override
            public Unit invoke(SettingItem settingItem) {
                Intrinsics.checkNotNullParameter(settingItem, "it");
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                String string = context.getString(cn.ixrevex.wealth8.R.string.FEEDBACK);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.FEEDBACK)");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter("用户反馈", "title");
                Intrinsics.checkNotNullParameter(string, "url");
                Intent intent = new android.content.Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("title", "用户反馈");
                intent.putExtra("url", string);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((PrivacyFragmentSettingsBinding) getBinding()).itemFeedback, new FeedbackClick());

        // ApplicationHolder.application has to be set before this screen opens. When it is null,
        // the helper throws an uninitialized-property exception, so the following throw is never
        // reached.
        Context appContext = ApplicationHolder.application;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String packageName = appContext.getPackageName();
        // App version name, empty when it cannot be read
        String versionName;
        // Any failure from the package lookup, such as the package not being found, is printed and
        // replaced by an empty version name, so the row still shows.
        try {
            versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Throwable e) {
            e.printStackTrace();
            versionName = "";
        }
        ((PrivacyFragmentSettingsBinding) getBinding()).itemVersion.setRightText(versionName);

        FrameLayout frameLayout = ((PrivacyFragmentSettingsBinding) getBinding()).adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
        // The banner goes into adContainer, with the ad_wifi_setting string resource passed as its
        // identifier.
        BannerLoader.loadBanner(frameLayout, cn.ixrevex.wealth8.R.string.ad_wifi_setting);
    }
}
