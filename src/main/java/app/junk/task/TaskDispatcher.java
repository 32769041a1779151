/*
 * Routes callbacks from many listener and Rx interfaces through one class: each constructor stores
 * a kind number and a target object, and each callback switches on kind, casts target, and usually
 * forwards to a static helper on that target's class. Most of the real work is in subscribe and
 * accept. In subscribe, kind 3 deletes listed files and emits their total size, and kind 12
 * removes checked junk categories, writes flags to preferences and emits the size. Any other kind,
 * such as 13, runs a scan that emits one wrapper per junk category followed by a "FINISH" string.
 * The kind 11 accept consumes that stream to fill the presenter's junk groups and finish the scan.
 */
package app.junk.task;

import builder.StringBuilderFactory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.ixrevex.wealth8.R;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.model.path.UselessApk;
import com.solroto.clean.tool.qq.activity.BeltaFenAudActivity;
import com.solroto.clean.tool.qq.adapter.BeltaFenAudAdapter;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.tool.wechat.adapter.WechatCleanFileAdapter;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.battery.fragment.BatteryOptimizeFragment;
import com.solroto.clean.ui.clean.CleanMainFragment;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.clean.ui.clean.fragment.ScanFragment;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.GameListActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerDetailActivity;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.adapter.GameListAdapter;
import com.solroto.clean.ui.main.adapter.ImagePreviewAdapter;
import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;
import com.solroto.clean.ui.main.bean.FileDeleteEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;
import com.solroto.clean.ui.view.HomeMainTableView;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.solroto.clean.widget.CircleProgressView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ad.feed.AdViewHolder;

import app.channel.AppContext;

import app.clean.config.BaseView;

import app.clean.result.CleanMainPresenter;
import app.clean.result.JunkInfoModel;
import app.clean.result.ScanPresenter;

import app.callback3.Action;

import app.clean.task2.CleanGroupNode;
import app.clean.task2.HardwareInfoLoader;

import app.common2.ApkFileScanner;
import app.common2.CollectionUtils;
import app.common2.FileUtils;
import app.common2.JunkScanner;

import network.ScanDeviceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.functional.ThrowingPredicate;
import app.functional.ThrowingConsumer;


import app.util.PrefsProvider;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdListener;

import app.common.CommonUtils;

import app.core.AppComponents;

import app.filter.WhiteListConfig;

import app.virus.SuspectPresenter;

/**
 * Callbacks cast target straight to the type their kind expects, with no instanceof check. An
 * instance therefore has to be registered with the callback matching the constructor that built
 * it, or the cast throws ClassCastException.
 */
public final class TaskDispatcher implements NetworkCheckTask.ResultListener, NativeResponse.AdDislikeListener, BeltaFenAudAdapter.OnItemSelectListener, ObservableOnSubscribe, WechatCleanAudAdapter.OnItemSelectListener, WechatCleanFileAdapter.Callback, ThrowingConsumer, HomeMainTableView.TableListener, CircleProgressView.ProgressListener, GameListAdapter.OnItemSelectListener, Action, SuperPowerCleanAdapter.SuperPowerListener, ImagePreviewAdapter.PreviewListener, ScanDeviceManager.DeviceScanListener, ThrowingPredicate {
    // Selects which target the callbacks are dispatched to and how.
    public final int kind;
    /**
     * Set once by the constructor together with kind. Its runtime type is whatever that
     * constructor accepted, and the callbacks rely on that pairing.
     */
    public final Object target;

