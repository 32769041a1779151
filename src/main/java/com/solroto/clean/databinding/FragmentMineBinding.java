/*
 * Holds the views of the profile page: the root scroll view, a head image, a phone-number text and
 * eight text entries. The subclass looks each one up and passes it to the constructor, so every
 * field is set once and never changes.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solroto.clean.ui.clean.view.ObservableScrollView;

/**
 * Data binding of fragment_mine.xml: its views with ids.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * This is the layout's root view itself, not a child; the subclass passes root here rather
     * than a lookup.
     */
    @NonNull
    public final ObservableScrollView mScrollView;

    @NonNull
    public final ImageView headImgIv;

    @NonNull
    public final TextView phoneNumTv;

    @NonNull
    public final TextView walletLl;

    @NonNull
    public final TextView withdrawalLl;

    @NonNull
    public final TextView lltInviteFriend;

    @NonNull
    public final TextView stepRecordLl;

    @NonNull
    public final TextView bodyDataLl;

    @NonNull
    public final TextView kefuLl;

    @NonNull
    public final TextView settingLl;

    /**
     * Stores the views in the order given; the three leading arguments go unchanged to
     * ViewDataBinding.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ObservableScrollView mScrollView, ImageView headImgIv, TextView phoneNumTv, TextView walletLl, TextView withdrawalLl, TextView lltInviteFriend, TextView stepRecordLl, TextView bodyDataLl, TextView kefuLl, TextView settingLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mScrollView = mScrollView;
        this.headImgIv = headImgIv;
        this.phoneNumTv = phoneNumTv;
        this.walletLl = walletLl;
        this.withdrawalLl = withdrawalLl;
        this.lltInviteFriend = lltInviteFriend;
        this.stepRecordLl = stepRecordLl;
        this.bodyDataLl = bodyDataLl;
        this.kefuLl = kefuLl;
        this.settingLl = settingLl;
    }
}
