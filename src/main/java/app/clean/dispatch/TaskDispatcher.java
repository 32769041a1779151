/*
 * Packs many small deferred actions into one Runnable type. Each constructor stores one receiver
 * in target and a fixed code in kind, and run switches on that code to cast target back to its
 * type and perform the matching action. Codes 0 to 19 each have their own case, while code 20 and
 * any other value fall to the default branch. Both fields are final, so an instance does the same
 * action each time run is called. Several actions touch views, animators or activities, and the
 * thread that calls run must be one where that work is allowed.
 */
package app.clean.dispatch;

import app.ads.AdListener;
import app.ad.callback.AdHolder;
import app.ad.callback.AdHolder.AdClickListener;
import app.clean.result.ScanPresenter;
import app.clean.result.ScanProgressListener;
import app.dialog.CacheSizeObserver;
import app.dialog.TaskHolder;
import app.system.util.DeviceUtils;
import animview.AnimUpdateListener;
import app.util2.AnimViewHolder;
import animview.FadeOutListener;
import animview.ResetListener;
import app.wifi.model.ScanItem;
import app.wifi.model.ScanState;
import ad.reward.RewardVideoController;
import animation.DelayedAnimatorEndListener;
import ui.AnimatorCache;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import cn.solroto.wifi.WiFiHomeFragment;
import cn.solroto.wifi.v2.ui.home.WiFiHomeV2Fragment005;
import cn.solroto.wifi.v2.ui.inspection.WifiSpeedActivity;

import com.solroto.clean.model.ScanningLevel;
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.accountdetection.fragment.AccountDetectionFragment;
import com.solroto.clean.ui.clean.CleanMainFragment;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.clean.ui.localpush.PopPushActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.AccessAnimView;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;
import com.solroto.hongbao_lite.core.chat.unpack.UnpackDialogFragment;
import com.spring.task.databinding.TaskItemTaskBinding;

import java.util.Objects;

import app.util.PrefsProvider;
import install.AppInstallChecker;

public final class TaskDispatcher implements Runnable {

    /**
     * The receiver of the action. Its runtime type must match kind, because run casts it without
     * checking; a mismatch would throw ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run, from 0 to 20. It is set only by the constructor whose parameter
     * type matches the cast in that branch.
     */
    public final int kind;

    /**
     * Each constructor pairs one parameter type with one kind code. Passing null is accepted here,
     * and the problem only shows later when run dereferences target.
     */
    public TaskDispatcher(WiFiHomeFragment wiFiHomeFragment) {
        target = wiFiHomeFragment;
        kind = 0;
    }

    public TaskDispatcher(WiFiHomeV2Fragment005 homeV2Fragment005) {
        target = homeV2Fragment005;
        kind = 1;
    }

    public TaskDispatcher(WifiSpeedActivity speedActivity) {
        target = speedActivity;
        kind = 2;
    }

    public TaskDispatcher(AdHolder adHolder) {
        target = adHolder;
        kind = 3;
    }

    public TaskDispatcher(AdClickListener adClickListener) {
        target = adClickListener;
        kind = 4;
    }

    public TaskDispatcher(RewardVideoController videoController) {
        target = videoController;
        kind = 5;
    }

    public TaskDispatcher(Animator animator) {
        target = animator;
        kind = 6;
    }

    public TaskDispatcher(GifShowActivity gifShowActivity) {
        target = gifShowActivity;
        kind = 7;
    }

    public TaskDispatcher(TaskHolder taskHolder) {
        target = taskHolder;
        kind = 8;
    }

    public TaskDispatcher(CacheSizeObserver cacheSizeObserver) {
        target = cacheSizeObserver;
        kind = 9;
    }

    public TaskDispatcher(AccountDetectionFragment accountDetectionFragment) {
        target = accountDetectionFragment;
        kind = 10;
    }

    public TaskDispatcher(CleanMainFragment cleanMainFragment) {
        target = cleanMainFragment;
        kind = 11;
    }

    public TaskDispatcher(NewPlusCleanMainFragment newPlusCleanMainFragment) {
        target = newPlusCleanMainFragment;
        kind = 12;
    }

    public TaskDispatcher(ScanProgressListener scanProgressListener) {
        target = scanProgressListener;
        kind = 13;
    }

    public TaskDispatcher(PopPushActivity pushActivity) {
        target = pushActivity;
        kind = 14;
    }

    public TaskDispatcher(PhoneCoolingActivity coolingActivity) {
        target = coolingActivity;
        kind = 15;
    }

    public TaskDispatcher(AnimViewHolder animViewHolder) {
        target = animViewHolder;
        kind = 16;
    }

    public TaskDispatcher(VirusLibraryUpdateFragment updateFragment) {
        target = updateFragment;
        kind = 17;
    }

