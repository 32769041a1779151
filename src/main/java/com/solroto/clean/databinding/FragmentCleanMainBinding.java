/*
 * Gives typed access to the views of the clean main fragment layout through the plain ViewBinding
 * interface, with no rebind cycle or dirty state. inflate builds the view tree, adds it to the
 * parent only on request, and hands the root to the private constructor, which looks up each view
 * once by id.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.ui.view.HomeMainTableView;

import cn.ixravan.mad.bdnews.view.NewsTabView;
import cn.ixrevex.wealth8.R;

/**
 * View binding of fragment_clean_main.
 */
public final class FragmentCleanMainBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final LinearLayout titleLayout;
    public final HomeMainTableView homeMainTable;
    public final FrameLayout animLayout;
    public final TextView cleanButton;
    public final SVGAImageView svgaImage;
    public final NewsTabView news;
    public final FrameLayout adContainer;
    public final NestedScrollView scrollView;
    public final LinearLayout junkSizeLayout;
    public final LinearLayout cleanCompleteLayout;
    public final TextView junkSize;
    public final TextView junkSizeUnit;
    public final TextView junkHint;

    private FragmentCleanMainBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        // Each lookup searches the root and its descendants; a missing id leaves that field null,
        // and a view of another class throws ClassCastException because the type is inferred from
        // the field.
        this.titleLayout = rootView.findViewById(R.id.titleLayout);
        this.homeMainTable = rootView.findViewById(R.id.homeMainTable);
        this.animLayout = rootView.findViewById(R.id.animLayout);
        this.cleanButton = rootView.findViewById(R.id.cleanButton);
        this.svgaImage = rootView.findViewById(R.id.svgaImage);
        this.news = rootView.findViewById(R.id.news);
        this.adContainer = rootView.findViewById(R.id.adContainer);
        // The root itself is the scroll view, so it is assigned directly instead of looked up;
        // scrollView and getRoot return the same object.
        this.scrollView = rootView;
        this.junkSizeLayout = rootView.findViewById(R.id.junkSizeLayout);
        this.cleanCompleteLayout = rootView.findViewById(R.id.cleanCompleteLayout);
        this.junkSize = rootView.findViewById(R.id.junkSize);
        this.junkSizeUnit = rootView.findViewById(R.id.junkSizeUnit);
        this.junkHint = rootView.findViewById(R.id.junkHint);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCleanMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's LayoutParams; attachToParent true needs a
        // non-null parent, and the root must be a NestedScrollView for the cast below.
        View root = inflater.inflate(R.layout.fragment_clean_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCleanMainBinding((NestedScrollView) root);
    }
}
