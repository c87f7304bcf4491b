package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that hand a view's clicks to a {@link BindingCommand} and set whether it is
 * enabled.
 */
public class ViewCommandAdapter {

    /** Interval within which further clicks are dropped when {@code isThrottleFirst} is set. */
    public static final long CLICK_INTERVAL = 1000L;

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = System.currentTimeMillis();
                    if (now - last < CLICK_INTERVAL) {
                        return;
                    }
                    last = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, Boolean enabled) {
        view.setEnabled(enabled != null && enabled);
    }
}
