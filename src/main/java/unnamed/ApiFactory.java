package unnamed;

/**
 * Makes the trading repository on the app's Retrofit client. The three names are the ones the buy
 * screens call; each makes a repository on the client as it is now (so a changed server address
 * is taken up).
 */
public final class ApiFactory {
    private ApiFactory() {
    }

    public static TradeRepository create() {
        return new TradeRepository(ApiClientProvider.getInstance().create(TradeApiService.class));
    }

    public static TradeRepository getApiService() {
        return create();
    }

    public static TradeRepository createService() {
        return create();
    }
}
