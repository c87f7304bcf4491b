package unnamed;

/**
 * Callback that receives each non-null Event reported to it.
 */
public interface ResultListener {
    void onEvent(@NonNull Event event);
}
