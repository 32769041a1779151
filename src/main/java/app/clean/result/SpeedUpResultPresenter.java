/*
 * Prepares the speed-up result screen from scan groups. setJunkGroups takes over the groups and
 * keeps, per type, a list of non-system apps cut or padded to a requested count. It then sets the
 * APK group's check flags and pushes the visible rows and the total size to the activity.
 * buildResultList turns the children of expanded groups into rows and also sends the activity the
 * size of everything checked. The activity is the cached extra object; when it is null, screen
 * updates are skipped but the maps are still built.
 */
package app.clean.result;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common2.AppUtils;
import app.common2.CollectionUtils;
import app.common2.FileUtils;
import app.storage2.WeakCache;

import app.util.PrefsProvider;

public final class SpeedUpResultPresenter extends WeakCache {

    /**
     * Holds the caller's own JunkGroup objects in the caller's order, so flag changes made here
     * are seen through the caller's map too.
     */
    public final LinkedHashMap<ScanningResultType, JunkGroup> groupMap = new LinkedHashMap<>();
    /**
     * After setJunkGroups, each group type has an entry with its filtered, possibly padded child
     * list, which may be empty.
     */
    public final LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> childMap = new LinkedHashMap<>();
    public RxAppCompatActivity activity;

    public SpeedUpResultPresenter(RxAppCompatActivity activity) {
        super(4);
        this.activity = activity;
    }

    /**
     * 生成展开分组下的子项列表，并刷新已选中的垃圾大小
     */
    public final List<JunkResultWrapper> buildResultList() {
        List<JunkResultWrapper> list = new ArrayList<>();
        Iterator<Map.Entry<ScanningResultType, JunkGroup>> groupIterator = this.groupMap.entrySet().iterator();

        while (groupIterator.hasNext()) {
            Map.Entry<ScanningResultType, JunkGroup> it = groupIterator.next();
            ScanningResultType groupName = it.getKey();
            JunkGroup goup = it.getValue();
            ArrayList<FirstJunkInfo> childList = this.childMap.get(groupName);
            // A group adds no rows when it has no child list, an empty one, or is collapsed; group
            // headers never become rows.
            if (childList != null && childList.size() > 0 && goup.isExpand) {
                Iterator<FirstJunkInfo> childIterator = childList.iterator();

                while (childIterator.hasNext()) {
                    FirstJunkInfo child = childIterator.next();
                    list.add(new JunkResultWrapper(2, groupName, child));
                }
            }
        }
        // Throws ClassCastException if the cached object is not a SpeedUpResultActivity.
        SpeedUpResultActivity item = (SpeedUpResultActivity) extra;
        if (item != null) {
            // The checked size covers all groups, expanded or not.
            long totalSizeTemp = 0L;

            Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> entry;
            for (Iterator<Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>>> entryIterator = this.childMap.entrySet().iterator(); entryIterator.hasNext(); ) {
                entry = entryIterator.next();
                ArrayList<FirstJunkInfo> listTemp = entry.getValue();
                if (!CollectionUtils.isEmpty(listTemp)) {
                    Iterator<FirstJunkInfo> infoIterator = listTemp.iterator();

                    while (infoIterator.hasNext()) {
                        FirstJunkInfo item1 = infoIterator.next();
                        // A fully checked item counts its whole size. Otherwise only three-level
                        // items count, taking the careful part if it is checked, else the
                        // uncareful part, never both. Example: careful 300 and uncareful 500 both
                        // checked adds 300.
                        if (!item1.isAllchecked()) {
                            // 三级条目只统计勾选的部分
                            if (item1.isIsthreeLevel()) {
                                if (item1.isCarefulIsChecked()) {
                                    totalSizeTemp += item1.getCareFulSize();
                                } else if (item1.isUncarefulIsChecked()) {
                                    totalSizeTemp += item1.getUncarefulSize();
                                }
                            }
                        } else {
                            totalSizeTemp += item1.getTotalSize();
                        }
                    }
                }
            }
            CountEntity countEntity = PrefsProvider.toCountEntity(totalSizeTemp);
            String resultSize = countEntity.getResultSize();

            item.setCheckedJunkResult(resultSize);
        }

        return list;
    }

