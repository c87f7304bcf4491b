package unnamed;

import com.gartetro.base.entity.UserEntity;

/**
 * Where the logged-in user is kept.
 */
public interface UserSession {
    UserEntity getCurrentUser();

    void saveUser(UserEntity userEntity);
}
