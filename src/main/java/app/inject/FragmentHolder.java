/*
 * Mutable holder for a single AndroidX Fragment, with no behavior.
 */
package app.inject;

import androidx.fragment.app.Fragment;

public class FragmentHolder {

    public Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

}
