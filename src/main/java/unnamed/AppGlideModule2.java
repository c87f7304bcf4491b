/*
 * Abstract base for a component-registering module whose applyOptions hook does nothing unless a
 * subclass overrides it.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class AppGlideModule2 implements RegistersComponents {

    @Override
    public void applyOptions(@NonNull Context context,
        @NonNull Glide glide, @NonNull Registry registry) {
        // Default empty impl.
    }

}
