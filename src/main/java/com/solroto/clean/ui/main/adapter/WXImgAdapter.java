/*
 * Shows file groups and their files in an expandable list, with a check mark on each group and
 * each file. A group's check sets all its files to match, and toggling a file recomputes its
 * group's check from all the files in that group. Each change redraws the list and notifies the
 * listener, which can then read getSelected. removeFiles takes deleted files out, recalculates
 * group sizes and drops groups left empty.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

import adapter.click.SelectClickListener;
import app.common2.FileUtils;
import cn.ixrevex.wealth8.R;

/**
 * Groups of WeChat/QQ files (by age or kind) with their files; a group's check mark checks all
 * its files, a file row toggles that file. Each change is reported to the listener.
 */
public class WXImgAdapter extends BaseExpandableListAdapter {
    public interface OnCheckListener {
        void onCheckChanged();
    }

    /**
     * Holds only non-empty groups, because setGroups filters out groups with no files.
     */
    public final List<FileTitleEntity> groups = new ArrayList<>();
    public final OnCheckListener listener;

    public WXImgAdapter(OnCheckListener listener) {
        this.listener = listener;
    }

    public void setGroups(List<FileTitleEntity> list) {
        groups.clear();
        for (FileTitleEntity group : list) {
            // Empty groups are skipped so no header appears without files under it.
            if (!group.lists.isEmpty()) {
                groups.add(group);
            }
        }
        notifyDataSetChanged();
    }

    public static void onPositionClick(WXImgAdapter adapter, int groupPosition, View view) {
        FileTitleEntity group = adapter.groups.get(groupPosition);
        group.isSelect = !group.isSelect;
        for (FileChildEntity child : group.lists) {
            // Files follow the group's new state, so a partly checked group becomes fully checked
            // or fully cleared.
            child.isSelect = group.isSelect;
        }
        adapter.notifyDataSetChanged();
        adapter.listener.onCheckChanged();
    }

    public void toggleChild(FileChildEntity child) {
        child.isSelect = !child.isSelect;
        for (FileTitleEntity group : groups) {
            // contains uses FileChildEntity's equals, which is not overridden, so this finds the
            // group holding this very object.
            if (group.lists.contains(child)) {
                boolean all = true;
                for (FileChildEntity item : group.lists) {
                    // Example: a group of three files with two checked; toggling the third makes
                    // all true and checks the group, and toggling it again clears the group.
                    all &= item.isSelect;
                }
                group.isSelect = all;
            }
        }
        notifyDataSetChanged();
        listener.onCheckChanged();
    }

    public void selectAll(boolean select) {
        for (FileTitleEntity group : groups) {
            group.isSelect = select;
            for (FileChildEntity child : group.lists) {
                child.isSelect = select;
            }
        }
        notifyDataSetChanged();
        listener.onCheckChanged();
    }

    public List<FileChildEntity> getSelected() {
        List<FileChildEntity> selected = new ArrayList<>();
        for (FileTitleEntity group : groups) {
            for (FileChildEntity child : group.lists) {
                if (child.isSelect) {
                    selected.add(child);
                }
            }
        }
        return selected;
    }

    /**
     * Drops the deleted files, then groups left empty.
     */
    public void removeFiles(List<FileChildEntity> files) {
        List<FileTitleEntity> rest = new ArrayList<>();
        for (FileTitleEntity group : groups) {
            // Matches by identity, as FileChildEntity has no equals override, so the list must
            // hold the same objects that getSelected returned.
            group.lists.removeAll(files);
            long size = 0;
            for (FileChildEntity child : group.lists) {
                // The size is rebuilt from the remaining files; for example, files of 10 and 30
                // bytes give 40.
                size += child.size;
            }
            group.size = size;
            rest.add(group);
        }
        // Passing through setGroups drops groups that are now empty and redraws the list.
        setGroups(rest);
        listener.onCheckChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).lists.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds reports false, so the list does not keep
        // expansion state by id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wx_group, parent, false);
        FileTitleEntity group = groups.get(groupPosition);
        ((TextView) view.findViewById(R.id.tv_name)).setText(group.title + " (" + group.lists.size() + ")");
        ((TextView) view.findViewById(R.id.tv_size)).setText(FileUtils.formatSize(group.size));
        View check = view.findViewById(R.id.tv_check);
        check.setSelected(group.isSelect);
        // A click listener object built from this adapter and the group's position;
        // onPositionClick is the matching static handler.
        check.setOnClickListener(new SelectClickListener(this, groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manage, parent, false);
        FileChildEntity child = groups.get(groupPosition).lists.get(childPosition);
        ((TextView) view.findViewById(R.id.tv_name)).setText(child.name);
        ((TextView) view.findViewById(R.id.tv_size)).setText(FileUtils.formatSize(child.size));
        view.findViewById(R.id.tv_check).setSelected(child.isSelect);
        // The lambda captures the file object, not its position, so toggleChild always acts on the
        // file this row showed.
        view.setOnClickListener(v -> toggleChild(child));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
