/*
 * FrameLayout that keeps the layout ids for the loading, empty and error states. It takes defaults
 * from resources, overrides them from XML attributes in the constructor, and lets code replace
 * them later. A single inflated child becomes both the content view and the current view. Convert
 * listeners are stored in a SparseArray keyed by whichever layout id is current when each one is
 * registered.
 */
package com.shehuan.statusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ixrevex.wealth8.R;

import task.marker.TaskMarker;

public class StatusView extends FrameLayout {
    /**
     * 初始内容视图
     */
    public View contentView;
    /**
     * 当前使用的视图
     */
    public View currentView;

    @LayoutRes
    public int loadingLayoutId = R.layout.sv_loading_layout;
    @LayoutRes
    public int emptyLayoutId = R.layout.sv_empty_layout;
    @LayoutRes
    public int errorLayoutId = R.layout.sv_error_layout;

    /**
     * 视图转换监听器集合
     */
    public SparseArray<TaskMarker> convertListeners = new SparseArray<>();


    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        new SparseArray<>();
        new SparseIntArray();
        // Only attributes actually set in XML are visited. Indices 2, 0 and 1 of the StatusView
        // styleable choose the loading, empty and error layouts. ta.recycle below returns the
        // array to the framework pool.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StatusView, 0, 0);
        int indexCount = ta.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = ta.getIndex(i);
            if (attr == 2) {
                // 这里写法要注意一下，resourceId一定要在前一个ID上修改，否则默认值不存在
                loadingLayoutId = ta.getResourceId(attr, loadingLayoutId);
            } else if (attr == 0) {
                emptyLayoutId = ta.getResourceId(attr, emptyLayoutId);
            } else if (attr == 1) {
                errorLayoutId = ta.getResourceId(attr, errorLayoutId);
            }
        }
        ta.recycle();
    }



    /**
     * 设置内容视图
     */
    private void setContentView(View contentView) {
        this.contentView = contentView;
        this.currentView = contentView;
    }

    /**
     * With zero children or several, contentView and currentView stay null.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 1) {
            setContentView(getChildAt(0));
        }
    }

    /**
     * 使用布局id方式设置空视图
     */
    public void setEmptyView(@LayoutRes int viewId) {
        emptyLayoutId = viewId;
    }

    /**
     * 使用布局id方式设置错误视图
     */
    public void setErrorView(@LayoutRes int viewId) {
        errorLayoutId = viewId;
    }

    /**
     * 使用布局id方式设置加载视图
     */
    public void setLoadingView(@LayoutRes int viewId) {
        loadingLayoutId = viewId;
    }



    /**
     * 设置空视图转换监听器
     */
    public void setOnEmptyViewConvertListener(TaskMarker taskMarker) {
        // Keyed by the empty layout id at call time, so calling setEmptyView afterwards leaves
        // this listener under the old id; if two states share one layout id, their listeners
        // replace each other.
        convertListeners.put(emptyLayoutId, taskMarker);
    }

    /**
     * 设置错误视图转换监听器
     */
    public void setOnErrorViewConvertListener(TaskMarker taskMarker) {
        convertListeners.put(errorLayoutId, taskMarker);
    }

    /**
     * 设置加载视图转换监听器
     */
    public void setOnLoadingViewConvertListener(TaskMarker taskMarker) {
        convertListeners.put(loadingLayoutId, taskMarker);
    }

}
