package lifecycle;

/**
 * Posted on EventBus when a host screen comes back to the front, so the security centre refreshes
 * its grid and head state.
 */
public final class LifeCycleEvent {
}
