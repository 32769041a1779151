/*
 * Holds the fixed list of bottom tabs the main screen shows, plus the tab id constants. The list
 * has two entries, ids 1 and 3, each with unchecked and checked icons, a title and the fragment
 * class that MainTabAdapter creates.
 */
package com.solroto.app.ui.main;

import kotlin.collections.ArraysKt;

import androidx.lifecycle.ViewModel;

import cn.ixrevex.wealth8.R;

import com.spring.work3.ui.home.Work3HomeFragment;
import com.spring.work3.ui.mine.Work3MineFragment;

import java.util.List;

import ui.bottomnav.BottomEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainViewModel extends ViewModel {
    /**
     * The order here sets the page index: index 0 is id 1 and index 1 is id 3, and MainActivity's
     * channel handler maps ids back to these indexes.
     */
    private final List<BottomEntity> defaultBottomTabs = ArraysKt.asList(new BottomEntity[]{new BottomEntity(1, R.drawable.tab_home_normal, "", "红包群", Work3HomeFragment.class, R.drawable.tab_home_checked), new BottomEntity(3, R.drawable.tab_my_normal, "", "我的", Work3MineFragment.class, R.drawable.tab_my_checked)});
    public static final Companion Companion = new Companion(null);
    /**
     * Values match BottomEntity.id; only 1 and 3 appear in the default list.
     */
    public static final int TAB_HOME = 1;
    public static final int TAB_HONG_BAO = 4;
    public static final int TAB_MINE = 3;
    public static final int TAB_QUESTION = 5;
    public static final int TAB_TASK = 6;

    public static final int TAB_WATER = 2;

    public final List<BottomEntity> getDefaultBottomTabs() {
        return this.defaultBottomTabs;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
