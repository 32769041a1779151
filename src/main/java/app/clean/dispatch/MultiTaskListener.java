/*
 * Routes callbacks from many UI, scan and RxJava interfaces through one object. Each constructor
 * stores a fixed kind code from 0 to 22 and the target object in stub, and each callback method
 * switches on kind and casts stub back to the target's type. Most branches pass straight to a
 * static handler on the target class. Others do the work inline: they fold scan results into the
 * presenter's junk groups, post clean-finished events, and produce RxJava emissions from directory
 * walks, a media-store query or the junk scanner. Subscribe's kind-9 branch emits JunkWrapper
 * values and then a "FINISH" string, which are the two shapes accept's kind-11 branch handles.
 */
package app.clean.dispatch;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;

import cn.ixrevex.wealth8.R;
import cn.solroto.wifi.WiFiHomeFragment;
import cn.solroto.wifi.v2.ui.scan.WifiListFragment;
import cn.solroto.wifi.v2.ui.scan.WifiListViewModel;

import com.chad.library.adapter.base.listener.OnUpFetchListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.tool.notify.activity.NotifyCleanSetActivity;
import com.solroto.clean.tool.wechat.activity.WechatClean2ResultActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.tool.wechat.bean.Logger;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import com.solroto.clean.ui.battery.fragment.BatteryOptimizeFragment;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.solroto.clean.ui.main.adapter.PhoneAccessBelowAdapter;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;
import com.solroto.clean.ui.main.widget.CleanedAnimView;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.clean.ui.view.MainTableView;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.solroto.hongbao_lite.core.HongBaoFragment;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.channel.AppContext;

import app.callback2.EmptyMarker;

import scan.BatteryColdLauncher;
import scan.BatteryRepairLauncher;
import scan.JunkScanManager;
import scan.ProgressRunnable;
import scan.ScanRunnable;

import app.clean.view.CleanView;
import app.clean.view.ScanningView;

import app.clean.result.JunkInfoModel;
import app.clean.result.CleanMainPresenter;
import app.clean.result.ScanPresenter;

import app.clean.task2.CleanGroupNode;
import app.clean.task2.HardwareInfoLoader;
import app.clean.task2.ImageScanModel;

import app.common2.AsyncTaskUtils;
import app.common2.CleanConfig;
import app.common2.CleanFinishFactor;
import app.common2.CollectionUtils;

import base.ContextProvider;

import event.FunctionCompleteEvent;

import cleanevent.SwitchEvent;

import app.dialog.CleanTaskCallback;
import app.dialog.TaskHolder;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import io.reactivex.Observable;

import kotlin.jvm.internal.Ref;

/**
 * One listener class for many callback interfaces; {@code kind} selects which target
 * in {@code stub} a callback is forwarded to.
 */
