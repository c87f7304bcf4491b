package unnamed;

/**
 * Hands out the app's shared UserApiFacade.
 */
public class UserApiProvider {
    public static UserApiFacade get() {
        return UserApiFacade.getInstance();
    }
}
