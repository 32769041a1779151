/*
 * Builds a settings-style screen with transparent system bars and dark icons. Two text buttons
 * open the Wi-Fi speed and Wi-Fi detection screens, and three setting rows open
 * PrivacyWebViewActivity with a fixed title and a URL taken from string resources. A further row
 * shows the app's version name, and a banner is loaded into a container. All wiring happens once
 * in onViewCreated, after the superclass call, with the banner loaded last. The version is read
 * through the application stored in ApplicationHolder.
 */
package cn.solroto.wifi.v2.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import cn.ixrevex.wealth8.R;
import cn.solroto.wifi.databinding.WifiFragmentWifiMineBinding;
import cn.solroto.wifi.v2.ui.inspection.WifiDetectionActivity;
import cn.solroto.wifi.v2.ui.inspection.WifiSpeedActivity;

import com.gyf.immersionbar.BarParams;
import com.solroto.base.binding.BindingFragment;
import com.solroto.widget.SettingItem;
import com.ixnovik.privacy.ui.PrivacyWebViewActivity;

import java.util.Arrays;

import com.gyf.immersionbar.ImmersionBar;

import app.ads.util.BannerLoader;

import app.base.JunkListHolder;

import app.holder.ApplicationHolder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.common.CommonUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的页面
 */
public final class WifiMineFragment extends BindingFragment<WifiFragmentWifiMineBinding> {

    @Override
    public void initImmersionBar(@Nullable ImmersionBar sbHelper) {
        if (sbHelper != null) {
            // true requests dark status bar icons, unlike the light icons on the speed screen.
            sbHelper.statusBarDarkFont(true, 0.2F);
            BarParams params = sbHelper.getBarParams();
            // Colour 0 is fully transparent; with fitsSystemWindows(false) the content extends
            // behind the bars, and init() applies everything set before it.
            params.statusBarColor = 0;
            params.navigationBarColor = 0;
            sbHelper.fitsSystemWindows(false);
            sbHelper.init();
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is only read after the superclass call; each click action below captures
        // this fragment through WifiMineFragment.this.
        super.onViewCreated(view, savedInstanceState);
        // Each action is a local Function1 that casts its argument to the clicked view type and
        // throws on null before acting.
        final class SpeedClickAction extends Lambda implements Function1 {
            SpeedClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                TextView it = (TextView)o;
                Intrinsics.checkNotNullParameter(it, "it");
                WifiMineFragment fragment = WifiMineFragment.this;
                // An empty Pair array makes bundleOf produce an empty Bundle, so the started
                // screen gets no extras.
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(JunkListHolder.getActivity(fragment), WifiSpeedActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                // Both the intent's context and the start call go through JunkListHolder with this
                // fragment, not through the fragment's own context.
                JunkListHolder.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((WifiFragmentWifiMineBinding)this.getBinding()).tvSpeed, new SpeedClickAction());
        final class DetectionClickAction extends Lambda implements Function1 {
            DetectionClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                TextView it = (TextView)o;
                Intrinsics.checkNotNullParameter(it, "it");
                WifiMineFragment fragment = WifiMineFragment.this;
                Pair[] pairs = new Pair[0];
                // Same launch path as the speed action, but it targets WifiDetectionActivity.
                Intent intent = new Intent(JunkListHolder.getActivity(fragment), WifiDetectionActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                JunkListHolder.startActivity(fragment, intent, null);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((WifiFragmentWifiMineBinding)this.getBinding()).tvCheck, new DetectionClickAction());
        final class ServiceItemClickAction extends Lambda implements Function1 {
            ServiceItemClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                SettingItem it = (SettingItem)o;
                Intrinsics.checkNotNullParameter(it, "it");
                // requireContext() throws if the fragment is no longer attached when the row is
                // clicked.
                Context context = WifiMineFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String url = context.getString(R.string.USER);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.USER)");
                Intent intent = new Intent(context, PrivacyWebViewActivity.class);
                // The title is fixed text and the URL comes from the USER string resource; both
                // are passed as the "title" and "url" extras.
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", url);
                // Started from the fragment's context, unlike the two buttons, which start screens
                // through JunkListHolder.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((WifiFragmentWifiMineBinding)this.getBinding()).itemService, new ServiceItemClickAction());
        final class PrivacyItemClickAction extends Lambda implements Function1 {
            PrivacyItemClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                SettingItem it = (SettingItem)o;
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = WifiMineFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Same flow as the service row, but with the PRIVACY string resource and its own
                // title.
                String url = context.getString(R.string.PRIVACY);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.PRIVACY)");
                Intent intent = new Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", url);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((WifiFragmentWifiMineBinding)this.getBinding()).itemPrivacy, new PrivacyItemClickAction());
        final class FeedbackItemClickAction extends Lambda implements Function1 {
            FeedbackItemClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                SettingItem it = (SettingItem)o;
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = WifiMineFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Same flow again, with the FEEDBACK string resource and the feedback title.
                String url = context.getString(R.string.FEEDBACK);
                Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.FEEDBACK)");
                Intent intent = new Intent(context, PrivacyWebViewActivity.class);
                intent.putExtra("title", "用户反馈");
                intent.putExtra("url", url);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        CommonUtilsKt.onClick(((WifiFragmentWifiMineBinding)this.getBinding()).itemFeedback, new FeedbackItemClickAction());
        SettingItem itemVersion = ((WifiFragmentWifiMineBinding)this.getBinding()).itemVersion;
        // The version lookup uses the application held in ApplicationHolder, not the fragment's
        // context.
        Context context = ApplicationHolder.application;
        // If the application was never set, this throws Kotlin's uninitialized-property exception
        // naming "instance"; the throw null after it is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String packageName = context.getPackageName();
        String versionName;
        try {
            // Flags of 0 ask for the basic PackageInfo with no extra sections.
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // versionName 为空时同读取失败一样显示空串
            Intrinsics.checkNotNullExpressionValue(versionName, "{\n            context.pa\u2026 0).versionName\n        }");
        } catch (Throwable e) {
            // A package-not-found error also ends up here, so the row always receives a non-null
            // string.
            e.printStackTrace();
            versionName = "";
        }
        itemVersion.setRightText(versionName);
        FrameLayout adContainer = ((WifiFragmentWifiMineBinding)this.getBinding()).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adContainer");
        // Loaded last, into adContainer, with the ad_wifi_setting string resource id passed to
        // BannerLoader.
        BannerLoader.loadBanner(adContainer, R.string.ad_wifi_setting);
    }
}
