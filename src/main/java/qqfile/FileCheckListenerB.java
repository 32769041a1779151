/*
 * Adapter check callback that forwards the checked list and position to a static
 * BeltaFenFileActivity handler, passing the stored activity; it covers the third and fourth
 * handlers, while FileCheckListenerA covers the first two.
 */
package qqfile;

import com.solroto.clean.tool.qq.activity.BeltaFenFileActivity;
import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;

import java.util.List;

/**
 * Routes adapter checks to a static handler on BeltaFenFileActivity chosen by kind.
 */
public final class FileCheckListenerB implements BeltaFenFileAdapter.OnCheckListener {
    public final int kind;
    public final BeltaFenFileActivity activity;

    public FileCheckListenerB(BeltaFenFileActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheck(List list, int position){
        // Only kind 0 selects onThirdListCheck; any other value, not just 1, falls through to
        // onFourthListCheck.
        switch (kind) {
            case 0:
                BeltaFenFileActivity.onThirdListCheck(activity,list,position);
                break;
            default:
                BeltaFenFileActivity.onFourthListCheck(activity,list,position);
                break;
        }
    }
}
