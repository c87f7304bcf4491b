package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The app's event bus for account events: what is posted reaches every subscriber of its type
 * (the Me page waits here for a LoginStateEvent; the password and detail pages post the phone).
 */
public class AccountCache {
    private static volatile AccountCache instance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static AccountCache getInstance() {
        if (instance == null) {
            synchronized (AccountCache.class) {
                if (instance == null) {
                    instance = new AccountCache();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public void setPhone(String phone) {
        post(phone);
    }

    public void savePhone(String phone) {
        post(phone);
    }

    public void removeAccount(String phone) {
        post(phone);
    }
}
