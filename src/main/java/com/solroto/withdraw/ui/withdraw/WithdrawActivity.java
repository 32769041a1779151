/*
 * Withdrawal screen: it shows the integer from Withdrawer.getType() as a balance with a yuan
 * estimate, lists withdraw amounts in a three-column grid, and submits the selected amount through
 * WithdrawViewModel. onCreate fills the header, wires the hint and withdraw buttons, hands
 * adContainer to the SDK and asks the view model to load the list. The observers registered in
 * initViewModel then push that list into the lazily built adapter and react to withdraw states.
 * Selection exists only as WithdrawItem.checked flags in the adapter data, read back by
 * checkedItem(). Every SDK access reads WithdrawerHolder.instance and throws when it is null.
 */
package com.solroto.withdraw.ui.withdraw;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.solroto.base.loading.LoadingActivity;
import com.solroto.widget.databinding.SpringToolbarBinding;
import com.solroto.withdraw.databinding.WithdrawActivityWithdrawBinding;
import com.ixnovik.adapter.AppAdapter;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import app.common2.ToastUtils;

import app.base.JunkListHolder;

import ui.ToolbarUtils;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import app.withdraw2.WithdrawItem;
import app.withdraw2.WithdrawState;

import kotlin.LazyKt;
import app.common.CommonUtilsKt;
import app.util.AppUtils;
import builder.StringBuilderFactory;

public final class WithdrawActivity extends LoadingActivity<WithdrawViewModel, WithdrawActivityWithdrawBinding> {
    /**
     * Holds the adapter until first use; getMAdapter() creates it on the first call, configured by
     * WithdrawAdapterInitializer.INSTANCE, and returns the same instance afterwards.
     */
    private final Lazy mAdapter;

    public WithdrawActivity() {
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return WithdrawActivity.this.appAdapter(WithdrawAdapterInitializer.INSTANCE);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        mAdapter = LazyKt.lazy(new AdapterFactory());
    }

    /**
     * Scans the adapter data in order and returns the first WithdrawItem whose checked flag is
     * set. Entries of other types are skipped, and it returns null when the list is empty or
     * nothing is checked.
     */
    private final WithdrawItem checkedItem() {
        Iterator<Object> it = getMAdapter().getData().iterator();
        Object found = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if ((next instanceof WithdrawItem) && ((WithdrawItem) next).checked) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        // At this point found is either null or a WithdrawItem, so the instanceof test only turns
        // null into a null return.
        return found instanceof WithdrawItem ? (WithdrawItem) found : null;
    }

    private final AppAdapter getMAdapter() {
        return (AppAdapter) this.mAdapter.getValue();
    }

    @Override
    public View createToolbar() {
        final class ToolbarSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                SpringToolbarBinding binding = (SpringToolbarBinding) obj;
                Intrinsics.checkNotNullParameter(binding, "$this$springToolbar");
                CommonUtilsKt.onClick(binding.back, new BackClickHandler(WithdrawActivity.this));
                binding.title.setText("提现");
                TextView recordView = new TextView(binding.getRoot().getContext());
                WithdrawActivity activity = WithdrawActivity.this;
                recordView.setText("提现记录");
                // ARGB colour int passed straight to setTextColor.
                recordView.setTextColor(-13421773);
                recordView.setTextSize(14.0F);
                // A 15dp value converted to pixels and applied to all four sides of the text view.
                int padding = AppUtils.dpToPx(15);
                recordView.setPadding(padding, padding, padding, padding);
                CommonUtilsKt.onClick(recordView, new RecordClickHandler(activity));
                // -2 is WRAP_CONTENT for both width and height; the gravity places the view at the
                // end edge, centred vertically.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                binding.getRoot().addView(recordView, params);
                return Unit.INSTANCE;
            }

