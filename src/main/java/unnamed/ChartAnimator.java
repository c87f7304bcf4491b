/*
 * Drives chart reveal animations with two phases, X and Y, each a float kept between 0 and 1 that
 * drawing code reads through the getters. Each animate call builds an ObjectAnimator that moves
 * one named phase from 0 to 1 through its setter, with the given easing and duration, and then
 * starts it. When a listener is set, each call attaches it to only one animator, so a single
 * callback stream drives redraws while the phases change.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * 用于图表绘制动画的作用类。
 */
public class ChartAnimator {

    //生命进行动画更新监听器
    public ValueAnimator.AnimatorUpdateListener updateListener;
    //当前需要的Y轴动画阶段动画界面元素的百分比为1，(0。 - 1.)
    public float phaseY = 1f;
    //当要求的X轴阶段动画界面元素的百分比为1，(0。 - 1.)
    public float phaseX = 1f;

    /**
     * Without a listener the animators still move the phases, but no callback is added, so nothing
     * is told to redraw.
     */
    public ChartAnimator() {
    }

    /**
     * 生命用于侦听位于值0到1之间的更新的更新侦听器。这些值可以独立使用，以跟踪动画的进度。
     */
    @RequiresApi(11)
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.updateListener = listener;
    }

    /**
     * 获取当前元素Y轴的动画阶段。
     */
    public float getPhaseY() {
        return phaseY;
    }

    /**
     * 返回当前元素X轴的动画阶段。
     */
    public float getPhaseX() {
        return phaseX;
    }

    /**
     * 设置当前元素Y轴的动画阶段。
     */
    public void setPhaseY(float phase) {
        // Values outside 0..1 are clamped. For example, 1.3 stores 1, -0.2 stores 0 and 0.4 is
        // kept. The animators reach this setter on every frame, so any eased value beyond the
        // range is clamped too.
        if (phase > 1f) {
            phase = 1f;
        } else if (phase < 0f) {
            phase = 0f;
        }
        phaseY = phase;
    }

    /**
     * 设置当前元素X轴的动画阶段。
     */
    public void setPhaseX(float phase) {
        // Same clamp as setPhaseY, applied to the X phase.
        if (phase > 1f) {
            phase = 1f;
        } else if (phase < 0f) {
            phase = 0f;
        }
        phaseX = phase;
    }

    /**
     * 激发X轴上的动画，使用默认缓动函数。
     *
     * @param durationMillis 持续时间（毫秒）动画运行
     */
    @RequiresApi(11)
    public void animateX(int durationMillis) {

        animateX(durationMillis, Easing.DEFAULT);
    }

    /**
     * 激发X轴上的动画。由Easing指定缓动函数。
     *
     * @param durationMillis 持续时间（毫秒）动画运行
     * @param easing         预定的缓动功能。
     */
    @RequiresApi(11)
    public void animateX(int durationMillis, Easing.EasingFunction easing) {

        // The listener is added before start so it receives every update from this animator.
        ObjectAnimator animatorX = createAnimatorX(durationMillis, easing);
        if (updateListener != null) animatorX.addUpdateListener(updateListener);
        animatorX.start();
    }

    /**
     * 创建X轴上的动画。由Easing指定缓动函数。
     *
     * @param durationMillis 持续时间（毫秒）动画运行
     * @param easing         预定的缓动功能。
     */
    @RequiresApi(11)
    public final ObjectAnimator createAnimatorX(int durationMillis, Easing.EasingFunction easing) {

        // ObjectAnimator finds setPhaseX through the name "phaseX", so renaming that setter stops
        // this animation. Each run starts at 0 whatever the current phase is, so calling it again
        // restarts the reveal.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        // The easing object is passed in as the interpolator that shapes progress over the
        // duration.
        animatorY.setInterpolator(easing);
        animatorY.setDuration(durationMillis);

        return animatorY;
    }

    /**
     * 激发Y轴上的动画，使用默认缓动函数。
     *
     * @param durationMillis 持续时间（毫秒）动画运行
     */
    @RequiresApi(11)
    public void animateY(int durationMillis) {

        animateY(durationMillis, Easing.DEFAULT);
    }

    /**
     * 激发Y轴上的动画。由Easing指定缓动函数。
     *
     * @param durationMillis 持续时间（毫秒）动画运行
     * @param easing         预定的缓动功能。
     */
    @RequiresApi(11)
    public void animateY(int durationMillis, Easing.EasingFunction easing) {

        ObjectAnimator animatorY = createAnimatorY(durationMillis, easing);
        if (updateListener != null) animatorY.addUpdateListener(updateListener);
        animatorY.start();
    }

    /**
     * 创建Y轴上的动画。由Easing指定缓动函数。
     *
     * @param durationMillis 持续时间（毫秒）动画运行
     * @param easing         预定的缓动功能。
     */
    @RequiresApi(11)
    public final ObjectAnimator createAnimatorY(int durationMillis, Easing.EasingFunction easing) {

        // Finds setPhaseY through the name "phaseY". Like the X animator, it always runs from 0 to
        // 1.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        animatorY.setInterpolator(easing);
        animatorY.setDuration(durationMillis);

        return animatorY;
    }

    /**
     * 为X轴和Y轴开动画。由指定了缓动功能。
     *
     * @param durationMillisX 用于X轴的动画动画的持续时间（毫秒）。
     * @param durationMillisY 持续时间（毫秒）与Y轴的动画相结合的时间范围内。
     * @param easing          缓动函数来定义动画的曲线加速
     */
    @RequiresApi(11)
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {

        ObjectAnimator xAnimator = createAnimatorX(durationMillisX, easing);
        ObjectAnimator yAnimator = createAnimatorY(durationMillisY, easing);

        // 取决于更长的动画应用监听器
        if (updateListener == null) {
            // 没有监听器可添加
        } else if (durationMillisX > durationMillisY) {
            // With equal durations the else branch attaches the listener to Y. For X at 1000 ms
            // and Y at 600 ms it goes on X. One listener means one callback per frame, and it
            // keeps firing until the longer phase ends.
            xAnimator.addUpdateListener(updateListener);
        } else {
            yAnimator.addUpdateListener(updateListener);
        }
        // Both animators start one after the other and then run at the same time; neither waits
        // for the other.
        xAnimator.start();
        yAnimator.start();
    }

    /**
     * 开启X轴和Y轴独立的缓动功能。
     *
     * @param durationMillisX 用于X轴的动画动画的持续时间（毫秒）。
     * @param durationMillisY 持续时间（毫秒）与Y轴的动画相结合的时间范围内。
     * @param easingX         缓动在X轴的功能
     * @param easingY         Y轴上的缓动功能
     */
    @RequiresApi(11)
    public void animateXYBoth(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX, Easing.EasingFunction easingY) {
        ObjectAnimator xAnimator = createAnimatorX(durationMillisX, easingX);
        ObjectAnimator yAnimator = createAnimatorY(durationMillisY, easingY);

        if (updateListener == null) {
            // 没有监听器可添加
        } else if (durationMillisX > durationMillisY) {
            // Same listener choice as animateXY, with a separate easing for each axis.
            xAnimator.addUpdateListener(updateListener);
        } else {
            yAnimator.addUpdateListener(updateListener);
        }
        xAnimator.start();
        yAnimator.start();
    }

    /**
     * 为X轴和Y轴开动画，使用默认缓动函数。
     *
     * @param durationMillisX 用于X轴的动画动画的持续时间（毫秒）。
     * @param durationMillisY 持续时间（毫秒）与Y轴的动画相结合的时间范围内。
     */
    @RequiresApi(11)
    public void animateXY(int durationMillisX, int durationMillisY) {
        // Passes the default easing for both axes to animateXYBoth, which behaves the same as
        // animateXY with Easing.DEFAULT.
        Easing.EasingFunction e = Easing.DEFAULT;
        animateXYBoth(durationMillisX, durationMillisY, e, e);
    }
}
