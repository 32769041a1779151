package wifi.event;

/** Posted on the EventBus when the details page has disconnected the current Wi-Fi network. */
public final class WifiDisconnectEvent {
}
