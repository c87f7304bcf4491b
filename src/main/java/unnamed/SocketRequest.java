package unnamed;

/** What a start of the quote socket service asks for. */
public enum SocketRequest {
    CLOSE_SOCKET, PRICE
}
