package com.solroto.clean.ui.main.adapter;

import android.view.View;

/**
 * A group header of a file list: its check view and the listener told when the group's check
 * changes (group position, child -1 for the whole group, new state).
 */
public class FileTitleAdapter {
    public interface OnSelectListener {
        void onSelectChanged(int groupPosition, int childPosition, boolean selected);
    }

    public static class TitleHolder {
        public View selectView;
    }

    public TitleHolder titleHolder = new TitleHolder();
    public OnSelectListener selectListener;
}
