package unnamed;

/**
 * A {@link PreloadScrollListener.PreloadSizeProvider} that always returns the same size.
 *
 * @param <T> The type of the resource being preloaded.
 */
public class IntArraySizeProvider<T> implements PreloadScrollListener.PreloadSizeProvider<T> {
    /**
     * The same array is returned for every item, so modifying it changes every later preload size.
     */
    public final int[] dimensions;

    /**
     * For example, (200, 100) yields {200, 100} for every position.
     */
    public IntArraySizeProvider(int width, int height) {
        this.dimensions = new int[] {width, height};
    }

    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T item, int adapterPosition, int itemPosition) {
        return dimensions;
    }
}
