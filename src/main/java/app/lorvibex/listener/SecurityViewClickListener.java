/*
 * Another shared OnClickListener, covering a recommendation bar, several fragments, a title layout
 * and any Activity. The constructor records the target and a type from 0 to 6. onClick switches on
 * that type. Types 1 to 4 forward the click to static handlers. Types 0 and 5 read callbacks and
 * flags from the target itself. Every other type calls onBackPressed on the Activity.
 */
package app.lorvibex.listener;

import android.app.Activity;
import android.view.View;

import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.LorviBexRecommendBarView;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckStartFragment;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckingFragment;
import com.solroto.clean.ui.toolbox.WifiSecurityResultFragment;
import com.solroto.clean.ui.viruskill.fragment.VirusScanResultFragment;
import com.solroto.clean.widget.CommonTitleLayout;

public final class SecurityViewClickListener implements View.OnClickListener {

  public final Object target;
  /**
   * Chosen once by the constructor and it selects the branch in onClick.
   */
  public final int type;

  public SecurityViewClickListener(LorviBexRecommendBarView self) {
    this.target = self;
    this.type = 0;
  }

  public SecurityViewClickListener(SoftCheckStartFragment self) {
    this.target = self;
    this.type = 1;
  }

  public SecurityViewClickListener(SoftCheckingFragment self) {
    this.target = self;
    this.type = 2;
  }

  public SecurityViewClickListener(WifiSecurityResultFragment self) {
    this.target = self;
    this.type = 3;
  }

  public SecurityViewClickListener(VirusScanResultFragment self) {
    this.target = self;
    this.type = 4;
  }

   public SecurityViewClickListener(CommonTitleLayout self){
    this.target=self;
    this.type=5;
  }

  /**
   * Accepts any Activity; type 6 has no case label and is reached through default.
   */
  public SecurityViewClickListener(Activity self) {
    this.target = self;
    this.type = 6;
  }


  @Override
  public void onClick(View v) {
    switch (this.type) {
      case 0:
        LorviBexRecommendBarView self = (LorviBexRecommendBarView) target;
        // The listener is checked before the model is read. A bar without a model still fires the
        // callback, with a null functionId.
        LorviBexRecommendBarView.OnRecommendClickListener listener = self.getListener();
        if (listener != null) {
          LorviBexFunctionGridView.RecommendData model = self.getModel();
          String str;
          if (model == null) {
            str = null;
          } else {
            str = model.functionId;
          }

          listener.onRecommendClick(str);
        }
        break;
      case 1:
        SoftCheckStartFragment.onCheckBackClick((SoftCheckStartFragment) target, v);
        break;
      case 2:
        SoftCheckingFragment.onStopClick((SoftCheckingFragment) target, v);
        break;
      case 3:
        WifiSecurityResultFragment.onBackClick((WifiSecurityResultFragment) target, v);
        break;
      case 4:
        VirusScanResultFragment.onBackButtonClick((VirusScanResultFragment) target, v);
        break;
      case 5:
        CommonTitleLayout self2 = (CommonTitleLayout)target;
        // finishOnBack takes precedence over onBackClickListener. The context is cast to Activity, so a
        // non-Activity context throws here.
        if (self2.finishOnBack) {
          ((Activity) self2.context).finish();
        } else {
          // Reached only when finishOnBack is false; if no back listener is set either, the click
          // does nothing.
          CommonTitleLayout.OnBackClickListener listener1 = self2.onBackClickListener;
          if (listener1 != null) {
            listener1.onBackClick();
          }
        }
        break;
      default:
        // Only the Activity constructor yields a type outside 0..5, so this cast matches what was
        // stored.
        Activity self3 = (Activity)target;
        self3.onBackPressed();
        break;
    }
  }

}
