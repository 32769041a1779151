/*
 * Routes the app's tool entry points to their screens. Each open method asks a CacheSettings check
 * whether the feature is due. If it is, the feature's activity starts. If not, a finish page is
 * shown instead: NewCleanFinishPlusActivity with a title for cleaning tools, or the security
 * finish page with a type code for security tools. Wi-Fi security first requires a connected
 * network. Every method sits on the static companion instance, and a shared WifiHelper serves the
 * Wi-Fi check.
 */
package navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.accountdetection.AccountDetectionActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

import java.util.List;

import app.common2.CacheSettings;
import app.common2.ToastUtils;

import network.WifiHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 页面导航工具
 */
public final class Navigator {

  /**
   * The single instance through which all navigation calls go.
   */
  public static final Companion companion = new Companion(null);

  public static final WifiHelper wifiHelper = new WifiHelper();

  public static final class Companion {

    public Companion() {
    }

    /**
     * Starts clz with no extras or flags; the intent is built first, and a null context then skips
     * the start.
     */
    private final void startActivity(Context context,
      Class<?> clz) {
      Intent intent = new Intent(context,clz);
      if(context != null){
        context.startActivity(intent);
      }
    }

    /**
     * 打开手机降温
     * @param context ctx
     */
    public final void openPhoneCooling(Context context) {
      if (CacheSettings.isCoolingDue()) {
        context.startActivity(new Intent(context, PhoneCoolingActivity.class));
      } else {
        String title = context.getString(R.string.tool_phone_temperature_low);
        showFinishPage(context,title);
      }
    }

    /**
     * 打开账号安全检测
     * @param context ctx
     */
    public final void openAccountDetection(Context context) {
      if (CacheSettings.isAccountDetectionDue()) {
        context.startActivity(new Intent(context, AccountDetectionActivity.class));
      } else {
        // The security finish page gets 101 here, 107 from openVirusKill and 102 from
        // openPayEnvironment.
        showSecurityFinish(context, 101);
      }
    }

    public final void openSuperPower(Context context) {
      if (CacheSettings.isPowerDue()) {
        startActivity(context,PhoneSuperPowerActivity.class);
      } else {
        String title = context.getString(R.string.tool_super_power_saving);
        showFinishPage(context,title);
      }
    }

    public final void openOneKeySpeed(Context context) {
      if (CacheSettings.isCleanDue()) {
        Bundle bundle = new Bundle();
        // The title goes under "title_name" here, whereas finish pages get it under "title".
        bundle.putString("title_name", context.getString(R.string.tool_one_key_speed));
        Intent intent = new Intent(context, PhoneCleanActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
      } else {
        String title = context.getString(R.string.tool_one_key_speed);
        showFinishPage(context,title);
      }
    }

    public final void openSuggestClean(Context context) {
      if (CacheSettings.isNowCleanDue()) {
        startActivity(context,NowCleanActivity.class);
      } else {
        String title = context.getString(R.string.tool_suggest_clean);
        showFinishPage(context,title);
      }
    }

    /**
     * 显示安全类功能的完成页
     * @param context context
     * @param securityType 功能类型
     */
    public final void showSecurityFinish(Context context, int securityType) {
      NewCleanSecurityFinishPlusActivity.Companion companion =
        NewCleanSecurityFinishPlusActivity.Companion;
      // Every caller passes false as the third argument.
      companion.start(context, securityType, false);
    }

    /**
     * 显示完成页
     * @param context context
     * @param title title
     */
    public final void showFinishPage(Context context, String title) {
      final Bundle bundle = new Bundle();
      bundle.putString("title", title);
      bundle.putBoolean("unused", true);
      try {
        Intent finishIntent = new Intent();
        finishIntent.setClass(context, NewCleanFinishPlusActivity.class);
        // 非 Activity 上下文启动页面需要新任务栈
        if (context instanceof Application) {
          int flag = Intent.FLAG_ACTIVITY_NEW_TASK;
          finishIntent.addFlags(flag);
        }
        finishIntent.putExtras(bundle);
        context.startActivity(finishIntent);
      } catch (Exception e) {
        // A failure to start is printed and swallowed, so callers get no sign that the page did
        // not open.
        e.printStackTrace();
      }
    }

    public final void openVirusKill(
      Context context) {
      if (CacheSettings.isVirusScanDue()) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, VirusKillOverallActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
      } else {
        showSecurityFinish(context,107);
      }
    }

    public final void openPayEnvironment(Context context) {
      if (CacheSettings.isPayDetectionDue()) {
        context.startActivity(new Intent(context, PayEnvironmentActivity.class));
      } else {
        showSecurityFinish(context,102);
      }
    }

    public final void openSoftwareCheck(Context context) {
      if (CacheSettings.isSoftCheckDue()) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, SoftwareCheckActivity.class);
        // A non-Activity context needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
          int flag = Intent.FLAG_ACTIVITY_NEW_TASK;
          intent.addFlags(flag);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
      } else {
        // This branch builds its own finish intent. It sets only "title" and adds NEW_TASK for any
        // non-Activity context.
        Intent finishIntent = new Intent().putExtra(
          "title", context.getString(R.string.tool_soft_check));
        try {
          finishIntent.setClass(context, NewCleanFinishPlusActivity.class);
          if (!(context instanceof Activity)) {
            finishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          }
          context.startActivity(finishIntent);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    public final void openWifiSecurity(Context context) {
      // Without a Wi-Fi connection a toast is shown and nothing opens, whatever the due check
      // would say.
      if (!wifiHelper.isWifiConnected(context)) {
        ToastUtils.showToast("请先连接wifi后使用",0);
        return;
      }
      if (CacheSettings.isWifiDetectionDue()) {
        context.startActivity(new Intent(context, WiFiSecurityScanActivity.class));
      } else {
        // When the check is not due, the result screen opens directly instead of a finish page.
        context.startActivity(new Intent(context, WiFiSecurityResultActivity.class));
      }
    }

    /**
     * 当前设备是否支持固定快捷方式且已有固定的快捷方式
     */
    public final boolean isShortcutPinSupported(Context context) {
      // ShortcutManager exists from Android O (API 26) on; older devices return false.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager.isRequestPinShortcutSupported()) {
          List<ShortcutInfo> shortcuts = shortcutManager.getPinnedShortcuts();
          // True only when pinning is supported and at least one shortcut is already pinned.
          return !shortcuts.isEmpty();
        }
      }
      return false;
    }

    /**
     * The marker argument is ignored; the static companion field calls this constructor with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
