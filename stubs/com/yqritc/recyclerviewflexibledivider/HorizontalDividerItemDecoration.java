// Stand-in for RecyclerView-FlexibleDivider (com.yqritc, not served): horizontal dividers of a given
// colour and size under each item of a vertical list, inset by the margin provider's margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final boolean showLastDivider;
    private final MarginProvider marginProvider;

    public HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
        marginProvider = builder.marginProvider;
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, hasDivider(position, parent) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (size <= 0 || paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) {
                continue;
            }
            int left = parent.getPaddingLeft() + (marginProvider == null ? 0 : marginProvider.dividerLeftMargin(position, parent));
            int right = parent.getWidth() - parent.getPaddingRight() - (marginProvider == null ? 0 : marginProvider.dividerRightMargin(position, parent));
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    /** Left and right insets of the divider under the item at a position, in pixels. */
    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    /**
     * Only colour, size, margins and showLastDivider can be set here, while the library's builder
     * also takes a paint, a drawable and visibility or size providers.
     */
    public static class Builder {
        private final Context context;
        /**
         * When no colour is given, this stub draws a fixed light grey, whereas the library then
         * draws the theme's listDivider drawable.
         */
        private int color = 0xFFDDDDDD;
        private int size = 2;
        private boolean showLastDivider;
        private MarginProvider marginProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder showLastDivider() {
            this.showLastDivider = true;
            return this;
        }

        public Builder margin(int leftMargin, int rightMargin) {
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerLeftMargin(int position, RecyclerView parent) {
                    return leftMargin;
                }

                @Override
                public int dividerRightMargin(int position, RecyclerView parent) {
                    return rightMargin;
                }
            });
        }

        public Builder marginProvider(MarginProvider provider) {
            this.marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
