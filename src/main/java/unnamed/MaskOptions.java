package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

/**
 * Holder for a mask's mode, shape, paint and inverted flag; values are fixed at construction and
 * none is checked for null, so the getters may return null.
 */
public class MaskOptions {
  /** Defines a {@link MaskOptions} mode. */
  public enum MaskMode {
    MASK_MODE_ADD,
    MASK_MODE_SUBTRACT,
    MASK_MODE_INTERSECT,

    MASK_MODE_NONE
  }

  public final MaskMode mode;
  public final AnimatableShapeValue shape;
  public final AnimatableIntegerValue paint;
  public final boolean inverted;

  /**
   * Constructs a {@code MaskOptions} instance.
   *
   * @param mode The mask mode.
   * @param shape The mask shape.
   * @param paint The paint value of the mask.
   * @param inverted Whether the mask is inverted.
   */
  public MaskOptions(MaskMode mode, AnimatableShapeValue shape, AnimatableIntegerValue paint, boolean inverted) {
    this.mode = mode;
    this.shape = shape;
    this.paint = paint;
    this.inverted = inverted;
  }

  /** Returns the currently configured {@link MaskMode}. */
  public MaskMode getMode() {
    return mode;
  }

  /** Returns the currently configured {@link AnimatableShapeValue}. */
  public AnimatableShapeValue getShape() {
    return shape;
  }

  /** Returns the currently configured {@link AnimatableIntegerValue}. */
  public AnimatableIntegerValue getPaint() {
    return paint;
  }

  /** Returns whether the mask is inverted. */
  public boolean isInverted() {
    return inverted;
  }
}
