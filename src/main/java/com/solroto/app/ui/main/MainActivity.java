/*
 * Hosts the main screen: a custom bottom tab bar over a ViewPager2 that can't be swiped, with
 * pages taken from MainViewModel's default tab list. onCreate builds the views first, then
 * registers a method-channel handler, then applies the launching intent. That order matters
 * because processIntent and the handler both select tabs through navigationController, which
 * initView creates. Selection flows one way: the tab bar's listener moves the pager and logs an
 * event, while intents and the "switchHomeTab" channel call only pick a tab. Back presses go to an
 * ad SDK dialog or an exit dialog, and onResume stamps the time the screen was last shown.
 */
package com.solroto.app.ui.main;

import app.base.AppInteractionAdManager;
import app.base.BaseApplication;
import app.base.StartAdAction;
import app.clean.dispatch.MultiTaskListener;
import app.config.ConfigManager;
import app.header.TrackEvents;
import app.ui.ExitDialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import cn.ixrevex.wealth8.R;

import com.qq.e.comm.managers.GDTAdSdk;
import com.solroto.app.databinding.ActivityMainBinding;
import com.solroto.base.binding.BindingActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import ui.bottomnav.BottomEntity;

import widget.TabItemView;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import me.majiajie.pagerbottomtabstrip.NavigationController;

