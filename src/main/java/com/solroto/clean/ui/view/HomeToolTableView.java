/*
 * Builds a horizontal row of five tool items that share the width equally, each with a title and
 * an icon and with its mark and tick hidden. Each item gets its own click listener object bound to
 * this view. onItemClick passes a tool number to the host's OnButtonClickListener if one is set.
 * showTools hides every item whose title is not in the given list and keeps the fixed order of
 * TITLES.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixrevex.wealth8.R;

import java.util.List;

import app.clean.hometool.HomeToolTable1ClickListener;
import app.clean.hometool.HomeToolTable2ClickListener;
import app.clean.hometool.HomeToolTable3ClickListener;
import app.clean.hometool.HomeToolTable4ClickListener;
import app.clean.hometool.HomeToolTable5ClickListener;
import app.clean.hometool.HomeToolTableItemView;

/**
 * A row of up to five tools; a click reports the tool's number (1 to 5) to the host.
 */
public final class HomeToolTableView extends LinearLayout {

    public interface OnButtonClickListener {
        void onButtonClick(int id);
    }

    /** The tools, by number - 1. */
    public static final String[] TITLES = {"微信专清", "手机降温", "超强省电", "病毒查杀", "游戏加速"};
    /**
     * Parallel to TITLES: ICONS[i] is the icon of tool i.
     */
    private static final int[] ICONS = {R.mipmap.ic_wechat_top_small, R.mipmap.ic_cool_down_top_small,
        R.mipmap.ic_power_save_top_small, R.mipmap.ic_virus_top_small, R.drawable.icon_game_add};

    public final HomeToolTableItemView[] items = new HomeToolTableItemView[5];
    public OnButtonClickListener onButtonClickListener;

    public HomeToolTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Listener i goes to item i, so the listener order must match TITLES.
        View.OnClickListener[] listeners = {new HomeToolTable1ClickListener(this), new HomeToolTable2ClickListener(this),
            new HomeToolTable3ClickListener(this), new HomeToolTable4ClickListener(this), new HomeToolTable5ClickListener(this)};
        for (int i = 0; i < items.length; i++) {
            HomeToolTableItemView item = new HomeToolTableItemView(context);
            item.setText(TITLES[i]);
            item.iconView.setImageResource(ICONS[i]);
            item.hideMark();
            item.setVisibleTick(View.GONE);
            item.setOnClickListener(listeners[i]);
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            items[i] = item;
        }
    }

    public final void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    /** Shows only the tools named, in the table's order. */
    public final void showTools(List<String> titles) {
        for (int i = 0; i < items.length; i++) {
            // Matching is by exact title text. An empty list hides all five items, and a title not
            // in TITLES is ignored.
            items[i].setVisibility(titles.contains(TITLES[i]) ? View.VISIBLE : View.GONE);
        }
    }

    public static void onItemClick(HomeToolTableView view, int id) {
        // Without a host listener, a click is dropped.
        if (view.onButtonClickListener != null) {
            view.onButtonClickListener.onButtonClick(id);
        }
    }
}
