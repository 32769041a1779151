/*
 * Sorts MusciInfoBean items by packageSize, largest first. INSTANCE is a shared comparator that
 * holds no state.
 */
package app.comparator;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.util.Comparator;

/**
 * Orders the music list largest file first.
 */
public final class MusicComparator implements Comparator<MusciInfoBean> {
    public static final MusicComparator INSTANCE = new MusicComparator();

    @Override
    public int compare(MusciInfoBean first, MusciInfoBean second) {
        // The arguments are swapped to reverse the order: sizes 5 and 9 give a positive result, so
        // 9 sorts first.
        return Long.compare(second.packageSize, first.packageSize);
    }
}
