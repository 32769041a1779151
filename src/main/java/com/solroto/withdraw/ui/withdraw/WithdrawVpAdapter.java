/*
 * Serves a fixed, prebuilt list of titled fragments to a ViewPager, one page per pair.
 */
package com.solroto.withdraw.ui.withdraw;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.Pair;

public final class WithdrawVpAdapter extends FragmentPagerAdapter {

    private final List<Pair<String, Fragment>> tabList;

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; FragmentPagerAdapter calls this only when it holds no
        // fragment for that position.
        return tabList.get(position).getSecond();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getFirst();
    }

    public WithdrawVpAdapter(
            FragmentManager fragmentManager,
            List<? extends Pair<String, ? extends Fragment>> tabList
    ) {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches onResume,
        // and WithdrawFragment reports its type just for the shown tab.
        super(fragmentManager, 1);
        // The raw cast narrows the wildcard list to the field's type.
        this.tabList = (List) tabList;
    }
}
