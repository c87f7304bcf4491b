/*
 * Implements Clock with the CPU time the calling thread has spent running, in milliseconds, rather
 * than wall time.
 */
package unnamed;

import android.os.SystemClock;
import com.facebook.common.time.Clock;

/**
 * 线程时钟
 * 返回当前线程的运行时间（毫秒）
 */
public class ThreadTimeClock implements Clock {

    @Override
    public long now() {
        return SystemClock.currentThreadTimeMillis();
    }
}
