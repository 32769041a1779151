/*
 * Holds one Fragment reference, set at construction, in a public reassignable field.
 */
package wifi.core;

import androidx.fragment.app.Fragment;

/**
 * Fragment持有者
 */
public class FragmentHolder {
    public Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
