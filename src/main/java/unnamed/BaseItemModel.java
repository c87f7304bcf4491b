package unnamed;

/**
 * Base of a list item's view model: it knows the page's view model that owns the list.
 */
public class BaseItemModel<VM> {
    public VM viewModel;

    public BaseItemModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
