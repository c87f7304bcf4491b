package unnamed;

/**
 * Base of the repositories the view models use as their model.
 */
public class BaseService {
    public BaseService() {
    }

    /** Called when the owning view model is cleared; repositories hold nothing to release. */
    public void onCleared() {
    }
}
