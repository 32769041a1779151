/*
 * Screen shown after a red packet is opened. It reads the avatar, nickname and amount from the
 * launching intent through property delegates and copies them into UnpackedViewModel. It then
 * starts an LCE load whose rows are drawn by the self and other binders. Status and navigation
 * bars are made transparent. Leaving with back reports a result to the caller.
 */
package com.solroto.hongbao_lite.core.chat.unpack;

import app.network.WifiUtils;

import app.common.CommonUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.base.lce.LceActivity;
import com.solroto.hongbao_lite.databinding.HongbaoLiteActivityUnpackedBinding;
import com.ixnovik.adapter.AppAdapter;

import java.util.Objects;

import com.gyf.immersionbar.ImmersionBar;

import app.chat.unpack.UnpackedOtherData;
import app.chat.unpack.UnpackedSelfData;

import app.extras.IntentExtraDelegate;

import ui.ToolbarUtils;

import ui.insert.ViewInserter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.reflect.KProperty;

public final class UnpackedActivity extends
		LceActivity<UnpackedViewModel, HongbaoLiteActivityUnpackedBinding> {
	/**
	 * Property slots used by the delegates: 0 is avatar, 1 is nickName, 2 is amount. The getters
	 * index by these positions, so the order filled in the static block must not change.
	 */
	public static final KProperty[] $$delegatedProperties;

	/**
	 * Delegate keyed by "avatar", read only through getAvatar with slot 0.
	 */
	private final IntentExtraDelegate avatarDelegate =
			CommonUtils.intentExtra("avatar", "");

	private final IntentExtraDelegate nickNameDelegate =
			CommonUtils.intentExtra("nickName", "");

	/**
	 * The amount delegate yields a boxed value, which getAmount unboxes as a Number.
	 */
	private final IntentExtraDelegate amountDelegate =
			CommonUtils.intentExtra("amount", 0);

	// Property references used by the intent extra delegates
	static {
		// The array is filled in the same order the getters read it. The factory is created but
		// only null-checked; it never builds the references.
		KProperty[] properties = new KProperty[3];
		PropertyReference1Impl avatarRef = new PropertyReference1Impl(
				UnpackedActivity.class, "avatar", "getAvatar()Ljava/lang/String;", 0);
		ReflectionFactory factory = new ReflectionFactory();
		Objects.requireNonNull(factory);
		properties[0] = avatarRef;
		PropertyReference1Impl nickNameRef = new PropertyReference1Impl(
				UnpackedActivity.class, "nickName", "getNickName()Ljava/lang/String;", 0);
		Objects.requireNonNull(factory);
		properties[1] = nickNameRef;
		PropertyReference1Impl amountRef = new PropertyReference1Impl(
				UnpackedActivity.class, "amount", "getAmount()I", 0);
		Objects.requireNonNull(factory);
		properties[2] = amountRef;
		$$delegatedProperties = properties;
	}

	private final int getAmount() {
		KProperty kProp = $$delegatedProperties[2];
		// Casting to Number rather than Integer still works if the stored value is another numeric
		// box.
		Number obj = (Number) amountDelegate.getValue(this, kProp);
		return obj.intValue();
	}

	private final String getAvatar() {
		KProperty kProp = $$delegatedProperties[0];
		return (String) avatarDelegate.getValue(this, kProp);
	}

	private final String getNickName() {
		KProperty kProp = $$delegatedProperties[1];
		return (String) nickNameDelegate.getValue(this, kProp);
	}

	@Override
	public ViewInserter attachStyle() {
		int order = ViewInserter.INITIAL_ORDER;
		// Uses the frame inserter for attaching the page's content view.
		return ViewInserter.ViewInserters.FRAME_INSERTER;
	}

	@Override
	public View createToolbar() {
		// The toolbar is created with an empty title.
		return ToolbarUtils.createToolbar(this, "", false, true, 2);
	}

	@Override
	public void initImmersionBar(ImmersionBar immersionBarHelper) {
		if (immersionBarHelper != null) {
			// A 0 color int is fully transparent in ARGB, so both bars show the content beneath
			// them. fitsSystemWindows(false) lets the layout extend under the bars. init() applies
			// the settings and must come last.
			immersionBarHelper.statusBarDarkFont(false, 0.2F);
			com.gyf.immersionbar.BarParams barParams = immersionBarHelper.getBarParams();
			barParams.statusBarColor = 0;
			barParams.navigationBarColor = 0;
			immersionBarHelper.fitsSystemWindows(false);
			immersionBarHelper.init();
		}
	}

	@Override
	public void onAppAdapterCreated(AppAdapter appAdapter) {
		Intrinsics.checkNotNullParameter(appAdapter, "adapter");
		// One binder is registered per row type, matching the UnpackedSelfData and
		// UnpackedOtherData items the load produces.
		appAdapter.addItemBinder(
				UnpackedSelfData.class,
				new UnpackedSelfBinder(),
				null);
		appAdapter.addItemBinder(
				UnpackedOtherData.class,
				new UnpackedOtherBinder(),
				null);
	}

	@Override
	public void onBackPressed() {
		// -1 is Activity.RESULT_OK. It is set before super finishes the activity so the caller
		// receives it.
		setResult(-1);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		String debug_unpack = "__debug_unpack";
		String message = "开红包流程, 进入红包领取页[UnpackedActivity]";
		Intrinsics.checkNotNullParameter(debug_unpack, "tag");
		Intrinsics.checkNotNullParameter(message, "msg");

		// Debug trace of entering this page, prefixed with the current thread's name.
		Log.d(debug_unpack,
				"[" +
						Thread.currentThread().getName() +
						"] " +
						message);

		((UnpackedViewModel) getViewModel()).setAvatar(getAvatar());
		((UnpackedViewModel) getViewModel()).setNickName(getNickName());
		((UnpackedViewModel) getViewModel()).setAmount(getAmount());

		loadData(WifiUtils.createLceRequest(this,
				false, true, false, 5));
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public RecyclerView requireRecyclerView() {
		// Returns the binding's list so the LCE base class can attach its adapter there.
		RecyclerView recyclerView = ((HongbaoLiteActivityUnpackedBinding) getBinding()).recyclerView;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
		return recyclerView;
	}

	@Override
	public boolean enableRefresh() {
		// Pull-to-refresh is disabled; the page loads once in onCreate.
		boolean r = false;
		return r;
	}
}
