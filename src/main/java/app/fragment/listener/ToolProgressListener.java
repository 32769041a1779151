/*
 * Lets one ToolFragment serve as both a circle-progress listener and a consumer, passing each
 * progress value or received object to the fragment's static handlers.
 */
package app.fragment.listener;

import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.widget.CircleProgressView;

import java.util.ArrayList;

import app.functional.ThrowingConsumer;

public final class ToolProgressListener implements CircleProgressView.ProgressListener, ThrowingConsumer {


    public final ToolFragment toolFragment;

    public ToolProgressListener(ToolFragment toolFragment, int type) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void onProgressChanged(int progress) {
        ToolFragment.handleProgressChanged(toolFragment, progress);
    }

    @Override
    public void accept(Object obj) {
        // The consumed object must be an ArrayList; any other type throws ClassCastException.
        ToolFragment.handleListResult(this.toolFragment, (ArrayList) obj);
    }
}
