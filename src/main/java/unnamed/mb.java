/*
 * Integer keyframe animation whose createValue wraps the same keyframes list in a new ja0.
 */
package unnamed;

import java.util.List;

public class mb extends BaseKeyframeAnimation2<Integer, Integer> {
    public mb(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override public BaseKeyframeAnimation<Integer, Integer> createValue() {
        return new ja0(keyframes);
    }
}
