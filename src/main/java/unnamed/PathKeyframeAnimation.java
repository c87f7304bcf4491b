/*
 * Produces a Path for a keyframe's progress by blending the keyframe's start and end shapes into
 * one reused ShapeData and writing that into one reused Path; each call returns the same Path
 * object, overwritten by the next call.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {

  public final ShapeData shape = new ShapeData();
  public final Path path;

  public PathKeyframeAnimation(List<CacheEntryListener<ShapeData>> keyframes) {
    super(keyframes);
    this.path = new Path();
  }

  @Override
  public Path getValue(CacheEntryListener<ShapeData> keyframe, float keyframeProgress) {
    final ShapeData startShapeData = keyframe.startValue;
    final ShapeData endShapeData = keyframe.endValue;
    shape.interpolateBetween(startShapeData, endShapeData, keyframeProgress);
    ShapePathUtils.applyShapeToPath(shape, path);
    return path;
  }
}
