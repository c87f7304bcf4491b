package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

//Android 9
@RequiresApi(28)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceApi28Compat extends TypefaceReflectionCompat {
    public static final String CREATE_FROM_FAMILIES_WITH_DEFAULT = "createFromFamiliesWithDefault";

    public static final String DEFAULT_FAMILY_NAME = "sans-serif";

    public static final int UNSET_VALUE = -1;

    @Override
    public Method getCreateFromFamiliesMethod(final Class<?> familyClass) throws NoSuchMethodException {

        // familyClass is known only at runtime, so a one-element array is built just to obtain its
        // array class for the lookup.
        final Class fontFamilyArrayClass = Array.newInstance(familyClass, 1).getClass();

        // Looks up the signature (family array, fallback family name, int, int).
        final Method method = Typeface.class.getDeclaredMethod(CREATE_FROM_FAMILIES_WITH_DEFAULT, fontFamilyArrayClass,
                String.class, int.class, int.class);
        method.setAccessible(true);
        return method;
    }

    /**
     * Create a Typeface for the font represented by the given font family.
     *
     * @param fontFamily the font family
     * @return A Typeface object for the given font family
     */
    @Override
    public Typeface createTypeface(final Object fontFamily) {
        try {
            final Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, fontFamily);

            // The method is static, so the receiver is null. UNSET_VALUE is passed for both int
            // arguments, and "sans-serif" is the fallback family.
            return (Typeface) createMethod.invoke(null, familyArray, DEFAULT_FAMILY_NAME,
                    UNSET_VALUE, UNSET_VALUE);
        } catch (final IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers see no checked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a Typeface which is a copy of the given base typeface but with a different weight and
     * slant style.
     *
     * @param base    the given base typeface
     * @param weight  the weight of the requested typeface
     * @param italic  the slant style of the requested typeface
     * @return A Typeface based on the given font family
     */
    @NonNull
    @Override
    public Typeface create(@NonNull final Context context, @NonNull final Typeface base, int weight,
                           boolean italic) {
        // On API 28 this weight-and-italic overload is public, so no reflection is needed here.
        return Typeface.create(base, weight, italic);
    }
}
