/*
 * Holds typed references to the views of the mad_layout_exit layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by resource id and creates the
 * binding only when every lookup succeeds. The first missing child stops the lookup and raises a
 * NullPointerException that names the resource of that id. getRoot returns the root FrameLayout so
 * the caller can place it in a hierarchy.
 */
package com.solroto.adsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixrevex.wealth8.R;

public final class MadLayoutExitBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to FrameLayout,
     * so the layout root must be one.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout exitAdContainer;
    @NonNull
    public final LinearLayout midasUikitExistTopLl;
    @NonNull
    public final FrameLayout uikitLayoutAdContainer;
    @NonNull
    public final TextView uikitTvAdConfirmExit;
    @NonNull
    public final TextView uikitTvAdContinueBrowsing;
    @NonNull
    public final TextView uikitTvTipsSureExist;
    @NonNull
    public final View uikitViewExistLineOne;
    @NonNull
    public final View uikitViewExistLineThree;
    @NonNull
    public final View uikitViewExistLineTwo;

    /**
     * Private, so instances come only from bind after every child view has been found.
     */
    private MadLayoutExitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout exitAdContainer,
            @NonNull LinearLayout midasUikitExistTopLl, @NonNull FrameLayout uikitLayoutAdContainer,
            @NonNull TextView uikitTvAdConfirmExit, @NonNull TextView uikitTvAdContinueBrowsing,
            @NonNull TextView uikitTvTipsSureExist, @NonNull View uikitViewExistLineOne,
            @NonNull View uikitViewExistLineThree, @NonNull View uikitViewExistLineTwo) {
        this.rootView = rootView;
        this.exitAdContainer = exitAdContainer;
        this.midasUikitExistTopLl = midasUikitExistTopLl;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
        this.uikitTvAdConfirmExit = uikitTvAdConfirmExit;
        this.uikitTvAdContinueBrowsing = uikitTvAdContinueBrowsing;
        this.uikitTvTipsSureExist = uikitTvTipsSureExist;
        this.uikitViewExistLineOne = uikitViewExistLineOne;
        this.uikitViewExistLineThree = uikitViewExistLineThree;
        this.uikitViewExistLineTwo = uikitViewExistLineTwo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MadLayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MadLayoutExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the parent only supplies layout params and
        // the add happens explicitly below; when attachToParent is true, parent must be non-null
        // or addView fails.
        View root = inflater.inflate(R.layout.mad_layout_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MadLayoutExitBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup leave through break while id still holds the
        // resource id that was not found, so the code after the block can report it.
        missingId:
        {
            id = R.id.exit_ad_container;
            FrameLayout exitAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (exitAdContainer == null) {
                break missingId;
            }

            id = R.id.midas_uikit_exist_top_ll;
            LinearLayout midasUikitExistTopLl = ViewBindings.findChildViewById(rootView, id);
            if (midasUikitExistTopLl == null) {
                break missingId;
            }

            // Not looked up by id: the root view itself fills this field, so it refers to the same
            // FrameLayout as rootView.
            FrameLayout uikitLayoutAdContainer = (FrameLayout) rootView;

            id = R.id.uikit_tv_ad_confirm_exit;
            TextView uikitTvAdConfirmExit = ViewBindings.findChildViewById(rootView, id);
            if (uikitTvAdConfirmExit == null) {
                break missingId;
            }

            id = R.id.uikit_tv_ad_continue_browsing;
            TextView uikitTvAdContinueBrowsing = ViewBindings.findChildViewById(rootView, id);
            if (uikitTvAdContinueBrowsing == null) {
                break missingId;
            }

            id = R.id.uikit_tv_tips_sure_exist;
            TextView uikitTvTipsSureExist = ViewBindings.findChildViewById(rootView, id);
            if (uikitTvTipsSureExist == null) {
                break missingId;
            }

            id = R.id.uikit_view_exist_line_one;
            View uikitViewExistLineOne = ViewBindings.findChildViewById(rootView, id);
            if (uikitViewExistLineOne == null) {
                break missingId;
            }

            id = R.id.uikit_view_exist_line_three;
            View uikitViewExistLineThree = ViewBindings.findChildViewById(rootView, id);
            if (uikitViewExistLineThree == null) {
                break missingId;
            }

            id = R.id.uikit_view_exist_line_two;
            View uikitViewExistLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (uikitViewExistLineTwo == null) {
                break missingId;
            }

            // Every lookup above succeeded, so each field passed here is non-null.
            return new MadLayoutExitBinding((FrameLayout) rootView, exitAdContainer,
                    midasUikitExistTopLl, uikitLayoutAdContainer, uikitTvAdConfirmExit,
                    uikitTvAdContinueBrowsing, uikitTvTipsSureExist, uikitViewExistLineOne,
                    uikitViewExistLineThree, uikitViewExistLineTwo);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
