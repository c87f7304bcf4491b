/*
 * Reads the target's input into the scope's pending value and marks the event handled.
 */
package unnamed;

public class UpdateTextAction extends BaseAction {

    public UpdateTextAction(ActionTarget target) {
        super(target);
    }

    @Override
    public void apply(ActionEvent event) {
        ActionScope scope = (ActionScope) target;
        scope.pending.value = target.input.read();
        handled = true;
    }
}
