/*
 * A vertical LinearLayout header that inflates its own layout into itself. It records two pairs of
 * animation asset paths, an image folder and a JSON data file, one pair for the not-all-cleaned
 * state and one for the all-cleaned state.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixrevex.wealth8.R;

import kotlin.jvm.internal.Intrinsics;

public final class LorviBexHeadView extends LinearLayout {
    public View rootView;
    // 未全部清理相关数据
    public String notCleanImagesPath;
    public String notCleanDataPath;
    // 全部已经清理相关数据
    public String allCleanedImagesPath;
    public String allCleanedDataPath;

    // 构造与动画设置
    public LorviBexHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both arguments must be non-null, so passing a null attrs throws; creating this view in
        // code needs a real AttributeSet.
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // With attachToRoot true, the inflated children are added to this layout and inflate
        // returns this view itself, not the layout file's root element.
        View view = LayoutInflater.from(context).inflate(R.layout.view_security_head_layout, this, true);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…_head_layout, this, true)");
        rootView = view;
        notCleanImagesPath = "anim/images_security_home_not_all_clean";
        notCleanDataPath = "anim/data_security_home_not_all_clean.json";
        allCleanedImagesPath = "anim/images_security_home_all_cleaned";
        allCleanedDataPath = "anim/data_security_home_all_cleaned.json";

        // Children are stacked top to bottom and centred horizontally.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
