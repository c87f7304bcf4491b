/*
 * Forwards each UserDataSource call (login, user info, pay code) unchanged to the api it was built
 * with and returns that api's Observables as they are. One shared instance is kept in a volatile
 * static field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import io.reactivex.rxjava3.core.Observable;
import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.SingleEntity;

public class UserRepository extends BaseService implements UserDataSource {
    public static volatile UserRepository instance = null;

    public final UserDataSource api;

    public UserRepository(@NonNull UserDataSource api) {
        this.api = api;
    }

    /**
     * Uses double-checked locking on the volatile field. The api argument takes effect only when
     * no instance exists yet; later calls ignore it and return the first instance.
     */
    public static UserRepository getInstance(UserDataSource api) {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository(api);
                }
            }
        }
        return instance;
    }

    /** The app's repository: over the user facade. */
    public static UserRepository getInstance() {
        // If an earlier getInstance call with another api ran first, that earlier instance is
        // returned instead.
        return getInstance(UserApiFacade.getInstance());
    }

    @VisibleForTesting
    public static void resetInstance() {
        // The next getInstance call builds a new instance from its argument; references already
        // handed out keep the old one.
        instance = null;
    }

    @Override
    public Observable<BaseResponse<UserEntity>> login(String phone, String password) {
        return api.login(phone, password);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> getUserInfo(String token) {
        return api.getUserInfo(token);
    }

    @Override
    public Observable<BaseResponse<SingleEntity>> getPayCode(String type) {
        return api.getPayCode(type);
    }


}
