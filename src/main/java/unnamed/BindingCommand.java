package unnamed;

/**
 * A view command bound from a layout: runs its action on a click, or its consumer with the value a
 * view hands over (text changes, scroll changes).
 */
public class BindingCommand<T> {
    public Action execute;
    public BindingConsumer<T> consumer;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
