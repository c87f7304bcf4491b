package unnamed;

/**
 * A command action with no argument (run by {@link BindingCommand#execute()}).
 */
public interface Action {
    void call();
}
