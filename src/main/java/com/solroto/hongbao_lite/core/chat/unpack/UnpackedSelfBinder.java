/*
 * Fills the header row for the current user's claim. It shows the sender's avatar and nickname
 * with a suffix, the amount received, and a balance line. A comparison sentence has the percent
 * value colored. Withdraw and close taps go to listeners holding this binder, and the add button
 * gets a listener that does nothing.
 */
package com.solroto.hongbao_lite.core.chat.unpack;

import builder.StringBuilderFactory;

import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemUnpackedSelfBinding;

import kotlin.jvm.internal.Intrinsics;

import app.chat.unpack.UnpackedSelfClickListener;
import app.chat.unpack.NoOpTextViewClick;
import app.chat.unpack.UnpackedSelfCloseHandler;
import app.chat.unpack.UnpackedSelfData;

import app.ui2.ImageLoaders;

import binding.ViewBindingItemBinder;

import app.common.CommonUtilsKt;

import app.ui2.SpanUtils;

public final class UnpackedSelfBinder extends ViewBindingItemBinder<UnpackedSelfData, HongbaoLiteItemUnpackedSelfBinding> {

	@Override
	public void convert(QuickViewBindingItemBinder.BinderVBHolder<HongbaoLiteItemUnpackedSelfBinding> baseViewHolder, UnpackedSelfData obj) {

		QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
		UnpackedSelfData unpackedSelfData = (UnpackedSelfData) obj;

		Intrinsics.checkNotNullParameter(binderVBHolder, "holder");
		Intrinsics.checkNotNullParameter(unpackedSelfData, "data");

		HongbaoLiteItemUnpackedSelfBinding viewBinding =
				(HongbaoLiteItemUnpackedSelfBinding) binderVBHolder.getViewBinding();

		RoundedImageView ivAvatar = viewBinding.ivAvatar;
		Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");

		ImageLoaders.loadImage(ivAvatar, unpackedSelfData.avatar, null, null, null, 14);

		// The suffix is appended directly after the sender's nickname with no separator.
		viewBinding.tvNickName.setText(unpackedSelfData.nickName + "的红包");

		viewBinding.tvAmount.setText(String.valueOf(unpackedSelfData.amount));

		// For example, coinBalance 1200 and amountBalance 1.2 give "当前余额1200现金币 ≈ 1.2元".
		viewBinding.tvBalance.setText(
				StringBuilderFactory.create("当前余额")
						.append(unpackedSelfData.coinBalance)
						.append("现金币 ≈ ")
						.append(unpackedSelfData.amountBalance)
						.append('元')
						.toString());

		// The withdraw listener holds this binder, not the row data.
		CommonUtilsKt.onClick(viewBinding.tvWithdraw,
				new UnpackedSelfClickListener(this));

		// Highlight the percentage inside the comparison text
		TextView tvCompare = viewBinding.tvCompare;
		// The percent value is inserted unchanged, so it must carry its own formatting such as a
		// percent sign.
		SpannableString text =
				SpannableString.valueOf(StringBuilderFactory.create("本次红包收入低于")
				.append(unpackedSelfData.percent)
				.append("的用户").toString());
		Intrinsics.checkNotNullExpressionValue(text, "valueOf(this)");

		// The percent string is passed so only that part of the sentence gets the fixed color.
		SpanUtils.setForegroundColor(text, unpackedSelfData.percent, -44719);
		tvCompare.setText(text);

		// The add button gets a shared listener that does nothing, so taps are consumed without
		// effect.
		CommonUtilsKt.onClick(viewBinding.tvAdd, NoOpTextViewClick.instance);
		// The close handler also holds this binder.
		CommonUtilsKt.onClick(viewBinding.tvClose,
				new UnpackedSelfCloseHandler(this));
	}
}
