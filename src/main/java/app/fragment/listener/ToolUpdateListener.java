/*
 * Lets a ToolFragment act as an Rx source and a consumer. subscribe hands the emitter to the
 * fragment's update handler, and accept passes a received string array to its result handler.
 */
package app.fragment.listener;

import com.solroto.clean.ui.main.fragment.ToolFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.functional.ThrowingConsumer;

public final class ToolUpdateListener implements ObservableOnSubscribe, ThrowingConsumer {

    public final ToolFragment toolFragment;

    public ToolUpdateListener(ToolFragment toolFragment, int type) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ToolFragment.handleUpdate(toolFragment, emitter);
    }

    @Override
    public void accept(Object obj) {
        // A value that is not a String[] throws ClassCastException.
        ToolFragment.handleStringArrayResult(this.toolFragment, (String[]) obj);
    }
}
