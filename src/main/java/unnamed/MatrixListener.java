/*
 * Declares two callbacks: one receives a graphics Matrix, the other a RectF.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixListener {

    void applyMatrix(Matrix matrix);

    void mapRect(RectF rectF);

}
