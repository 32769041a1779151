/*
 * Holds scan results as groups keyed by ScanningResultType plus their child entries, and flattens
 * them into header and child rows for the view. onSubGroupCheckChange updates a child's check
 * flags and derives its group's full or partial check from the fully checked children. It then
 * calls mLoadData, which rebuilds the rows through mapperList and hands them to the view.
 * mapperList also pushes the selected size from getSelectedSize to the view.
 */
package app.clean.result;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.clean.view.CleanResultView;

import app.common2.CollectionUtils;

import app.util.PrefsProvider;

import base.BasePresenter;

public class JunkResultPresenter extends BasePresenter<CleanResultView> {

    /**
     * The iteration order of this map is the order of groups in the row list. A group whose
     * childItems list is missing or empty yields no rows.
     */
    public LinkedHashMap<ScanningResultType, JunkGroup> groups = new LinkedHashMap<>();
    public LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> childItems = new LinkedHashMap<>();

    /**
     * Returns null, not an empty list, when there are no groups, and in that case the
     * selected-size text on the view is left as it was.
     */
    public final List<JunkResultWrapper> mapperList() {
        if (null == groups
                || groups.size() == 0) {
            return null;
        }
        ArrayList<JunkResultWrapper> result = new ArrayList<>();
        for (Map.Entry<ScanningResultType, JunkGroup> entry : groups.entrySet()) {
            ArrayList<FirstJunkInfo> children = childItems.get(entry.getKey());
            if (null != children && children.size() > 0) {
                // Type 1 is a header row and type 2 a child row, so an expanded group with 3
                // children gives 4 rows and a collapsed one gives 1.
                result.add(new JunkResultWrapper(1, entry.getKey(), entry.getValue()));

                if (entry.getValue().isExpand) {
                    for (FirstJunkInfo child : children) {
                        result.add(new JunkResultWrapper(2, entry.getKey(), child));
                    }
                }
            }
        }

        if (null != view) {
            CountEntity junkEntity = PrefsProvider.toCountEntity(getSelectedSize());
            view.setCheckedJunkResult(junkEntity.getResultSize());
        }

        return result;
    }

    public final void mLoadData() {
        if (null != view) {
            view.setSubmitResult(mapperList());
        }
    }

    /**
     * type 1 toggles the uncareful part of the matching child and type 0 the careful part. Any
     * other value changes no flags but still recounts the group and reloads the rows.
     */
    public void onSubGroupCheckChange(final JunkResultWrapper mItem, final int type) {
        if (null == groups
                || groups.size() == 0) {
            return;
        }

        // Get subgroup data.
        ArrayList<FirstJunkInfo> children = childItems.get(mItem.scanningResultType);

        // Empty verification
        if (CollectionUtils.isEmpty(children)) return;
        int cnt = 0;
        for (FirstJunkInfo safeJunkInfo2 : children) {
            if (safeJunkInfo2.equals(mItem.firstJunkInfo)) {
                if (type == 1) {
                    safeJunkInfo2.setUncarefulIsChecked(!safeJunkInfo2.isUncarefulIsChecked());
                    // When the other part has a size, the child is fully checked only if both
                    // parts are non-empty and checked, partly checked if just one is, and
                    // unchecked otherwise. When the other part is empty, the full check simply
                    // follows the toggled part.
                    if (safeJunkInfo2.getCareFulSize() > 0) {
                        if (safeJunkInfo2.getUncarefulSize() > 0 && safeJunkInfo2.isUncarefulIsChecked() && safeJunkInfo2.getCareFulSize() > 0 && safeJunkInfo2.isCarefulIsChecked()) {
                            safeJunkInfo2.setAllchecked(true);
                            safeJunkInfo2.setSomeShecked(false);
                        } else if (safeJunkInfo2.isUncarefulIsChecked() || safeJunkInfo2.isCarefulIsChecked()) {
                            safeJunkInfo2.setAllchecked(false);
                            safeJunkInfo2.setSomeShecked(true);
                        } else {
                            safeJunkInfo2.setAllchecked(false);
                            safeJunkInfo2.setSomeShecked(false);
                        }
                    } else {
                        safeJunkInfo2.setAllchecked(safeJunkInfo2.isUncarefulIsChecked());
                        safeJunkInfo2.setSomeShecked(false);
                    }
                } else if (type == 0) {
                    safeJunkInfo2.setCarefulIsChecked(!safeJunkInfo2.isCarefulIsChecked());
                    if (safeJunkInfo2.getUncarefulSize() > 0) {
                        if (safeJunkInfo2.getUncarefulSize() > 0 && safeJunkInfo2.isUncarefulIsChecked() && safeJunkInfo2.getCareFulSize() > 0 && safeJunkInfo2.isCarefulIsChecked()) {
                            safeJunkInfo2.setAllchecked(true);
                            safeJunkInfo2.setSomeShecked(false);
                        } else if (safeJunkInfo2.isUncarefulIsChecked() || safeJunkInfo2.isCarefulIsChecked()) {
                            safeJunkInfo2.setAllchecked(false);
                            safeJunkInfo2.setSomeShecked(true);
                        } else {
                            safeJunkInfo2.setAllchecked(false);
                            safeJunkInfo2.setSomeShecked(false);
                        }
                    } else {
                        safeJunkInfo2.setAllchecked(safeJunkInfo2.isCarefulIsChecked());
                        safeJunkInfo2.setSomeShecked(false);
                    }
                }
            }
            // cnt counts every fully checked child in the group, not only the toggled one.
            if (safeJunkInfo2.isAllchecked()) {
                cnt++;
            }
        }
        // Update subgroup data.
        childItems.put(mItem.scanningResultType, children);

        // Set up group selection
        JunkGroup BaseGroup = groups.get(mItem.scanningResultType);
        if (null != BaseGroup
                ) {
            // For 3 children, cnt 1 gives isCheckPart true and isChecked false, cnt 3 gives
            // isCheckPart false and isChecked true, and cnt 0 clears both.
            BaseGroup.isCheckPart = !(cnt == 0
                    || cnt == children.size());
            if (cnt == 0) {
                BaseGroup.isChecked = false;
            } else {
                BaseGroup.isChecked = cnt == children.size();
            }
            // Putting an existing key back keeps its place in the LinkedHashMap, so the row order
            // stays the same.
            groups.put(mItem.scanningResultType, BaseGroup);
        }

        mLoadData();


    }

    /**
     * Adds a fully checked child's total size. Otherwise, for a three-level child, it adds the
     * careful size if that part is checked, else the uncareful size if that one is. For example, a
     * three-level child with careful 200 unchecked and uncareful 50 checked adds 50.
     */
    public final long getSelectedSize() {
        long size = 0;
        for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> entry : childItems.entrySet()) {
            if (!CollectionUtils.isEmpty(entry.getValue())) {
                for (FirstJunkInfo junkInfo : entry.getValue()) {
                    if (junkInfo.isAllchecked()) {
                        size += junkInfo.getTotalSize();
                    } else if (junkInfo.isIsthreeLevel() && junkInfo.isCarefulIsChecked()) {
                        size += junkInfo.getCareFulSize();
                    } else if (junkInfo.isIsthreeLevel() && junkInfo.isUncarefulIsChecked()) {
                        size += junkInfo.getUncarefulSize();
                    }
                }
            }
        }
        return size;
    }

}
