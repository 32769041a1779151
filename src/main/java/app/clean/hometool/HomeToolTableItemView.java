/*
 * A LinearLayout cell that inflates item_main_table_view into itself and keeps references to five
 * of its children: title, icon, tick, corner mark and divider line. Each public method changes
 * just one of those children, so callers build the cell's look by calling setters after
 * construction.
 */
package app.clean.hometool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import cn.ixrevex.wealth8.R;

import com.bumptech.glide.Glide;

public class HomeToolTableItemView extends LinearLayout {
    public ImageView iconView;
    public ImageView lineView;
    public TextView markView;
    public TextView titleView;
    public ImageView tickView;

    public HomeToolTableItemView(Context context) {
        super(context);
        // The inflate must happen before the lookups. The layout has to contain all five ids,
        // otherwise the matching field stays null and its setter fails.
        LayoutInflater.from(context).inflate(R.layout.item_main_table_view, this);
        this.titleView = (TextView) findViewById(R.id.tv_main_table_s2);
        this.iconView = (ImageView) findViewById(R.id.iv_item_main_s2);
        this.tickView = (ImageView) findViewById(R.id.iv_tick_s2);
        this.markView = (TextView) findViewById(R.id.tv_corner_mark);
        this.lineView = (ImageView) findViewById(R.id.iv_line);
    }

    public void hideMark() {
        // GONE rather than INVISIBLE, so the hidden mark frees its layout space.
        this.markView.setVisibility(View.GONE);
    }

    public void loadIcon(Context context, int iconResource) {
        try {
            // Glide loads the drawable resource into the icon. Any exception thrown while starting
            // the load is printed and the icon keeps its previous image.
            Glide.with(context).load(iconResource).into(this.iconView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public void setLineVisible(int visibility) {
        this.lineView.setVisibility(visibility);
    }

    public void setMarkText(String text) {
        // The mark is made visible on every call, so setting text also undoes an earlier hideMark.
        this.markView.setVisibility(View.VISIBLE);
        this.markView.setText(text);
    }

    public void setText(CharSequence text) {
        this.titleView.setText(text);
    }

    public void setTextColor(@ColorInt int color) {
        this.titleView.setTextColor(color);
    }

    /**
     * Takes a View visibility constant, as setLineVisible does.
     */
    public void setVisibleTick(int visible) {
        this.tickView.setVisibility(visible);
    }
}
