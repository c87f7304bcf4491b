package unnamed;

/** The app's Retrofit client under the name the main screen and the order screens use. */
public final class ApiClientProvider {
    private ApiClientProvider() {
    }

    public static ServiceLocator getInstance() {
        return ServiceLocator.getInstance();
    }
}
