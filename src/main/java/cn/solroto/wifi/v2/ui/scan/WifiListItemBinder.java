/*
 * Binds one scanned Wi-Fi network to a list row. It picks a signal icon, and it shows the
 * connected label and check controls only when the row's SSID matches the device's current SSID.
 * Row clicks start a ConnectClickAction and check clicks start an InspectionClickAction, both
 * built from this binder and the row data. Under the app:wifi006 module type the connected row is
 * highlighted, and the cached default styling is put back on every other row.
 */
package cn.solroto.wifi.v2.ui.scan;

import app.wifi.ui.InspectionClickAction;
import app.wifi.ui.ConnectClickAction;
import app.wifi.ui.NoopImageAction;
import app.wifi.ui.WifiSignalIcons;
import app.wifi.ui.WifiListItemData;

import app.util.WifiScanUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.ImageView;

import cn.ixrevex.wealth8.R;
import cn.solroto.wifi.databinding.WifiItemWifiInfoBinding;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binding.ViewBindingItemBinder;

import app.common.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WifiListItemBinder extends ViewBindingItemBinder<WifiListItemData, WifiItemWifiInfoBinding> {
   /**
    * Default title and subtitle colors and the row background, read once on the first bind and
    * used to undo the wifi006 highlight on recycled rows; null until then.
    */
   private ColorStateList defaultTitleColors;
   private ColorStateList defaultSubtitleColors;
   private Drawable.ConstantState defaultBackground;
   @Override
   public void convert(QuickViewBindingItemBinder.BinderVBHolder<WifiItemWifiInfoBinding> holder, WifiListItemData item) {
      QuickViewBindingItemBinder.BinderVBHolder vbHolder = (QuickViewBindingItemBinder.BinderVBHolder)holder;
      WifiListItemData data = (WifiListItemData)item;
      Intrinsics.checkNotNullParameter(vbHolder, "holder");
      Intrinsics.checkNotNullParameter(data, "data");
      // areEqual tolerates nulls, so an unknown current SSID just marks the row as not connected.
      boolean connected = Intrinsics.areEqual(data.scanResult.SSID, WifiScanUtils.getCurrentSsid(this.getContext()));
      WifiItemWifiInfoBinding binding = (WifiItemWifiInfoBinding)vbHolder.getViewBinding();
      ImageView ivIcon = binding.ivIcon;
      WifiSignalIcons signalIcons = WifiSignalIcons.INSTANCE;
      ScanResult scanResult = data.scanResult;
      int iconRes;
      // No scan result gives the first plain icon. Security "NONE" indexes the plain set by signal
      // level and any other type indexes the locked set, so a secured network at level 2 shows
      // wifiLockedIcons[2].
      if (scanResult == null) {
         iconRes = WifiSignalIcons.wifiNormalIcons[0];
      } else {
         String security = WifiScanUtils.getSecurityType(scanResult);
         int level = WifiScanUtils.getSignalLevel(scanResult);
         if (Intrinsics.areEqual(security, "NONE")) {
            iconRes = WifiSignalIcons.wifiNormalIcons[level];
         } else {
            iconRes = WifiSignalIcons.wifiLockedIcons[level];
         }
      }

      ivIcon.setImageResource(iconRes);
      binding.tvTitle.setText(data.scanResult.SSID);
      // The subtitle text is constant; only its visibility below differs between rows.
      binding.tvSubtitle.setText("已连接");
      View tvSubtitle = binding.tvSubtitle;
      Intrinsics.checkNotNullExpressionValue(tvSubtitle, "tvSubtitle");
      // 0 is View.VISIBLE and 8 is View.GONE.
      tvSubtitle.setVisibility(connected ? 0 : 8);
      CommonUtilsKt.onClick(binding.tvCheck, new InspectionClickAction(this, data));
      View tvCheck = binding.tvCheck;
      Intrinsics.checkNotNullExpressionValue(tvCheck, "tvCheck");
      tvCheck.setVisibility(connected ? 0 : 8);
      CommonUtilsKt.onClick(binding.ivMore, NoopImageAction.INSTANCE);
      View ivMore = binding.ivMore;
      Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
      // The more button keeps a click action but is always hidden.
      ivMore.setVisibility(8);
      CommonUtilsKt.onClick(binding.getRoot(), new ConnectClickAction(this, data));
      View tvCheckWrapper = ((WifiItemWifiInfoBinding)vbHolder.getViewBinding()).tvCheckWrapper;
      Intrinsics.checkNotNullExpressionValue(tvCheckWrapper, "holder.viewBinding.tvCheckWrapper");
      byte wrapperVisibility;
      if (connected) {
         wrapperVisibility = 0;
      } else {
         wrapperVisibility = 8;
      }

      tvCheckWrapper.setVisibility(wrapperVisibility);
      View root = binding.getRoot();
      // Captured before this call applies any highlight, so the stored values are the row's
      // unhighlighted ones.
      if (this.defaultTitleColors == null) {
         this.defaultTitleColors = binding.tvTitle.getTextColors();
         this.defaultSubtitleColors = binding.tvSubtitle.getTextColors();
         Drawable background = root.getBackground();
         this.defaultBackground = background == null ? null : background.getConstantState();
      }
      // The wifi006 variant highlights the connected network.
      if (connected && Intrinsics.areEqual(this.getContext().getString(R.string.module_type), "app:wifi006")) {
         ((WifiItemWifiInfoBinding)vbHolder.getViewBinding()).getRoot().setBackgroundResource(R.drawable.shape_wifi_item_bg);
         ((WifiItemWifiInfoBinding)vbHolder.getViewBinding()).tvTitle.setTextColor(Color.parseColor("#ffffff"));
         ((WifiItemWifiInfoBinding)vbHolder.getViewBinding()).tvSubtitle.setTextColor(Color.parseColor("#ffffff"));
      } else if (Intrinsics.areEqual(this.getContext().getString(R.string.module_type), "app:wifi006")) {
         // newDrawable gives the row its own drawable rather than one instance shared across rows.
         // The reset is needed because a recycled row may still show the highlight from a
         // connected network.
         root.setBackground(this.defaultBackground == null ? null : this.defaultBackground.newDrawable(root.getResources()));
         binding.tvTitle.setTextColor(this.defaultTitleColors);
         binding.tvSubtitle.setTextColor(this.defaultSubtitleColors);
      }

   }
}
