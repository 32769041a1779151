/*
 * Renders the user's avatar, nickname, id, coin balance, sound setting and app version on a
 * binding-backed fragment, and wires its rows and buttons to other activities. onViewCreated first
 * reads each value from UserStore's delegated properties and shows it through a load* method. It
 * then registers observers on the matching UserLiveData streams so later changes redraw the same
 * views. The public static on*Changed methods pass through the private apply* helpers to those
 * same load* methods. The music switch writes its state back to UserStore.soundOn. Every load*
 * method goes through getBinding(), so it needs the view to exist.
 */
package com.spring.work3.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.ixrevex.wealth8.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solroto.base.binding.BindingFragment;
import com.solroto.widget.SettingItem;
import com.solroto.withdraw.ui.delete.WithdrawDeleteActivity;
import com.solroto.withdraw.ui.withdraw.WithdrawActivity;
import com.spring.work3.databinding.Work3FragmentMineBinding;
import com.ixnovik.privacy.ui.PrivacyWebViewActivity;

import java.text.DecimalFormat;

import app.common.CommonUtilsKt;

import app.storage2.WeakCache;

import app.ui2.ImageLoaders;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import solvirio.UserLiveData;

import app.login.MineFragmentObserver;
import app.login.MineFragmentObserverB;
import app.login.UserStore;

