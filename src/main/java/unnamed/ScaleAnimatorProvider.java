/*
 * Supplies an item-entry animation that grows a view on both axes from scaleFactor up to full
 * size. It returns two ObjectAnimators, one on scaleX and one on scaleY, for the caller to run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import com.chad.library.adapter.base.animation.BaseAnimation;

public class ScaleAnimatorProvider implements BaseAnimation {
    /**
     * Default starting scale: views appear at half size and grow to 1.
     */
    public static final float DEFAULT_SCALE = 0.5f;
    public final float scaleFactor;

    public ScaleAnimatorProvider() {
        this(DEFAULT_SCALE);
    }

    public ScaleAnimatorProvider(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public Animator[] animators(View view) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleFactor, 1f);
        // Both axes use the same start value so the view scales uniformly.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleFactor, 1f);
        return new ObjectAnimator[]{scaleXAnimator, scaleYAnimator};
    }

}