    /**
     * Produces the emissions for an Rx Observable built from this instance. Kinds 3 and 12 have
     * their own branches; every other kind takes the default branch, which casts target to
     * ScanPresenter.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int i = this.kind;
        // Running byte total. Kinds 3 and 12 add to it and then emit it as a Long.
        long j = 0;
        switch (i) {
            case 3:
                // Kind 3: target is the list of entities to delete. Each path is removed first,
                // and the sizes are summed afterwards.
                List<FileDeleteEntity> list = (List) this.target;
                Iterator<FileDeleteEntity> it2 = list.iterator();
                while (it2.hasNext()) {
                    File file = new File(it2.next().getPath());
                    Log.e("删除路劲:", StringBuilderFactory.create("").append(file.getAbsolutePath()).toString());
                    // The boolean result of delete is not checked, so a file that could not be
                    // removed does not stop the loop.
                    file.delete();
                }
                // The total comes from each entity's recorded size, not from disk. For example,
                // entries of 1024 and 2048 bytes emit 3072, and then the stream completes.
                for (FileDeleteEntity size : list) {
                    j += size.getSize();
                }
                Long valueOf = Long.valueOf(j);
                ObservableEmitter createEmitter = emitter;
                createEmitter.onNext(valueOf);
                createEmitter.onComplete();
                return;
            case 12:
                JunkInfoModel junkInfoModel = (JunkInfoModel) this.target;
                // Kind 12 walks every junk category in the model. Categories whose list is null or
                // empty are skipped entirely.
                for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> next : junkInfoModel.junkMap.entrySet()) {
                    if (next.getValue() != null && ((ArrayList) next.getValue()).size() > 0) {
                        // Memory junk is the only category handled entry by entry. A checked entry
                        // adds its size and has its process killed by package name and pid. Any
                        // unchecked entry clears both isAllChecked and isExpandable.
                        if (ScanningResultType.MEMORY_JUNK.equals(next.getKey())) {
                            for (FirstJunkInfo firstJunkInfo : next.getValue()) {
                                if (firstJunkInfo.isAllchecked()) {
                                    j += firstJunkInfo.getTotalSize();
                                    PrefsProvider.killAppProcess(firstJunkInfo.getAppPackageName(), firstJunkInfo.getPid());
                                } else {
                                    junkInfoModel.isAllChecked = false;
                                    junkInfoModel.isExpandable = false;
                                }
                            }
                        } else if (ScanningResultType.CACHE_JUNK.equals(next.getKey())) {
                            // For cache junk, the loop stops at the first unchecked entry and
                            // clears isExpandable. isAllChecked is left untouched for this and the
                            // remaining categories.
                            Iterator it3 = ((List) next.getValue()).iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                if (!((FirstJunkInfo) it3.next()).isAllchecked()) {
                                    junkInfoModel.isExpandable = false;
                                    break;
                                }
                            }
                            // The whole list's size, as computed by sumJunkSize, is added after
                            // the check scan.
                            j += PrefsProvider.sumJunkSize((List) next.getValue());
                        } else if (ScanningResultType.AD_JUNK.equals(next.getKey())) {
                            Iterator it4 = ((List) next.getValue()).iterator();
                            while (true) {
                                if (!it4.hasNext()) {
                                    break;
                                }
                                // Same first-unchecked scan as the cache branch. It has to run
                                // before the deletions below, which do not look at the checked
                                // flag.
                                if (!((FirstJunkInfo) it4.next()).isAllchecked()) {
                                    junkInfoModel.isExpandable = false;
                                    break;
                                }
                            }
                            for (FirstJunkInfo firstJunkInfo2 : next.getValue()) {
                                // Each AD_JUNK entry maps to a directory named after its package
                                // name, directly under external storage. For package "a.b", that
                                // is "<external>/a.b".
                                File file2 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + firstJunkInfo2.getAppPackageName());
                                if (file2.exists()) {
                                    // The existence check means a missing directory is skipped
                                    // silently rather than passed to the recursive delete.
                                    FileUtils.deleteRecursively(file2);
                                }
                            }
                            j += PrefsProvider.sumJunkSize((List) next.getValue());
                        } else if (ScanningResultType.UNINSTALL_JUNK.equals(next.getKey())) {
                            Iterator it5 = ((List) next.getValue()).iterator();
                            while (true) {
                                if (!it5.hasNext()) {
                                    break;
                                }
                                if (!((FirstJunkInfo) it5.next()).isAllchecked()) {
                                    junkInfoModel.isExpandable = false;
                                    break;
                                }
                            }
                            // Uninstall leftovers are looked up under "<external>/android/data/"
                            // plus the package name, and each one that exists is deleted
                            // recursively.
                            String str = Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/data/";
                            for (FirstJunkInfo firstJunkInfo3 : next.getValue()) {
                                File file3 = new File(StringBuilderFactory.create(str).append(firstJunkInfo3.getAppPackageName()).toString());
                                if (file3.exists()) {
                                    FileUtils.deleteRecursively(file3);
                                }
                            }
                            j += PrefsProvider.sumJunkSize((List) next.getValue());
                        } else if (ScanningResultType.APK_JUNK.equals(next.getKey())) {
                            Iterator it6 = ((List) next.getValue()).iterator();
                            while (true) {
                                if (!it6.hasNext()) {
                                    break;
                                }
                                // APK junk only sets the flag and adds the size here; this branch
                                // deletes no files.
                                if (!((FirstJunkInfo) it6.next()).isAllchecked()) {
                                    junkInfoModel.isExpandable = false;
                                    break;
                                }
                            }
                            j += PrefsProvider.sumJunkSize((List) next.getValue());
                        }
                    }
                }
                // Both flags are stored in the "key_caches_files" preferences. isExpandable goes
                // under "run_is_check_all" and isAllChecked under "run_caches_is_check_all".
                PrefsUtil.saveBoolean("key_caches_files", "run_is_check_all", junkInfoModel.isExpandable);
                boolean z = junkInfoModel.isAllChecked;
                PrefsProvider.getPrefs(AppContext.getContext(), "key_caches_files").edit().putBoolean("run_caches_is_check_all", z).commit();
                // Reads the stored multiplier (default 1.0) and scales it by 0.75 on each run.
                // Starting from the default, it goes 1.0, 0.75, 0.5625 over successive calls.
                float multiplier = PrefsProvider.getPrefs(AppContext.getContext(), "key_caches_files").getFloat("mul_run_caches_custom", 1.0f) * 0.75f;
                PrefsProvider.getPrefs(AppContext.getContext(), "key_caches_files").edit().putFloat("mul_run_caches_custom", multiplier).commit();
                Long valueOf2 = Long.valueOf(j);
                // Kind 12 emits the total without calling onComplete, unlike kind 3.
                emitter.onNext(valueOf2);
                return;
            // Emits results in a fixed order: memory, APK, uninstall, cache, then the string
            // "FINISH". The kind 11 accept uses that sentinel to mark the scan as finished.
            default:
                ScanPresenter scanPresenter = (ScanPresenter) this.target;
                // Memory junk is emitted first, before any file scanning, so the first group can
                // be filled early.
                ArrayList<FirstJunkInfo> memoryJunk = scanPresenter.scanner.getMemoryJunk();
                JunkWrapper junkWrapper2 = new JunkWrapper(ScanningResultType.MEMORY_JUNK, memoryJunk);
                ObservableEmitter createEmitter2 = emitter;
                createEmitter2.onNext(junkWrapper2);
                JunkScanner scanner = scanPresenter.scanner;
                // Throws NullPointerException before any APK scanning if the presenter has no
                // scanner.
                Objects.requireNonNull(scanner);
                // Keyed by APK file path, so each file yields at most one entry even if several
                // recorded locations lead to it.
                LinkedHashMap<String, String> scannedPaths = new LinkedHashMap<>();
                ArrayList<FirstJunkInfo> apkJunk;
                try {
                    ArrayList<UselessApk> uselessApks = new ArrayList<>();
                    // Recorded useless-APK locations come from the database. A null or empty
                    // result leaves the list empty, so no directory is scanned.
                    List<UselessApk> all = AppComponents.database.uselessApkDao().getAll();
                    if (!CollectionUtils.isEmpty(all)) {
                        uselessApks.addAll(all);
                    }
                    apkJunk = new ArrayList<>();
                    // Look for APK files in the folders recorded as useless APK locations.
                    ApkFileScanner apkFileScanner = new ApkFileScanner(scanner.context);
                    for (int i1 = 0; i1 < uselessApks.size(); i1++) {
                        // Each stored path is turned into a relative path and rejoined to external
                        // storage. If the result is a directory, it is scanned.
                        String relativePath = CommonUtils.toRelativePath(uselessApks.get(i1).getFilePath());
                        File apkPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + relativePath);
                        if (apkPath.isDirectory()) {
                            apkFileScanner.scanDirectory(apkPath);
                        } else if (!TextUtils.isEmpty(apkPath.getAbsolutePath())) {
                            int lastIndexOf = apkPath.getAbsolutePath().lastIndexOf("/");
                            // A separator at index 0 or no separator at all gives no usable
                            // parent, so nothing is scanned for that record.
                            if (lastIndexOf > 0) {
                                String parentPath = apkPath.getAbsolutePath().substring(0, lastIndexOf);
                                if (new File(parentPath).isDirectory()) {
                                    apkFileScanner.scanDirectory(new File(parentPath));
                                }
                            }
                        }
                    }
                    // Found APKs are read from a static field on ApkFileScanner rather than from
                    // the instance that did the scanning.
                    List<ApkFileInfo> apkFiles = ApkFileScanner.apkFiles;
                    if (!CollectionUtils.isEmpty(apkFiles)) {
                        for (ApkFileInfo apkFileInfo : apkFiles) {
                            // Null records and paths already in scannedPaths are skipped.
                            if (apkFileInfo != null && !scannedPaths.containsKey(apkFileInfo.getFilePath())) {
                                FirstJunkInfo junkInfo = new FirstJunkInfo();
                                // Checked is set to true here as a starting value. For packages
                                // that pass the filter, the install check below overwrites it.
                                junkInfo.setAllchecked(true);
                                junkInfo.setGarbageType("TYPE_APK");
                                junkInfo.setTotalSize(apkFileInfo.getApkSize());
                                junkInfo.setGarbageCatalog(apkFileInfo.getFilePath());
                                // Packages rejected by isFiltered produce no entry. Their path is
                                // not recorded, so a later duplicate of the same path is still
                                // evaluated.
                                if (!scanner.isFiltered(apkFileInfo.getPackageName())) {
                                    ApplicationInfo applicationInfo = apkFileInfo.getPackageInfo().applicationInfo;
                                    // Both source paths are pointed at the APK file so that label
                                    // and icon lookups can load from an uninstalled archive.
                                    applicationInfo.sourceDir = apkFileInfo.getFilePath();
                                    applicationInfo.publicSourceDir = apkFileInfo.getFilePath();
                                    junkInfo.setAppPackageName(apkFileInfo.getPackageName());
                                    junkInfo.setVersionName(apkFileInfo.getVersionName());
                                    junkInfo.setVersionCode(apkFileInfo.getVersionCode());
                                    junkInfo.setAppGarbageName(scanner.packageManager.getApplicationLabel(apkFileInfo.getPackageInfo().applicationInfo).toString());
                                    junkInfo.setGarbageIcon(scanner.getAppIcon(applicationInfo));
                                    junkInfo.setAppName(scanner.getAppName(applicationInfo));
                                    // An APK whose package is already installed is pre-checked for
                                    // removal. One whose package is not installed starts
                                    // unchecked.
                                    if (FileUtils.isPackageInstalled(apkFileInfo.getPackageName())) {
                                        junkInfo.setDescp(scanner.context.getString(R.string.clean_apk_file_install));
                                        junkInfo.setApkInstalled(true);
                                        junkInfo.setAllchecked(true);
                                    } else {
                                        junkInfo.setDescp(scanner.context.getString(R.string.clean_apk_file_uninstall));
                                        junkInfo.setApkInstalled(false);
                                        junkInfo.setAllchecked(false);
                                    }
                                    junkInfo.setIsthreeLevel(false);
                                    // Whitelisted packages are dropped. Only entries that get past
                                    // this check are recorded in scannedPaths, added to the
                                    // results and reported to the listener.
                                    if (!WhiteListConfig.getAppPackages().contains(apkFileInfo.getPackageName())) {
                                        scannedPaths.put(junkInfo.getGarbageCatalog(), junkInfo.getAppPackageName());
                                        apkJunk.add(junkInfo);
                                        JunkScanner.FileQueryListener scanListener = scanner.listener;
                                        if (scanListener != null) {
                                            // Reports each accepted APK's size as soon as it is
                                            // found, before the whole list is emitted.
                                            scanListener.onJunkSizeFound(junkInfo.getTotalSize());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception during the database read or scan discards partial results and
                    // leaves an empty list.
                    apkJunk = new ArrayList<>();
                }
                // An empty result, whether from no finds or from an exception, falls back to the
                // scanner's own APK junk list.
                if (CollectionUtils.isEmpty(apkJunk)) {
                    apkJunk.addAll(scanPresenter.scanner.getApkJunk());
                }
                createEmitter2.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, apkJunk));
                ArrayList<FirstJunkInfo> uninstallJunk = scanPresenter.scanner.getUninstallJunk();
                createEmitter2.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, uninstallJunk));
                Map<ScanningResultType, ArrayList<FirstJunkInfo>> junkMap = scanPresenter.scanner.getJunkMap();
                // Cache junk is emitted only when the junk map has entries. If the map has no
                // CACHE_JUNK key, the wrapper carries a null list.
                if (!CollectionUtils.isEmpty((Map<?, ?>) junkMap)) {
                    ArrayList<FirstJunkInfo> list2 = junkMap.get(ScanningResultType.CACHE_JUNK);
                    createEmitter2.onNext(new JunkWrapper(ScanningResultType.CACHE_JUNK, list2));
                }
                // Sentinel value checked by the kind 11 accept.
                createEmitter2.onNext("FINISH");
                return;
        }
    }

    /**
     * Consumer entry point. Kinds 6, 7, 10, 11 and 19 have their own branches, and every other
     * kind is treated as a HardwareInfoLoader target.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
                // The emitted value must be a Long; any other type fails the cast.
                AutomaticVirusActivity.updateScanTime((AutomaticVirusActivity) this.target, (Long) obj);
                return;
            case 7:
                BatteryOptimizeFragment.updateProgress((BatteryOptimizeFragment) this.target, (Long) obj);
                return;
            case 10:
                ScanFragment.handleScanState((ScanFragment) this.target, (Boolean) obj);
                return;
            case 11:
                // Kind 11 receives the stream from the scan branch of subscribe. Wrappers are
                // added into matching groups, and "FINISH" closes the scan.
                CleanMainPresenter cleanMainPresenter = (CleanMainPresenter) this.target;
                Objects.requireNonNull(cleanMainPresenter);
                if (obj instanceof JunkWrapper) {
                    JunkWrapper junkWrapper = (JunkWrapper) obj;
                    if (junkWrapper.type == ScanningResultType.UNINSTALL_JUNK) {
                        List<FirstJunkInfo> list = junkWrapper.junkInfoList;
                        // If the presenter's map has no group for a type, that batch is dropped
                        // without error.
                        JunkGroup junkGroup = cleanMainPresenter.groupMap.get(ScanningResultType.UNINSTALL_JUNK);
                        if (junkGroup != null) {
                            for (FirstJunkInfo firstJunkInfo : list) {
                                junkGroup.mChildren.add(firstJunkInfo);
                                // Group size grows by each entry's total size. The file counter
                                // adds the file count of every sub-entry; for example, sub-entries
                                // of 3 and 5 files add 8.
                                junkGroup.mSize = junkGroup.mSize + firstJunkInfo.getTotalSize();
                                if (!(firstJunkInfo.getSubGarbages() == null || firstJunkInfo.getSubGarbages().size() <= 0)) {
                                    for (SecondJunkInfo next : firstJunkInfo.getSubGarbages()) {
                                        cleanMainPresenter.counter += next.getFilesCount();
                                    }
                                }
                            }
                            // Marks the group as done once its single batch has been added.
                            junkGroup.isScanningOver = true;
                        }
                    } else if (junkWrapper.type == ScanningResultType.APK_JUNK) {
                        List<FirstJunkInfo> list2 = junkWrapper.junkInfoList;
                        JunkGroup junkGroup2 = cleanMainPresenter.groupMap.get(ScanningResultType.APK_JUNK);
                        if (junkGroup2 != null) {
                            for (FirstJunkInfo firstJunkInfo2 : list2) {
                                junkGroup2.mChildren.add(firstJunkInfo2);
                                junkGroup2.mSize = junkGroup2.mSize + firstJunkInfo2.getTotalSize();
                            }
                            // APK results add the number of APK entries to counter, one file
                            // each. Uninstall and cache results add each sub-entry's file
                            // count instead.
                            cleanMainPresenter.counter += list2.size();
                            junkGroup2.isScanningOver = true;
                        }
                    } else if (junkWrapper.type == ScanningResultType.MEMORY_JUNK) {
                        List<FirstJunkInfo> list3 = junkWrapper.junkInfoList;
                        // Memory entries add to the group's children and size but do not touch
                        // counter or isScanningOver. The group is only marked done when "FINISH"
                        // arrives.
                        JunkGroup junkGroup3 = cleanMainPresenter.groupMap.get(ScanningResultType.MEMORY_JUNK);
                        if (junkGroup3 != null) {
                            for (FirstJunkInfo firstJunkInfo3 : list3) {
                                junkGroup3.mChildren.add(firstJunkInfo3);
                                junkGroup3.mSize = junkGroup3.mSize + firstJunkInfo3.getTotalSize();
                            }
                        }
                    } else if (junkWrapper.type == ScanningResultType.CACHE_JUNK) {
                        List<FirstJunkInfo> list4 = junkWrapper.junkInfoList;
                        JunkGroup junkGroup4 = cleanMainPresenter.groupMap.get(ScanningResultType.CACHE_JUNK);
                        if (junkGroup4 != null) {
                            for (FirstJunkInfo firstJunkInfo4 : list4) {
                                junkGroup4.mChildren.add(firstJunkInfo4);
                                junkGroup4.mSize = junkGroup4.mSize + firstJunkInfo4.getTotalSize();
                                if (!(firstJunkInfo4.getSubGarbages() == null || firstJunkInfo4.getSubGarbages().size() <= 0)) {
                                    for (SecondJunkInfo next2 : firstJunkInfo4.getSubGarbages()) {
                                        cleanMainPresenter.counter += next2.getFilesCount();
                                    }
                                }
                            }
                            junkGroup4.isScanningOver = true;
                        }
                    } else if (junkWrapper.type == ScanningResultType.AD_JUNK) {
                    }
                }
                // The finish step needs a non-null fragment. Without one, isScanning stays true
                // and the groups are never handed to a view.
                if ((obj instanceof String) && "FINISH".equals(obj) && cleanMainPresenter.fragment != null) {
                    JunkGroup junkGroup5 = cleanMainPresenter.groupMap.get(ScanningResultType.MEMORY_JUNK);
                    if (junkGroup5 != null) {
                        junkGroup5.isScanningOver = true;
                    }
                    // Passes the full group map to the fragment, then clears the scanning flag.
                    cleanMainPresenter.fragment.setScanningFinish(cleanMainPresenter.groupMap);
                    cleanMainPresenter.isScanning = false;
                }
                return;
            case 19:
                // Kind 19 accepts two value types. A Long records and shows the total, and a List
                // becomes the child nodes of a new first-level entity.
                CleanGroupNode cleanGroupNode = (CleanGroupNode) this.target;
                Objects.requireNonNull(cleanGroupNode);
                FirstLevelEntity firstLevelEntity = new FirstLevelEntity();
                if (obj instanceof List) {
                    firstLevelEntity.setChildNode((List) obj);
                    // The total comes from the last Long received. If a Long of 5000 arrives
                    // before the list, the entity shows 5000; if no Long came first, it carries
                    // the node's default.
                    firstLevelEntity.setTotal(cleanGroupNode.totalSize);
                    BaseView baseView = (BaseView) cleanGroupNode.extra;
                    ((CleanBigFileActivity) baseView).showList(firstLevelEntity);
                    return;
                }
                // Any value that is not a List is cast to Long, so another type throws
                // ClassCastException here.
                cleanGroupNode.totalSize = ((Long) obj).longValue();
                ((CleanBigFileActivity) cleanGroupNode.extra).showTotal(cleanGroupNode.totalSize);
                return;
            default:
                // Default branch, which covers kind 20. The value must be an ArrayList and is
                // passed to the activity held in the loader's extra field.
                HardwareInfoLoader hardwareInfoLoader = (HardwareInfoLoader) this.target;
                Objects.requireNonNull(hardwareInfoLoader);
                ArrayList arrayList = (ArrayList) obj;
                BaseView baseView2 = (BaseView) hardwareInfoLoader.extra;
                ((PhoneCoolingActivity) baseView2).showProcess(arrayList);
                return;
        }
    }

    public TaskDispatcher(Context context) {
        this.kind = 0;
        this.target = context;
    }

    public TaskDispatcher(AdViewHolder baiduFeedAd) {
        this.kind = 1;
        this.target = baiduFeedAd;
    }

    /**
     * Closes the ad via its listener. If no listener is set, the click is ignored.
     */
    @Override
    public final void onDislikeClick() {
        AdViewHolder baiduFeedAd = (AdViewHolder) this.target;
        // Throws if the target is null, before the listener field is read.
        Intrinsics.checkNotNullParameter(baiduFeedAd, "this$0");
        AdListener adListener = baiduFeedAd.listener;
        if (adListener != null) {
            adListener.onAdClose();
        }
    }

