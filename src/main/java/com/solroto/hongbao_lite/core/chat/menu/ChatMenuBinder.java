/*
 * Fills one chat-list row from a ChatItem: icon, unread badge, title, red-packet marker,
 * description and a timestamp whose format depends on whether it falls on the current day. Clicks
 * on the whole row go to a ChatMenuClickAction built from the item and this binder.
 */
package com.solroto.hongbao_lite.core.chat.menu;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemMessageGroupBinding;

import java.util.Calendar;
import java.util.Date;

import app.chat.item.ChatItem;
import app.chat.item.ChatMenuClickAction;

import app.common.CommonUtilsKt;
import app.common.CommonUtils;

import binding.ViewBindingItemBinder;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMenuBinder extends ViewBindingItemBinder<ChatItem, HongbaoLiteItemMessageGroupBinding> {

	@Override
	public void convert(QuickViewBindingItemBinder.BinderVBHolder<HongbaoLiteItemMessageGroupBinding> baseViewHolder, ChatItem obj) {

		QuickViewBindingItemBinder.BinderVBHolder binderVBHolder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
		ChatItem chatItem = (ChatItem) obj;

		Intrinsics.checkNotNullParameter(binderVBHolder, "holder");
		Intrinsics.checkNotNullParameter(chatItem, "data");

		HongbaoLiteItemMessageGroupBinding viewBinding =
				(HongbaoLiteItemMessageGroupBinding) binderVBHolder.getViewBinding();

		// The icon is a resource id, so it is set directly without an image loader.
		viewBinding.ivIcon.setImageResource(chatItem.iconRes);

		TextView tvUnReadCount = viewBinding.tvUnReadCount;
		Intrinsics.checkNotNullExpressionValue(tvUnReadCount, "tvUnReadCount");

		int badge = chatItem.badge;
		// A zero badge hides the counter. Its text is still set below, so a recycled row never
		// keeps an old count.
		tvUnReadCount.setVisibility(badge != 0 ? View.VISIBLE : View.GONE);

		viewBinding.tvUnReadCount.setText(String.valueOf(badge));

		viewBinding.tvTitle.setText(chatItem.name);

		TextView tvRedPacket = viewBinding.tvRedPacket;
		Intrinsics.checkNotNullExpressionValue(tvRedPacket, "tvRedPacket");

		// The red-packet label shows only when the item's visible flag is true.
		tvRedPacket.setVisibility(chatItem.visible ? View.VISIBLE : View.GONE);

		viewBinding.tvDesc.setText(chatItem.desc);

		// Messages from today show only the time, older ones also the date
		TextView tvDate = viewBinding.tvDate;
		long time = chatItem.time;
		boolean isToday = false;
		Long l = time;
		// time is a primitive long boxed into l, so this branch always runs and isToday depends
		// only on the calendar comparison.
		if (l != null) {
			l.longValue();

			// Today's year, month and day are read before the same Calendar is moved to the
			// message time. Reversing the order would compare the message date with itself.
			Calendar calendar = Calendar.getInstance();
			int nowYear = calendar.get(Calendar.YEAR);
			int nowMonth = calendar.get(Calendar.MONTH);
			int nowDay = calendar.get(Calendar.DATE);

			calendar.setTime(new Date(l));
			int thenYear = calendar.get(Calendar.YEAR);
			int thenMonth = calendar.get(Calendar.MONTH);
			int thenDate = calendar.get(Calendar.DATE);

			// All three fields must match in the default time zone. A message at 23:50 yesterday
			// fails the day check and is shown as "MM-dd HH:mm", while one from 08:15 today shows
			// "08:15".
			if (nowYear == thenYear
					&& nowMonth == thenMonth
					&& nowDay == thenDate) {
				isToday = true;
			}
		}
		tvDate.setText(
				isToday
						? CommonUtils.formatDate(time, "HH:mm")
						: CommonUtils.formatDate(time, "MM-dd HH:mm"));

		// The listener is attached on every bind, so a recycled row always acts on its current
		// item.
		CommonUtilsKt.onClick(binderVBHolder.itemView,
				new ChatMenuClickAction(chatItem, this));
	}
}
