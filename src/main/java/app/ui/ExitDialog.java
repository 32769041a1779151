/*
 * Full-screen dialog that shows a native template ad above two buttons. onCreate clears the window
 * background, sizes the window to the system display metrics, inflates the layout binding,
 * requests an ad for adPositionId into exitAdContainer and attaches the click listeners. Both
 * listeners receive this dialog.
 */
package app.ui;

import app.clean.dispatch.ViewClickListener;

import app.wifi.dialog.ClickDispatcher;

import app.util.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import com.solroto.adsdk.databinding.MadLayoutExitBinding;

import com.solroto.adsdk.AdSdkInitializer;

import app.ads.util.ContainerAdListener;

public final class ExitDialog extends Dialog {
    public static final int STYLE_NONE = 0;

    public final Activity activity;

    public final String adPositionId;

    /**
     * Null until onCreate runs, so getBinding returns null before the dialog has been created.
     */
    public MadLayoutExitBinding binding;

    public final Activity getActivity() {
        return activity;
    }

    public ExitDialog(Activity activity, String str) {
        super(activity);
        this.activity = activity;
        this.adPositionId = str;
    }

    public final MadLayoutExitBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Overrides the default dialog size with the full display width and height.
            window2.setLayout(AppUtils.getSystemDisplayMetrics().widthPixels, AppUtils.getSystemDisplayMetrics().heightPixels);
        }
        MadLayoutExitBinding madLayoutExitBindingInflate = MadLayoutExitBinding.inflate(getLayoutInflater());
        this.binding = madLayoutExitBindingInflate;
        // The binding must be assigned before this line, since getBinding is what supplies the
        // root view.
        setContentView(getBinding().getRoot());
        FrameLayout frameLayout = getBinding().exitAdContainer;
        // The ad request starts on each onCreate; the listener receives the container the loaded
        // ad goes into.
        AdSdkInitializer.loadNativeTemplateAd(this.adPositionId, new ContainerAdListener(frameLayout));
        getBinding().uikitTvAdConfirmExit.setOnClickListener(new ClickDispatcher(this));
        getBinding().uikitTvAdContinueBrowsing.setOnClickListener(new ViewClickListener(this));
    }
}
