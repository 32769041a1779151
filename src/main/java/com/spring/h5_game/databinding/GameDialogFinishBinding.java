/*
 * Holds typed references to the views of the finish dialog layout: an ad FrameLayout, a content
 * ConstraintLayout, a RadiusFrameLayout and an ImageView that the dialog uses as click targets,
 * two reward text views and a title. inflate creates the layout and hands its root to bind. bind
 * looks up each child by id and builds the binding only when every lookup succeeds; otherwise it
 * throws with the resource name of the first id it could not find. FinishDialogFragment reads
 * these fields once its view exists.
 */
package com.spring.h5_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.kwad.sdk.R;

public final class GameDialogFinishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RadiusFrameLayout iKnow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final RadiusTextView tvReward2;

    @NonNull
    public final TextView tvTitle;

    private GameDialogFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ConstraintLayout content,
            @NonNull RadiusFrameLayout iKnow, @NonNull ImageView ivClose,
            @NonNull TextView tvReward, @NonNull RadiusTextView tvReward2,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.content = content;
        this.iKnow = iKnow;
        this.ivClose = ivClose;
        this.tvReward = tvReward;
        this.tvReward2 = tvReward2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameDialogFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameDialogFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false, so the call returns the dialog layout root itself. Adding to
        // parent happens separately when requested.
        View root = inflater.inflate(2131492869, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameDialogFinishBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up at that moment, so after a break it names exactly
        // the view that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below. Getting
        // through the whole block means all seven views were found, and the method returns from
        // inside it.
        missingId: {
            id = 2131296344;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // This id comes from the imported R class rather than from a numeric literal like the
            // other lookups.
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = 2131296944;
            RadiusFrameLayout iKnow = ViewBindings.findChildViewById(rootView, id);
            if (iKnow == null) {
                break missingId;
            }

            id = 2131297058;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = 2131298596;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = 2131298597;
            RadiusTextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward2 == null) {
                break missingId;
            }

            id = 2131298618;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new GameDialogFinishBinding((ConstraintLayout) rootView, adContainer, content,
                    iKnow, ivClose, tvReward, tvReward2, tvTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message. Lookups
        // stop at the first missing view, so only that one is reported even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