    public TaskDispatcher(WiFiSecurityScanFragment scanFragment) {
        target = scanFragment;
        kind = 18;
    }

    public TaskDispatcher(UnpackDialogFragment unpackDF) {
        target = unpackDF;
        kind = 19;
    }

    public TaskDispatcher(TaskItemTaskBinding itemTaskBinding) {
        target = itemTaskBinding;
        kind = 20;
    }

    @Override
    public final void run() {
        // Each case casts target to the type its constructor accepted. Several cases just forward
        // to a static helper on that type, so the real work lives in the receiver's class.
        switch (kind) {
            case 0:
                WiFiHomeFragment.runPosted((WiFiHomeFragment) target);
                break;

            case 1:
                WiFiHomeV2Fragment005.loadAdContainer((WiFiHomeV2Fragment005) target);
                break;

            case 2:
                WifiSpeedActivity.adjustNewsHeight((WifiSpeedActivity) target);
                break;

            case 3:
                AdHolder adHolder = (AdHolder) target;
                // Reading the static field makes sure the class is initialized
                int adFlag = AdHolder.FLAG;

                AdListener adListener = adHolder.listener;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                break;

            case 4:
                // The holder is reached through the click listener rather than stored directly.
                // The callback is skipped when no AdListener is attached.
                adHolder = ((AdClickListener) target).getHolder();
                adListener = adHolder.listener;
                if (adListener != null) {
                    adListener.onAdClick();
                }
                break;

            case 5:
                ((RewardVideoController) target).cancelled = true;
                break;

            case 6:
                // Reading the static field makes sure the class is initialized
                int animFlag = DelayedAnimatorEndListener.FLAG;
                ((Animator) target).start();
                break;

            case 7:
                ((GifShowActivity) target).getScanGarbageResult();
                break;

            case 8:
                TaskHolder taskHolder = (TaskHolder) target;
                Objects.requireNonNull(taskHolder);
                // Blocks the calling thread for 200 ms before the install check. Running this kind
                // on the UI thread would freeze it for that time.
                SystemClock.sleep(200);

                // extra must hold an Activity, or the cast throws. The check's result is only
                // written to the error log and is not returned or stored.
                Log.e("asd", "" + new AppInstallChecker().checkInstalled(
                        (Activity) taskHolder.extra, "com.tencent.mm", -1));
                break;

            case 9:
                ((WechatCleanHomeActivity) ((CacheSizeObserver) target).presenter.extra).getScanResult();
                break;

            case 10:
                ((AccountDetectionFragment) target).loadData2();
                break;

            case 11:
                CleanMainFragment.adjustNewsHeight((CleanMainFragment) target);
                break;

            case 12:
                NewPlusCleanMainFragment.refreshData((NewPlusCleanMainFragment) target);
                break;

            case 13:
                ScanPresenter rootView = ((ScanProgressListener) target).host;
                // Without an attached view there is nothing to update, so the progress is dropped
                // rather than queued.
                if (rootView.view != null) {
                    // Turns the raw progressSize into a displayable total plus unit. The raw
                    // number is then used separately to choose a colour band.
                    CountEntity entity = PrefsProvider.toCountEntity(rootView.progressSize);
                    rootView.view.setScanningJunkTotal(entity.getTotalSize(), entity.getUnit());

                    // 50 << 20 is 52,428,800 and 100 << 20 is 104,857,600, which gives three
                    // bands. For example, a number of 62,914,560 (60 << 20) lands in Middle. The
                    // colour call fires only when the band changes, so repeated progress ticks
                    // within one band do not restart the colour change.
                    if ((entity.getNumber()) < 50 << 20) {
                        if (rootView.scanLevel != ScanningLevel.Little) {
                            rootView.scanLevel = ScanningLevel.Little;
                            rootView.view.setScanningBackgroundColor(
                                    ScanningLevel.Little.getColor(),
                                    ScanningLevel.Little.getColor());
                        }
                    } else if ((entity.getNumber()) >= 50 << 20 &&
                            (entity.getNumber()) < 100 << 20) {
                        if (rootView.scanLevel != ScanningLevel.Middle) {
                            rootView.scanLevel = ScanningLevel.Middle;
                            // The two colours passed are the previous band's colour and the new
                            // one, so the background moves from Little to Middle here and from
                            // Middle to Large below.
                            rootView.view.setScanningBackgroundColor(
                                    ScanningLevel.Little.getColor(),
                                    ScanningLevel.Middle.getColor());
                        }
                    } else if (rootView.scanLevel != ScanningLevel.Large) {
                        rootView.scanLevel = ScanningLevel.Large;
                        rootView.view.setScanningBackgroundColor(
                                ScanningLevel.Middle.getColor(),
                                ScanningLevel.Large.getColor());
                    }
                }
                break;

            case 14:
                PopPushActivity.showPopPush((PopPushActivity) target);
                break;

            case 15:
                PhoneCoolingActivity.startCooling((PhoneCoolingActivity) target);
                break;

            case 16:
                AccessAnimView view = ((AnimViewHolder) target).view;

                // Hides the mask before the three animations below start at once: the container
                // shrink, the icon fly-out and the frame sequence.
                view.maskView.setVisibility(View.GONE);
                int targetHeight = DeviceUtils.dpToPx(150);
                int currentHeight = DeviceUtils.getScreenHeight();
                // Animates the container height from the full screen height down to 150 dp over
                // 500 ms. AnimUpdateListener applies each value through the container's layout
                // params, and ResetListener runs when the animation ends.
                view.animator = ValueAnimator.ofInt(currentHeight, targetHeight);
                view.animator.setDuration(500);
                view.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.container.getLayoutParams();
                view.animator.addUpdateListener(new AnimUpdateListener(view, params, 1));
                view.animator.addListener(new ResetListener(view));

                // Moves the icon up from its current offset to minus dpToPx(706) while fading
                // alpha from 1 to 0 over 700 ms. It therefore outlasts the 500 ms shrink.
                PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationY",
                        view.iconView.getTranslationY(), DeviceUtils.dpToPx(353 * 2) * -1);
                PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("alpha", 1f, 0);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view.iconView, valuesHolder1,
                        valuesHolder2);
                animator.setDuration(700);
                animator.addListener(new FadeOutListener(view));
                animator.start();

