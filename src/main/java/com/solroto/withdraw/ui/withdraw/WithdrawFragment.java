/*
 * Shows one withdrawal tab, either coin or YuanBao, chosen by the "type" argument set through
 * Companion.newInstance. onViewCreated reads the type, shows the balance and its approximate yuan
 * value, wires the hint and withdraw buttons and the three-column grid, then asks the view model
 * to load the list. The view model's withdrawList and withdrawState observers, registered in
 * initViewModel, feed the adapter and react to each withdrawal result. Every host callback goes
 * through WithdrawerHolder.instance, and the fragment throws if that holder has not been
 * initialized.
 */
package com.solroto.withdraw.ui.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solroto.base.loading.LoadingFragment;
import com.solroto.withdraw.databinding.WithdrawFragmentWithdrawBinding;
import com.ixnovik.adapter.AppAdapter;

import java.text.DecimalFormat;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import app.common.CommonUtilsKt;
import app.base.JunkListHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LimitMsgUpdatable;
import kotlin.Pair;
import kotlin.text.StringsKt;
import app.common2.ToastUtils;
import kotlin.Unit;
import withdraw.Withdrawer;
import app.withdraw2.WithdrawItem;
import withdraw.WithdrawerHolder;
import app.withdraw2.WithdrawState;

public final class WithdrawFragment extends LoadingFragment<WithdrawViewModel, WithdrawFragmentWithdrawBinding> implements LimitMsgUpdatable {

    /**
     * Values of the "type" argument; any other value takes the YuanBao branch, since only typeCoin
     * is tested.
     */
    public static final int typeCoin = 0;
    public static final int typeYuanBao = 1;

    public static final Companion Companion = new Companion();

    /**
     * Built on first access, so the grid and the observers share the same adapter instance.
     */
    private final Lazy mAdapter = LazyKt.lazy(() -> appAdapter(WithdrawAdapterInitializer.INSTANCE));

    /**
     * Set in onViewCreated, which runs before onResume, so onResume always reports the tab's real
     * type.
     */
    private int type;

    private AppAdapter getMAdapter() {
        return (AppAdapter) mAdapter.getValue();
    }

    /**
     * Returns the first WithdrawItem whose checked flag is set, or null when the list is empty,
     * has no WithdrawItem, or none is checked.
     */
    private WithdrawItem checkedItem() {
        Object obj = null;
        for (Object item : getMAdapter().getData()) {
            if (!(item instanceof WithdrawItem) || !((WithdrawItem) item).checked) {
                continue;
            }
            obj = item;
            break;
        }
        return obj instanceof WithdrawItem ? ((WithdrawItem) obj) : null;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // The limit message depends on the checked item, so it is refreshed after every new list.
        observe(getViewModel().getWithdrawList(), it -> {
            getMAdapter().setList((List) it);
            updateLimitMsg();
            return Unit.INSTANCE;
        });
        observe(getViewModel().getWithdrawState(), it -> {
            if (it instanceof WithdrawState.Available) {
                // Runs the success job in the lifecycle scope, so it is cancelled if the
                // fragment's lifecycle is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> WithdrawSuccessJobKt.WithdrawSuccessJob(requireActivity(), cont));
            } else if (it instanceof WithdrawState.Pending) {
                new WithdrawBindWechatDialogFragment().show(JunkListHolder.fragmentManager(this));
            } else if (it instanceof WithdrawState.Failure) {
                // States other than Available, Pending and Failure are ignored.
                ToastUtils.show(Toast.makeText(requireContext(), ((WithdrawState.Failure) it).message, Toast.LENGTH_SHORT));
            }
            return Unit.INSTANCE;
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Withdrawer callback = WithdrawerHolder.instance;
        if (callback == null) {
            // sneakyThrow rethrows the checked Exception without a throws clause; the same guard
            // is repeated before every holder call.
            throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
        }
        callback.onResume(type);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was not created through newInstance; a missing
        // key falls back to the coin tab.
        type = requireArguments().getInt("type", typeCoin);
        int balance;
        if (type == typeCoin) {
            Withdrawer callback = WithdrawerHolder.instance;
            if (callback == null) {
                throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
            }
            balance = callback.getType();
        } else {
            Withdrawer callback = WithdrawerHolder.instance;
            if (callback == null) {
                throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
            }
            balance = callback.getHongBao();
        }
        int coinIcon = type == typeCoin ? 2131558426 : 2131558429;

        getBinding().tvBalance.setText(String.valueOf(balance));
        // Balance is in ten-thousandths of a yuan: 0 or less shows "0.00", 1 to 99 is floored up
        // to "0.01", and 25000 becomes 2.5, shown as "2.50".
        getBinding().tvCoin.setText("≈ " + (balance <= 0 ? "0.00" : (balance < 100) ? "0.01" : (new DecimalFormat("#0.00")).format((balance) / 10000f)) + '元');

        // The icon goes only at the start edge; passing 0 for the other edges leaves them empty.
        getBinding().tvCoin.setCompoundDrawablesRelativeWithIntrinsicBounds(coinIcon, 0, 0, 0);

        CommonUtilsKt.onClick(getBinding().tvHint, it -> {
            new WithdrawHintDialogFragment().show(JunkListHolder.fragmentManager(this));
            Withdrawer callback = WithdrawerHolder.instance;
            if (callback == null) {
                throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
            }
            callback.onHintClick();
            return Unit.INSTANCE;
        });

        RecyclerView recyclerView = getBinding().rv;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(getMAdapter());

        // A pool size of 0 keeps no WithdrawItem views for reuse, so each item view is inflated
        // fresh rather than rebound.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(getMAdapter().itemType(WithdrawItem.class), 0);

        CommonUtilsKt.onClick(getBinding().tvWithdraw, it -> {
            Withdrawer callback = WithdrawerHolder.instance;
            if (callback == null) {
                throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
            }
            // onStart fires on every tap, even when no amount is selected.
            callback.onStart();
            WithdrawItem checkedItem = checkedItem();
            if (checkedItem == null) {
                ToastUtils.show(Toast.makeText(requireContext(), "您未选中任何金额", Toast.LENGTH_SHORT));
            } else {
                // The withdrawer's request takes the item's id alone (no position or type).
                getViewModel().getWithdraw(checkedItem.id);
            }
            return Unit.INSTANCE;
        });

        Withdrawer callback = WithdrawerHolder.instance;
        if (callback == null) {
            throw sneakyThrow(new Exception("请先在Application中进行SDK初始化:Withdraw.init()"));
        }
        callback.attach(getBinding().adContainer);

        // Its result arrives through the withdrawList observer registered in initViewModel.
        getViewModel().loadWithdrawList();
    }

    @Override
    public void updateLimitMsg() {
        WithdrawItem checkedItem = checkedItem();
        String limitMsg = checkedItem != null ? checkedItem.limitMsg : null;
        if (limitMsg == null || StringsKt.isBlank(limitMsg)) {
            limitMsg = "金额足够即可提现";
        }
        getBinding().tvExplain.setText(limitMsg);
    }

    @Override
    public void showActionLoading() {
        getBinding().loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActionLoading() {
        getBinding().loading.setVisibility(View.GONE);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public final WithdrawFragment newInstance(int type) {
            WithdrawFragment withdrawFragment = new WithdrawFragment();
            // Stores the tab type under "type", the key onViewCreated reads back.
            withdrawFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("type", type)}));
            return withdrawFragment;
        }

        private Companion() {
        }
    }
}
