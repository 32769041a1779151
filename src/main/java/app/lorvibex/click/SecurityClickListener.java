/*
 * One OnClickListener class serves several screens. Each constructor stores its owning screen in
 * target together with a fixed index from 0 to 11. onClick switches on that index, casts target
 * back to the matching type and passes the clicked view to that screen's static handler. The cast
 * in each case depends on the index chosen by the constructor, so adding a screen needs a new
 * constructor and a new case with the same number.
 */
package app.lorvibex.click;

import android.view.View;

import com.solroto.clean.ui.securitycenter.LorviBexFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckStartFragment;
import com.solroto.clean.ui.toolbox.CameraScanFragment;
import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;
import com.solroto.clean.ui.toolbox.WifiSecurityResultFragment;
import com.solroto.clean.ui.usercenter.activity.PermissionActivity;
import com.solroto.clean.ui.viruskill.fragment.NewVirusScanFragment;
import com.solroto.clean.ui.viruskill.fragment.VirusScanResultFragment;
import com.ixnovik.privacy.ui.PrivacySettingsActivity;

/**
 * 这个类有点杂，不具备强的针对性
 * 用来给各个页面控件添加事件
 */
public final class SecurityClickListener implements View.OnClickListener {

  /**
   * Typed Object so that one field can hold every supported screen; its runtime type is fixed by
   * whichever constructor set index.
   */
  public final Object target;
  /**
   * Picks the branch in onClick and never changes after construction, so a listener always
   * dispatches to the same handler.
   */
  public final int index;

  /**
   * Each constructor's parameter type maps to exactly one index; for example a LorviBexFragment
   * gets 0 and therefore reaches onKillVirusClick.
   */
  public SecurityClickListener(LorviBexFragment self) {
    this.target = self;
    this.index = 0;
  }

  public SecurityClickListener(NewCleanSecurityFinishPlusActivity self) {
    this.target = self;
    this.index = 1;
  }

  public SecurityClickListener(SoftCheckStartFragment self) {
    this.target = self;
    this.index = 2;
  }

  public SecurityClickListener(CameraScanFragment self) {
    this.target = self;
    this.index = 3;
  }

  public SecurityClickListener(PayEnvironmentFragment self) {
    this.target = self;
    this.index = 4;
  }

  public SecurityClickListener(WiFiSecurityMeasureFragment self) {
    this.target = self;
    this.index = 5;
  }

  public SecurityClickListener(WiFiSecurityScanFragment self) {
    this.target = self;
    this.index = 6;
  }

  public SecurityClickListener(WifiSecurityResultFragment self) {
    this.target = self;
    this.index = 7;
  }

  public SecurityClickListener(PermissionActivity self) {
    this.target = self;
    this.index = 8;
  }

  public SecurityClickListener(NewVirusScanFragment self) {
    this.target = self;
    this.index = 9;
  }

  public SecurityClickListener(VirusScanResultFragment self) {
    this.target = self;
    this.index = 10;
  }

  /**
   * Index 11 has no case label of its own and is handled by the default branch.
   */
  public SecurityClickListener(PrivacySettingsActivity self) {
    this.target = self;
    this.index = 11;
  }

  @Override
  public void onClick(View v) {
    // Both fields are final and set only together in a constructor, so each cast below matches the
    // object that was stored.
    switch (this.index) {
      case 0:
        LorviBexFragment.onKillVirusClick((LorviBexFragment) target, v);
        break;
      case 1:
        NewCleanSecurityFinishPlusActivity.onFinishClick((NewCleanSecurityFinishPlusActivity) target,v);
        break;
      case 2:
        SoftCheckStartFragment.onStartClick((SoftCheckStartFragment) target, v);
        break;
      case 3:
        CameraScanFragment.onCameraScanClick((CameraScanFragment) target, v);
        break;
      case 4:
        PayEnvironmentFragment.onPayEnvClick((PayEnvironmentFragment) target,v);
        break;
      case 5:
        WiFiSecurityMeasureFragment.runBackButtonClick((WiFiSecurityMeasureFragment) target,v);
        break;
      case 6:
        WiFiSecurityScanFragment.onBackClicked((WiFiSecurityScanFragment) target,v);
        break;
      case 7:
        WifiSecurityResultFragment.onNetSpeedButtonClick((WifiSecurityResultFragment) target,v);
        break;
      case 8:
        PermissionActivity.onPermissionClick((PermissionActivity) target,v);
        break;
      case 9:
        NewVirusScanFragment.onVirusScanClick((NewVirusScanFragment) target,v);
        break;
      case 10:
        VirusScanResultFragment.onRescanClick((VirusScanResultFragment) target,v);
        break;
      // Any index outside 0..10 lands here, and only the PrivacySettingsActivity constructor
      // produces one. This branch calls onBackPressed on the instance directly and ignores v.
      default:
        ((PrivacySettingsActivity) target).onBackPressed();
        break;
    }
  }
}
