package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The OkHttp client of the socket registry; its timeout is the socket's ping interval. */
public class HttpClient {
    private final OkHttpClient client;

    HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public static class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder timeout(long time, TimeUnit unit) {
            builder.pingInterval(time, unit);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.build());
        }
    }
}
