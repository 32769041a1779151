/*
 * Binds the collapse row of the Wi-Fi list. Its only job is to make the whole row clickable with a
 * CollapseClickAction that holds this binder, so the action can reach the binder and its adapter.
 */
package cn.solroto.wifi.v2.ui.scan;

import android.view.View;

import app.wifi.ui.WifiListEmptyHolder;
import app.wifi.ui.CollapseClickAction;

import cn.solroto.wifi.databinding.WifiItemCollapseBinding;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binding.ViewBindingItemBinder;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListItemCollapseBinder extends ViewBindingItemBinder<WifiListEmptyHolder, WifiItemCollapseBinding> {
   @Override
   public void convert(QuickViewBindingItemBinder.BinderVBHolder<WifiItemCollapseBinding> holder, WifiListEmptyHolder item) {
      QuickViewBindingItemBinder.BinderVBHolder vbHolder = (QuickViewBindingItemBinder.BinderVBHolder)holder;
      WifiListEmptyHolder data = (WifiListEmptyHolder)item;
      Intrinsics.checkNotNullParameter(vbHolder, "holder");
      // The item carries nothing used here; it and the holder are only checked for null, which
      // fails fast before any view is touched.
      Intrinsics.checkNotNullParameter(data, "data");
      View root = ((WifiItemCollapseBinding)vbHolder.getViewBinding()).getRoot();
      CommonUtilsKt.onClick(root, new CollapseClickAction(this));
   }
}
