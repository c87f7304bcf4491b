package unnamed;

import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * The account calls UserRepository forwards.
 */
public interface UserDataSource {
    Observable<BaseResponse<UserEntity>> login(String phone, String password);
}
