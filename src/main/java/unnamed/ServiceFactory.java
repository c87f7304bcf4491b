package unnamed;

/**
 * Hands the order screens their repository: OrderApiRepository over the Retrofit OrderApiService.
 */
public class ServiceFactory {
    public static OrderRepository create() {
        return OrderApiRepository.getInstance(ApiClientProvider.getInstance().create(OrderApiService.class));
    }

    public static OrderRepository getApiService() {
        return create();
    }
}
