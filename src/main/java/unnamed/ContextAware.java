/*
 * Declares how to add and remove listeners tied to a Context becoming available, and how to read
 * the Context currently available.
 */
package unnamed;

import android.content.Context;

public interface ContextAware {

    public void addOnContextAvailableListener(@ws3 w64 listener);

    public @zx3 Context peekAvailableContext();

    public void removeOnContextAvailableListener(@ws3 w64 listener);
}
