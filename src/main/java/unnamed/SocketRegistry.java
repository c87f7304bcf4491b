package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The app's socket connections, one channel per address, under the settings given at start
 * ({@link #init}). A channel's job is the running subscription of its connection, if any.
 */
public final class SocketRegistry {
    private static volatile SocketConfig config = new SocketConfig.Builder().build();
    private static final Map<String, Channel> CHANNELS = new ConcurrentHashMap<>();

    private SocketRegistry() {
    }

    public static void init(SocketConfig socketConfig) {
        config = socketConfig;
    }

    public static SocketConfig getConfig() {
        return config;
    }

    public static Channel get(String url) {
        return CHANNELS.computeIfAbsent(url, Channel::new);
    }

    public static final class Channel {
        public final String url;
        private volatile Disposable job;

        Channel(String url) {
            this.url = url;
        }

        public Disposable getJob() {
            return job;
        }

        public void setJob(Disposable job) {
            this.job = job;
        }
    }
}
