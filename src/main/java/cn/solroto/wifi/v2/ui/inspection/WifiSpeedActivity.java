/*
 * Shows the current Wi-Fi link rate under a white toolbar, then either sets up a news tab or hides
 * its layout, depending on a config flag. onCreate reads the rate once from WifiManager, clamps it
 * at zero and renders it with a "Mb/S" suffix styled through SpanUtils. initNews runs last, after
 * the binding is filled. adjustNewsHeight sizes the news view from the scroll view's measured
 * height, so it only gives a useful result after layout has run.
 */
package cn.solroto.wifi.v2.ui.inspection;

import app.config.ConfigManager;

import app.clean.dispatch.TaskDispatcher;

import app.util.AppUtils;

import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.solroto.wifi.databinding.WifiActivitySpeedBinding;
import cn.ixravan.mad.bdnews.view.NewsTabView;

import com.gyf.immersionbar.BarParams;
import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.databinding.SpringToolbarBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.common.CommonUtilsKt;

import ui.ToolbarUtils;

import ui.insert.ViewInserter;

import app.ui2.SpanUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * WiFi测速页面
 */
public final class WifiSpeedActivity extends BindingActivity<WifiActivitySpeedBinding> {

    @Override
    @NotNull
    public ViewInserter attachStyle() {
        return ViewInserter.ViewInserters.FRAME_INSERTER;
    }

    @Override
    @NotNull
    public View createToolbar() {
        final class SpringToolbarConfigurer extends Lambda implements Function1 {
            SpringToolbarConfigurer() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                SpringToolbarBinding binding = (SpringToolbarBinding)o;
                Intrinsics.checkNotNullParameter(binding, "$this$springToolbar");
                // White tint and title colour suit the transparent status bar with light icons set
                // in initImmersionBar.
                binding.back.setColorFilter(Color.WHITE);
                CommonUtilsKt.onClick(binding.back, new SpeedBackClickHandler(WifiSpeedActivity.this));
                binding.title.setText("WiFi测速");
                binding.title.setTextColor(Color.WHITE);
                return Unit.INSTANCE;
            }
        }
        return ToolbarUtils.inflateToolbar(this, new SpringToolbarConfigurer());
    }

    @Override
    public void initImmersionBar(@Nullable ImmersionBar helper) {
        // A null helper skips all bar styling.
        if (helper != null) {
            // false requests light, non-dark status bar icons.
            helper.statusBarDarkFont(false, 0.2F);
            BarParams params = helper.getBarParams();
            // Colour 0 is fully transparent, and fitsSystemWindows(false) keeps the content from
            // being padded, so the screen draws behind both system bars.
            params.statusBarColor = 0;
            params.navigationBarColor = 0;
            helper.fitsSystemWindows(false);
            // init() applies the parameters set above, so it has to come after them.
            helper.init();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvSpeedValue = ((WifiActivitySpeedBinding)this.getBinding()).tvSpeedValue;
        // Starts at -1 and stays there if the manager or connection info is null, the SSID is null
        // or empty, or the lookup throws.
        int linkSpeed = -1;

        try {
            // Any exception from this lookup is caught below and leaves the rate at -1.
            WifiManager wifiManager = (WifiManager)this.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                // 仅在 SSID 非空（已连接 WiFi）时读取连接速率
                if (connectionInfo != null) {
                    String ssid = connectionInfo.getSSID();
                    if (ssid != null && ssid.length() != 0) {
                        // getLinkSpeed reports Mbps and can itself be negative when the rate is
                        // unknown.
                        linkSpeed = connectionInfo.getLinkSpeed();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Every negative value becomes 0, so an unread rate shows as "0 Mb/S" instead of "-1
        // Mb/S".
        if (linkSpeed < 0) {
            linkSpeed = 0;
        }

        // For a 72 Mbps link the text is "72 Mb/S"; the unit substring and 0.6F are then passed to
        // SpanUtils.setRelativeSize.
        SpannableString speedText = SpannableString.valueOf(linkSpeed + " Mb/S");
        Intrinsics.checkNotNullExpressionValue(speedText, "valueOf(this)");
        SpanUtils.setRelativeSize(speedText, "Mb/S", 0.6F);
        tvSpeedValue.setText(speedText);

        this.initNews();
    }

    private final void initNews() {
        // When the flag is on, the news view gets this activity's fragment manager, and a
        // TaskDispatcher is posted to the scroll view so that it runs later on the UI thread
        // rather than at once.
        if (ConfigManager.INSTANCE.isTabEnabled()) {
            NewsTabView newsView = ((WifiActivitySpeedBinding)this.getBinding()).newsView;
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            newsView.setup(supportFragmentManager);
            ((WifiActivitySpeedBinding)this.getBinding()).scrollView.post(new TaskDispatcher(this));
        } else {
            View newsLayout = ((WifiActivitySpeedBinding)this.getBinding()).newsLayout;
            Intrinsics.checkNotNullExpressionValue(newsLayout, "binding.newsLayout");
            // 8 is View.GONE, so the hidden news layout takes up no space.
            newsLayout.setVisibility(8);
        }

    }

    /**
     * Sets the news view height to the scroll view's height minus 16dp; for example, with an 800px
     * scroll view at 3x density, 16dp is 48px and the height becomes 752px. Before layout
     * getHeight() is 0, so call this only after layout.
     */
    public static final void adjustNewsHeight(WifiSpeedActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ViewGroup.LayoutParams layoutParam = ((WifiActivitySpeedBinding)activity.getBinding()).newsView.getLayoutParams();
        layoutParam.height = ((WifiActivitySpeedBinding)activity.getBinding()).scrollView.getHeight() - AppUtils.dpToPx(16);
        ((WifiActivitySpeedBinding)activity.getBinding()).newsView.setLayoutParams(layoutParam);
    }

    /**
     * Static entry point that only delegates to adjustNewsHeight.
     */
    public static void runAdjustNewsHeight(WifiSpeedActivity activity) {
        adjustNewsHeight(activity);
    }
}
