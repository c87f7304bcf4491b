/*
 * Turns a finished data source's list of image references into a list of bitmaps for the abstract
 * onBitmapsLoaded callback. It then passes every reference in that list to CloseableReference.f
 * inside a finally block.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public abstract class BitmapListSubscriber extends BaseDataSubscriber<List<CloseableReference<CloseableImage>>> {

    public abstract void onBitmapsLoaded(List<Bitmap> bitmaps);

    @Override
    public void f(DataSource<List<CloseableReference<CloseableImage>>> dataSource) {
        // Calls that arrive before the source finishes do nothing; only a finished source reaches
        // the callback.
        if(!dataSource.isFinished()){
            return;
        }

        List<CloseableReference<CloseableImage>> bitmapRefs = dataSource.getResult();
        // A null result reaches the callback as null, and the finally loop is never entered.
        if (bitmapRefs == null){
            onBitmapsLoaded(null);
            return;
        }

        try {
            List<Bitmap> bitmaps = new ArrayList<>(bitmapRefs.size());
            for (CloseableReference<CloseableImage> imageRef : bitmapRefs) {
                // A null reference or a non-bitmap value adds null, so output index i always lines
                // up with input index i.
                if (imageRef != null && imageRef.j() instanceof CloseableBitmap) {
                    CloseableBitmap image = (CloseableBitmap) imageRef.j();
                    bitmaps.add(image.d());
                } else {
                    bitmaps.add(null);
                }
            }
            onBitmapsLoaded(bitmaps);
        } finally {
            // 关键：无论失败还是成功必须释放所有图片缓存引用
            for (CloseableReference<CloseableImage> imageRef : bitmapRefs) {
                // This runs even when onBitmapsLoaded throws.
                CloseableReference.f(imageRef);
            }
        }

    }
}
