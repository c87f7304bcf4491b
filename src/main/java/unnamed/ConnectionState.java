package unnamed;

/** The quote socket's state. */
public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED
}
