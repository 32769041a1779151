/*
 * Drives the security-center tab: a fragment that connects its head view, recommend bar, function
 * grid, two function bars and scroll view to click handlers. Every function code goes through
 * functionViewClick, which opens a Navigator screen or an activity and then calls the presenter's
 * selectItem. initView sets things up in a fixed order, and the EventBus registration it makes is
 * undone by onDestroyView. EventBus events refresh grid items and the head state. The head's
 * colours, text and Lottie animation depend on whether CacheSettings reports a virus scan as due,
 * and window focus plus hidden state decide whether that animation runs or pauses.
 */
package com.solroto.clean.ui.securitycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.ixrevex.wealth8.R;

import app.channel.AppContext;
import app.injection.activity.FragmentInjector;
import app.common2.CacheSettings;
import app.common2.ToastUtils;
import app.presenter.LorviBexPresenter;
import app.lorvibex.ui.LorviBexView;
import app.lorvibex.model.FunctionBarData;
import navigation.Navigator;
import event.FunctionCompleteEvent;
import lifecycle.LifeCycleEvent;
import app.util.PrefsProvider;
import app.util.Logger2;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.base.BaseMvpFragment;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.battery.BatteryCheckActivity;
import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.securitycenter.view.SecurityFunctionBarView;
import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.LorviBexHeadView;
import com.solroto.clean.ui.securitycenter.view.LorviBexRecommendBarView;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.widget.CommonTitleLayout;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements LorviBexView so the presenter can call back into the fragment, for example through
 * goCameraDetectionView, setRecommendBarViewData and inVisibleRecommendBarView.
 */
public final class LorviBexFragment extends BaseMvpFragment<LorviBexPresenter> implements LorviBexView {

    /**
     * True while the scroll view is away from the top; the scroll listener in initEvent sets it
     * and clears it when y returns to 0.
     */
    private boolean isSlide;
    /**
     * postHeadViewLifecycle resumes the head animation only when both this flag and notHidden are
     * true, and pauses it otherwise.
     */
    private boolean mHasFocus;
    private boolean notHidden;

    public static final Companion Companion;

    /**
     * Created in initBaseData; loadBarListView reads modelList entries 0 and 1 from it, so it must
     * be set before the bars are loaded.
     */
    public FunctionBarData functionBarData;

