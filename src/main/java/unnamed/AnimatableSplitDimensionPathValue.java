/*
 * Holds a position as two separately animated floats, x and y, rather than as keyframes of points.
 * createAnimation builds each axis's own animation and joins them into one PointF animation, and
 * isStatic asks both axes. Callers must go through createAnimation, because getKeyframes always
 * throws.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Represent a position value split into x and y values that can be animated.
 */
public class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
  public final AnimatableFloatValue xValue;
  public final AnimatableFloatValue yValue;

  public AnimatableSplitDimensionPathValue(AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
    this.xValue = xValue;
    this.yValue = yValue;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathKeyframeAnimation(xValue.createAnimation(), yValue.createAnimation());
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    // Keyframes exist only per axis inside xValue and yValue, so there is no single point keyframe
    // list to return.
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public boolean isStatic() {
    // One animated axis is enough to make the whole point non-static.
    return xValue.isStatic() && yValue.isStatic();
  }
}
