package unnamed;

import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.utils.UserUtils;

/**
 * The user session of the app: the user is kept by UserUtils, the store the Me page and the
 * requests read.
 */
public class LocalUserSession implements UserSession {
    @Override
    public UserEntity getCurrentUser() {
        return UserUtils.getUser();
    }

    @Override
    public void saveUser(UserEntity userEntity) {
        UserUtils.saveUser(userEntity);
    }
}
