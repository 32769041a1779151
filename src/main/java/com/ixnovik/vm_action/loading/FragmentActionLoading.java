/*
 * Manages a single loading-overlay fragment found by the tag "FragmentActionLoading", which
 * inflates the layout id stored in its arguments. Companion.show reveals an existing tagged
 * fragment or adds a new one into the given container, and hide removes it, so each
 * FragmentManager holds at most one such fragment added through show.
 */
package com.ixnovik.vm_action.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.ixrevex.wealth8.R;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FragmentActionLoading extends Fragment {

    public static final Companion Companion = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = this.requireArguments();
        // Bundle.getInt returns 0 when "layoutId" is absent, so the fragment must be created
        // through show, which always stores it.
        return inflater.inflate(arguments.getInt("layoutId"), container, false);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        // Bit 4 of mask means layoutId was omitted and the default layout is used.
        public static void show(Companion companion, FragmentManager fm, int container, int layoutId, int mask) {
            // Example: mask 4 replaces layoutId with the default loading layout, while mask 0
            // keeps the passed layoutId.
            if ((mask & 4) != 0) {
                layoutId = R.layout.__vm_action_loading;
            }

            Objects.requireNonNull(companion);
            Fragment fMain = fm.findFragmentByTag("FragmentActionLoading");
            // An existing fragment keeps the layout and container it was first added with; the
            // layoutId and container of this call are ignored.
            if (fMain != null) {
                fm.beginTransaction().show(fMain).commitAllowingStateLoss();
            } else {
                final FragmentActionLoading newFragment = new FragmentActionLoading();
                newFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("layoutId", layoutId)}));
                // Commits are scheduled rather than run at once, and allowed after the state has
                // been saved.
                fm.beginTransaction().add(container, newFragment, "FragmentActionLoading").show(newFragment).commitAllowingStateLoss();
            }
        }

        /**
         * Removes rather than hides, so the next show creates a fresh fragment with the layout
         * given then.
         */
        public final void hide(final FragmentManager fm) {
            Fragment fMain = fm.findFragmentByTag("FragmentActionLoading");
            if (fMain != null) {
                fm.beginTransaction().remove(fMain).commitAllowingStateLoss();
            }
        }
    }

    public FragmentActionLoading() {
    }
}
