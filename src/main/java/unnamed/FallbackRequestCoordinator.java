/*
 * Pairs a primary Request with a fallback and presents the pair to a parent coordinator as one
 * Request. begin starts only the primary. When the primary reports failure, the fallback is
 * started, and only the fallback's failure is passed up to the parent, while success from either
 * is passed up at once. The two child states are changed only inside synchronized blocks on lock.
 * setRequests must run before begin or the status queries, because those dereference both
 * requests.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.RequestCoordinator.RequestState;

/**
 * Coordinates a primary request with a fallback request that is started once the primary fails.
 */
public final class FallbackRequestCoordinator implements RequestCoordinator, Request {
    @Nullable
    public final RequestCoordinator parent;

    /**
     * Supplied by the caller, so this coordinator locks on whatever monitor its creator hands in.
     */
    public final Object lock;
    public volatile Request primary;
    public volatile Request fallback;

    /**
     * Both states start CLEARED. They move to RUNNING on begin or when the fallback starts, then
     * to PAUSED, SUCCESS or FAILED, and back to CLEARED on clear.
     */
    @GuardedBy("requestLock")
    public RequestState primaryState = RequestState.CLEARED;
    @GuardedBy("requestLock")
    public RequestState fallbackState = RequestState.CLEARED;

    public FallbackRequestCoordinator(Object lock,
                                      @Nullable RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    /**
     * Not synchronized; the two fields are volatile so later calls on other threads see the
     * assignment.
     */
    public void setRequests(Request primary, Request fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return primary.isAnyResourceSet() || fallback.isAnyResourceSet();
        }
    }

    @GuardedBy("requestLock")
    public final boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanNotifyCleared() {
        return parent == null || parent.canNotifyCleared(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanSetImage() {
        return parent == null || parent.canSetImage(this);
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (lock) {
            return parentCanSetImage();
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            return parentCanNotifyStatusChanged() && isRequestAllowed(request);
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            return parentCanNotifyCleared() && request.equals(primary);
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        // A request matching neither child leaves both states unchanged, but success is still
        // reported to the parent.
        synchronized (lock) {
            if (request.equals(primary)) {
                primaryState = RequestState.SUCCESS;
            } else if (request.equals(fallback)) {
                fallbackState = RequestState.SUCCESS;
            }
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // Any request other than the fallback is treated as the primary. The fallback starts
            // only if it is not already RUNNING, so a repeated primary failure does not restart
            // it. For example, when the primary fails, primaryState becomes FAILED and
            // fallbackState becomes RUNNING and the fallback begins. If the fallback then fails,
            // fallbackState becomes FAILED and the parent is notified.
            if (!request.equals(fallback)) {
                primaryState = RequestState.FAILED;
                if (fallbackState != RequestState.RUNNING) {
                    fallbackState = RequestState.RUNNING;
                    fallback.begin();
                }
                return;
            }
            fallbackState = RequestState.FAILED;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @GuardedBy("requestLock")
    public final boolean isRequestAllowed(Request request) {
        if (primaryState != RequestState.FAILED) {
            // Until the primary request fails, only the primary may notify.
            return request.equals(primary);
        }

        // After the primary failed, the fallback may notify once it has finished.
        return request.equals(fallback)
                && (fallbackState == RequestState.SUCCESS || fallbackState == RequestState.FAILED);
    }

    @Override
    public boolean isEquivalentTo(Request o) {
        // Compares the two children pairwise without taking the lock; any other Request type is
        // never equivalent.
        if (o instanceof FallbackRequestCoordinator) {
            FallbackRequestCoordinator that = (FallbackRequestCoordinator) o;
            return primary.isEquivalentTo(that.primary) && fallback.isEquivalentTo(that.fallback);
        }
        return false;
    }

    @Override
    public void begin() {
        synchronized (lock) {
            // begin is ignored while the primary is already running, and it never starts the
            // fallback directly.
            if (primaryState != RequestState.RUNNING) {
                primaryState = RequestState.RUNNING;
                primary.begin();
            }
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // Only children currently RUNNING are paused; finished or cleared ones keep their
            // state.
            if (primaryState == RequestState.RUNNING) {
                primaryState = RequestState.PAUSED;
                primary.pause();
            }
            if (fallbackState == RequestState.RUNNING) {
                fallbackState = RequestState.PAUSED;
                fallback.pause();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            // The primary is always cleared; the fallback is cleared only if it has left CLEARED.
            primaryState = RequestState.CLEARED;
            primary.clear();
            if (fallbackState != RequestState.CLEARED) {
                fallbackState = RequestState.CLEARED;
                fallback.clear();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return primaryState == RequestState.RUNNING || fallbackState == RequestState.RUNNING;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            // Complete as soon as either child has succeeded, even when the primary failed first.
            return primaryState == RequestState.SUCCESS || fallbackState == RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return primaryState == RequestState.CLEARED && fallbackState == RequestState.CLEARED;
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            // Walks up through the parents recursively; a coordinator without a parent is its own
            // root.
            return parent != null ? parent.getRoot() : this;
        }
    }
}
