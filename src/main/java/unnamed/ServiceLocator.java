/*
 * Keeps one OkHttp client for the process, with 15-second connect, read and write timeouts and the
 * token interceptor, and builds Retrofit on it lazily. Each service request goes through
 * retrofit(), which compares the configured server address with the current instance's base URL
 * and rebuilds only when they differ. This runs under the instance lock, so two threads cannot
 * both rebuild. create, get and getService all end in that same check.
 */
package unnamed;

import com.gartetro.base.http.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client (also reached as ApiClientProvider, ApiFactory, UserApiProvider): Gson,
 * RxJava 3, the token header, against the server the setting names (see {@link AppConfig#serverUrl()});
 * rebuilt when the setting changes.
 */
public class ServiceLocator {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * Shared by every Retrofit built here, so the timeouts and the token interceptor carry over
     * when the server setting changes.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(new TokenInterceptor())
            .build();
    private Retrofit retrofit;

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public OkHttpClient client() {
        return client;
    }

    public synchronized Retrofit retrofit() {
        String baseUrl = AppConfig.serverUrl();
        // A service made before a rebuild keeps the old Retrofit and so keeps calling the old
        // server; only services created after the change use the new address.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    public <T> T get(Class<T> service) {
        return create(service);
    }

    public <T> T getService(Class<T> service) {
        return create(service);
    }
}