    public TaskDispatcher(BeltaFenAudActivity beltaFenAudActivity) {
        this.kind = 2;
        this.target = beltaFenAudActivity;
    }

    public TaskDispatcher(List list) {
        this.kind = 3;
        this.target = list;
    }

    /**
     * Kinds 2 and 4 each forward to their own activity's static handler. Every other kind, such as
     * 15, is treated as a game list target.
     */
    public final void onItemsSelected(List list, int i) {
        switch (this.kind) {
            case 2:
                BeltaFenAudActivity.onQqItemsSelected((BeltaFenAudActivity) this.target, list, i);
                return;
            case 4:
                WechatCleanAudActivity.onWechatItemsSelected((WechatCleanAudActivity) this.target, list, i);
                return;
            default:
                GameListActivity.onGameItemsSelected((GameListActivity) this.target, list, i);
                return;
        }
    }

    public TaskDispatcher(WechatCleanAudActivity wechatCleanAudActivity) {
        this.kind = 4;
        this.target = wechatCleanAudActivity;
    }

    public TaskDispatcher(WechatCleanFileActivity wechatCleanFileActivity) {
        this.kind = 5;
        this.target = wechatCleanFileActivity;
    }

    /**
     * Kind 5 forwards to the file-clean activity; any other kind, such as 17, is treated as the
     * super-power detail activity.
     */
    public final void handleResult(Object obj) {
        switch (this.kind) {
            case 5:
                WechatCleanFileActivity.handleFileResult((WechatCleanFileActivity) this.target, obj);
                return;
            default:
                PhoneSuperPowerDetailActivity.handleSuperPowerResult((PhoneSuperPowerDetailActivity) this.target, obj);
                return;
        }
    }

