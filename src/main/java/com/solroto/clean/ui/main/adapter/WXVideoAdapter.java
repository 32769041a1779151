/*
 * Reuses WXImgAdapter's groups, check logic and row layouts for video files. It replaces the click
 * listeners so that group check marks and file rows use listener objects built from this subclass,
 * with static handlers that take a WXVideoAdapter. Toggling a file still goes through toggleChild,
 * so group checks and the listener update as in the base class.
 */
package com.solroto.clean.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import adapter.click.AdapterClickListener;
import adapter.click.SelectClickListener;

/**
 * The video groups of the WeChat/QQ lists: as WXImgAdapter, with the video rows' clicks going
 * through onFileClick.
 */
public class WXVideoAdapter extends WXImgAdapter {
    public WXVideoAdapter(OnCheckListener listener) {
        super(listener);
    }

    /**
     * This static handler keeps the subclass parameter type and passes everything on to the base
     * handler unchanged.
     */
    public static void onPositionClick(WXVideoAdapter adapter, int groupPosition, View view) {
        WXImgAdapter.onPositionClick(adapter, groupPosition, view);
    }

    /**
     * The position is not used; the file object alone identifies what to toggle.
     */
    public static void onFileClick(WXVideoAdapter adapter, FileChildEntity child, int position, View view) {
        adapter.toggleChild(child);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = super.getGroupView(groupPosition, isExpanded, convertView, parent);
        // The group view is built by the base class, then its check mark gets a listener built
        // with this subclass instance.
        view.findViewById(cn.ixrevex.wealth8.R.id.tv_check).setOnClickListener(new SelectClickListener(this, groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        FileChildEntity child = groups.get(groupPosition).lists.get(childPosition);
        // This replaces the base row's lambda with a listener built from the file and its position
        // within the group.
        view.setOnClickListener(new AdapterClickListener(this, child, childPosition));
        return view;
    }
}
