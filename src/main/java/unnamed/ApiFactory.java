package unnamed;

/**
 * Makes the trading repository on the app's Retrofit client. The three names are the ones the buy
 * screens call; each makes a repository on the client as it is now (so a changed server address
 * is taken up).
 */
public final class ApiFactory {
    private ApiFactory() {
    }

    public static ApiService2 create() {
        return new ApiService2(ApiClientProvider.getInstance().create(TradeApiService.class));
    }

    public static ApiService2 getApiService() {
        return create();
    }

    public static ApiService2 createService() {
        return create();
    }
}
