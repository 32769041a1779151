/*
 * Runs a junk scan when the cleaning home resumes and shows its running total, and routes grid and
 * tool-row taps to their screens. startScan resets the presenter's total and group map and creates
 * one empty JunkGroup per junk type. It then emits each type's results and a final "FINISH" marker
 * on an io thread to a TaskDispatcher observing on the main thread, while the scanner's callback
 * is a ProgressListener on the presenter. setScanningFinish sums the groups and stores them in
 * JunkScanCache for the one-key clean page. The presenter's isScanning flag keeps onResume from
 * starting a second scan, and the subscription held in cleanModel is disposed on leaving for
 * one-key clean or when the view is destroyed.
 */
package com.solroto.clean.ui.clean.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.BaseCleanMainFragment;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.clean.view.ObservableScrollView;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.GameActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.view.HomeMainTableView;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.clean.widget.ClearCardView;
import com.solroto.clean.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.clean.config.JunkScanCache;
import app.clean.result.ProgressListener;
import app.common2.CacheSettings;
import app.common2.JunkScanner;
import app.injection.activity.FragmentInjector;
import app.util.PrefsProvider;
import cn.ixrevex.wealth8.R;
import cn.ixravan.mad.bdnews.view.NewsTabView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * The cleaning home (older layout): scans the junk and shows the running size, the tool grid and
 * the tool row; a tap on the size or its button opens one-key clean.
 */
public class NewPlusCleanMainFragment extends BaseCleanMainFragment {
    /** The grid's tools by number - 1; number 7 is network acceleration. */
    public static final String[] HOME_TOOLS = {"一键加速", "病毒查杀", "超强省电", "微信专清", "抖音清理", "快手清理"};