            public ToolbarSetup() {
                super(1);
            }
        }
        return ToolbarUtils.inflateToolbar(this, new ToolbarSetup());
    }

    @Override
    public void initViewModel() {
        // The base setup runs before the two observers are attached.
        super.initViewModel();
        final class ListObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // setList replaces the whole data set, so afterwards the selection is whatever
                // checked flags the emitted items carry.
                WithdrawActivity.this.getMAdapter().setList(list);
                return Unit.INSTANCE;
            }

            public ListObserver() {
                super(1);
            }
        }
        observe(getViewModel().getWithdrawList(), new ListObserver());
        final class StateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                WithdrawState state = (WithdrawState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Only Available, Pending and Failure trigger a reaction; any other state is
                // ignored.
                if (state instanceof WithdrawState.Available) {
                    // Launched in the activity's lifecycleScope, so the success job is cancelled
                    // when the lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(WithdrawActivity.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (s, cont) -> WithdrawSuccessJobKt.WithdrawSuccessJob(WithdrawActivity.this, cont));
                } else if (state instanceof WithdrawState.Pending) {
                    // A new dialog instance is shown for every Pending emission.
                    new WithdrawBindWechatDialogFragment().show(JunkListHolder.fragmentManager(WithdrawActivity.this));
                } else if (state instanceof WithdrawState.Failure) {
                    // Duration 0 is Toast.LENGTH_SHORT; the text is the Failure state's message.
                    ToastUtils.show(Toast.makeText(WithdrawActivity.this, ((WithdrawState.Failure) state).message, 0));
                }
                return Unit.INSTANCE;
            }

            public StateObserver() {
                super(1);
            }
        }
        observe(getViewModel().getWithdrawState(), new StateObserver());
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            TextView textView = ((WithdrawActivityWithdrawBinding) getBinding()).tvBalance;
            // Every read of WithdrawerHolder.instance in this method throws if the value is
            // null, so nothing is filled in when the SDK has not been initialised.
            Withdrawer withdrawer = WithdrawerHolder.instance;
            if (withdrawer == null) {
                throw new Exception("请先在Application中进行SDK初始化:Withdraw.init()");
            }
            // The raw integer is shown unformatted, while tvCoin below shows it scaled to yuan.
            textView.setText(String.valueOf(withdrawer.getType()));
            TextView textView2 = ((WithdrawActivityWithdrawBinding) getBinding()).tvCoin;
            StringBuilder m = StringBuilderFactory.create("≈ ");
            Withdrawer coinWithdrawer = WithdrawerHolder.instance;
            if (coinWithdrawer == null) {
                throw new Exception("请先在Application中进行SDK初始化:Withdraw.init()");
            }
            int balance = coinWithdrawer.getType();
            // Values of 0 or below show "0.00", values from 1 to 99 show "0.01", and anything else
            // is divided by 10000 and formatted to two decimals; for example, 25000 becomes 2.5
            // and is displayed as "≈ 2.50元".
            String str = balance <= 0 ? "0.00" : balance < 100 ? "0.01" : new DecimalFormat("#0.00").format(Float.valueOf(((float) balance) / 10000.0f));
            // This only asserts that the formatted string is non-null.
            Intrinsics.checkNotNullExpressionValue(str, "DecimalFormat(\"#0.00\").format(coin / 10000f)");
            textView2.setText(m.append(str).append('元').toString());
            final class HintClickHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((TextView) obj, "it");
                    new WithdrawHintDialogFragment().show(JunkListHolder.fragmentManager(WithdrawActivity.this));
                    return Unit.INSTANCE;
                }

                public HintClickHandler() {
                    super(1);
                }
            }
            CommonUtilsKt.onClick(((WithdrawActivityWithdrawBinding) getBinding()).tvHint, new HintClickHandler());
            RecyclerView recyclerView = ((WithdrawActivityWithdrawBinding) getBinding()).rv;
            // Three columns per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(getMAdapter());
            // A pool limit of 0 for the WithdrawItem view type means no scrapped holders of that
            // type are kept for reuse.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(getMAdapter().itemType(WithdrawItem.class), 0);
            final class WithdrawClickHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    try {
                        Intrinsics.checkNotNullParameter((RadiusTextView) obj, "it");
                        Withdrawer clickWithdrawer = WithdrawerHolder.instance;
                        if (clickWithdrawer == null) {
                            throw new Exception("请先在Application中进行SDK初始化:Withdraw.init()");
                        }
                        // onStart() (the withdraw-click hook) runs on every tap before the selection is checked, so
                        // it fires even when nothing is selected.
                        clickWithdrawer.onStart();
                        // The selection is read at tap time from the adapter data, not cached.
                        WithdrawItem item = WithdrawActivity.this.checkedItem();
                        // With no checked item, the user gets a short toast; otherwise the checked
                        // item's id is passed to the view model's getWithdraw, and any state
                        // change it causes reaches the StateObserver.
                        if (item == null) {
                            ToastUtils.show(Toast.makeText(WithdrawActivity.this, "您未选中任何金额", 0));
                        } else {
                            ((WithdrawViewModel) WithdrawActivity.this.getViewModel()).getWithdraw(item.id);
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                public WithdrawClickHandler() {
                    super(1);
                }

                // Rethrows a checked exception without declaring it.
                private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                    throw (T) th;
                }
            }
            CommonUtilsKt.onClick(((WithdrawActivityWithdrawBinding) getBinding()).tvWithdraw, new WithdrawClickHandler());
            Withdrawer adWithdrawer = WithdrawerHolder.instance;
            if (adWithdrawer == null) {
                throw new Exception("请先在Application中进行SDK初始化:Withdraw.init()");
            }
            FrameLayout frameLayout = ((WithdrawActivityWithdrawBinding) getBinding()).adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            // The SDK receives the container after all click handlers are wired, and
            // loadWithdrawList then runs as the final step; its list arrives through the
            // getWithdrawList observer.
            adWithdrawer.attach(frameLayout);
            ((WithdrawViewModel) getViewModel()).loadWithdrawList();
        } catch (Throwable th) {
            // Any exception from the steps above, including the missing-SDK one, escapes onCreate
            // unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * Sets tvExplain to the checked item's limitMsg. It falls back to "金额足够即可提现" when nothing is
     * selected or the message is null or empty.
     */
    public final void updateLimitMsg() {
        String str;
        WithdrawItem checkedItem = checkedItem();
        TextView textView = ((WithdrawActivityWithdrawBinding) getBinding()).tvExplain;
        if (checkedItem == null) {
            str = null;
        } else {
            str = checkedItem.limitMsg;
        }
        textView.setText((str == null || str.isEmpty()) ? "金额足够即可提现" : str);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
