package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A {@link ContextWrapper} that supplies its own {@link Resources} and, where supported, its own theme.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TintContextWrapper extends ContextWrapper {

    public static final Object lock = new Object();

    public static ArrayList<WeakReference<TintContextWrapper>> instances;

    public final Resources resources;

    public final Resources.Theme theme;

    /**
     * Skips wrapping when the context is already a wrapper, already uses either resources type, or
     * AppResources is disabled. This stops repeated wrap calls from nesting wrappers.
     */
    public static boolean shouldWrap(@NonNull Context context) {
        return !(context instanceof TintContextWrapper)
                && !(context.getResources() instanceof WrappedResources)
                && !(context.getResources() instanceof AppResources)
                && AppResources.isEnabled();
    }

    /**
     * Wrap the provided {@code context} if needed.
     *
     * @param context Context to be wrapped
     * @return wrapped context, or original context if no wrapping needed.
     */
    public static Context wrap(@NonNull Context context) {
        if (shouldWrap(context)) {
            // The shared list is created lazily and is only read or changed while holding lock.
            synchronized (lock) {
                if (instances == null) {
                    instances = new ArrayList<>();
                } else {
                    // Clean up any dead references so that instances list doesn't grow forever
                    for (int i = instances.size() - 1; i >= 0; i--) {
                        final WeakReference<TintContextWrapper> ref = instances.get(i);
                        if (ref == null || ref.get() == null) {
                            instances.remove(i);
                        }
                    }

                    // Look for an wrapped context and return if we find one
                    for (int i = instances.size() - 1; i >= 0; i--) {
                        final WeakReference<TintContextWrapper> ref = instances.get(i);
                        final TintContextWrapper wrapper = ref != null ? ref.get() : null;
                        // Matches on the identity of the base context, so repeated calls for one
                        // context return the same wrapper while it is still reachable.
                        if (wrapper != null && wrapper.getBaseContext() == context) {
                            return wrapper;
                        }
                    }
                }

                // If we reach here then there is no wrapper, so create a new one
                final TintContextWrapper wrapper = new TintContextWrapper(context);
                // Only a weak reference is kept, so the cache does not keep wrappers alive. Dead
                // entries are pruned on the next wrap call.
                instances.add(new WeakReference<>(wrapper));
                return wrapper;
            }
        }

        // If we reach here then no wrapping is needed, so just return the original context
        return context;
    }

    public TintContextWrapper(@NonNull Context base) {
        super(base);
        // When AppResources is enabled, the wrapper owns a theme copied from the base context.
        // Otherwise theme stays null and theme calls go to the base context.
        if (AppResources.isEnabled()) {
            this.resources = new AppResources(this, base.getResources());
            this.theme = resources.newTheme();
            theme.setTo(base.getTheme());
        } else {
            this.resources = new WrappedResources(this, base.getResources());
            this.theme = null;
        }
    }

    @Override
    public void setTheme(int resid) {
        if (theme == null) {
            super.setTheme(resid);
        } else {
            // With force set to true, the style overrides attributes already present in the copied
            // theme.
            theme.applyStyle(resid, true);
        }
    }

    @Override
    public AssetManager getAssets() {
        return resources.getAssets();
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public Resources.Theme getTheme() {
        return theme == null ? super.getTheme() : theme;
    }
}
