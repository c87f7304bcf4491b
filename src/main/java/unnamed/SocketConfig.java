/*
 * Immutable settings that are only made through the nested Builder, whose defaults are no debug,
 * no log, the tag "socket", a default HttpClient and a 1000 ms interval. The constructor copies
 * the builder's values when build() is called, so later changes to the builder do not reach a
 * config already built.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Settings of the socket registry: logging (and its tag), the client, the reconnect interval. */
public class SocketConfig {
    public final boolean debug;
    public final boolean showLog;
    public final String logTag;
    public final HttpClient httpClient;
    public final long intervalMillis;

    SocketConfig(Builder builder) {
        debug = builder.debug;
        showLog = builder.showLog;
        logTag = builder.logTag;
        // A client left unset is replaced by one from a fresh HttpClient.Builder, so httpClient is
        // never null in a built config.
        httpClient = builder.httpClient != null ? builder.httpClient : new HttpClient.Builder().build();
        intervalMillis = builder.intervalMillis;
    }

    public static class Builder {
        private boolean debug;
        private boolean showLog;
        private String logTag = "socket";
        private HttpClient httpClient;
        private long intervalMillis = 1000;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setHttpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        /**
         * The log switch and the tag are set together; the tag is stored as given, even if it is
         * null.
         */
        public Builder setChannel(boolean showLog, String logTag) {
            this.showLog = showLog;
            this.logTag = logTag;
            return this;
        }

        public Builder interval(long time, TimeUnit unit) {
            // The interval is stored in milliseconds: interval(2, TimeUnit.SECONDS) gives 2000.
            this.intervalMillis = unit.toMillis(time);
            return this;
        }

        public SocketConfig build() {
            return new SocketConfig(this);
        }
    }
}
