/*
 * Fills one row for another user's claim of the red packet. Each row shows the avatar loaded by
 * URL, the nickname, the full claim timestamp and the amount claimed. The row has no click
 * handling.
 */
package com.solroto.hongbao_lite.core.chat.unpack;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemUnpackedOtherBinding;

import app.chat.unpack.UnpackedOtherData;

import app.common.CommonUtils;

import binding.ViewBindingItemBinder;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ImageLoaders;

public final class UnpackedOtherBinder extends ViewBindingItemBinder<UnpackedOtherData, HongbaoLiteItemUnpackedOtherBinding> {

	@Override
	public void convert(QuickViewBindingItemBinder.BinderVBHolder<HongbaoLiteItemUnpackedOtherBinding> baseViewHolder, UnpackedOtherData obj) {

		QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
		UnpackedOtherData unpackedOtherData = (UnpackedOtherData) obj;

		Intrinsics.checkNotNullParameter(binderVBHolder, "holder");
		Intrinsics.checkNotNullParameter(unpackedOtherData, "data");

		HongbaoLiteItemUnpackedOtherBinding viewBinding =
				(HongbaoLiteItemUnpackedOtherBinding) binderVBHolder.getViewBinding();

		RoundedImageView ivAvatar = viewBinding.ivAvatar;
		Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");

		// The null arguments leave the loader's optional settings at defaults; 14 is passed
		// through unchanged.
		ImageLoaders.loadImage(ivAvatar, unpackedOtherData.avatar, null, null, null, 14);

		viewBinding.tvNickName.setText(unpackedOtherData.nickName);
		// The full date with seconds is always shown here, unlike the chat list's shortened
		// format.
		viewBinding.tvDate.setText(
				CommonUtils.formatDate(unpackedOtherData.date,
						"yyyy-MM-dd HH:mm:ss"));

		// The amount is shown as its plain decimal value with no currency formatting.
		viewBinding.tvAmount.setText(String.valueOf(unpackedOtherData.amount));
	}
}
