/*
 * Attaches class details to the stack frames of a throwable chain: for each frame it loads the
 * frame's class, reads its package implementation version and the last segment of its code-source
 * location, and passes the result to the frame's d. resolveChain walks each link reached through
 * a(), plus the suppressed entries from c(), and hands their frame arrays to resolveStackFrames.
 * That method splits each array into a tail pass and a head pass, and both passes go through
 * resolveClassInfo. Results are cached in infoCache by class name, and classes that can't be
 * loaded yield "na" values instead of exceptions.
 */
package unnamed;

import java.net.URL;
import java.security.CodeSource;
import java.util.HashMap;

/**
 * Used to resolve elements in StackTrace
 */
public class ClassInfoResolver {

    public static final sw5[] EMPTY_ELEMENTS = new sw5[0];

    /**
     * Keyed by class name only, so a same-named class from a second loader reuses the first entry;
     * a failed load is cached too, with "na" values.
     */
    public HashMap<String, c80> infoCache = new HashMap<String, c80>();

    /**
     * Tries three sources in order and returns the first hit: the given loader, then the thread's
     * context loader when it is a different object, then Class.forName with this class's own
     * loader. ClassNotFoundException and NoClassDefFoundError give null silently; other exceptions
     * are printed and also give null.
     */
    public final Class<?> loadClassSafely(ClassLoader cl, String className) {
        Class<?> clazz = loadClassOrNull(cl, className);

        if (clazz != null) return clazz;

        // -- maybe there is a new classloader in Context -> check it

        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

        // An identical loader would fail the same way, so it is skipped; when both loaders are
        // null this step is skipped too.
        if (contextClassLoader != cl) {
            clazz = loadClassOrNull(contextClassLoader, className);
        }

        if (clazz != null) return clazz;

        try {
            clazz = Class.forName(className);

            if (clazz != null) return clazz;
        } catch (ClassNotFoundException e) {

        } catch (NoClassDefFoundError e) {

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Each pass handles one link's own frames, then the frames of each suppressed entry; the
     * causes of suppressed entries are not followed.
     */
    public void resolveChain(se2 throwableProxy) {
        for (; throwableProxy != null; throwableProxy = throwableProxy.a()) {
            resolveStackFrames(throwableProxy.e());

            se2[] suppressed = throwableProxy.c();

            if (suppressed != null) {
                for (se2 suppressedTProxy : suppressed) {
                    resolveStackFrames(suppressedTProxy.e());
                }
            }
        }
    }

    /**
     * A cache hit returns at once; otherwise the class is loaded, its version and location are
     * read ("na" when loading failed), and the new entry is cached before it is returned.
     */
    public final c80 resolveClassInfo(sw5 stackFrame, ClassLoader classLoader) {
        String className = stackFrame.ste.getClassName();

        c80 cached = infoCache.get(className);
        if (cached != null) {
            return cached;
        }
        Class<?> clazz = loadClassSafely(classLoader, className);
        String version = getPackageVersion(clazz);
        String location = getCodeLocation(clazz);
        c80 result = new c80(location, version, false);
        infoCache.put(className, result);

        return result;
    }

    /**
     * Returns the last path segment of the class's code source, or "na".
     */
    public final String getCodeLocation(Class<?> clazz) {
        if (clazz == null) {
            return "na";
        }
        // try to extract code-source
        try {
            CodeSource source = clazz.getProtectionDomain().getCodeSource();
            if (source != null) {
                URL locationURL = source.getLocation();
                if (locationURL != null) {
                    String str = locationURL.toString();
                    // '/' is tried first, e.g. file:/app/lib/foo.jar gives foo.jar; the backslash
                    // result is the fallback and may be null.
                    String result = lastSegment(str, '/');
                    if (result != null) {
                        return result;
                    }
                    return lastSegment(str, '\\');
                }
            }
        } catch (Exception e) {
            // code source may be unavailable, fall through to "na"
        }
        return "na";
    }

    /**
     * Returns the text after the last separator. When the string ends with the separator, the
     * previous segment is returned with the separator kept, e.g. "file:/app/classes/" gives
     * "classes/", and "abc/" gives the whole string. A separator only at index 0, or none at all,
     * gives null.
     */
    public final String lastSegment(String str, char separator) {
        int i = str.lastIndexOf(separator);
        if (isLastCharIndex(i, str)) {
            i = str.lastIndexOf(separator, i - 1);
            return str.substring(i + 1);
        } else if (i > 0) {
            return str.substring(i + 1);
        }
        return null;
    }

    /**
     * Gives "na" for a null class, a class without a package, or a package with no implementation
     * version in its manifest.
     */
    public final String getPackageVersion(Class<?> clazz) {
        if (clazz == null) {
            return "na";
        }
        Package classPackage = clazz.getPackage();
        if (classPackage != null) {
            String v = classPackage.getImplementationVersion();
            if (v == null) {
                return "na";
            }
            return v;
        }
        return "na";
    }

    public final boolean isLastCharIndex(int indexOfLastChar, String str) {
        return indexOfLastChar != -1 && indexOfLastChar + 1 == str.length();
    }

    /**
     * A null loader returns null at once; it does not fall back to the bootstrap loader.
     */
    public final Class<?> loadClassOrNull(ClassLoader classLoader, String className) {
        if (classLoader == null) {
            return null;
        }
        try {
            return classLoader.loadClass(className);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoClassDefFoundError e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void resolveStackFrames(sw5[] stackFrameWrapperArray) {
        // frames in common with the local stack trace are resolved first
        int offset = sc5.a(new Throwable("local stack reference").getStackTrace(), stackFrameWrapperArray);
        // The last offset frames, from length - offset on, are resolved here, and resolveFrames
        // then covers indexes 0 to length - offset - 1. For example, 10 frames with offset 4
        // resolve indexes 6–9 first, then 0–5. Both passes use a null loader, so lookup starts at
        // the context loader.
        int start = stackFrameWrapperArray.length - offset;

        for (int i = 0; i < offset; i++) {
            sw5 stackFrameWrapper = stackFrameWrapperArray[start + i];
            stackFrameWrapper.d(resolveClassInfo(stackFrameWrapper, null));
        }
        resolveFrames(offset, stackFrameWrapperArray, null);
    }

    /**
     * Resolves indexes 0 up to length - firstIndex - 1, with firstLoader tried first; the last
     * firstIndex frames are left to the caller.
     */
    public final void resolveFrames(int firstIndex, sw5[] stackFrameWrapperArray, ClassLoader firstLoader) {
        int count = stackFrameWrapperArray.length - firstIndex;
        for (int i = 0; i < count; i++) {
            sw5 stackFrameWrapper = stackFrameWrapperArray[i];
            c80 classInfo = resolveClassInfo(stackFrameWrapper, firstLoader);
            stackFrameWrapper.d(classInfo);
        }
    }
}
