package com.solroto.clean.ui.main.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures attached to a problem report: a tap on a picture's mark removes it, a tap on the
 * add tile asks the listener for one more.
 */
public class QuestionReportImgAdapter {
    public interface OnAddListener {
        void onAdd();
    }

    public final List<String> images = new ArrayList<>();
    public OnAddListener addListener;

    public static void onPositionClick(QuestionReportImgAdapter adapter, int position, View view) {
        adapter.images.remove(position);
    }

    public static void handleViewClick(QuestionReportImgAdapter adapter, View view) {
        if (adapter.addListener != null) {
            adapter.addListener.onAdd();
        }
    }
}
