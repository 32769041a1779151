/*
 * ItemBase subclass built from a Fragment, passing 1 to ItemBase.
 */
package app.item;

import androidx.fragment.app.Fragment;

import app.base.ItemBase;

public class FragmentItem extends ItemBase {

    public FragmentItem(Fragment fragment) {
        super(1);
    }
}
