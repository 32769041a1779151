/*
 * Builds the home tool grid in code: seven text items, four to a row, each reporting its number
 * from 1 to 7 to one click listener. initViewState first resets every item to its plain title and
 * dark colour. It then marks the speed-up, virus and power items as done, with a green colour and
 * a tick, whenever CacheSettings says that tool is not yet due.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common2.CacheSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tool grid of the cleaning home: 1 speed-up, 2 virus kill, 3 power saving, 4 WeChat,
 * 5 TikTok, 6 Kuaishou, 7 network. A tool that has just run shows as done.
 */
public class HomeMainTableView extends LinearLayout {
    private static final String[] TITLES = {"一键加速", "病毒查杀", "超强省电", "微信专清", "抖音清理", "快手清理", "网络加速"};
    private static final int COLUMNS = 4;
    private final TextView[] items = new TextView[TITLES.length];
    /**
     * Null until set; while it is null, clicks do nothing.
     */
    private Function1<? super Integer, Unit> onItemClickListener;

    public HomeMainTableView(Context context) {
        this(context, null);
    }

    public HomeMainTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < TITLES.length; i++) {
            // Every fourth index opens a new horizontal row, so indexes 0 to 3 fill the first row
            // and 4 to 6 the second.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView item = new TextView(context);
            item.setText(TITLES[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 32, 0, 32);
            // Numbers are 1-based, so the first title reports 1.
            final int position = i + 1;
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.invoke(position);
                }
            });
            items[i] = item;
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Pads the last row with blank cells of equal weight. With 7 items, i starts at 7 and one
        // filler is added, so each of the three real cells keeps a quarter of the width.
        for (int i = TITLES.length; i % COLUMNS != 0; i++) {
            row.addView(new TextView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Each tool shows as due or as done, by its last run.
     */
    public void initViewState() {
        for (int i = 0; i < items.length; i++) {
            // Resetting first means a tool that has become due again loses its done style on the
            // next call.
            items[i].setTextColor(Color.rgb(0x33, 0x33, 0x33));
            items[i].setText(TITLES[i]);
        }
        if (!CacheSettings.isCleanDue()) {
            oneKeySpeedUsedStyle();
        }
        if (!CacheSettings.isVirusDue()) {
            killVirusUsedStyle();
        }
        if (!CacheSettings.isPowerDue()) {
            electricUsedStyle();
        }
    }

    public void setOnItemClickListener(Function1<? super Integer, Unit> listener) {
        this.onItemClickListener = listener;
    }

    public void oneKeySpeedUsedStyle() {
        usedStyle(0);
    }

    public void killVirusUsedStyle() {
        usedStyle(1);
    }

    public void electricUsedStyle() {
        usedStyle(2);
    }

    private void usedStyle(int index) {
        items[index].setTextColor(Color.rgb(0x28, 0xD0, 0xAA));
        items[index].setText(TITLES[index] + "✓");
    }

    /**
     * Implemented by the merged dispatcher that stands for the grid's click callbacks.
     */
    public interface TableListener {
    }
}
