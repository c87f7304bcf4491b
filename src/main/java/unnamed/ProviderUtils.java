/*
 * Returns a ContentProvider's Context, throwing IllegalStateException when getContext gives null,
 * so callers either get a non-null Context or fail at once.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.Context;
import androidx.annotation.NonNull;

public final class ProviderUtils {

  @NonNull
  public static Context requireContext(@NonNull ContentProvider contentProvider) {
    final Context context = contentProvider.getContext();
    if (context == null) {
      throw new IllegalStateException("Cannot find context from the provider.");
    }
    return context;
  }
}
