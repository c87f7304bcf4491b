/*
 * Static helpers that parse one keyframed animation property from JSON and wrap the result in a
 * typed animatable value. Each one reads through KeyframeParser.parseKeyframes with a ValueReader
 * for the element type and a scale of either DisplayUtils.dpScale() or 1, then passes the keyframe
 * list to the wrapper's constructor.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class ValueReaders {

    /**
     * Passes true as isDp, so its values are always scaled by DisplayUtils.dpScale().
     */
    public static AnimatableFloat readBooleanDefault(JsonReader reader, Composition composition) throws IOException {
        return readBoolean(reader, composition, true);
    }

    public static AnimatableFloat readBoolean(JsonReader reader, Composition composition, boolean isDp) throws IOException {
        // isDp chooses the scale: true multiplies values by DisplayUtils.dpScale(), and false uses
        // 1.
        return new AnimatableFloat(
                readWithScale(reader, isDp ? DisplayUtils.dpScale() : 1f, composition, ScaledFloatReader.INSTANCE));
    }

    public static AnimatableIntegerValue readIntList(
            JsonReader reader, Composition composition, int userDefinedColor) throws IOException {
        // Uses unit scale, so values are used as read; userDefinedColor is handed to the
        // DefaultIntReader.
        return new AnimatableIntegerValue(readWithUnitScale(reader, composition,
                new DefaultIntReader(userDefinedColor)));
    }

    public static AnimatablePointValue readPairs(JsonReader reader, Composition composition) throws IOException {
        return new AnimatablePointValue(readWithUnitScale(reader, composition, PairReader.INSTANCE));
    }

    /**
     * Reads with PointReader at density scale, so these values are converted like dimensions.
     */
    public static AnimatableValue readStrings(JsonReader reader, Composition composition) throws IOException {
        return new AnimatableValue(readWithScale(reader, DisplayUtils.dpScale(), composition, PointReader.INSTANCE));
    }

    public static AnimatableDoubleValue readDoubles(JsonReader reader, Composition composition) throws IOException {
        return new AnimatableDoubleValue(
                readWithScale(reader, DisplayUtils.dpScale(), composition, DoubleReader.INSTANCE));
    }

    /**
     * The result is marked Nullable, so wrappers built from it may receive null from
     * parseKeyframes.
     */
    @Nullable
    public static <T> List<CacheEntryListener<T>> readWithScale(
            JsonReader reader, float scale, Composition composition, ValueReader<T> simpleParser)
            throws IOException {
        return KeyframeParser.parseKeyframes(reader, composition, scale, simpleParser);
    }

    @Nullable
    public static <T> List<CacheEntryListener<T>> readWithUnitScale(
            JsonReader reader, Composition composition, ValueReader<T> simpleParser) throws IOException {
        // Same as readWithScale with a scale of 1, for values that must not be resized by density.
        return KeyframeParser.parseKeyframes(reader, composition, 1f, simpleParser);
    }

    public static IntegerKeyframeAnimation readObjects(JsonReader reader, Composition composition) throws IOException {
        return new IntegerKeyframeAnimation(readWithUnitScale(reader, composition, IntegerReader.INSTANCE));
    }

    public static NumberValue readNumbers(JsonReader reader, Composition composition) throws IOException {
        return new NumberValue(readWithUnitScale(reader, composition, NumberReader.INSTANCE));
    }

    public static IntegerLruCache readFloats(JsonReader reader, Composition composition) throws IOException {
        return new IntegerLruCache(readWithUnitScale(reader, composition, FloatReader.INSTANCE));
    }
}
