/*
 * Splash screen that waits for privacy consent, requests a pair of splash ads, then moves on. If
 * consent is missing, initView shows a dialog whose paths lead to a permission request. The
 * permission result runs business init, which then calls loadAdOrStart. If consent was already
 * given, loadAdOrStart runs directly. Ad callbacks and onResume both pass through
 * jumpWhenCanClick, so start runs only once both sides are ready. startTime is restarted at each
 * stage, so each logged duration covers one stage.
 */
package com.solroto.app.ui.flash;

import adprovider.AdSession;
import adprovider.LoadAdCoroutine;
import adprovider.TwoSplashLoadAction;
import adprovider.TwoSplashLoadFlow;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseApplication;

import cn.solroto.statistics.StatisticsManager;

import com.solroto.app.databinding.ActivityFlashBinding;
import com.solroto.app.ui.main.MainActivity;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.privacy.ui.FirstDialogFragment;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import animation.LogUtil;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.core2.PrivacyCache;

import privacy.flow.AgreeAction;
import privacy.flow.ShowPrivacyDialog;

public class FlashActivity extends BindingActivity<ActivityFlashBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on first getValue from this activity's store and default factory, so the view model
     * survives configuration changes like any ViewModel.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(FlashViewModel.class),
            new FlashActivity$ViewModelStoreGetter(this),
            new FlashActivity$DefaultFactoryGetter(this)
    );
    /**
     * Stage timestamp: set in initView and loadAdOrStart, and by the ad callback, which is why it
     * is not private.
     */
    long startTime;
    /**
     * Gate flag: armed by whichever of onResume or jumpWhenCanClick comes first, and cleared in
     * onPause.
     */
    private boolean canJumpImmediately;

    private boolean isHot;

    private FlashViewModel getViewModel() {
        return (FlashViewModel) viewModelDelegate.getValue();
    }

    private void initView() {
        startTime = System.currentTimeMillis();
        Log.d("AppTime", "FlashActivity initView");
        Intent intent = getIntent();
        // A missing extra means a cold start. A hot start picks the hot ad slots, and start then
        // only finishes instead of opening MainActivity.
        isHot = intent.getBooleanExtra("hot", false);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);

        PrivacyCache privacyCache = PrivacyCache.INSTANCE;
        // Reads the stored consent flag through its delegate. False means the dialog is shown and
        // ad loading waits for the permission result.
        if (!(Boolean) PrivacyCache.userClickProtocol.getValue(privacyCache, PrivacyCache.properties[2])) {
            String name = getString(cn.ixrevex.wealth8.R.string.app_name);
            String text = "\n                    欢迎您使用“" + name
                    + "”！我们依据最近的法律法规、监管政策要求，更新了《用户协议》及《隐私政策》。\n                    我们非常尊重并保护用户个人信息和隐私，在您使用"
                    + name;
            // trimIndent drops the blank first line and the common leading spaces that the
            // literal's embedded newlines and indentation add.
            text = StringsKt.trimIndent(text);

            String cancels = "您的信任对我们非常重要，若您不同意隐私政策与服务协议条款我们将无法为您提供服务";
            CheckPermissionsTask permissionsCallback = new CheckPermissionsTask();
            FinishTask finishCallback = new FinishTask();

            FirstDialogFragment fragment = new FirstDialogFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("contentMsg", text)));
            fragment.setMOnAgree(new AgreeAction(permissionsCallback));
            // The follow-up dialog gets the explanation text plus both the permission task and the
            // finish task, and it decides which of them runs.
            fragment.setMOnDisagree(new ShowPrivacyDialog(this, cancels, permissionsCallback, finishCallback));
            fragment.show(getSupportFragmentManager());
        } else {
            loadAdOrStart();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }

    /**
     * 检查运行时权限
     */
    private void checkPermissions() {
        String[] per = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // The answer arrives in onRequestPermissionsResult, which continues the start path.
        ActivityCompat.requestPermissions(this, per, 0);
    }

    /**
     * 开始请求广告
     */
    private void loadAdOrStart() {
        Ref.BooleanRef state = new Ref.BooleanRef();
        // Logs the time from initView to here as the initialize_screen stage, then restarts the
        // timer for the ad stage.
        StatisticsManager.Companion.onEvent("start_jump_duration_new", "initialize_screen", String.valueOf((System.currentTimeMillis() - startTime)));
        // Hot and cold starts use separate pairs of ad position ids, one for each splash slot.
        String posId1 = getString(isHot ? cn.ixrevex.wealth8.R.string.ad_start_hot : cn.ixrevex.wealth8.R.string.ad_start_cold);
        String posId2 = getString(isHot ? cn.ixrevex.wealth8.R.string.ad_start_hot_two : cn.ixrevex.wealth8.R.string.ad_start_cold_two);
        startTime = System.currentTimeMillis();
        FrameLayout adContainer = getBinding().adContainer;

        AdSession session = new AdSession(posId1, posId2, adContainer, new FlashActivity$AdCallback(state, this));
        LogUtil.logDebug("双开屏请求开始 " + session);
        // 在会话的协程作用域中启动加载任务与双开屏请求流的收集
        TwoSplashLoadFlow flowBlock = new TwoSplashLoadFlow(session);
        Flow flow = FlowKt.callbackFlow((scope, cont) -> flowBlock.invoke((ProducerScope) scope, cont));
        // The load job collects the callback flow built from the session, while the timeout job
        // runs alongside it in the same session scope. Both jobs are kept on the session.
        session.loadJob = BuildersKt.launch(session.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new LoadAdCoroutine(flow, session).invoke((CoroutineScope) scope, (Continuation) cont));
        session.timeoutJob = BuildersKt.launch(session.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new TwoSplashLoadAction(session).invoke((CoroutineScope) scope, (Continuation) cont));
    }


    /**
     * Two-step gate: the first call only arms the flag, and the second runs start. Example:
     * onResume arms it, then the ad's onRequest finds it set and starts. If the activity pauses
     * first, the flag is cleared, onRequest only re-arms it, and the jump waits for the next
     * onResume.
     */
    final void jumpWhenCanClick() {
        if (canJumpImmediately) {
            start();
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * 页面跳转
     */
    private void start() {
        // Measured from the ad result, or from loadAdOrStart if no result has arrived yet, up to
        // leaving the splash.
        StatisticsManager.Companion.onEvent("start_jump_duration_new", "result_home", String.valueOf((System.currentTimeMillis() - startTime)));

        if (isHot) {
            // 热启动，关闭当前页面
            finish();
            // 无动画
            overridePendingTransition(0, 0);
        } else {
            // 冷启动，跳转到主页面
            getViewModel().showWallpaper(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Activity activity = FlashActivity.this;
                    Intent intent = new Intent(FlashActivity.this, MainActivity.class);
                    // Forwards the launching intent's startWater flag, which defaults to false.
                    intent.putExtra("startWater", getIntent().getBooleanExtra("startWater", false));
                    activity.startActivity(intent);
                    // Finishing after startActivity removes the splash from the back stack, so
                    // Back from MainActivity does not return here.
                    FlashActivity.this.finish();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * 状态栏初始化
     *
     * @param helper {@link ImmersionBar}
     */
    @Override
    public void initImmersionBar(ImmersionBar helper) {
        if (helper == null) return;

        helper.statusBarDarkFont(true, 0.2f);

        helper.getBarParams().statusBarColor = Color.TRANSPARENT;
        helper.getBarParams().navigationBarColor = Color.TRANSPARENT;

        helper.navigationBarDarkIcon(false);
        helper.init();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView alone chooses the path (consent dialog or ad loading). initData currently does
        // nothing.
        initView();
        initData();
    }

    @Override
    public void onPause() {

        super.onPause();
        // A callback that arrives while another screen covers the splash then only re-arms the
        // flag, and the jump happens on resume.
        canJumpImmediately = false;

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 权限请求结果
     *
     * @param requestCode  {@link FlashActivity#checkPermissions()}
     * @param permissions  Permissions for processing requests
     * @param grantResults permission request results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NotNull String[] permissions,
                                           @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Continues for any result, granted or denied, and for any request code. loadAdOrStart
        // runs from business init's completion callback.
        BaseApplication.Companion.getInstance().businessInit(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadAdOrStart();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A flag armed by an ad callback while paused triggers the jump now. Otherwise, setting
        // the flag below lets the next ad callback jump.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
    }


    private void initData() {

    }

    /**
     * Let other code read or override the gate flag directly.
     */
    public final boolean getCanJumpImmediately() {
        return canJumpImmediately;
    }

    public final void setCanJumpImmediately(boolean canJumpImmediately) {
        this.canJumpImmediately = canJumpImmediately;
    }

    /**
     * Handed to the decline dialog as its way to close the splash.
     */
    private final class FinishTask extends Lambda implements Function0 {

        FinishTask() {
            super(0);
        }

        @Override
        public Object invoke() {
            finish();
            return Unit.INSTANCE;
        }

    }

    /**
     * Starts the runtime permission request. Both the agree action and the decline dialog receive
     * this task.
     */
    private final class CheckPermissionsTask extends Lambda implements Function0 {

        CheckPermissionsTask() {
            super(0);
        }

        @Override
        public Object invoke() {
            checkPermissions();
            return Unit.INSTANCE;
        }

    }
}
