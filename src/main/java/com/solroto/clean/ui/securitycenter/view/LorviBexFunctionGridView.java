/*
 * Shows six security functions in a fixed grid, each cell with an icon, a title and a mark that
 * appears while its check is due. Each GridEntry holds its data and a due flag. refresh asks every
 * entry to re-read its flag from the stored state and redraw through the shared adapter. Item
 * clicks go through a SecurityGridItemClickListener built on this view, and the listener set here
 * is read back through getOnItemClickListener.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixrevex.wealth8.R;

import app.anim.progress.SharedPrefsReader;
import app.common2.CacheSettings;
import app.lorvibex.listener.SecurityGridItemClickListener;

/**
 * The function grid of the security centre: six detections, each marked while it is due.
 */
public final class LorviBexFunctionGridView extends LinearLayout {

    /** One recommendation or grid function: title, icon, description and the function code. */
    public static final class RecommendData {
        /**
         * All four fields are final, so one instance can back both a grid cell and a bar.
         */
        public final String title;
        public final int iconRes;
        public final String des;
        public final String functionId;

        public RecommendData(String title, int iconRes, String des, String functionId) {
            this.title = title;
            this.iconRes = iconRes;
            this.des = des;
            this.functionId = functionId;
        }
    }

    public interface FunctionGridClickListener {
        void onFunctionClick(String functionId);
    }

    /** One cell of the grid; refresh re-reads whether its detection is due. */
    public final class GridEntry {
        public final RecommendData data;
        /**
         * False until the first refresh, so no mark shows before refresh() is called.
         */
        public boolean due;

        GridEntry(RecommendData data) {
            this.data = data;
        }

        /**
         * Maps the function code to its due test. Four codes ask CacheSettings and item_auto_kill
         * compares a stored time; any other code, item_virus_update included, is never due.
         */
        public void refresh() {
            switch (data.functionId) {
                case "item_account":
                    due = CacheSettings.isAccountDetectionDue();
                    break;
                case "item_pay":
                    due = CacheSettings.isPayDetectionDue();
                    break;
                case "item_wifi":
                    due = CacheSettings.isWifiDetectionDue();
                    break;
                case "item_soft":
                    due = CacheSettings.isSoftCheckDue();
                    break;
                case "item_auto_kill":
                    // Due when more than 180000 ms (3 minutes) have passed since the stored time.
                    // Saved at T and checked at T+200000 gives 200000 > 180000, so it is due; with
                    // no stored time, the default 0 makes it due at once.
                    due = System.currentTimeMillis()
                        - SharedPrefsReader.getPrefLong("key_caches_files", "save_auto_kill_virus_time", 0L) > 180000L;
                    break;
                default:
                    due = false;
                    break;
            }
            // Each entry notifies the adapter, so one refresh() on the view redraws the grid six
            // times.
            adapter.notifyDataSetChanged();
        }
    }

    public final GridEntry accountItem = new GridEntry(new RecommendData("账号检测", R.drawable.icon_security_grid_account, "", "item_account"));
    public final GridEntry payItem = new GridEntry(new RecommendData("支付环境", R.drawable.icon_security_grid_pay, "", "item_pay"));
    public final GridEntry wifiItem = new GridEntry(new RecommendData("WiFi安全", R.drawable.icon_security_grid_wifi, "", "item_wifi"));
    public final GridEntry softCheckItem = new GridEntry(new RecommendData("软件检测", R.drawable.icon_security_grid_soft, "", "item_soft"));
    public final GridEntry autoKillItem = new GridEntry(new RecommendData("自动杀毒", R.drawable.icon_security_grid_auto_kill, "", "item_auto_kill"));
    public final GridEntry virusUpdateItem = new GridEntry(new RecommendData("病毒库更新", R.drawable.icon_security_grid_virus_update, "", "item_virus_update"));

    /**
     * Declared after the six items so the array picks up their values. Java initialises fields in
     * order, so moving this line above them would fill the array with nulls.
     */
    public final GridEntry[] entries = {accountItem, payItem, wifiItem, softCheckItem, autoKillItem, virusUpdateItem};

    private FunctionGridClickListener onItemClickListener;

    /**
     * GridEntry.refresh reaches this adapter through the enclosing instance. It is assigned after
     * entries, so no entry may refresh during field initialisation.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return entries.length;
        }

        @Override
        public Object getItem(int position) {
            return entries[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled cell when one is offered.
            View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_security_function_grid, parent, false);
            GridEntry entry = entries[position];
            ((ImageView) view.findViewById(R.id.image_icon)).setImageResource(entry.data.iconRes);
            ((TextView) view.findViewById(R.id.tv_title)).setText(entry.data.title);
            // Visibility is set both ways so a recycled cell never keeps a stale mark.
            view.findViewById(R.id.tv_mark).setVisibility(entry.due ? View.VISIBLE : View.GONE);
            return view;
        }
    };

    public LorviBexFunctionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_security_function_grid_layout, this, true);
        FixRowGridView gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(adapter);
        // Item clicks are handled by a listener built on this view.
        gridView.setOnItemClickListener(new SecurityGridItemClickListener(this));
    }

    public final FunctionGridClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final void setOnItemClickListener(FunctionGridClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final void refresh() {
        for (GridEntry entry : entries) {
            entry.refresh();
        }
    }
}
