package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Callback that receives each non-null RefreshLayout reported to it.
 */
public interface ResultListener {
    void onEvent(@NonNull RefreshLayout event);
}
