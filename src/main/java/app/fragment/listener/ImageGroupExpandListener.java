/*
 * Forwards group-expand events from an ExpandableListView to a static handler on the fragment that
 * built the listener. The constructor records a type code, and onGroupExpand switches on it to
 * pick the handler and cast the fragment back.
 */
package app.fragment.listener;

import android.widget.ExpandableListView;

import com.solroto.clean.ui.main.fragment.QQImgFragment;
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;

public final class ImageGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    /**
     * 1 marks WXImgChatFragment and 0 marks QQImgFragment. The switch sends every value other than
     * 0 to the WXImgChatFragment branch.
     */
    public final int type;
    public final Object fragment;

    public ImageGroupExpandListener(WXImgChatFragment fragment) {
        this.type = 1;
        this.fragment = fragment;
    }

    public ImageGroupExpandListener(QQImgFragment fragment) {
        this.type = 0;
        this.fragment = fragment;
    }

    @Override
    public final void onGroupExpand(int i) {
        switch (type) {
            case 0:
                QQImgFragment.handleGroupExpand((QQImgFragment) this.fragment, i);
                break;
            default:
                WXImgChatFragment.handleGroupExpand((WXImgChatFragment) this.fragment, i);
        }
    }
}
