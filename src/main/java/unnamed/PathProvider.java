/*
 * Lottie drawing content that can also hand out its outline as an Android Path.
 */
package unnamed;

import android.graphics.Path;
import com.airbnb.lottie.animation.content.DrawingContent;

public interface PathProvider extends DrawingContent {
    Path getPath();
}
