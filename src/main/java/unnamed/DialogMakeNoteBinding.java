/*
 * Holds the note title and content inputs and the cancel and save views of the note dialog, looked
 * up once in the constructor; nothing is bound into them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.gartetro.jrzx.R;

/**
 * Binding of dialog_make_note: the note's title and content inputs and the two buttons.
 */
public class DialogMakeNoteBinding extends FinanceDataBinding {
    public final EditText titleInput;
    public final EditText contentInput;
    /**
     * Typed only as View, so callers can attach click listeners without a cast.
     */
    public final View cancelButton;
    public final View saveButton;

    public DialogMakeNoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleInput = find(R.id.titleInput);
        contentInput = find(R.id.contentInput);
        cancelButton = find(R.id.cancelButton);
        saveButton = find(R.id.saveButton);
    }

    /**
     * Empty, so the variable argument is ignored and the inputs show only what the user or the
     * holder puts there.
     */
    @Override
    protected void bind(Object variable) {
    }
}
