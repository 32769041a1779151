/*
 * Supplies a toolbar view, a ViewInserter for its style, and its top margin.
 */
package app.toolbar;

import android.view.View;

import ui.insert.ViewInserter;

/**
 * 顶部导航栏, 统一管理,toolbar 样式
 */

public interface ToolbarProvider {

    View createToolbar();

    ViewInserter attachStyle();

    int toolbarTopMargin();

}
