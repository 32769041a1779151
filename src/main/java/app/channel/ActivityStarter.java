/*
 * Handles method-channel calls that open the cleaner's tool screens from the Application context.
 * invoke receives the call and a result callback and passes them to invoke2, which switches on the
 * method name. For the super power, net speed and virus tools it first asks CacheSettings whether
 * the tool is due: if so it opens the tool screen, otherwise a finish page marked unused. Unknown
 * method names fall through without effect, and no branch calls the result callback.
 */
package app.channel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.ixrevex.wealth8.R;

import com.solroto.clean.ui.clean.activity.SuperCleanActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskill.VirusKillActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.Result;

import app.common2.CacheSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import navigation.Navigator;

// Opens the tool screens requested over the method channel.
public final class ActivityStarter extends Lambda<Unit> implements Function2<MethodCall,Function1<? super Result, Unit>, Unit> {
  /**
   * Used as the context for every intent, startActivity call and string lookup; it is set once in
   * the constructor.
   */
  public final Application application;
  /**
   * Function2 entry point: delegates to invoke2 and returns Unit.INSTANCE because the Kotlin
   * function type expects a non-null Unit.
   */
  @Override
  public Unit invoke(MethodCall methodCall,
                     Function1<? super Result, Unit> objectUnitFunction1) {
    invoke2(methodCall, objectUnitFunction1);
    return Unit.INSTANCE;
  }
  public void invoke2(final MethodCall call,final Function1<? super Result, Unit> resultCallback) {
    String method = call.getMethod();
    // Each case value is paired with an equals check on the name, so a different name that shares
    // the hash code reaches the break and starts nothing.
    switch (method.hashCode()) {
      case -590273540:
        if (method.equals("startExternalClean")) {
          // These casts throw ClassCastException if the channel sends a non-Integer value under
          // either key.
          Integer cleanSize = (Integer) call.argument("cleanSize");
          Integer isInstall = (Integer) call.argument("isInstall");
          // Missing arguments become 0; for example, a call carrying only cleanSize 512 starts
          // SuperCleanActivity with 512 and 0.
          SuperCleanActivity.start(application, cleanSize == null ? 0 : cleanSize, isInstall == null ? 0 : isInstall);
        }
        break;
      case -456810913:
        if (method.equals("startSoftwareCheck")) {
          Navigator.companion.openSoftwareCheck(application);
        }
        break;
      case 168143948:
        if (method.equals("startSuperPower")) {
          if (CacheSettings.isPowerDue()) {
            Intent intent = new Intent(application, PhoneSuperPowerActivity.class);
            // NEW_TASK is required because startActivity is called on an Application rather than
            // an Activity, and Android rejects such a start without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("autoClick", true);
            application.startActivity(intent);
          } else {
            // Not due: go straight to the finish page
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", application.getString(R.string.tool_super_power_saving));
            intent.putExtra("num", "");
            intent.putExtra("unit", "");
            // The finish page gets the localized tool title, empty num and unit values, and unused
            // set to true.
            intent.putExtra("unused", true);
            Context showNewFinish = application;
            if (showNewFinish == null) {
              return;
            }
            // Any exception while starting the finish page is printed and swallowed, so a failure
            // here does not propagate out of the channel handler.
            try {
              intent.setClass(showNewFinish, NewCleanFinishPlusActivity.class);
              showNewFinish.startActivity(intent);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        break;
      case 1407354668:
        if (method.equals("startNetSpeed")) {
          if (CacheSettings.isSpeedNetworkDue()) {
            Intent intent = new Intent(application, NetWorkActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
          } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Unlike the super power branch, the title here is a fixed literal and no num or unit
            // extras are set.
            intent.putExtra("title", "网络加速");
            intent.putExtra("unused", true);
            Context showNewFinish = application;
            if (showNewFinish == null) {
              return;
            }
            try {
              intent.setClass(showNewFinish, NewCleanFinishPlusActivity.class);
              showNewFinish.startActivity(intent);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        break;
      case 1492207280:
        if (method.equals("startPhoneAccess")) {
          Bundle bundle = new Bundle();
          bundle.putString("ITEM_TITLE_NAME", application.getString(R.string.tool_one_key_speed));
          Intent intent = new Intent(application, PhoneCleanActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("autoClick", true);
          // putExtras merges the bundle into the intent, so the started screen receives both
          // autoClick and ITEM_TITLE_NAME.
          intent.putExtras(bundle);
          application.startActivity(intent);
        }
        break;
      case 1603649068:
        if (method.equals("startKillVirusActivity")) {
          if (CacheSettings.isVirusDue()) {
            Intent intent = new Intent(application, VirusKillActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
          } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", "病毒查杀");
            intent.putExtra("unused", true);
            Context showNewFinish = application;
            if (showNewFinish == null) {
              return;
            }
            try {
              intent.setClass(showNewFinish, NewCleanFinishPlusActivity.class);
              showNewFinish.startActivity(intent);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        break;
      case 1769082567:
        if (method.equals("startWifiMeasure")) {
          Intent intent = new Intent(application, WiFiSecurityScanActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("type", 111);
          application.startActivity(intent);
        }
        break;
    }
  }
  /**
   * super(2) declares the Kotlin Lambda arity as two, matching the two parameters of Function2.
   */
  public ActivityStarter(final Application application) {
    super(2);
    this.application = application;
  }
}