    public TaskDispatcher(AutomaticVirusActivity automaticVirusActivity) {
        this.kind = 6;
        this.target = automaticVirusActivity;
    }

    public TaskDispatcher(BatteryOptimizeFragment batteryOptimizeFragment) {
        this.kind = 7;
        this.target = batteryOptimizeFragment;
    }

    public TaskDispatcher(CleanMainFragment cleanMainFragment) {
        this.kind = 8;
        this.target = cleanMainFragment;
    }

    public TaskDispatcher(NewPlusCleanMainFragment newPlusCleanMainFragment) {
        this.kind = 9;
        this.target = newPlusCleanMainFragment;
    }

    public TaskDispatcher(ScanFragment scanFragment) {
        this.kind = 10;
        this.target = scanFragment;
    }

    public TaskDispatcher(CleanMainPresenter cleanMainPresenter) {
        this.kind = 11;
        this.target = cleanMainPresenter;
    }

    public TaskDispatcher(JunkInfoModel junkInfoModel) {
        this.kind = 12;
        this.target = junkInfoModel;
    }

    public TaskDispatcher(ScanPresenter scanPresenter) {
        this.kind = 13;
        this.target = scanPresenter;
    }

    public TaskDispatcher(FileHomeActivity fileHomeActivity) {
        this.kind = 14;
        this.target = fileHomeActivity;
    }

