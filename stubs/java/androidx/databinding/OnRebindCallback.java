// Stand-in for the androidx data-binding runtime (not served by Maven Central): hooks around a rebind.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Called before a pending rebind runs; returning false cancels it (then onCanceled is called). */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
