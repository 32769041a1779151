package event;

/**
 * Posted on EventBus when one-key speed-up is opened while it is not due.
 */
public class OneKeyEvent {
    public int type;

    public OneKeyEvent(int type) {
        this.type = type;
    }
}