public final class MultiTaskListener implements
        NestedScrollView.OnScrollChangeListener,
        Consumer, GDTAppDialogClickListener,
        SwitchButton.OnCheckedChangeListener,
        CleanedAnimView.CleanedAnimClickCallback,
        CleanAnimView.CleanAnimClickCallback,
        ObservableOnSubscribe,
        Predicate,
        HomeToolTableView.OnButtonClickListener,
        PhoneAccessBelowAdapter.PhoneAccessClickListener,
        EmptyMarker,
        OnUpFetchListener {
    /**
     * Set once by the constructor overload that was called, and never changed. Every callback
     * compares against it, so the overload chosen at construction decides which branch each
     * callback takes.
     */
    public final int kind;
    /**
     * The callback target. Its real type depends on kind, and each branch casts it back. An
     * instance of one kind that reaches a method's default branch is cast to that branch's type
     * instead.
     */
    public final Object stub;

    /**
     * Kind 0 is used only by onScrollChange, which does not check kind at all.
     */
    public MultiTaskListener(WiFiHomeFragment stub) {
        this.kind = 0;
        this.stub = stub;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The cast does not depend on kind, so only instances built with this kind-0 constructor
        // can serve as scroll listeners. Any other stub type makes this cast throw
        // ClassCastException.
        WiFiHomeFragment.onNestedScrollChanged((WiFiHomeFragment) this.stub, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    /**
     * Kind 1 is handled by accept's case 1, which restarts the Wi-Fi scan each time a value
     * arrives.
     */
    public MultiTaskListener(WifiListFragment stub) {
        this.kind = 1;
        this.stub = stub;
    }

    /**
     * Kind 2 is used by onButtonClick, which finishes this activity. Java picks the overload with
     * the most specific static argument type, so an argument declared as NotifyCleanSetActivity
     * selects the kind-3 constructor, not this one. Only an Activity with no dedicated overload
     * ends up here.
     */
    public MultiTaskListener(Activity stub) {
        this.kind = 2;
        this.stub = stub;
    }

    /**
     * Kind 3 is handled by onCheckedChanged's case 3.
     */
    public MultiTaskListener(NotifyCleanSetActivity stub) {
        this.kind = 3;
        this.stub = stub;
    }

    @Override
    public void accept(Object t) {
        switch (this.kind) {
            case 1: {
                WifiListFragment this$0 = (WifiListFragment) this.stub;
                WifiListViewModel access$getViewModel = this$0.getViewModel();
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch relies on values arriving only while the fragment is attached.
                Context requireContext = this$0.requireContext();
                // The value delivered to accept is ignored. Every arrival triggers a fresh scan,
                // with true passed as the second argument.
                access$getViewModel.scanWifi(requireContext, true);
                return;
            }
            // Kind 10 marks a one-key clean as finished. It posts a SwitchEvent with opt set and a
            // FunctionCompleteEvent, stores the finish time, and then tells the attached view.
            // Both events are posted before the time is written and before the view is told.
            case 10: {
                JunkInfoModel this$02 = (JunkInfoModel) this.stub;
                SwitchEvent isActionEvent = new SwitchEvent();
                isActionEvent.opt = true;
                EventBus.getDefault().post(isActionEvent);
                EventBus eventBus = EventBus.getDefault();
                // Starts empty so the FunctionCompleteEvent is still posted with an empty label if
                // the string resource cannot be found.
                String str = "";
                try {
                    str = com.blankj.utilcode.util.Utils.getApp().getResources().getString(R.string.tool_one_key_clean);
                } catch (Resources.NotFoundException ignored) { }
                eventBus.post(new FunctionCompleteEvent(str));
                CleanFinishFactor cleanFactor = this$02.tracker;
                long currentTime = System.currentTimeMillis();
                // Stores the current epoch milliseconds under "clean_finish_time". apply() commits
                // to memory at once and writes to disk in the background, so the write does not
                // block this callback.
                cleanFactor.prefs.edit().putLong("clean_finish_time", currentTime).apply();
                ContextProvider callBack = this$02.view;
                // The view may be null once detached. In that case only the events and the stored
                // time take effect.
                if (callBack != null) {
                    ((CleanView) callBack).setCleanJunkOver();
                    return;
                }
                return;
            }
            // Kind 11 folds each JunkWrapper into the matching JunkGroup in groupMap and refreshes
            // the model. On "FINISH" it hands every group to the scanning view along with the
            // elapsed time.
            case 11: {
                ScanPresenter this$03 = (ScanPresenter) this.stub;
                if (t instanceof JunkWrapper) {
                    List<FirstJunkInfo> next = ((JunkWrapper) t).junkInfoList;
                    ScanningResultType type = ((JunkWrapper) t).type;
                    // For uninstall junk, each entry is appended, its total size is added to the
                    // group, and scanCount grows by the file counts of its second-level entries.
                    // For example, entries of 100 and 50 bytes, where the first has sub-entries of
                    // 3 and 2 files, add 150 to mSize and 5 to scanCount.
                    if (type == ScanningResultType.UNINSTALL_JUNK) {
                        List<FirstJunkInfo> scanInfoList = next;
                        JunkGroup group = this$03.groupMap.get(ScanningResultType.UNINSTALL_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo sanInfo : scanInfoList) {
                                group.mChildren.add(sanInfo);
                                group.mSize = group.mSize + sanInfo.getTotalSize();

                                if (sanInfo.getSubGarbages() != null && sanInfo.getSubGarbages().size() > 0) {
                                    for (SecondJunkInfo guestSecond : sanInfo.getSubGarbages()) {
                                        this$03.scanCount = this$03.scanCount + guestSecond.getFilesCount();
                                    }
                                }
                            }

                            // The group counts as finished once its whole list has been merged. If
                            // no group exists for this type, the list is dropped, but updateModel
                            // still runs below.
                            group.isScanningOver = true;
                        }
                        this$03.updateModel();
                    } else if (type == ScanningResultType.APK_JUNK) {
                        List<FirstJunkInfo> scanInfoList = next;
                        JunkGroup group = this$03.groupMap.get(ScanningResultType.APK_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo sanInfo : scanInfoList) {
                                group.mChildren.add(sanInfo);
                                group.mSize = group.mSize + sanInfo.getTotalSize();
                            }
                            this$03.scanCount = this$03.scanCount + scanInfoList.size();

                            group.isScanningOver = true;
                        }
                        this$03.updateModel();
                    } else if (type == ScanningResultType.MEMORY_JUNK) {
                        List<FirstJunkInfo> scanInfoList = next;
                        JunkGroup group = this$03.groupMap.get(ScanningResultType.MEMORY_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo sanInfo : scanInfoList) {
                                group.mChildren.add(sanInfo);
                                group.mSize = group.mSize + sanInfo.getTotalSize();
                            }

                        }
                        this$03.updateModel();
                    } else if (type == ScanningResultType.CACHE_JUNK) {
                        List<FirstJunkInfo> scanInfoList = next;
                        JunkGroup group = this$03.groupMap.get(ScanningResultType.CACHE_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo sanInfo : scanInfoList) {
                                group.mChildren.add(sanInfo);
                                group.mSize = group.mSize + sanInfo.getTotalSize();
                                if (sanInfo.getSubGarbages() != null && sanInfo.getSubGarbages().size() > 0) {
                                    for (SecondJunkInfo guestSecond : sanInfo.getSubGarbages()) {
                                        this$03.scanCount = this$03.scanCount + guestSecond.getFilesCount();
                                    }
                                }
                            }

                            group.isScanningOver = true;
                        }
                        this$03.updateModel();
                    } else if (type == ScanningResultType.AD_JUNK) {
                        List<FirstJunkInfo> scanInfoList = next;
                        JunkGroup group = this$03.groupMap.get(ScanningResultType.AD_JUNK);
                        if (group != null) {
                            for (FirstJunkInfo sanInfo : scanInfoList) {
                                group.mChildren.add(sanInfo);
                                group.mSize = group.mSize + sanInfo.getTotalSize();

                                if (sanInfo.getSubGarbages() != null && sanInfo.getSubGarbages().size() > 0) {
                                    for (SecondJunkInfo guestSecond : sanInfo.getSubGarbages()) {
                                        this$03.scanCount = this$03.scanCount + guestSecond.getFilesCount();
                                    }
                                }
                            }

                            group.isScanningOver = true;
                        }
                        this$03.updateModel();
                    }
                }
                // A JunkWrapper value also stops here after its branch above. The finish work runs
                // only for the exact string "FINISH", and only while a view is attached. Without a
                // view, the finish signal is dropped.
                if (!(t instanceof String) || !"FINISH".equals(t) || this$03.view == null) {
                    return;
                }
                // The memory group is marked finished here because its branch above never sets
                // isScanningOver.
                JunkGroup group = this$03.groupMap.get(ScanningResultType.MEMORY_JUNK);
                if (group != null) {
                    group.isScanningOver = true;
                }
                Collection<JunkGroup> el = this$03.groupMap.values();
                // Copies the group values into a new list, so the view receives a list that later
                // groupMap changes do not alter.
                ArrayList arrayList = new ArrayList<>(el);
                ((ScanningView) this$03.view).setInitScanningModel(arrayList);
                ((ScanningView) this$03.view).setScanningFinish(this$03.groupMap);
                // Elapsed scan time in milliseconds since scanStartTime. For example, a start of
                // 1000 and a current time of 4500 give 3500.
                long useTime = System.currentTimeMillis() - this$03.scanStartTime;
                this$03.view.setScanningCountTime(useTime);
                return;
            }
            // Kind 19 forwards a row click. getAdapterPosition gives the holder's current adapter
            // position, so the item looked up in mData is the one bound to this row now, not the
            // one at bind time.
            case 19: {
                MainTableView.RecycleViewAdapter.ItemHolder this$04 = (MainTableView.RecycleViewAdapter.ItemHolder) this.stub;
                MainTableView.RecycleViewAdapter adapter = this$04.this$1;
                adapter.this$0.onItemClick.onItemClick(adapter.mData.get(this$04.getAdapterPosition()));
                return;
            }
            // Every kind not listed above lands here. The intended kind is 20, and t must be a
            // Boolean, or the cast throws ClassCastException.
            default:
                VirusKillOverallActivity.onScanStateChanged((VirusKillOverallActivity) this.stub, (Boolean) t);
                return;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (this.kind) {
            case 3:
                NotifyCleanSetActivity.onSwitchChanged((NotifyCleanSetActivity) this.stub, view, isChecked);
                return;
            default:
                WhiteListSettingActivity.onSwitchChanged((WhiteListSettingActivity) this.stub, view, isChecked);
                return;
        }
    }

    /**
     * Kind 4 is handled by onClick's case 4.
     */
    public MultiTaskListener(WechatClean2ResultActivity stub) {
        this.kind = 4;
        this.stub = stub;
    }

    @Override
    public void onClick() {
        switch (this.kind) {
            case 4:
                WechatClean2ResultActivity.onCleanAnimClick((WechatClean2ResultActivity) this.stub);
                return;
            default:
                WechatCleanResultActivity.onCleanAnimClick((WechatCleanResultActivity) this.stub);
                return;
        }
    }

    /**
     * Kind 5 reaches onClick through its default branch.
     */
    public MultiTaskListener(WechatCleanResultActivity stub) {
        this.kind = 5;
        this.stub = stub;
    }


    /**
     * Kind 7 is handled by test's case 7, which filters Long ticks for the battery fragment.
     */
    public MultiTaskListener(BatteryOptimizeFragment stub) {
        this.kind = 7;
        this.stub = stub;
    }

    /**
     * Kind 8 is not named in any switch shown here, so every callback on such an instance takes
     * that method's default branch.
     */
    public MultiTaskListener(NewPlusCleanMainFragment stub) {
        this.kind = 8;
        this.stub = stub;
    }

    @Override
    public boolean test(Object t) {
        switch (this.kind) {
            case 7:
                return BatteryOptimizeFragment.filterTick((BatteryOptimizeFragment) this.stub, (Long) t);
            default:
                return VirusKillOverallActivity.filterScanTick((Ref.ObjectRef) this.stub, (Long) t);
        }
    }

    /**
     * Kind 6 is handled by subscribe's case 6, the full file and junk scan for TaskHolder.
     */
    public MultiTaskListener(TaskHolder stub) {
        this.kind = 6;
        this.stub = stub;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Accumulated only by case 16. It is declared outside the switch because the switch cases
        // share one scope.
        long size = 0L;
        switch (this.kind) {
            // Builds each title group list just before the scan that follows it. The inline loops
            // below index mediaGroups 0 to 4 and videoGroups 0 to 3, so wx_file_titles needs at
            // least five entries and wx_file_titles_video at least four, or get throws
            // IndexOutOfBoundsException.
            case 6: {
                TaskHolder this$0 = (TaskHolder) this.stub;
                String[] stringArray = this$0.context.getResources().getStringArray(R.array.wx_file_titles);
                int eachCount;
                // Creates one entity per string, with type equal to the index and id equal to the
                // index as text. The third string, for example, gets type 2 and id "2".
                for (eachCount = 0; eachCount < stringArray.length; eachCount++) {
                    FileTitleEntity fileTitleEntity = new FileTitleEntity();
                    fileTitleEntity.title = stringArray[eachCount];
                    fileTitleEntity.type = eachCount;
                    fileTitleEntity.id = String.valueOf(eachCount);
                    this$0.imageTitles.add(fileTitleEntity);
                }
                // Walks wxRootPath. Only subfolders whose names are longer than 20 characters are
                // entered, and inside them only folders named "image2" or "image". Each child of
                // those is passed to scanImagePath.
                File file = new File(this$0.wxRootPath);
                if (file.isDirectory()) {
                    File[] fileArr = file.listFiles();
                    // listFiles returns null for a path that is not a directory or that cannot be
                    // read, so each level checks for null before looping.
                    if (fileArr != null) {
                        for (File f2 : fileArr) {
                            if (f2.isDirectory() && f2.getName().length() > 20) {
                                File[] fileArr2 = f2.listFiles();
                                if (fileArr2 != null) {
                                    for (File f3 : fileArr2) {
                                        if (f3.isDirectory() && (f3.getName().equals("image2") || f3.getName().equals("image"))) {
                                            File[] fileArr3 = f3.listFiles();
                                            if (fileArr3 != null) {
                                                for (File f4 : fileArr3) {
                                                    this$0.scanImagePath(f4.getPath());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                String[] stringArray2 = this$0.context.getResources().getStringArray(R.array.wx_file_titles);
                int eachCount2;
                for (eachCount2 = 0; eachCount2 < stringArray2.length; eachCount2++) {
                    FileTitleEntity fileTitleEntity2 = new FileTitleEntity();
                    fileTitleEntity2.title = stringArray2[eachCount2];
                    fileTitleEntity2.type = eachCount2;
                    fileTitleEntity2.id = String.valueOf(eachCount2);
                    this$0.fileTitles.add(fileTitleEntity2);
                }
                // Runs after fileTitles is filled, so the list exists before the scan that
                // follows.
                this$0.scanWeChatImages(this$0.wxRootPath + "/WeiXin");

                String[] stringArray3 = this$0.context.getResources().getStringArray(R.array.wx_file_titles);
                int eachCount3;
                for (eachCount3 = 0; eachCount3 < stringArray3.length; eachCount3++) {
                    FileTitleEntity fileTitleEntity3 = new FileTitleEntity();
                    fileTitleEntity3.title = stringArray3[eachCount3];
                    fileTitleEntity3.type = eachCount3;
                    fileTitleEntity3.id = String.valueOf(eachCount3);
                    this$0.docTitles.add(fileTitleEntity3);
                }
                this$0.scanWeChatVideos(this$0.wxRootPath + "/WeiXin");

                // The video titles come from a separate array, wx_file_titles_video, not
                // wx_file_titles.
                String[] stringArray4 = this$0.context.getResources().getStringArray(R.array.wx_file_titles_video);
                int eachCount4;
                for (eachCount4 = 0; eachCount4 < stringArray4.length; eachCount4++) {
                    FileTitleEntity fileTitleEntity4 = new FileTitleEntity();
                    fileTitleEntity4.title = stringArray4[eachCount4];
                    fileTitleEntity4.type = eachCount4;
                    fileTitleEntity4.id = String.valueOf(eachCount4);
                    this$0.videoTitles.add(fileTitleEntity4);
                }
                this$0.scanWeChatFolder(this$0.wxRootPath + "/WeiXin");

                String[] stringArray5 = this$0.context.getResources().getStringArray(R.array.wx_file_titles);
                int eachCount5;
                for (eachCount5 = 0; eachCount5 < stringArray5.length; eachCount5++) {
                    FileTitleEntity fileTitleEntity5 = new FileTitleEntity();
                    fileTitleEntity5.title = stringArray5[eachCount5];
                    fileTitleEntity5.type = eachCount5;
                    fileTitleEntity5.id = String.valueOf(eachCount5);
                    this$0.mediaGroups.add(fileTitleEntity5);
                }

                // Second walk of wxRootPath: inside each long-named subfolder, only the "video"
                // folder is read. Its .jpg and .png files go to mediaGroups group 0, its .mp4
                // files are bucketed by age into groups 1 to 4, and files with other extensions
                // and subfolders are skipped.
                String parentDir = this$0.wxRootPath;
                File parentFile = new File(parentDir);
                if (parentFile.isDirectory()) {
                    File[] fileArr4 = parentFile.listFiles();
                    if (fileArr4 != null) {
                        for (File f8 : fileArr4) {
                            if (f8.isDirectory() && f8.getName().length() > 20) {
                                File[] fileArr5 = f8.listFiles();
                                if (fileArr5 != null) {
                                    for (File f9 : fileArr5) {
                                        if (f9.isDirectory() && f9.getName().equals("video")) {
                                            File[] fileArr6 = f9.listFiles();
                                            if (fileArr6 != null) {
                                                for (File f10 : fileArr6) {
                                                    if (!f10.isDirectory()) {
                                                        if (f10.getName().endsWith(".jpg") || f10.getName().endsWith(".png")) {
                                                            FileChildEntity fileChildEntity = new FileChildEntity();
                                                            fileChildEntity.name = f10.getName();
                                                            fileChildEntity.path = f10.getPath();
                                                            fileChildEntity.size = f10.length();
                                                            // parentId always equals the index of the group the
                                                            // entity is added to.
                                                            fileChildEntity.parentId = 0;
                                                            this$0.mediaGroups.get(0).lists.add(fileChildEntity);
                                                        } else if (f10.getName().endsWith(".mp4")) {
                                                            FileChildEntity fileChildEntity2 = new FileChildEntity();
                                                            fileChildEntity2.name = f10.getName();
                                                            fileChildEntity2.path = f10.getPath();
                                                            fileChildEntity2.size = f10.length();
                                                            fileChildEntity2.fileType = 1;
                                                            // The checks run newest first, so a file changed
                                                            // today also counts as this week but lands only in
                                                            // group 1. A file from last week in the current
                                                            // month lands in group 3, and anything older lands
                                                            // in group 4.
                                                            if (CleanConfig.isSameDay(System.currentTimeMillis(), f10.lastModified())) {
                                                                fileChildEntity2.parentId = 1;
                                                                this$0.mediaGroups.get(1).lists.add(fileChildEntity2);
                                                            } else if (CleanConfig.isThisWeek(f10.lastModified())) {
                                                                fileChildEntity2.parentId = 2;
                                                                this$0.mediaGroups.get(2).lists.add(fileChildEntity2);
                                                            } else if (CleanConfig.isSameMonth(System.currentTimeMillis(), f10.lastModified())) {
                                                                fileChildEntity2.parentId = 3;
                                                                this$0.mediaGroups.get(3).lists.add(fileChildEntity2);
                                                            } else {
                                                                fileChildEntity2.parentId = 4;
                                                                this$0.mediaGroups.get(4).lists.add(fileChildEntity2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                String[] stringArray6 = this$0.context.getResources().getStringArray(R.array.wx_file_titles_video);
                int eachCount6;
                for (eachCount6 = 0; eachCount6 < stringArray6.length; eachCount6++) {
                    FileTitleEntity fileTitleEntity6 = new FileTitleEntity();
                    fileTitleEntity6.title = stringArray6[eachCount6];
                    fileTitleEntity6.type = eachCount6;
                    fileTitleEntity6.id = String.valueOf(eachCount6);
                    this$0.videoGroups.add(fileTitleEntity6);
                }

                // Top level of the WeiXin folder: subfolders are handed to scanWeChatFolder. .mp4
                // files whose names do not start with "wx_camera" are bucketed by age into
                // videoGroups 0 to 3, with the same newest-first order as above. These entities
                // get no parentId.
                String path = this$0.wxRootPath + "/WeiXin";
                File file2 = new File(path);
                if (file2.isDirectory()) {
                    File[] fileArr7 = file2.listFiles();
                    if (fileArr7 != null) {
                        for (File f13 : fileArr7) {
                            if (f13.isDirectory()) {
                                this$0.scanWeChatFolder(path + "/" + f13.getName());
                            } else if (!f13.getName().startsWith("wx_camera") && f13.getName().endsWith(".mp4")) {
                                FileChildEntity fileChildEntity3 = new FileChildEntity();
                                fileChildEntity3.name = f13.getName();
                                fileChildEntity3.path = f13.getPath();
                                fileChildEntity3.size = f13.length();
                                fileChildEntity3.fileType = 1;
                                if (CleanConfig.isSameDay(System.currentTimeMillis(), f13.lastModified())) {
                                    this$0.videoGroups.get(0).lists.add(fileChildEntity3);
                                } else if (CleanConfig.isThisWeek(f13.lastModified())) {
                                    this$0.videoGroups.get(1).lists.add(fileChildEntity3);
                                } else if (CleanConfig.isSameMonth(System.currentTimeMillis(), f13.lastModified())) {
                                    this$0.videoGroups.get(2).lists.add(fileChildEntity3);
                                } else {
                                    this$0.videoGroups.get(3).lists.add(fileChildEntity3);
                                }
                            }
                        }
                    }
                }

                // A fresh manager is wired to a CleanTaskCallback that holds this emitter, so scan
                // results reach the subscriber through that callback rather than through this
                // method.
                JunkScanManager junkScanManager = new JunkScanManager();
                CleanTaskCallback cleanTaskCallback = new CleanTaskCallback(this$0, emitter);
                junkScanManager.listener = null;
                junkScanManager.callback = cleanTaskCallback;
                // startTime and every scanner reset below are static fields of JunkScanManager,
                // shared by all managers. Each is reset here before any scan starts.
                JunkScanManager.startTime = 0;
                junkScanManager.isRunning = false;
                junkScanManager.isCancelled = false;
                JunkScanManager.imageScan.reDataInfo();
                JunkScanManager.videoScan.reDataInfo();
                JunkScanManager.docScan.reDataInfo();
                JunkScanManager.apkScan.reDataInfo();
                JunkScanManager.wechatScan.reDataInfo();
                JunkScanManager.musicScan.reDataInfo();
                JunkScanManager.fileScan.reDataInfo();
                JunkScanManager.zipScan.reDataInfo();
                JunkScanManager.qqScan.reDataInfo();
                JunkScanManager.otherScan.reDataInfo();
                JunkScanManager.mediaScan.reDataInfo();
                ArrayList<String> wxAccountIdArrayList = new ArrayList<>();
                // The account folder is looked up under the external storage root. If it does not
                // exist, the scan is cancelled and an empty result is emitted at the end of this
                // case.
                File wxAccountFile = new File(Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg");
                if (wxAccountFile.exists()) {
                    File[] fileArr13 = wxAccountFile.listFiles();
                    if (fileArr13 != null) {
                        for (int i3 = 0; i3 < fileArr13.length; i3++) {
                            // Only entries whose names are exactly 32 characters long count as
                            // account folders. Their names are later substituted for the
                            // placeholder in the path list.
                            if (fileArr13[i3].getName().length() == 32) {
                                wxAccountIdArrayList.add(fileArr13[i3].getName());
                            }
                        }
                    }
                    // Each entry pairs a type code with a path. Entries with the same type code
                    // are later scanned together as one batch.
                    ArrayList wxAndQqScanPathInfoList = new ArrayList();
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/.tmp"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/crash"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/Cache"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/CDNTemp"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/CheckResUpdate"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/diskcache"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/FailMsgFileCache"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/handler"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/locallog"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/spltrace"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/sns_ad_landingpages"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/vusericon"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/wallet"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/WebviewCache"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/xlog"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/ssssss/bizmsg"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/ssssss/openapi"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/ssssss/favorite"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(1, "/Tencent/MicroMsg/ssssss/avatar"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(3, "/Tencent/MicroMsg/ssssss/brandicon"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(3, "/Tencent/MicroMsg/ssssss/image"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(3, "/Tencent/MicroMsg/wxacache"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(4, "/Tencent/MicroMsg/ssssss/sns"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(6, "/Android/data/com.tencent.mm/files/VideoCache"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(6, "/Tencent/MicroMsg/ssssss/video"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(5, "/Tencent/MicroMsg/ssssss/image2"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(9, "/Tencent/MicroMsg/WeiXin"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(8, "/Tencent/MicroMsg/ssssss/voice2"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(2, "/Tencent/MicroMsg/ssssss/emoji"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(10, "/Tencent/MicroMsg/Download"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(10, "/Tencent/MicroMsg/game"));
                    wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(10, "/Tencent/MicroMsg/music"));
                    if ("finishActivity".equals(null) || "bigGarbageFragment".equals(null)) {
                        JunkScanManager.imageScan.setFinished(true);
                        JunkScanManager.apkScan.setFinished(true);
                        JunkScanManager.docScan.setFinished(true);
                        JunkScanManager.videoScan.setFinished(true);
                        for (int wx = 0; wx < wxAndQqScanPathInfoList.size(); wx++) {
                            if (((WxAndQqScanPathInfo) wxAndQqScanPathInfoList.get(wx)).getType() == 1 || ((WxAndQqScanPathInfo) wxAndQqScanPathInfoList.get(wx)).getType() == 3 || ((WxAndQqScanPathInfo) wxAndQqScanPathInfoList.get(wx)).getType() == 4) {
                                wxAndQqScanPathInfoList.remove(wx);
                                wx--;
                            }
                        }
                    }
                    // Expand the "ssssss" placeholder into one path per account folder
                    for (int wx2 = 0; wx2 < wxAndQqScanPathInfoList.size(); wx2++) {
                        // For example, one placeholder path and two account folders append two
                        // concrete paths at the end of the list. The template is then removed, and
                        // the index steps back to reread the shifted slot. If no account folders
                        // were found, placeholder paths stay in the list as written.
                        if (((WxAndQqScanPathInfo) wxAndQqScanPathInfoList.get(wx2)).getFilePath().contains("ssssss") && wxAccountIdArrayList.size() > 0) {
                            for (String wxAccountId : wxAccountIdArrayList) {
                                wxAndQqScanPathInfoList.add(new WxAndQqScanPathInfo(((WxAndQqScanPathInfo) wxAndQqScanPathInfoList.get(wx2)).getType(), ((WxAndQqScanPathInfo) wxAndQqScanPathInfoList.get(wx2)).getFilePath().replace("ssssss", wxAccountId)));
                            }
                            wxAndQqScanPathInfoList.remove(wx2);
                            wx2--;
                        }
                    }
                    if (wxAndQqScanPathInfoList.size() > 0) {
                        // The scan and progress runnables are started on AsyncTaskUtils before any
                        // batch is submitted.
                        AsyncTaskUtils.execute(new ScanRunnable(junkScanManager));
                        AsyncTaskUtils.execute(new ProgressRunnable(junkScanManager));
                        // Group the paths by type and scan each group
                        while (wxAndQqScanPathInfoList.size() > 0) {
                            // Takes the first remaining entry and pulls every later entry with the
                            // same type into one batch. For example, types 1, 1, 3, 1, 6 give
                            // batches [1, 1, 1], [3] and [6], in order of first appearance.
                            ArrayList oneTypeScanPathList = new ArrayList();
                            oneTypeScanPathList.add(wxAndQqScanPathInfoList.get(0));
                            wxAndQqScanPathInfoList.remove(0);
                            if (wxAndQqScanPathInfoList.size() > 0) {
                                int i5 = 0;
                                while (true) {
                                    if (i5 >= wxAndQqScanPathInfoList.size()) {
                                        break;
                                    } else if (((WxAndQqScanPathInfo) wxAndQqScanPathInfoList.get(i5)).getType() == ((WxAndQqScanPathInfo) oneTypeScanPathList.get(0)).getType()) {
                                        oneTypeScanPathList.add(wxAndQqScanPathInfoList.get(i5));
                                        wxAndQqScanPathInfoList.remove(i5);
                                        // Stepping back after a removal keeps the next entry,
                                        // which has shifted into this slot, from being skipped.
                                        i5--;
                                    }
                                    i5++;
                                }
                            }
                            if (oneTypeScanPathList.size() > 0) {
                                // Each batch is scanned on the io scheduler, and its results are
                                // handled on the main thread. subscribe returns at once, so all
                                // batches run in parallel, and this loop finishes before the scans
                                // do.
                                Observable.create(new BatteryRepairLauncher(junkScanManager, oneTypeScanPathList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BatteryColdLauncher(junkScanManager));
                            }
                        }
                        // Nothing is emitted here. The emission is left to the callback and the
                        // batch observers.
                        return;
                    }
                    Logger.i("GGTag", "zytag", "CleanWxClearNewActivity---run --pathList\u5217\u8868null-- ");
                    // With an empty path list, the manager is cancelled and emitResult is called,
                    // so the subscriber still gets a result.
                    junkScanManager.cancel();
                    cleanTaskCallback.emitResult();
                    return;
                }
                junkScanManager.cancel();
                cleanTaskCallback.emitResult();
                Logger.i("GGTag", "zytag", "CleanWxClearNewActivity---run --\u5fae\u4fe1\u6587\u4ef6\u5939\u4e0d\u5b58\u5728-- ");
                return;
            }
            case 9: {
                // Kind 9 emits, in order, memory, APK, uninstall, cache and ad junk wrappers, then
                // the string "FINISH". counter and totalSize are reset first, so a repeated scan
                // starts from zero.
                CleanMainPresenter this$0 = (CleanMainPresenter) this.stub;
                try {
                    this$0.counter = 0;
                    this$0.totalSize = 0L;
                    ArrayList<FirstJunkInfo> memoryJunkList = this$0.scanner.getMemoryJunk();
                    JunkWrapper memoryWrapper = new JunkWrapper(ScanningResultType.MEMORY_JUNK, memoryJunkList);
                    // The emitter must be an ObservableEmitter, or this cast throws.
                    // The ClassCastException would be caught below, and the scan still finishes.
                    ObservableEmitter junkEmitter = (ObservableEmitter) emitter;
                    junkEmitter.onNext(memoryWrapper);

                    List<FirstJunkInfo> apkJunkList = this$0.scanner.getApkJunk();
                    if (CollectionUtils.isEmpty(apkJunkList)) {
                        List<FirstJunkInfo> sysApkJunkList = this$0.scanner.getApkJunk();
                        apkJunkList.addAll(sysApkJunkList);
                    }
                    junkEmitter.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, apkJunkList));
                    ArrayList<FirstJunkInfo> unistallList = this$0.scanner.getUninstallJunk();
                    junkEmitter.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, unistallList));

                    // Cache and ad wrappers are sent only when the junk map has entries. Ad junk
                    // is looked up first but emitted after cache.
                    HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> systemJunkMap = this$0.scanner.getJunkMap();
                    if (!CollectionUtils.isEmpty(systemJunkMap)) {
                        ArrayList<FirstJunkInfo> adJunkList = systemJunkMap.get(ScanningResultType.AD_JUNK);
                        ArrayList<FirstJunkInfo> systemJunkList = systemJunkMap.get(ScanningResultType.CACHE_JUNK);
                        junkEmitter.onNext(new JunkWrapper(ScanningResultType.CACHE_JUNK, systemJunkList));
                        junkEmitter.onNext(new JunkWrapper(ScanningResultType.AD_JUNK, adJunkList));
                    }

                    // "FINISH" marks the end of the stream. This branch never calls onComplete, on
                    // success or after an error, so the consumer must treat this string as the
                    // end.
                    junkEmitter.onNext("FINISH");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Uses the original emitter, so "FINISH" is still sent even when the cast
                    // above failed.
                    emitter.onNext("FINISH");
                }
                return;
            }
            // Kind 16 reads the media store's files table for rows whose _size is at least
            // 10485760 bytes, sorted by ascending size. It sorts existing files into sub-groups by
            // MIME type and emits the total size and the non-empty groups.
            case 16: {
                CleanGroupNode this$0 = (CleanGroupNode) this.stub;
                Cursor cursor = null;
                try {
                    ContentResolver contentResolver = AppContext.getContext().getContentResolver();
                    String[] projection = {"mime_type", "_data", "_size"};
                    cursor = contentResolver.query(Uri.parse("content://media/external/file"), projection, "_size>=?", new String[]{"10485760"}, "_size");
                    if (cursor != null) {
                        int nVideoColumnId = cursor.getColumnIndex("_data");
                        cursor.getColumnIndex("_size");
                        int mimeColumnId = cursor.getColumnIndex("mime_type");
                        for (boolean bVideo = cursor.moveToFirst(); bVideo; bVideo = cursor.moveToNext()) {
                            File file1 = new File(cursor.getString(nVideoColumnId));
                            String mimeType = cursor.getString(mimeColumnId);
                            System.out.println(file1.getName() + "===================:" + mimeType);
                            // Rows whose file is missing on disk are skipped, so the index can
                            // list files that have since been removed.
                            if (file1.exists()) {
                                long length = file1.length();
                                // The on-disk length is checked against the same threshold. An
                                // existing file below it is skipped, and later rows are still
                                // examined.
                                if (length < 10485760L) {
                                    continue;
                                }
                                ThirdLevelEntity entityThree = new ThirdLevelEntity();
                                entityThree.setFile(file1);
                                // The MIME checks run in order: video, audio, archive, image, then
                                // document. A type matching none of them is dropped and not added
                                // to size. For example, a video/mp4 row goes to entityTwo and an
                                // application/zip row goes to entityFive.
                                if (!TextUtils.isEmpty(mimeType)) {
                                    if (mimeType.contains("video")) {
                                        entityThree.setContent("\u89c6\u9891");
                                        this$0.entityTwo.addSubItem(entityThree);
                                        // size counts only files placed in a group. For example, a
                                        // 12 MiB video and a 20 MiB zip give a total of 32 MiB in
                                        // bytes.
                                        size += length;
                                        this$0.entityTwo.addSize(length);
                                    } else if (mimeType.contains("audio")) {
                                        entityThree.setContent("\u97f3\u4e50");
                                        this$0.entityFour.addSubItem(entityThree);
                                        size += length;
                                        this$0.entityFour.addSize(length);
                                    } else if (mimeType.contains("application/rar") || mimeType.contains("application/zip") || mimeType.contains("application/x-tar")) {
                                        entityThree.setContent("\u538b\u7f29\u5305");
                                        this$0.entityFive.addSubItem(entityThree);
                                        size += length;
                                        this$0.entityFive.addSize(length);
                                    } else if (mimeType.contains("image")) {
                                        entityThree.setContent("\u56fe\u7247");
                                        this$0.entityThree.addSubItem(entityThree);
                                        size += length;
                                        this$0.entityThree.addSize(length);
                                    } else if (mimeType.contains("text") || mimeType.contains("application/msword") || mimeType.contains("application/vnd.ms-powerpoint") || mimeType.contains("application/pdf")) {
                                        entityThree.setContent("\u6587\u6863");
                                        this$0.entitySix.addSubItem(entityThree);
                                        size += length;
                                        this$0.entitySix.addSize(length);
                                    }
                                }
                            }
                        }
                        // Closed on the normal path here. The catch block closes the cursor
                        // instead if a row throws first.
                        cursor.close();
                        ArrayList<SecondLevelEntity> groupItems = new ArrayList<>();
                        // Only child groups with at least one item are sent on, and those with a
                        // null child list are skipped.
                        for (SecondLevelEntity entitys : this$0.children) {
                            if (entitys.getChildNode() != null) {
                                if (entitys.getChildNode().size() > 0) {
                                    groupItems.add(entitys);
                                }
                            }
                        }
                        ObservableEmitter emitter2 = (ObservableEmitter) emitter;
                        // The total size is emitted as a Long first, then the group list, so a
                        // subscriber must tell the two value types apart in that order.
                        emitter2.onNext(Long.valueOf(size));
                        emitter2.onNext(groupItems);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                    // onComplete is sent only after an exception. A query that returns null emits
                    // nothing at all.
                    emitter.onComplete();
                }
                return;
            }
            case 17: {
                // Kind 17 emits the memory junk list once and never calls onComplete.
                HardwareInfoLoader this$02 = (HardwareInfoLoader) this.stub;
                ArrayList<FirstJunkInfo> it = this$02.helper.getMemoryJunk();
                ((ObservableEmitter) emitter).onNext(it);
                return;
            }
            // Every other kind lands here, and the intended kind is 18. The walk follows the same
            // rules as the image walk in case 6, but each image folder child goes to scanDirectory
            // instead.
            default: {
                ImageScanModel this$03 = (ImageScanModel) this.stub;
                File file3 = new File(this$03.rootPath);
                if (file3.isDirectory()) {
                    File[] fileArr8 = file3.listFiles();
                    if (fileArr8 != null) {
                        for (File f15 : fileArr8) {
                            if (f15.isDirectory() && f15.getName().length() > 20) {
                                File[] fileArr9 = f15.listFiles();
                                if (fileArr9 != null) {
                                    for (File f16 : fileArr9) {
                                        if (f16.isDirectory() && (f16.getName().equals("image2") || f16.getName().equals("image"))) {
                                            File[] fileArr10 = f16.listFiles();
                                            if (fileArr10 != null) {
                                                for (File f17 : fileArr10) {
                                                    this$03.scanDirectory(f17.getPath());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ObservableEmitter oos2 = (ObservableEmitter) emitter;
                // The empty string is only a completion signal. The results stay in the model's
                // own state, and onComplete follows right after.
                oos2.onNext("");
                oos2.onComplete();
                return;
            }
        }
    }

    /**
     * Kind 9 is handled by subscribe's case 9.
     */
    public MultiTaskListener(CleanMainPresenter stub) {
        this.kind = 9;
        this.stub = stub;
    }


    /**
     * Kind 10 is handled by accept's case 10.
     */
    public MultiTaskListener(JunkInfoModel stub) {
        this.kind = 10;
        this.stub = stub;
    }


    /**
     * Kind 11 is handled by accept's case 11.
     */
    public MultiTaskListener(ScanPresenter stub) {
        this.kind = 11;
        this.stub = stub;
    }


    /**
     * Kind 12 reaches onButtonClick through its default branch.
     */
    public MultiTaskListener(NewCleanFinishPlusActivity stub) {
        this.kind = 12;
        this.stub = stub;
    }

    @Override
    public void onButtonClick(int id) {
        switch (this.kind) {
            case 2:
                ((Activity) this.stub).finish();
                return;
            default:
                NewCleanFinishPlusActivity.onToolButtonClick((NewCleanFinishPlusActivity) this.stub, id);
                return;
        }
    }

    /**
     * Kind 13 is handled by onItemCheck's case 13.
     */
    public MultiTaskListener(PhoneCleanActivity stub) {
        this.kind = 13;
        this.stub = stub;
    }
    /**
     * Kind 14 reaches onItemCheck through its default branch.
     */
    public MultiTaskListener(PhoneCoolingActivity stub) {
        this.kind = 14;
        this.stub = stub;
    }

    @Override
    public void onItemCheck(int position, boolean checked) {
        // Kind 13 goes to the speed-up page. Any other kind is treated as PhoneCoolingActivity
        // (kind 14).
        switch (this.kind) {
            case 13:
                PhoneCleanActivity.onAccessItemCheck((PhoneCleanActivity) this.stub, position, checked);
                return;
            default:
                PhoneCoolingActivity.onAccessItemCheck((PhoneCoolingActivity) this.stub, position, checked);
                return;
        }
    }

    /**
     * Kind 15 reaches onCheckedChanged through its default branch.
     */
    public MultiTaskListener(WhiteListSettingActivity stub) {
        this.kind = 15;
        this.stub = stub;
    }

    /**
     * Kind 16 is handled by subscribe's case 16, the large-file query.
     */
    public MultiTaskListener(CleanGroupNode stub) {
        this.kind = 16;
        this.stub = stub;
    }

    /**
     * Kind 17 is handled by subscribe's case 17.
     */
    public MultiTaskListener(HardwareInfoLoader stub) {
        this.kind = 17;
        this.stub = stub;
    }

    /**
     * Kind 18 reaches subscribe through its default branch, the image folder walk.
     */
    public MultiTaskListener(ImageScanModel stub) {
        this.kind = 18;
        this.stub = stub;
    }

    /**
     * Kind 19 is handled by accept's case 19, the row click.
     */
    public MultiTaskListener(MainTableView.RecycleViewAdapter.ItemHolder stub) {
        this.kind = 19;
        this.stub = stub;
    }

    /**
     * Kind 20 reaches accept through its default branch, with a Boolean value.
     */
    public MultiTaskListener(VirusKillOverallActivity stub) {
        this.kind = 20;
        this.stub = stub;
    }

    /**
     * Kind 21 reaches test through its default branch, which passes this reference on to
     * filterScanTick.
     */
    public MultiTaskListener(Ref.ObjectRef stub) {
        this.kind = 21;
        this.stub = stub;
    }

    /**
     * Kind 22 is used by onUpFetch.
     */
    public MultiTaskListener(HongBaoFragment stub) {
        this.kind = 22;
        this.stub = stub;
    }

    @Override
    public void onUpFetch() {
        // Like onScrollChange, this does not check kind, so only kind-22 instances can be
        // registered for up-fetch. Any other stub type makes the cast throw ClassCastException.
        HongBaoFragment.onListUpFetch((HongBaoFragment) this.stub);
    }
}
