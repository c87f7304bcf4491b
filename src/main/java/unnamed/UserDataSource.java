package unnamed;

import com.gartetro.base.entity.UserEntity;
import com.gartetro.base.http.BaseResponse;
import com.gartetro.user.entity.SingleEntity;

import io.reactivex.rxjava3.core.Observable;

/**
 * The account calls UserRepository forwards.
 */
public interface UserDataSource {
    Observable<BaseResponse<UserEntity>> login(String phone, String password);

    Observable<BaseResponse<UserEntity>> getUserInfo(String token);

    /** The pay code configured under a key such as "recharge_pay_code". */
    Observable<BaseResponse<SingleEntity>> getPayCode(String type);
}
