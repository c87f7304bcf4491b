/*
 * Groups direct framework calls by the minimum API level they need, with one static nested class
 * per level. Each method forwards its arguments unchanged to the matching Resources,
 * ObjectAnimator, Drawable or TypedArray method. Callers check the SDK level before touching a
 * nested class. @DoNotInline keeps each method a separate call site, so the newer framework
 * symbols are referenced only inside the class for their level.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 按 API 版本分组的系统 API 调用，每组放在单独的内部类中。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompatApiHelper {

    @RequiresApi(15)
    public static class Api15Impl {

        @DoNotInline
        public static void getValueForDensity(
                @NonNull Resources res,
                int id,
                int density,
                @NonNull TypedValue outValue,
                boolean resolveRefs) {
            // Writes the result into outValue instead of returning it. resolveRefs decides whether
            // a reference resource is followed to its final value.
            res.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }

    @RequiresApi(18)
    public static class Api18Impl {

        @DoNotInline
        public static void setAutoCancel(@NonNull ObjectAnimator o, boolean autoCancel) {
            // With autoCancel set, starting this animator cancels other running ObjectAnimators
            // that have the same target and properties.
            o.setAutoCancel(autoCancel);
        }
    }

    @RequiresApi(21)
    public static class Api21Impl {

        @NonNull
        @DoNotInline
        public static Drawable createFromXmlInner(
                @NonNull Resources res,
                @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs,
                @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            // theme may be null, in which case the drawable is built without theme attributes.
            // Parse failures propagate as IOException or XmlPullParserException.
            return Drawable.createFromXmlInner(res, parser, attrs, theme);
        }

        @DoNotInline
        public static int getChangingConfigurations(@NonNull TypedArray o) {
            // Returns the configuration-change bitmask that the attribute values in this
            // TypedArray depend on.
            return o.getChangingConfigurations();
        }

        @DoNotInline
        public static void inflate(
                @NonNull Drawable drawable,
                @NonNull Resources res,
                @NonNull XmlPullParser parser,
                @NonNull AttributeSet attrs,
                @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            // Inflates into the existing drawable in place, so nothing is returned. Parse errors
            // propagate to the caller.
            drawable.inflate(res, parser, attrs, theme);
        }
    }
}
