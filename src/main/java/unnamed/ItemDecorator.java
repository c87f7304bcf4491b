package unnamed;

import android.graphics.Canvas;

/**
 * Measures and draws items of type T onto a canvas.
 */
public interface ItemDecorator<T> {

    float getItemHeight(T data);

    float getItemWidth(T data);
    /**
     * previous may be null while item may not; x and y give the drawing position.
     */
    void drawItem(@Nullable3 T previous, @NonNull T item, float x, float y, @NonNull Canvas canvas, @NonNull DrawConfig config, int position);

    void drawHeader(@NonNull Canvas canvas, @NonNull DrawConfig config, int position, float x, float y);

}
