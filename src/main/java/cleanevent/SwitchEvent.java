package cleanevent;

/**
 * EventBus event posted when a one-key clean has finished (MultiTaskListener kind 10); opt is set
 * to true there.
 */
public class SwitchEvent {
    public boolean opt;
}