    public final void setJunkGroups(LinkedHashMap<ScanningResultType, JunkGroup> map, int requestSystemSize) {
        // An empty map leaves the previous groups and children in place, yet the activity is still
        // refreshed from them below.
        if (!map.isEmpty()) {
            this.groupMap.clear();
            this.childMap.clear();

            Iterator<Map.Entry<ScanningResultType, JunkGroup>> entryIterator = map.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry<ScanningResultType, JunkGroup> groupEntry = entryIterator.next();
                ScanningResultType type = groupEntry.getKey();
                JunkGroup value = groupEntry.getValue();
                this.groupMap.put(type, value);
                // mChildren is raw, so each element is cast to FirstJunkInfo, and any other type
                // throws ClassCastException.
                Iterable children = value.mChildren;
                // 过滤掉系统应用
                ArrayList<FirstJunkInfo> userApps = new ArrayList<>();
                Iterator childIterator = children.iterator();

                while (childIterator.hasNext()) {
                    Object element = childIterator.next();
                    FirstJunkInfo it = (FirstJunkInfo) element;
                    if (!FileUtils.isSystemApp(it.getAppPackageName())) {
                        userApps.add(it);
                    }
                }

                ArrayList<FirstJunkInfo> child = new ArrayList<>();
                int index;
                // With enough user apps, the first requestSystemSize are kept in order with their
                // check flags unchanged; zero or less gives an empty list. Example: 5 user apps
                // and a request of 3 keeps the first 3.
                if (userApps.size() >= requestSystemSize) {
                    if (requestSystemSize > 0) {
                        index = 0;

                        do {
                            int current = index++;
                            child.add(userApps.get(current));
                        } while (index < requestSystemSize);
                    }
                } else {
                    // 数量不足时用系统应用补齐，并全部选中
                    child.addAll(userApps);
                    RxAppCompatActivity currentActivity = this.activity;
                    // The shortfall comes from the system app list, and then every entry, user
                    // apps included, is marked checked. Example: 1 user app and a request of 4
                    // asks for 3 system apps.
                    child.addAll(AppUtils.getSystemApps(currentActivity, requestSystemSize - userApps.size()));
                    Iterator<FirstJunkInfo> checkIterator = child.iterator();

                    while (checkIterator.hasNext()) {
                        FirstJunkInfo item = checkIterator.next();
                        item.setAllchecked(true);
                    }
                }
                this.childMap.put(type, child);
            }
        }

        SpeedUpResultActivity apkActivity = (SpeedUpResultActivity) extra;
        if (apkActivity != null) {

            ArrayList<FirstJunkInfo> apkList = this.childMap.get(ScanningResultType.APK_JUNK);
            if (!CollectionUtils.isEmpty(apkList)) {
                Iterator<FirstJunkInfo> apkIterator = apkList.iterator();

                int checkedCount = 0;
                while (apkIterator.hasNext()) {
                    FirstJunkInfo apkInfo = apkIterator.next();
                    if (apkInfo.isAllchecked()) {
                        ++checkedCount;
                    }
                }

                ScanningResultType apkType = ScanningResultType.APK_JUNK;
                JunkGroup apkGroup = this.groupMap.get(apkType);
                if (apkGroup != null) {
                    // isCheckPart is true only for a partial selection, isChecked only for a full
                    // one. Example: 2 of 5 checked gives partial true and checked false; 5 of 5
                    // gives false and true; 0 gives both false.
                    apkGroup.isCheckPart = checkedCount != 0 && checkedCount != apkList.size();
                    if (checkedCount == 0) {
                        apkGroup.isChecked = false;
                    } else {
                        apkGroup.isChecked = checkedCount == apkList.size();
                    }

                    this.groupMap.put(apkType, apkGroup);
                }
            }

            // buildResultList also pushes the checked size to the activity.
            apkActivity.setInitSubmitResult(this.buildResultList());
        }

        // The total sums each group's own mSize, not the filtered children, so it can differ from
        // the checked size.
        long groupTotalSize = 0L;
        for (Map.Entry<ScanningResultType, JunkGroup> groupEntry : this.groupMap.entrySet()) {
            groupTotalSize += groupEntry.getValue().mSize;
        }
        CountEntity countEntity = PrefsProvider.toCountEntity(groupTotalSize);
        SpeedUpResultActivity resultActivity = (SpeedUpResultActivity) extra;
        if (resultActivity != null) {
            String totalSize = countEntity.getTotalSize();
            String unit = countEntity.getUnit();
            resultActivity.setJunkTotalResultSize(totalSize, unit, countEntity.getNumber());
        }
    }

}
