/*
 * Creates view models by reflection from one process-wide factory. create picks a public
 * constructor of the requested class, trying two parameters first, then one, then none, and
 * provide supplies the second argument. The provider map is static, shared by every instance, and
 * guarded by locking on the map itself. Any reflective failure surfaces from create as an
 * IllegalArgumentException naming the class.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Builds the app's view models: a view model taking (Application, M) gets the model M, one taking
 * (Application) only gets the application.
 *
 * The model M for a constructor parameter type is found, in order: a provider registered with
 * {@link #register}; the type's public static no-argument {@code getInstance()} or {@code get()};
 * for a Retrofit interface, the Retrofit holder's {@code create(type)}; a public no-argument
 * constructor.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Set once by double-checked locking; volatile makes the fully built factory visible to
     * threads that skip the lock.
     */
    private static volatile ViewModelFactory INSTANCE;
    /**
     * Keyed by exact Class, so a provider registered for an interface is not found when an
     * implementing class is asked for.
     */
    private static final Map<Class<?>, Callable<?>> PROVIDERS = new HashMap<>();

    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Only the first call's application is kept; later calls return that same factory whatever
     * they pass.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public static ViewModelFactory getInstance(Context context) {
        return getInstance((Application) context.getApplicationContext());
    }

    public static ViewModelFactory getFactory(Context context) {
        return getInstance(context);
    }

    public static ViewModelFactory create(Application application) {
        return getInstance(application);
    }

    public static ViewModelFactory create(Context context) {
        return getInstance(context);
    }

    /** Registers how the model of the given type is made. */
    public static <M> void register(Class<M> type, Callable<? extends M> provider) {
        synchronized (PROVIDERS) {
            // Registering a type again replaces its earlier provider.
            PROVIDERS.put(type, provider);
        }
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructors lists public constructors only, in no set order, so when several
            // match, which one is picked is not fixed.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // isAssignableFrom accepts a parameter typed Application or a supertype such as
                // Context. The second parameter type is not checked before provide is asked for
                // it, and a provide failure ends creation rather than falling back to the
                // one-parameter form.
                if (types.length == 2 && types[0].isAssignableFrom(Application.class)) {
                    return modelClass.cast(constructor.newInstance(application, provide(types[1])));
                }
            }
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                    return modelClass.cast(constructor.newInstance(application));
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }

    public Object provide(Class<?> type) throws ReflectiveOperationException {
        Callable<?> provider;
        synchronized (PROVIDERS) {
            provider = PROVIDERS.get(type);
        }
        if (provider != null) {
            try {
                // Called outside the lock so a slow provider does not hold up other threads using
                // the map; its exception is wrapped so create reports it like any reflective
                // failure.
                return provider.call();
            } catch (Exception e) {
                throw new ReflectiveOperationException(e);
            }
        }
        for (String name : new String[]{"getInstance", "get"}) {
            try {
                Method method = type.getMethod(name);
                // A public method that is not static or returns another type is skipped and the
                // next name is tried; an exception thrown inside the method escapes as
                // InvocationTargetException.
                if (Modifier.isStatic(method.getModifiers()) && type.isAssignableFrom(method.getReturnType())) {
                    return method.invoke(null);
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
        // Any interface takes this path; the holder class is looked up by name at run time, so if
        // it is absent the lookup throws ClassNotFoundException.
        if (type.isInterface()) {
            Object holder = Class.forName("unnamed.ApiClientProvider").getMethod("getInstance").invoke(null);
            return holder.getClass().getMethod("create", Class.class).invoke(holder, type);
        }
        return type.getConstructor().newInstance();
    }
}
