package cleanevent;

/**
 * Posted on EventBus when a one-key clean has finished, before its completion event; opt says the
 * clean switched the page to its cleaned state.
 */
public class SwitchEvent {
    public boolean opt;
}
