package event;

/**
 * Posted on EventBus when the cleaning state changes; status 0 means cleaned.
 */
public class StatusEvent {
    public int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}