public final class Work3MineFragment
		extends BindingFragment<Work3FragmentMineBinding> {

	/**
	 * The same drawable is used both while loading and when loading fails.
	 */
	private final void loadAvatar(String url) {
		RoundedImageView avatarView = getBinding().avatar;
		Integer placeholder = R.drawable.__work3_default_avatar;
		Integer errorImage = placeholder;
		// 8 is the default-argument mask for the omitted option
		ImageLoaders.loadImage(avatarView, url, placeholder, errorImage, null, 8);
	}

	/**
	 * Writes the balance and its yuan value into the wallet row's right-hand text.
	 */
	private final void loadCoin(int coin) {
		SettingItem itemWallet = getBinding().itemWallet;
		// 10000 coins make one yuan
		String yuan;
		// Zero or negative balances show 0.00, and 1 to 99 coins show 0.01 instead of rounding
		// down to 0.00.
		if (coin <= 0) {
			yuan = "0.00";
		} else if (coin < 100) {
			yuan = "0.01";
		} else {
			// Float division then two decimals: 25000 coins give 2.5, formatted as "2.50", so the
			// row reads "25000现金币≈2.50元".
			yuan = new DecimalFormat("#0.00").format(Float.valueOf(coin / 10000.0F));
		}

		itemWallet.setRightText(coin + "现金币≈" + yuan + "元");
	}

	private final void loadId(int id) {
		getBinding().userId.setText(String.valueOf(id));
	}

	private final void loadNickName(String nickName) {
		getBinding().nickname.setText(nickName);
	}

	private static final void applyAvatar(Work3MineFragment fragment, String avatar) {
		fragment.loadAvatar(avatar);
	}

	private static final void applyNickName(Work3MineFragment fragment, String nickName) {
		fragment.loadNickName(nickName);
	}

	/**
	 * Unboxing a null id here throws NullPointerException, and the same holds for the coin in
	 * applyCoin.
	 */
	private static final void applyId(Work3MineFragment fragment, Integer id) {
		fragment.loadId(id);
	}

	private static final void applyCoin(Work3MineFragment fragment, Integer coin) {
		fragment.loadCoin(coin);
	}

	/**
	 * The property index must match the one used to read soundOn in onViewCreated, or the switch
	 * would write a different setting from the one it shows.
	 */
	private static final void onMusicSwitchChanged(CompoundButton button, boolean checked) {
		UserStore store = UserStore.INSTANCE;
		UserStore.soundOn.setValue(store, UserStore.delegatedProperties[13], checked);
	}

	@Override
	public void initImmersionBar(ImmersionBar immersionBar) {
		// With a null bar nothing is configured.
		if (immersionBar != null) {
			immersionBar.statusBarDarkFont(true, 0.2F);
			com.gyf.immersionbar.BarParams barParams = immersionBar.getBarParams();
			// A color of 0 is fully transparent, so the fragment's own background shows behind
			// both system bars.
			barParams.statusBarColor = 0;
			barParams.navigationBarColor = 0;
			// Turning off system-window fitting lets content draw under the bars, and init() then
			// applies the settings.
			immersionBar.fitsSystemWindows(false);
			immersionBar.init();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		UserStore store = UserStore.INSTANCE;
		WeakCache avatarCache = UserStore.avatar;
		KProperty[] properties = UserStore.delegatedProperties;
		// Each field is drawn from the stored value right away and then observed, so the screen is
		// filled before any live update arrives.
		this.loadAvatar((String) avatarCache.getValue(store, properties[7]));
		UserLiveData liveData = UserLiveData.INSTANCE;
		// Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
		// rather than the fragment.
		UserLiveData.getAvatar().observe(this.getViewLifecycleOwner(), new MineFragmentObserver(this, 0));
		this.loadNickName((String) UserStore.nickName.getValue(store, properties[6]));
		UserLiveData.getNickName().observe(this.getViewLifecycleOwner(), new MineFragmentObserverB(this, 0));
		this.loadId(((Number) UserStore.userId.getValue(store, properties[5])).intValue());
		UserLiveData.getUserId().observe(this.getViewLifecycleOwner(), new MineFragmentObserver(this, 1));
		// The coin balance comes from a getter rather than a delegated property read.
		this.loadCoin(store.getCoinBalance());
		UserLiveData.getCoinBalance().observe(this.getViewLifecycleOwner(), new MineFragmentObserverB(this, 1));
		// The switch is set before its listener is attached further down, so this initial
		// setChecked does not write the value back to UserStore.
		getBinding().itemMusic.getSwitch().setChecked((Boolean) UserStore.soundOn.getValue(store, properties[13]));
		SettingItem itemVersion = getBinding().itemVersion;
		Context context = this.requireContext();
		String packageName = context.getPackageName();

		String versionName;
		// If the package lookup fails, the stack trace is printed and the version row shows an
		// empty string.
		try {
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (Throwable e) {
			e.printStackTrace();
			versionName = "";
		}

		itemVersion.setRightText(versionName);

		final class LogoutClick extends Lambda implements Function1 {
			@Override
			public Object invoke(Object it) {
				// requireContext throws IllegalStateException if the fragment is no longer
				// attached when the click arrives.
				Context context = requireContext();
				context.startActivity(new Intent(context, WithdrawDeleteActivity.class));
				return Unit.INSTANCE;
			}

			public LogoutClick() {
				super(1);
			}
		}
		// The logout button opens WithdrawDeleteActivity.
		CommonUtilsKt.onClick(getBinding().logout, new LogoutClick());

		final class WalletClick extends Lambda implements Function1 {
			@Override
			public Object invoke(Object it) {
				Context context = requireContext();
				context.startActivity(new Intent(context, WithdrawActivity.class));
				return Unit.INSTANCE;
			}

			public WalletClick() {
				super(1);
			}
		}
		CommonUtilsKt.onClick(getBinding().itemWallet, new WalletClick());
		// Both the popular item and the share button get no-op callbacks.
		CommonUtilsKt.onClick(getBinding().itemPopular, PopularItemClick.INSTANCE);
		getBinding().itemMusic.getSwitch().setOnCheckedChangeListener((button, checked) -> onMusicSwitchChanged(button, checked));

		final class PrivacyPolicyClick extends Lambda implements Function1 {
			@Override
			public Object invoke(Object it) {
				Context context = requireContext();
				// All three web rows build the same kind of intent, with a string-resource URL and
				// a fixed title under the "title" and "url" keys.
				String url = context.getString(R.string.PRIVACY);
				Intent intent = new Intent(context, PrivacyWebViewActivity.class);
				intent.putExtra("title", "隐私政策");
				intent.putExtra("url", url);
				context.startActivity(intent);
				return Unit.INSTANCE;
			}

			public PrivacyPolicyClick() {
				super(1);
			}
		}
		CommonUtilsKt.onClick(getBinding().itemPrivacy, new PrivacyPolicyClick());

		final class UserAgreementClick extends Lambda implements Function1 {
			@Override
			public Object invoke(Object it) {
				Context context = requireContext();
				String url = context.getString(R.string.USER);
				Intent intent = new Intent(context, PrivacyWebViewActivity.class);
				intent.putExtra("title", "用户协议");
				intent.putExtra("url", url);
				context.startActivity(intent);
				return Unit.INSTANCE;
			}

			public UserAgreementClick() {
				super(1);
			}
		}
		CommonUtilsKt.onClick(getBinding().itemService, new UserAgreementClick());

		final class FeedbackClick extends Lambda implements Function1 {
			@Override
			public Object invoke(Object it) {
				Context context = requireContext();
				String url = context.getString(R.string.FEEDBACK);
				Intent intent = new Intent(context, PrivacyWebViewActivity.class);
				intent.putExtra("title", "用户反馈");
				intent.putExtra("url", url);
				context.startActivity(intent);
				return Unit.INSTANCE;
			}

			public FeedbackClick() {
				super(1);
			}
		}
		CommonUtilsKt.onClick(getBinding().itemFeedback, new FeedbackClick());
		CommonUtilsKt.onClick(getBinding().shareBtn, ShareButtonClick.INSTANCE);
	}

	/**
	 * These public entry points forward through the private apply* helpers to the load* methods,
	 * so they need the fragment's view to exist.
	 */
	public static void onAvatarChanged(Work3MineFragment fragment, String avatar) {
		applyAvatar(fragment, avatar);
	}

	public static void onNickNameChanged(Work3MineFragment fragment, String nickName) {
		applyNickName(fragment, nickName);
	}

	public static void onCoinChanged(Work3MineFragment fragment, Integer coin) {
		applyCoin(fragment, coin);
	}

	public static void onIdChanged(Work3MineFragment fragment, Integer id) {
		applyId(fragment, id);
	}
}