    public TaskDispatcher(GameListActivity gameListActivity) {
        this.kind = 15;
        this.target = gameListActivity;
    }

    public TaskDispatcher(PhoneCleanActivity phoneCleanActivity) {
        this.kind = 16;
        this.target = phoneCleanActivity;
    }

    /**
     * Ignores kind and always casts target to PhoneCleanActivity to start the clean, so only kind
     * 16 instances can run this.
     */
    @Override
    public final void perform() {
        PhoneCleanActivity.startPhoneClean((PhoneCleanActivity) this.target);
    }

    public TaskDispatcher(PhoneSuperPowerDetailActivity phoneSuperPowerDetailActivity) {
        this.kind = 17;
        this.target = phoneSuperPowerDetailActivity;
    }

    public TaskDispatcher(PreviewImageActivity previewImageActivity) {
        this.kind = 18;
        this.target = previewImageActivity;
    }

    /**
     * Ignores kind and forwards every progress value to the file home activity, which matches the
     * kind 14 constructor.
     */
    @Override
    public final void onProgressChanged(int i) {
        FileHomeActivity.updateFileProgress((FileHomeActivity) this.target, i);
    }

    public TaskDispatcher(CleanGroupNode cleanGroupNode) {
        this.kind = 19;
        this.target = cleanGroupNode;
    }

    public TaskDispatcher(HardwareInfoLoader hardwareInfoLoader) {
        this.kind = 20;
        this.target = hardwareInfoLoader;
    }

    public TaskDispatcher(WiFiSecurityMeasureFragment wiFiSecurityMeasureFragment) {
        this.kind = 21;
        this.target = wiFiSecurityMeasureFragment;
    }

    public TaskDispatcher(WiFiSecurityScanFragment wiFiSecurityScanFragment) {
        this.kind = 22;
        this.target = wiFiSecurityScanFragment;
    }

    /**
     * Ignores kind and always treats target as a SuspectPresenter. The value must be a Long, and
     * the result of the static expiry check is returned as the predicate's answer.
     */
    @Override
    public final boolean test(Object obj) {
        return VirusKillOverallActivity.isSuspectExpired((SuspectPresenter) this.target, (Long) obj);
    }

    public TaskDispatcher(SuspectPresenter suspectPresenter) {
        this.kind = 23;
        this.target = suspectPresenter;
    }
}
