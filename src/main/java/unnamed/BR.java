package unnamed;

/**
 * The one table of data-binding variable ids for every module's layouts and mappers.
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int toolbarViewModel = 2;
    public static final int viewModel = 3;
    public static final int item = 4;
    public static final int model = 5;
}
