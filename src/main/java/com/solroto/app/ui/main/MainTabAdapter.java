/*
 * Supplies the main pager's pages from a list of BottomEntity, one page per entry, by creating an
 * instance of each entry's fragment class. getFragment lets callers reach the live fragment for a
 * position, and falls back to a new instance when the pager has not created one.
 */
package com.solroto.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import ui.bottomnav.BottomEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabAdapter extends FragmentStateAdapter {
    private final FragmentActivity fragmentActivity;
    private final List<BottomEntity> list;

    public MainTabAdapter(FragmentActivity fragmentActivity, List<BottomEntity> list2) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(list2, "list");
        this.fragmentActivity = fragmentActivity;
        this.list = list2;
    }

    public final List<BottomEntity> getList() {
        return this.list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        try {
            Object newInstance = this.list.get(i).fragmentClass.newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, "list[position].fragment.newInstance()");
            return (Fragment) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Fragment getFragment(int i) {
        // FragmentStateAdapter tags its fragments "f" plus the item id, and the default item id is
        // the position, so position 1 looks up tag "f1".
        Fragment xFindFragmentByTag = this.fragmentActivity.getSupportFragmentManager().findFragmentByTag(Intrinsics.stringPlus("f", Long.valueOf(getItemId(i))));
        // The fallback instance is not added to the fragment manager.
        return xFindFragmentByTag == null ? createFragment(i) : xFindFragmentByTag;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    // Rethrows checked exceptions from newInstance() unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
