package unnamed;

/** {@link ResponseObserver} under the name the main screen and the dialogs use. */
public class ApiObserver<T> extends ResponseObserver<T> {
}
