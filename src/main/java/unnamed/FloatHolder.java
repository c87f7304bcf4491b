package unnamed;

/**
 * 一个简单的float包装类。
 */
public final class FloatHolder {
    /**
     * The field is public, so callers may read or write it directly; the no-argument constructor
     * leaves it at 0.
     */
    public float value = 0F;

    public FloatHolder() {
    }

    /**
     * Construct a new instance holding the given {@code value}.
     *
     * @param value the {@code float} value to store and expose.
     */
    public FloatHolder(float value) {
        setValue(value);
    }

    /**
     * Retrieve the value.
     *
     * @return the stored {@code float}
     */
    public float getValue() {
        return value;
    }

    /**
     * Update the value.
     *
     * @param value the new value to store.
     */
    public void setValue(float value) {
        this.value = value;
    }
}