    /**
     * Shows either the running size or the already-best text.
     */
    public TextView tvCleanUp;
    public HomeMainTableView homeMainTableView;
    public HomeToolTableView homeToolTableView;
    public ClearCardView clearVideoLayout;
    public ClearCardView clearImageLayout;
    public ClearCardView clearSoundLayout;
    public CommonTitleLayout commonTitleLayout;
    public ObservableScrollView mScrollView;
    public FrameLayout adClean;
    public ImageView ivPermissionGuide;
    public FrameLayout frameDeviceInfo;
    public LinearLayout layoutDeepClean;
    public ImageView mIvImg;
    public LinearLayout mLayoutBtnClean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_plus_clean_main;
    }

    @Override
    public void inject(FragmentInjector fragmentInjector) {
        // The presenter is created here directly; the injector is not used.
        mPresenter = new app.clean.result.CleanMainPresenter();
    }

    @Override
    public void netError() {
    }

    @Override
    public void initView() {
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        homeMainTableView.setOnItemClickListener(position -> {
            onHomeItemClick(position);
            return Unit.INSTANCE;
        });
        homeToolTableView.setOnButtonClickListener(id -> {
            // id is 1-based into TITLES, so id 1 reads TITLES[0]; an id of 0 would index -1 and
            // throw. The title equal to the game string opens GameActivity, and every other title
            // goes to openTool.
            String title = HomeToolTableView.TITLES[id - 1];
            if ("游戏加速".equals(title)) {
                startActivity(new Intent(mActivity, GameActivity.class));
            } else {
                NewCleanFinishPlusActivity.openTool(mActivity, title);
            }
        });
        mLayoutBtnClean.setOnClickListener(this::nowClean);
        initNews(getView().findViewById(R.id.news));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The grid's view state is reset on every resume, even while a scan is running.
        homeMainTableView.initViewState();
        // A scan already in progress keeps running and is neither restarted nor reset.
        if (mPresenter.isScanning) {
            return;
        }
        // When a clean is due a fresh scan starts; otherwise no scan runs and the size line shows
        // the finished string.
        if (CacheSettings.isNowCleanDue()) {
            startScan();
        } else {
            tvCleanUp.setText(R.string.finish_already_best);
        }
    }

    /** Scans the five kinds of junk; the sizes come in through ProgressListener. */
    public void startScan() {
        mPresenter.isScanning = true;
        // Resetting the total and groups keeps a rescan from adding to the previous totals.
        mPresenter.totalSize = 0L;
        mPresenter.groupMap.clear();
        for (ScanningResultType type : new ScanningResultType[]{ScanningResultType.CACHE_JUNK,
                ScanningResultType.UNINSTALL_JUNK, ScanningResultType.AD_JUNK,
                ScanningResultType.APK_JUNK, ScanningResultType.MEMORY_JUNK}) {
            // One empty group is created per type, in the order of this array.
            mPresenter.groupMap.put(type, new JunkGroup(type.title, type.type));
        }
        JunkScanner scanner = new JunkScanner();
        scanner.callback = new ProgressListener(mPresenter);
        mPresenter.scanner = scanner;
        // Shows the reset total straight away, i.e. toCountEntity(0).
        refreshData(this);
        // Emission order is memory, apk, uninstall, cache, then ad, which differs from the order
        // groups were created in. The "FINISH" string must come last because it marks the end of
        // the scan.
        mPresenter.cleanModel = Observable.<Object>create(emitter -> {
            emitter.onNext(new JunkWrapper(ScanningResultType.MEMORY_JUNK, scanner.getMemoryJunk()));
            emitter.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, scanner.getApkJunk()));
            emitter.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, scanner.getUninstallJunk()));
            // Cache and ad junk come from a single getJunkMap call; a missing key becomes an empty
            // list, so each of the five types is still emitted once.
            HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> junkMap = scanner.getJunkMap();
            ArrayList<FirstJunkInfo> cache = junkMap.get(ScanningResultType.CACHE_JUNK);
            emitter.onNext(new JunkWrapper(ScanningResultType.CACHE_JUNK, cache == null ? new ArrayList<>() : cache));
            ArrayList<FirstJunkInfo> ad = junkMap.get(ScanningResultType.AD_JUNK);
            emitter.onNext(new JunkWrapper(ScanningResultType.AD_JUNK, ad == null ? new ArrayList<>() : ad));
            emitter.onNext("FINISH");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.junk.task.TaskDispatcher(mPresenter)::accept);
    }

    /** Shows the size found so far. */
    public static void refreshData(NewPlusCleanMainFragment fragment) {
        if (fragment.tvCleanUp == null) {
            return;
        }
        fragment.tvCleanUp.setText(PrefsProvider.toCountEntity(fragment.mPresenter.totalSize).getResultSize());
    }

    /** The scan is over: the groups are kept for one-key clean and the total is shown. */
    public void setScanningFinish(LinkedHashMap<ScanningResultType, JunkGroup> groupMap) {
        // Sums every group's size; for example, groups of 100, 250 and 0 give 350.
        long totalSize = 0L;
        for (JunkGroup group : groupMap.values()) {
            totalSize += group.mSize;
        }
        // The cache gets the raw total, its formatted form and the groups, ready for the one-key
        // clean page.
        JunkScanCache.getInstance().junkSize = totalSize;
        JunkScanCache.getInstance().countEntity = PrefsProvider.toCountEntity(totalSize);
        JunkScanCache.getInstance().cacheGroups(groupMap);
        JunkScanCache.getInstance().scanCount = 1;
        mPresenter.totalSize = totalSize;
        refreshData(this);
    }

    public void onHomeItemClick(int position) {
        // 7 is checked first and opens the network page. Positions 1 to 6 map to
        // HOME_TOOLS[position - 1], so 2 opens the second tool; 0, negatives and anything above 7
        // do nothing.
        if (position == 7) {
            startActivity(new Intent(mActivity, NetWorkActivity.class));
        } else if (position >= 1 && position <= HOME_TOOLS.length) {
            NewCleanFinishPlusActivity.openTool(mActivity, HOME_TOOLS[position - 1]);
        }
    }

    /** The size, its button and the result line: one-key clean. */
    public void nowClean(View view) {
        // Disposing stops further scan results. Clearing isScanning means the next onResume may
        // start a new scan if one is due.
        if (mPresenter.cleanModel != null) {
            mPresenter.cleanModel.dispose();
        }
        mPresenter.isScanning = false;
        startActivity(new Intent(mActivity, NowCleanActivity.class));
    }

    @Override
    public void onDestroyView() {
        // Same teardown as nowClean, so a scan never outlives the view.
        if (mPresenter.cleanModel != null) {
            mPresenter.cleanModel.dispose();
        }
        mPresenter.isScanning = false;
        super.onDestroyView();
    }
}