                AnimationDrawable animationDrawable = new AnimationDrawable();
                animationDrawable.setOneShot(true);
                // Loads drawables named icon_one_key_speed_1 through icon_one_key_speed_20 by name
                // at run time. At 50 ms each, the one-shot sequence lasts 1000 ms.
                for (int i = 1; i <= 20; i++) {
                    int resource = view.getResources()
                            .getIdentifier("icon_one_key_speed_" + i,
                                    "drawable", view.context.getPackageName());
                    Drawable drawable = view.getResources().getDrawable(resource);
                    animationDrawable.addFrame(drawable, 50);
                }
                view.frameView.setBackground(animationDrawable);
                animationDrawable.start();
                break;

            case 17:
                VirusLibraryUpdateFragment updateFragment = (VirusLibraryUpdateFragment) target;
                // The activity is checked twice because finish is only called after start has
                // returned. The inner null check guards the second access.
                if (updateFragment.mActivity != null && !updateFragment.mActivity.isFinishing()) {
                    NewCleanSecurityFinishPlusActivity.Companion.start(updateFragment.mActivity, 106, true);
                    if (updateFragment.mActivity != null) {
                        updateFragment.mActivity.finish();
                    }
                }
                break;

            case 18:
                WiFiSecurityScanFragment scanFragment = (WiFiSecurityScanFragment) target;
                // Adds a fixed item with id 0 and state EMPTY. The true flag is passed straight
                // through to addScanItem.
                scanFragment.addScanItem(new ScanItem(0, "===占位符2==", ScanState.EMPTY), true);
                break;

            case 19:
                UnpackDialogFragment.showCloseButton((UnpackDialogFragment) target);
                break;

            default:
                // Handles kind 20, and any unexpected code would also land here and fail at this
                // cast.
                TaskItemTaskBinding itemTaskBinding = (TaskItemTaskBinding) target;
                View tv_get = itemTaskBinding.tvGet;
                // Placing the pivot at the button's centre makes the rotation swing around its
                // middle rather than its top-left corner. Width and height are read now, so they
                // are 0 if the button has not been laid out yet.
                tv_get.setPivotX(tv_get.getWidth() / 2f);
                tv_get.setPivotY(tv_get.getHeight() / 2f);

                // Eight keyframes spread over 1200 ms give a decaying wobble (10°, then 6°, then
                // 3° each way) that ends back at 0°. It restarts forever, so the animation runs
                // until something cancels it.
                ObjectAnimator bellAnimator = ObjectAnimator.ofFloat(tv_get, "rotation",
                        0F, 10F, -10F, 6F, -6F, 3F, -3F, 0F)
                        .setDuration(1200);
                bellAnimator.setRepeatMode(ValueAnimator.RESTART);
                bellAnimator.setRepeatCount(ValueAnimator.INFINITE);
                bellAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                bellAnimator.start();
                // The key is the hash of the button, the key AnimatorCache.cancelAnimation looks up
                // when the row is rebound or detached. An animator stored before for the same
                // button is cancelled, then replaced by this one.
                int hashCode = tv_get.hashCode();
                Animator previousAnimator = AnimatorCache.animators.get(hashCode);
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                AnimatorCache.animators.put(hashCode, bellAnimator);
                break;
        }
    }
}
