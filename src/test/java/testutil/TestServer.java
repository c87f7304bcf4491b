package testutil;

import java.io.IOException;

import stub.server.ApiServer;

/**
 * The replacement server, started once for the whole test run on a free port of 127.0.0.1; it
 * points the app's server setting at itself. Tests use fresh phone numbers, so they share it.
 */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            try {
                server = new ApiServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** A phone number no other test has used. */
    public static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
    }
}