    /**
     * Re-reads the grid items and re-evaluates the head state on any lifecycle event; the
     * fragment's view must exist, because the found grid is dereferenced without a check.
     */
    @Subscribe
    public final void changeLifeCycleEvent(LifeCycleEvent event) {
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).refresh();
        updateHeadState();
    }

    @Subscribe
    public final void fromFunctionCompleteEvent(FunctionCompleteEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        // Types 101, 102 and 105 mark the account, pay or wifi item as selected in the presenter,
        // 104 refreshes only the soft-check grid item, 107 redraws the head, and any other type
        // does nothing.
        switch (event.securityType) {
            case 101:
                this.mPresenter.selectItem("item_account");
                break;
            case 102:
                this.mPresenter.selectItem("item_pay");
                break;
            case 104:
                ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).softCheckItem.refresh();
                break;
            case 105:
                this.mPresenter.selectItem("item_wifi");
                break;
            case 107:
                updateHeadState();
                break;
        }
    }

    /**
     * Receives codes from both the recommend bar and the grid, so the plain and "item_rcm_" forms
     * of account, pay and wifi open the same screen. With no attached activity or a null code it
     * returns before anything is selected.
     */
    public final void functionViewClick(String functionCode) {
        if (this.getActivity() == null) {
            return;
        } else if (functionCode == null) {
            return;
        } else {
            switch (functionCode) {
                case "item_account":
                case "item_rcm_account":
                    Navigator.companion.openAccountDetection(this.getActivity());
                    break;
                case "item_pay":
                case "item_rcm_pay":
                    Navigator.companion.openPayEnvironment(this.getActivity());
                    break;
                case "item_wifi":
                case "item_rcm_wifi":
                    Navigator.companion.openWifiSecurity(this.getActivity());
                    break;
                case "item_soft":
                    this.toSoftDetection();
                    break;
                case "item_auto_kill":
                    this.toAutoKill();
                    break;
                case "item_virus_update":
                    Context activity = this.getActivity();
                    activity.startActivity(new Intent(activity, VirusLibraryUpdateActivity.class));
                    break;
            }
        }
        // Runs for every non-null code once an activity is attached, including codes that matched
        // no case above, so the presenter always sees the selection.
        this.mPresenter.selectItem(functionCode);

        switch (functionCode) {
            case "item_account":
            case "item_rcm_account":
            case "item_pay":
            case "item_rcm_pay":
            case "item_wifi":
            case "item_rcm_wifi":
            case "item_soft":
            case "item_auto_kill":
            case "item_virus_update":
        }
    }

    public final FunctionBarData getFunctionBarData() {
        return this.functionBarData;
    }

    public final boolean getMHasFocus() {
        return this.mHasFocus;
    }

    public final boolean getNotHidden() {
        return this.notHidden;
    }

    /**
     * Used both by the tv_allKillVirus click listener and by the static onKillVirusClick.
     */
    public final void goAllKillVirus() {
        Navigator.Companion companion = Navigator.companion;
        FragmentActivity activity = this.getActivity();
        companion.openVirusKill(activity);
    }

    /**
     * Static bridge that takes the fragment explicitly; the view argument is not used.
     */
    public static void onKillVirusClick(LorviBexFragment fragment, View view) {
        fragment.goAllKillVirus();
    }

    /**
     * Needs a Wi-Fi connection; without one it shows a toast asking the user to connect to Wi-Fi
     * first. With a connection, it opens the camera scan when CacheSettings says one is due, and
     * otherwise calls showSecurityFinish with 108.
     */
    @Override
    public void goCameraDetectionView() {
        Navigator.Companion companion = Navigator.companion;
        Context activity = this.getActivity();
        if (!Navigator.wifiHelper.isWifiConnected(activity)) {
            ToastUtils.showToast("请先连接wifi后使用", 0);
            return;
        }
        if (CacheSettings.isCameraScanDue()) {
            activity.startActivity(new Intent(activity, CameraScanActivity.class));
        } else {
            companion.showSecurityFinish(activity, 108);
        }
    }

    /**
     * GONE removes the recommend bar from layout, so it gives up its space as well as
     * disappearing.
     */
    @Override
    public void inVisibleRecommendBarView() {
        ((LorviBexRecommendBarView) (getView() == null ? null : getView().findViewById(R.id.recommend_bar))).setVisibility(View.GONE);
    }

    /**
     * Must run before loadBarListView, which reads this data; requireNonNull fails at once if
     * inject did not create a presenter.
     */
    public final void initBaseData() {
        this.setFunctionBarData(new FunctionBarData());
        Objects.requireNonNull(this.mPresenter);
    }

    public final void initEvent() {
        EventBus.getDefault().register(this);
        ((LorviBexRecommendBarView) (getView() == null ? null : getView().findViewById(R.id.recommend_bar))).setListener(new LorviBexRecommendBarView.OnRecommendClickListener() {
            @Override
            public void onRecommendClick(String code) {
                functionViewClick(code);
            }

        });
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).setOnItemClickListener(new LorviBexFunctionGridView.FunctionGridClickListener() {

            @Override
            public void onFunctionClick(String code) {
                functionViewClick(code);
            }

        });
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_camera))).setListener(new SecurityFunctionBarView.BarClickListener() {
            @Override
            public void onBarClick(String code) {
                onCameraBarClick();
            }
        });
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_battery))).setListener(new SecurityFunctionBarView.BarClickListener() {
            @Override
            public void onBarClick(String code) {
                onBatteryBarClick();
            }
        });
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_allKillVirus))).setOnClickListener(
                view -> goAllKillVirus());
        ((ObservableScrollView) (getView() == null ? null : getView().findViewById(R.id.layout_scroll))).setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

            // Only y is used: an offset of 0 means the view is at the top and clears isSlide, and
            // any other offset sets it.
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY, boolean dy) {
                if (y == 0) {
                    if (isSlide) {
                        isSlide = false;
                    }
                } else {
                    isSlide = true;
                }
            }

            @Override
            public void onScrollStateChanged(int state) {
                Logger2.log("onScrollState----  " + state);
            }
        });
    }

    /**
     * Order matters: bar data exists before loadBarListView reads it, the views are filled and the
     * head styled before listeners attach, and the scroll view is reset to the top last. The
     * translucent title background set first is then overwritten by updateHeadState's colour.
     */
    @Override
    public void initView() {
        ((CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout))).resetStyle();
        ((CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout))).setBgColor(R.color.translucent);
        this.initBaseData();
        this.loadRecommendView();
        this.loadBarListView();
        this.updateHeadState();
        this.initEvent();
        ((ObservableScrollView) (getView() == null ? null : getView().findViewById(R.id.layout_scroll))).scrollTo(0, 0);
    }

    /**
     * The presenter is only created for a non-null injector; the injector is not otherwise used.
     */
    @Override
    public void inject(FragmentInjector fragmentInjector) {
        if (fragmentInjector != null) {
            mPresenter = new LorviBexPresenter();
        }
    }

    /**
     * Index 0 feeds the camera bar and index 1 the battery bar, so modelList needs at least two
     * entries; only the battery bar also gets a mark.
     */
    public final void loadBarListView() {
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_camera))).setViewData(getFunctionBarData().modelList.get(0));
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_battery))).setViewData(getFunctionBarData().modelList.get(1));
        ((SecurityFunctionBarView) (getView() == null ? null : getView().findViewById(R.id.bar_battery))).showMark();
    }

    /**
     * Asks the presenter to update the recommend bar, then redraws the function grid.
     */
    public final void loadRecommendView() {
        this.mPresenter.updateRecommendBar();
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).refresh();
    }

    public final void onBatteryBarClick() {
        Navigator.Companion companion = Navigator.companion;
        Context activity = this.getActivity();
        // A missing time reads as 0, so the difference from now is far above the limit and the
        // check opens. A check stored 120000 ms ago is under 180000, so showSecurityFinish with
        // 109 runs instead.
        long lastCheckTime = PrefsProvider.getSharedPreferences(AppContext.getContext(), "key_caches_files").getLong("battery_check_time", 0L);
        // A new battery check is offered only three minutes after the last one
        if (System.currentTimeMillis() - lastCheckTime > 180000L) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(activity, BatteryCheckActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            companion.showSecurityFinish(activity, 109);
        }
    }

    /**
     * Goes through the presenter's view and only continues while that view has an attached
     * activity, since the camera flow needs a Context to start activities.
     */
    public final void onCameraBarClick() {
        LorviBexPresenter presenter = this.mPresenter;
        presenter.getView();
        if (presenter.getView().getActivity() != null) {
            presenter.getView().goCameraDetectionView();
        }
    }

    /**
     * Balances the registration made in initEvent, so no events reach a fragment whose view has
     * been destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * notHidden holds the inverse of the hidden flag, and the head animation is re-evaluated at
     * once for the new state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.notHidden = !hidden;
        this.postHeadViewLifecycle();
        if (!hidden) {
            FragmentActivity activity = this.getActivity();
        }
    }

    /**
     * Not an override; the host must forward window-focus changes here for the head animation to
     * follow them.
     */
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.mHasFocus = hasFocus;
        this.postHeadViewLifecycle();
    }

    /**
     * Resumes the head animation only with window focus and the fragment shown, and pauses it in
     * every other case. When there is no view or no head view yet, nothing happens.
     */
    public final void postHeadViewLifecycle() {
        if (this.mHasFocus && this.notHidden) {
            LorviBexHeadView headView = (LorviBexHeadView) (getView() == null ? null : getView().findViewById(R.id.headView));
            if (headView != null) {
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).resumeAnimation();
            }
        } else {
            LorviBexHeadView headView = (LorviBexHeadView) (getView() == null ? null : getView().findViewById(R.id.headView));
            if (headView != null) {
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).pauseAnimation();
                return;
            }
        }
    }

    public final void setFunctionBarData(FunctionBarData functionBarData) {
        this.functionBarData = functionBarData;
    }

    public final void setMHasFocus(boolean mHasFocus) {
        this.mHasFocus = mHasFocus;
    }

    public final void setNotHidden(boolean notHidden) {
        this.notHidden = notHidden;
    }

    /**
     * Stores the model on the bar for later clicks, then shows its icon and title; the model and
     * the fragment's view must both be non-null.
     */
    @Override
    public void setRecommendBarViewData(LorviBexFunctionGridView.RecommendData model) {
        LorviBexRecommendBarView recommendBar = (LorviBexRecommendBarView) (getView() == null ? null : getView().findViewById(R.id.recommend_bar));
        recommendBar.model = model;
        ((ImageView) recommendBar.findViewById(R.id.image_icon)).setImageResource(model.iconRes);
        ((TextView) recommendBar.findViewById(R.id.tv_title)).setText(model.title);
    }

    /**
     * Launches the automatic virus screen with an empty bundle, then refreshes only the auto-kill
     * grid item.
     */
    public final void toAutoKill() {
        Navigator.Companion companion = Navigator.companion;
        Context activity = this.getActivity();
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, AutomaticVirusActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).autoKillItem.refresh();
    }

    /**
     * Opens the software check through Navigator, then refreshes only the soft-check grid item.
     */
    public final void toSoftDetection() {
        Navigator.Companion companion = Navigator.companion;
        FragmentActivity activity = this.getActivity();
        companion.openSoftwareCheck(activity);
        ((LorviBexFunctionGridView) (getView() == null ? null : getView().findViewById(R.id.function_gridView))).softCheckItem.refresh();
    }

    /**
     * Picks one of two full styles from CacheSettings.isVirusScanDue(). When a scan is due, the
     * title and header turn orange, the not-clean Lottie assets load and the text says the
     * security level is low. Otherwise they turn green, the all-cleaned assets load and the text
     * says full-disk protection is on. Both branches set the same properties, so each call
     * completely replaces the previous style.
     */
    public final void updateHeadState() {
        if (CacheSettings.isVirusScanDue()) {
            ((CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout))).resetStyle();
            ((CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout))).setBgColor(R.color.color_FFFF7526);
            ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_security_title))).setBackgroundColor(getResources().getColor(R.color.color_FFFF7526));
            LorviBexHeadView headView = (LorviBexHeadView) (getView() == null ? null : getView().findViewById(R.id.headView));
            // The image folder is set before setAnimation so the loaded animation can resolve its
            // images. The animation then loops until postHeadViewLifecycle pauses it.
            if (headView != null) {
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).setImageAssetsFolder(headView.notCleanImagesPath);
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).setAnimation(headView.notCleanDataPath);
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).loop(true);
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).playAnimation();
                ((TextView) headView.findViewById(R.id.tv_des)).setText("安全等级偏低");
                headView.setBackground(headView.getResources().getDrawable(R.drawable.bg_gradient_security_home_head_un_clean));
                ((TextView) headView.findViewById(R.id.tv_allKillVirus)).setTextColor(headView.getResources().getColor(R.color.color_FFFF4115));
            }

        } else {
            ((CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout))).resetStyle();
            ((CommonTitleLayout) (getView() == null ? null : getView().findViewById(R.id.commonTitleLayout))).setBgColor(R.color.color_28D0AA);
            ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_security_title))).setBackgroundColor(getResources().getColor(R.color.color_28D0AA));
            LorviBexHeadView headView = (LorviBexHeadView) (getView() == null ? null : getView().findViewById(R.id.headView));
            if (headView != null) {
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).setImageAssetsFolder(headView.allCleanedImagesPath);
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).setAnimation(headView.allCleanedDataPath);
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).loop(true);
                ((LottieAnimationView) headView.findViewById(R.id.lottie)).playAnimation();
                ((TextView) headView.findViewById(R.id.tv_des)).setText("全盘保护已开启");
                headView.setBackground(headView.getResources().getDrawable(R.drawable.bg_gradient_clean_finish));
                ((TextView) headView.findViewById(R.id.tv_allKillVirus)).setTextColor(headView.getResources().getColor(R.color.color_FF28D1A7));
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_security_home_tab_layout;
    }

    @Override
    public void netError() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        Companion = new Companion();
    }
}
