package cleanevent;

/**
 * Posted on EventBus when a clean has ended: type names it, status 0 means done, cleaned tells the
 * cleaning home to show its cleaned state.
 */
public class CleanEvent {
    public boolean cleaned;
    public String type;
    public int status;

    public CleanEvent() {
    }

    public CleanEvent(int status) {
        this.status = status;
    }
}
