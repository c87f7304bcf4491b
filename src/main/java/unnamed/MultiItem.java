package unnamed;

/**
 * Base of the items of a multi-type list; the type picks the item's layout.
 */
public class MultiItem<VM> extends BaseItemModel<VM> {
    public Object multiType;

    public MultiItem(VM viewModel) {
        super(viewModel);
    }

    public void multiItemType(Object multiType) {
        this.multiType = multiType;
    }

    public Object getItemType() {
        return multiType;
    }
}
