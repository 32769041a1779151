/*
 * A stateless adapter that serves as both a switch listener and an Rx observable source by
 * delegating to static methods. A checked change goes to the super-power message activity, and a
 * subscription hands its emitter to ToolFragment. The two shared instances behave the same.
 */
package ui.main.listener;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerMessageActivity;
import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.suke.widget.SwitchButton;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SwitchToolListener implements SwitchButton.OnCheckedChangeListener, ObservableOnSubscribe {

    /**
     * Since the class holds no state, these instances can be shared by any number of switches and
     * subscribers.
     */
    public static final SwitchToolListener switchInstance = new SwitchToolListener(0);
    public static final SwitchToolListener toolInstance = new SwitchToolListener(1);

    public SwitchToolListener(int i) {
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        PhoneSuperPowerMessageActivity.onSwitchCheckedChanged(switchButton, isChecked);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        ToolFragment.onSubscribe(emitter);
    }
}
