// Stand-in helper shared by the ad SDK stand-ins (GDT, Kuaishou, Baidu, Pangle, TopOn): no network.
// It builds the plain ad view (a solid box with the word "Ad" of the requested size), posts SDK
// callbacks on the main thread, and shows full-screen ads as a dialog (click on the box = click,
// the close mark or back = close).
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdBox {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Height given to a box whose requested height is wrap-content or unknown, in dp. */
    public static final int DEFAULT_HEIGHT_DP = 150;

    private AdBox() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The plain ad view. width/height in pixels, or -1 (match parent) / -2 (wrap) / 0 (unknown). */
    public static TextView box(Context context, int width, int height) {
        TextView v = new TextView(context);
        v.setText("Ad");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF9E9E9E);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        int w = width > 0 || width == ViewGroup.LayoutParams.MATCH_PARENT ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = height > 0 || height == ViewGroup.LayoutParams.MATCH_PARENT ? height : dp(context, DEFAULT_HEIGHT_DP);
        v.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        if (h > 0) {
            v.setMinHeight(h);
        }
        return v;
    }

    /** Box size from a width/height given in dp (0 or less: match parent / default height). */
    public static TextView boxDp(Context context, int widthDp, int heightDp) {
        return box(context, widthDp > 0 ? dp(context, widthDp) : -1, heightDp > 0 ? dp(context, heightDp) : -2);
    }

    private static java.lang.ref.WeakReference<Activity> current = new java.lang.ref.WeakReference<>(null);
    private static boolean tracking;

    /** Remembers the resumed activity from now on, for ads built with a non-activity context. */
    public static synchronized void track(Context context) {
        Activity a = activityOf(context);
        if (a != null) {
            current = new java.lang.ref.WeakReference<>(a);
        }
        if (tracking || context == null || !(context.getApplicationContext() instanceof android.app.Application)) {
            return;
        }
        tracking = true;
        ((android.app.Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new android.app.Application.ActivityLifecycleCallbacks() {
                    public void onActivityCreated(Activity activity, android.os.Bundle b) {
                        current = new java.lang.ref.WeakReference<>(activity);
                    }

                    public void onActivityStarted(Activity activity) {
                    }

                    public void onActivityResumed(Activity activity) {
                        current = new java.lang.ref.WeakReference<>(activity);
                    }

                    public void onActivityPaused(Activity activity) {
                    }

                    public void onActivityStopped(Activity activity) {
                    }

                    public void onActivitySaveInstanceState(Activity activity, android.os.Bundle b) {
                    }

                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows a full-screen ad on the activity: onShow when shown, onClick when the box is clicked,
     * onClose when the close mark is clicked or the dialog is cancelled. Callbacks may be null.
     */
    public static Dialog showFullScreen(Context context, final Runnable onShow, final Runnable onClick, final Runnable onClose) {
        Activity activity = activityOf(context);
        if (activity == null) {
            activity = current.get();
        }
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        TextView ad = box(activity, -1, -1);
        ad.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
        root.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(activity);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setContentDescription("close");
        int pad = dp(activity, 12);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (onClose != null) {
                onClose.run();
            }
        });
        dialog.show();
        if (onShow != null) {
            onShow.run();
        }
        return dialog;
    }

    /** Runs r when v is clicked, keeping the view's own role as the ad. */
    public static void onClick(View v, Runnable r) {
        v.setOnClickListener(x -> r.run());
    }
}
