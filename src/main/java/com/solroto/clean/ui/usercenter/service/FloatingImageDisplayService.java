/*
 * Shows the permission guide as a floating window over other apps: a non-focusable overlay at the
 * right edge, centred vertically, holding a step image and its buttons. A start command adds the
 * window only when none exists and overlays are allowed, so repeated starts reuse it. The step
 * image starts at index 0 of imageResources and is sized from the matching dp entries. The next,
 * previous, image, expand and delete clicks go to listener objects that get this service and a
 * mode number. onDestroy removes the window.
 */
package com.solroto.clean.ui.usercenter.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.ixrevex.wealth8.R;

import app.clean.floating.FloatingImageNextListener;
import app.clean.floating.FloatingImagePrevListener;

/**
 * A floating window over the system settings with the permission guide's step images: previous,
 * next, fold to a small button, close.
 */
public final class FloatingImageDisplayService extends Service {

    /**
     * The three arrays run in parallel: index i gives a step image together with its width and
     * height in dp.
     */
    public static final int[] imageResources = {R.drawable.icon_permission_step_1, R.drawable.icon_permission_step_2, R.drawable.icon_permission_step_3};
    public static final int[] imageWidths = {240, 240, 240};
    public static final int[] imageHeights = {320, 320, 320};

    /**
     * Index of the step on screen; reset to 0 each time the window is built.
     */
    public int currentIndex;
    public View displayView;
    public ImageView imageView;
    public View expandView;
    public View deleteView;
    private WindowManager windowManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Before Android 6.0 no overlay grant is checked. From 6.0 on, the window is added only
        // after the user has allowed drawing over other apps, because the window manager refuses
        // an overlay without that grant.
        if (displayView == null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))) {
            showFloatingWindow();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android 8.0 on, and TYPE_PHONE serves
        // older versions. FLAG_NOT_FOCUSABLE lets key input reach the settings screen below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        displayView = LayoutInflater.from(this).inflate(R.layout.floating_image_display, null);
        imageView = displayView.findViewById(R.id.image_view);
        expandView = displayView.findViewById(R.id.expand_view);
        deleteView = displayView.findViewById(R.id.delete_view);
        currentIndex = 0;
        imageView.setImageResource(imageResources[0]);
        setViewSize(imageView, imageWidths[0], imageHeights[0]);
        displayView.findViewById(R.id.btn_next).setOnClickListener(new FloatingImageNextListener(this, 0));
        displayView.findViewById(R.id.btn_prev).setOnClickListener(new FloatingImagePrevListener(this, 0));
        imageView.setOnClickListener(new FloatingImageNextListener(this, 1));
        expandView.setOnClickListener(new FloatingImagePrevListener(this, 1));
        deleteView.setOnClickListener(new FloatingImageNextListener(this, 2));
        windowManager.addView(displayView, params);
    }

    /** Sizes a view in dp. */
    public final void setViewSize(View view, int widthDp, int heightDp) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example: 240 dp at a density of 2.0 gives 480 px; the cast drops any fraction.
        params.width = (int) (widthDp * density);
        params.height = (int) (heightDp * density);
        view.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        if (displayView != null && windowManager != null) {
            windowManager.removeView(displayView);
            displayView = null;
        }
        super.onDestroy();
    }
}