import me.majiajie.pagerbottomtabstrip.internal.TabClickListener;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public final class MainActivity extends BindingActivity<ActivityMainBinding> {

    /**
     * Set by initView from the PageNavigationView; processIntent and the channel handler read it
     * and throw if it is still null.
     */
    private NavigationController navigationController;
    private MainTabAdapter adapter;
    
    /**
     * ViewModelLazy calls the store and factory providers only on the first getValue. Creating it
     * during field initialisation therefore works, as long as getViewModel is not called before
     * the activity is attached.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Kept as one instance so that onDestroy removes exactly the handler that initData added.
     */
    private final Function2<MethodCall, Function1<? super Result, Unit>, Unit> methodCallHandler;

    private final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    public MainActivity() {
        MethodCallHandler function2;
        function2 = new MethodCallHandler();
        this.methodCallHandler = (Function2<MethodCall, Function1<? super Result, Unit>, Unit>) function2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        processIntent(intent);
    }

    private void initData() {
        MethodChannel.addMethodCallHandler(this.methodCallHandler);
    }

    private void initView() {
        // A transparent status bar plus the layout-stable and fullscreen flags let the content
        // draw behind the status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        List<BottomEntity> filterTabs = getViewModel().getDefaultBottomTabs();
        PageNavigationView navTab = ((ActivityMainBinding) getBinding()).navTab;

        ArrayList items = new ArrayList<>();
        for (BottomEntity item : filterTabs) {
            TabItemView navigatorView = new TabItemView(MainActivity.this, null, 0, 6);
            int checkedColor;
            // The checked text color is chosen by tab id, not by position; ids with no case, such
            // as 2, use the app's main color.
            switch (item.id) {
                case 3:
                    checkedColor = 0xFFF9AB10;
                    break;
                case 6:
                    checkedColor = 0xFFF91031;
                    break;
                case 1:
                    checkedColor = 0xFF4E54F0;
                    break;
                default:
                    checkedColor = ContextCompat.getColor(BaseApplication.Companion.getContext(), R.color.main_color);
                    break;
            }
            navigatorView.setTextCheckedColor(checkedColor);

            // drawableRes is shown when the tab is unchecked and selectDrawableRes when it is
            // checked.
            int normalResId = item.drawableRes;
            int checkedResId = item.selectDrawableRes;
            String title = item.title;
            navigatorView.defaultDrawable = ContextCompat.getDrawable(navigatorView.getContext(), normalResId);
            navigatorView.checkedDrawable = ContextCompat.getDrawable(navigatorView.getContext(), checkedResId);
            navigatorView.titleView.setText(title);

            items.add(navigatorView);
        }

        // Build the bottom navigation layout from the tab items
        int flag = PageNavigationView.ITEM_MODE_CUSTOM;
        // An empty tab list would leave no item for the index-0 selection further down.
        if (items.size() == 0) {
            throw new RuntimeException("must add a navigation item");
        }
        // Every item starts unchecked, is added as a child and gets a click listener bound to this
        // layout; after that, index 0 is marked as selected.
        CustomItemLayout itemLayout = new CustomItemLayout(navTab.getContext());
        itemLayout.items.clear();
        itemLayout.items.addAll(items);
        int size = itemLayout.items.size();
        for (int index = 0; index < size; index++) {
            BaseTabItem tabItem = itemLayout.items.get(index);
            tabItem.setChecked(false);
            itemLayout.addView(tabItem);
            tabItem.setOnClickListener(new TabClickListener(itemLayout, tabItem));
        }
        itemLayout.selectedIndex = 0;
        itemLayout.items.get(0).setChecked(true);
        // The padding reuses the PageNavigationView's own top and bottom tab padding.
        itemLayout.setPadding(0, navTab.tabPaddingTop, 0, navTab.tabPaddingBottom);
        navTab.removeAllViews();
        navTab.addView(itemLayout);
        // The controller wraps this layout, so later setSelect calls reach these same items; the
        // view's own tabItemListener is also registered on the layout.
        navTab.navigationController = new NavigationController(navTab.new Controller(), itemLayout);
        OnTabItemSelectedListener tabItemListener = navTab.tabItemListener;
        itemLayout.listeners.add(tabItemListener);
        this.navigationController = navTab.navigationController;

        MainTabAdapter mainTabAdapter = new MainTabAdapter(this, filterTabs);
        this.adapter = mainTabAdapter;
        ViewPager2 viewPager2 = ((ActivityMainBinding) getBinding()).viewPager;
        if (mainTabAdapter != null) {
            viewPager2.setAdapter(mainTabAdapter);
            ((ActivityMainBinding) getBinding()).viewPager.setOffscreenPageLimit(4);
            ((ActivityMainBinding) getBinding()).viewPager.setUserInputEnabled(false);

            NavigationController navController = this.navigationController;
            if (navController != null) {
                // Receives the new index, maps it to an id through filterTabs to pick the event
                // name, and logs nothing for ids other than 1, 2 and 3. It then jumps the pager to
                // the same index without animation.
                navController.itemController.addSimpleTabItemSelectedListener((index, old) -> {
                    int id = filterTabs.get(index).id;
                    if (id != 1) {
                        if (id != 2) {
                            if (id == 3) {
                                TrackEvents.trackNamedEvent("my_tab", null, 2);
                            }
                        } else {
                            TrackEvents.trackNamedEvent("water_tab", null, 2);
                        }
                    } else {
                        TrackEvents.trackNamedEvent("home_tab", null, 2);
                    }
                    ((ActivityMainBinding) getBinding()).viewPager.setCurrentItem(index, false);
                });

                // Restart the interaction ad loading job
                AppInteractionAdManager adManager = AppInteractionAdManager.INSTANCE;
                // Cancels any job still held from an earlier call before replacing it with a new
                // StartAdAction coroutine on the manager's scope.
                Job previousJob = AppInteractionAdManager.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                AppInteractionAdManager.job = BuildersKt.launch(AppInteractionAdManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartAdAction(null));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigationController");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    private void processIntent(Intent intent) {
        // "startWater" selects position 1, not tab id 2; with the default tabs, position 1 is the
        // entry with id 3.
        if (intent.getBooleanExtra("startWater", false)) {
            NavigationController navController = this.navigationController;
            if (navController != null) {
                navController.itemController.setSelect(1);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigationController");
            throw null;
        }
    }

    /**
     * Runs when the existing activity receives a new intent; a null intent is ignored, and
     * setIntent is not called here.
     */
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        processIntent(intent);
    }

    @Override
    public void onBackPressed() {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // When the exit wallpaper switch is 1, exitWpChecked is forced to true. z is true when the
        // key is missing or holds false, so the write happens only when the stored value is not
        // already true.
        if (ConfigManager.config.getSwitch().getExit_wp_setting() == 1) {
            MMKV mMkvDefault = MMKV.mmkvWithID("midas_config_store", 2);
            boolean z = mMkvDefault.containsKey("exitWpChecked")? !mMkvDefault.decodeBool("exitWpChecked") : true;
            if (z) {
                MMKV.mmkvWithID("midas_config_store", 2).encode("exitWpChecked", true);
            }
        }

        // This ad position string is handed to ExitDialog.
        String position = getString(R.string.ad_app_back);
        Intrinsics.checkNotNullExpressionValue(position, "getString(R.string.ad_app_back)");
        Intrinsics.checkNotNullParameter(position, "adPosition");
        // super.onBackPressed is not called, so Back does not finish the activity here. The GDT
        // dialog is tried first, and the exit dialog shows only when that call returns 0.
        if (!isFinishing()){
            if (GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new MultiTaskListener(this)) == 0){
                new ExitDialog(this, position).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same instance registered in initData, so the channel stops calling into this
        // destroyed activity.
        MethodChannel.removeMethodCallHandler(this.methodCallHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        long currentTimeMillis = System.currentTimeMillis();
        // Records under lastMainShow, in the shared store, the time the main screen last resumed.
        MMKV.mmkvWithID("midas_config_store", 2).encode("lastMainShow", currentTimeMillis);
    }

    /**
     * Handles method-channel calls; only "switchHomeTab" with an Integer argument is acted on and
     * answered.
     */
    class MethodCallHandler extends Lambda implements Function2 {
        MethodCallHandler() {
            super(2);
        }

        public final Object invoke(Object obj, Object obj2) {
            MethodCall call = (MethodCall) obj;
            Function1 resultCallback = (Function1) obj2;
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
            if (Intrinsics.areEqual(call.getMethod(), "switchHomeTab")) {
                Object arguments = call.getArguments();
                // A non-Integer argument becomes null, and the call then returns without invoking
                // resultCallback.
                if (!(arguments instanceof Integer)) {
                    arguments = null;
                }
                Integer num = (Integer) arguments;
                if (num != null) {
                    int intValue = num.intValue();
                    // Linear search from tab id to position: with the default tabs, id 3 gives
                    // index 1, while id 2 runs off the end and gives -1.
                    int i2 = 0;
                    Iterator<BottomEntity> it = MainActivity.this.getViewModel().getDefaultBottomTabs().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (((BottomEntity) it.next()).id == intValue) {
                            break;
                        }
                        i2++;
                    }
                    // An unknown id selects nothing, but the reply below still reports success
                    // with TRUE.
                    if (i2 >= 0) {
                        NavigationController navController = MainActivity.this.navigationController;
                        if (navController != null) {
                            navController.itemController.setSelect(i2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navigationController");
                            throw null;
                        }
                    }
                    resultCallback.invoke(new Result.Success(Boolean.TRUE));
                }
            }
            // Calls with any other method name reach this point without a reply.
            return Unit.INSTANCE;
        }

    }
}
