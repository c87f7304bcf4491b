package unnamed;

/** {@link ResponseObserver} under the name the bank card screen uses. */
public class ResponseSubscriber<T> extends ResponseObserver<T> {
}
