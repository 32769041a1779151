/*
 * Drives the phone speed-up screen. getAccessList loads an app list off the main thread through
 * JunkScanSubscribe and passes it to AccessListConsumer on the main thread. startCleanAnimation
 * plays a 600 ms count-up with background colour fades, and when the count ends it enables the
 * clean button. Inflation and app queries use the stored activity, while calls back into the
 * screen go through extra cast to PhoneCleanActivity.
 */
package app.clean.task2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import anim.StateViewUpdateListener;
import app.clean.dispatch.ClickListener;
import app.common2.AppUtils;
import app.common2.NumberUtils;
import app.storage2.WeakCache;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import cn.ixrevex.wealth8.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PhoneCleanPresenter extends WeakCache {
    
    /**
     * Used as the Context for inflation and app lookups; screen callbacks use extra instead.
     */
    public final RxAppCompatActivity activity;
    /**
     * The upper end of the count-up, redrawn on each startCleanAnimation call.
     */
    public int maxProgress;
    public PhoneCleanPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * Loads the apps to speed up: up to API 22 the running processes (JunkScanSubscribe mode 0, to
     * getAccessListBelow), above it, where other apps' processes can't be listed, 20 random user
     * apps (mode 1, to getAccessListAbove22).
     */
    public void getAccessList() {
        int mode = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 ? 0 : 1;
        // Errors are only printed; the screen gets no callback on failure.
        Consumer<Throwable> onError = Throwable::printStackTrace;
        Observable.<Object>create(new JunkScanSubscribe(this, mode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccessListConsumer(this, mode), onError);
    }

    /** The menu under the more icon; its one entry opens the speed-up whitelist (ClickListener kind 12). */
    public void showPopupWindow(View anchor) {
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_speedup_more, null);
        // The final true makes the popup focusable, so it takes key input such as back.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content.findViewById(R.id.tv_white_list).setOnClickListener(new ClickListener(this, popupWindow));
        popupWindow.showAsDropDown(anchor);
    }
    
    /**
     * Builds three 600 ms animators and starts them together. The first counts from 1 to
     * maxProgress through AnimatedTextUpdater. The other two fade the backgrounds of
     * view_state_one and cleanAnim through three colours with ArgbEvaluator.
     */
    public void startCleanAnimation(View cleanAnim,TextView tvCleanNum,TextView color,TextView float_text,View view_state_one,View view_state_two,int total, int delayMillis) {
        ArrayList<FirstJunkInfo> junkInfos = AppUtils.getRandomUserApps(activity, 20);
        // With fewer than 5 user apps, system apps are added; the call asks for 10. For example, 3
        // user apps and 10 returned system apps give a list of 13.
        if (junkInfos.size() < 5) {
            junkInfos.addAll(AppUtils.getSystemApps(activity, 10));
        }
        
        // NumberUtils.randomInt picks a value between 5 and the list size, for example between 5
        // and 13 in the case above.
        maxProgress = NumberUtils.randomInt(5, junkInfos.size());
        
        final ValueAnimator progressAnimator = ValueAnimator.ofInt(1, maxProgress);
        progressAnimator.setDuration(600);
        // DecelerateInterpolator makes the count rise quickly and then slow down near maxProgress.
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        // On each frame, tvCleanNum and color get the count and float_text gets the labelled
        // count.
        progressAnimator.addUpdateListener(new AnimatedTextUpdater(tvCleanNum, color, float_text));
        
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(view_state_one, "backgroundColor", 0xFF06C581, 0xFFF1D53B, 0xFFFD6F46);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(600);
        ObjectAnimator colorAnimator2 = ObjectAnimator.ofInt(cleanAnim, "backgroundColor", 0xFF06C581, 0xFFF1D53B, 0xFFFD6F46);
        colorAnimator2.setEvaluator(new ArgbEvaluator());
        colorAnimator2.setDuration(600);
        // Only the first colour animator drives StateViewUpdateListener, which is given
        // view_state_two.
        colorAnimator.addUpdateListener(new StateViewUpdateListener(this, view_state_two));
        
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The end callback can fire after the user leaves the screen, so the finishing
                // check keeps it from enabling the button on an activity that is closing.
                if (!((PhoneCleanActivity) extra).isFinishing()) {
                    ((PhoneCleanActivity) extra).setCanClickDelete(true);
                    ((PhoneCleanActivity) extra).showCleanButton();
                }
            }
        });
        
        AnimatorSet animatorSet = new AnimatorSet();
        // All three animators start at once and, with equal 600 ms durations, end together; the
        // end listener sits only on the progress animator.
        animatorSet.playTogether(progressAnimator, colorAnimator, colorAnimator2);
        animatorSet.start();
        
        
    }


}
