/*
 * Wires the views of a PhoneCleanActivity layout into the activity's fields and routes clicks on
 * the no-network layout to the activity's refresh handler. The constructor runs on the UI thread
 * with the inflated layout as source. unbind later releases every field and the click listener.
 * The layout_not_net view is the only view this binding keeps for itself, because unbind needs it
 * to detach the listener after the activity's fields are cleared.
 */
package com.solroto.clean.ui.main.activity;

import click.DebouncedClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.ixrevex.wealth8.R;

import com.google.android.material.appbar.AppBarLayout;
import com.solroto.clean.ui.main.widget.AccessAnimView;

public class PhoneCleanActivity_ViewBinding implements Unbinder {
  public PhoneCleanActivity target;

  /**
   * Holds the layout_not_net view so unbind can remove its listener. It is the only view reference
   * kept outside target.
   */
  public View layoutNotNetView;

  @UiThread
  public PhoneCleanActivity_ViewBinding(final PhoneCleanActivity target, View source) {
    this.target = target;

    // Scratch variable for the one view that needs both a field assignment and a click listener.
    View view;
    target.mCdlRoot = Utils.castView(Utils.findRequiredView(source, R.id.cdl_root, "field 'mCdlRoot'"), R.id.cdl_root, "field 'mCdlRoot'", CoordinatorLayout.class);
    target.recycle_view = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view, "field 'recycle_view'"), R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_delete = Utils.castView(Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'"), R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_size_show = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_show, "field 'tv_size_show'"), R.id.tv_size_show, "field 'tv_size_show'", TextView.class);
    target.tv_size = Utils.castView(Utils.findRequiredView(source, R.id.tv_size, "field 'tv_size'"), R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_gb = Utils.castView(Utils.findRequiredView(source, R.id.tv_gb, "field 'tv_gb'"), R.id.tv_gb, "field 'tv_gb'", TextView.class);
    target.iv_back = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'"), R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_dun = Utils.castView(Utils.findRequiredView(source, R.id.iv_dun, "field 'iv_dun'"), R.id.iv_dun, "field 'iv_dun'", ImageView.class);
    target.tv_ql = Utils.castView(Utils.findRequiredView(source, R.id.tv_ql, "field 'tv_ql'"), R.id.tv_ql, "field 'tv_ql'", TextView.class);
    target.icon_more = Utils.castView(Utils.findRequiredView(source, R.id.icon_more, "field 'icon_more'"), R.id.icon_more, "field 'icon_more'", ImageView.class);
    // viewt and line_title are stored as plain View, so no cast is done and only a missing id can
    // fail these two lookups.
    target.viewt = Utils.findRequiredView(source, R.id.viewt, "field 'viewt'");
    target.line_title = Utils.findRequiredView(source, R.id.line_title, "field 'line_title'");
    // The description names both the field and the handler method, so the exception thrown for a
    // missing layout_not_net points at both uses.
    view = Utils.findRequiredView(source, R.id.layout_not_net, "field 'mLayoutNetError' and method 'onTvRefreshClicked'");
    target.mLayoutNetError = Utils.castView(view, R.id.layout_not_net, "field 'mLayoutNetError'", LinearLayout.class);
    layoutNotNetView = view;
    // The anonymous listener captures the final target, so clicks call onTvRefreshClicked on the
    // activity that was bound in this constructor.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onTvRefreshClicked();
      }
    });
    target.acceview = Utils.castView(Utils.findRequiredView(source, R.id.acceview, "field 'acceview'"), R.id.acceview, "field 'acceview'", AccessAnimView.class);
    target.rel_bottom = Utils.castView(Utils.findRequiredView(source, R.id.rel_bottom, "field 'rel_bottom'"), R.id.rel_bottom, "field 'rel_bottom'", RelativeLayout.class);
    target.mAppBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'"), R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvTitleName = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'"), R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mRlAnimBg = Utils.castView(Utils.findRequiredView(source, R.id.rl_anim_bg, "field 'mRlAnimBg'"), R.id.rl_anim_bg, "field 'mRlAnimBg'", RelativeLayout.class);
    target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.n_scroll_view, "field 'mNestedScrollView'"), R.id.n_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCleanActivity target = this.target;
    // A second call throws IllegalStateException because the first call set this.target to null.
    // Clearing it before the fields means the check trips even if a later step of the first call
    // failed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCdlRoot = null;
    target.recycle_view = null;
    target.tv_delete = null;
    target.tv_size_show = null;
    target.tv_size = null;
    target.tv_gb = null;
    target.iv_back = null;
    target.iv_dun = null;
    target.tv_ql = null;
    target.icon_more = null;
    target.viewt = null;
    target.line_title = null;
    target.mLayoutNetError = null;
    target.acceview = null;
    target.rel_bottom = null;
    target.mAppBarLayout = null;
    target.mTvTitleName = null;
    target.mRlAnimBg = null;
    target.mNestedScrollView = null;

    // Removing the listener drops the view's hold on the captured activity, so a click after
    // unbind no longer reaches onTvRefreshClicked. This has to happen before layoutNotNetView is
    // nulled.
    layoutNotNetView.setOnClickListener(null);
    layoutNotNetView = null;
  }
}
