/*
 * Binds the "more" row of the Wi-Fi list. The whole row becomes clickable with an
 * ExpandAllClickAction that holds this binder, so a tap can act through the binder on the list.
 */
package cn.solroto.wifi.v2.ui.scan;

import android.view.View;

import app.wifi.ui.ExpandAllClickAction;
import app.wifi.ui.WifiListDefaults;

import cn.solroto.wifi.databinding.WifiItemMoreBinding;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binding.ViewBindingItemBinder;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListItemMoreBinder extends ViewBindingItemBinder<WifiListDefaults, WifiItemMoreBinding> {
   @Override
   public void convert(QuickViewBindingItemBinder.BinderVBHolder<WifiItemMoreBinding> holder, WifiListDefaults item) {
      QuickViewBindingItemBinder.BinderVBHolder vbHolder = (QuickViewBindingItemBinder.BinderVBHolder)holder;
      WifiListDefaults data = (WifiListDefaults)item;
      Intrinsics.checkNotNullParameter(vbHolder, "holder");
      // The item supplies no fields to this row; holder and item are only null-checked so a bad
      // call fails before any view work.
      Intrinsics.checkNotNullParameter(data, "data");
      View root = ((WifiItemMoreBinding)vbHolder.getViewBinding()).getRoot();
      CommonUtilsKt.onClick(root, new ExpandAllClickAction(this));
   }
}
