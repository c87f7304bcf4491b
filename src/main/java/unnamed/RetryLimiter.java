/*
 * Counts attempts against a ceiling: canRetry is true only while the limiter is enabled and
 * attempts is below maxAttempts. Callers advance the count through incrementAttempts.
 */
package unnamed;

public class RetryLimiter {

    public boolean enabled;
    public int attempts;
    public int maxAttempts;

    public static final int DEFAULT_MAX_ATTEMPTS = 4;


    public RetryLimiter() {
        reset();
    }

    /**
     * Returns to disabled, a ceiling of 4 and zero attempts, so a fresh limiter refuses retries
     * until setEnabled(true) is called.
     */
    public void reset() {
        enabled = false;
        maxAttempts = DEFAULT_MAX_ATTEMPTS;
        resetAttempts();
    }


    public static RetryLimiter create() {
        return new RetryLimiter();
    }


    public boolean isEnabled() {
        return enabled;
    }


    public void incrementAttempts() {
        attempts++;
    }

    public void resetAttempts() {
        attempts = 0;
    }

    public void setMaxAttempts(int retryAttempts) {
        maxAttempts = retryAttempts;
    }

    public void setEnabled(boolean enabled){
        this.enabled=enabled;
    }


    public boolean canRetry() {
        // With the default ceiling of 4, counts 0 through 3 allow a retry and the fourth increment
        // ends them; a ceiling of 0 or below never allows one.
        return enabled && attempts < maxAttempts;
    }

}
