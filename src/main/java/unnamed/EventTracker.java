/*
 * Sends app events as Bundles on the default EventBus, with the event code stored under
 * EventBusCodes.EVENT_BUS_CODE. Every public method ends in post(int, Bundle); the other names
 * only forward, with or without extra data.
 */
package unnamed;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an app event on EventBus: a Bundle carrying its code under
 * {@link EventBusCodes#EVENT_BUS_CODE}; the bases hand it to their event hooks.
 */
public class EventTracker {

    public static void post(int code) {
        // Without extras, the event is a new Bundle holding only the code.
        post(code, null);
    }

    public static void post(int code, Bundle bundle) {
        // The caller's Bundle, when given, is itself changed and posted, not copied.
        Bundle event = bundle != null ? bundle : new Bundle();
        // Any value the Bundle already had under this key is overwritten by code.
        event.putInt(EventBusCodes.EVENT_BUS_CODE, code);
        // EventBus delivers the event to subscribers registered for Bundle events.
        EventBus.getDefault().post(event);
    }

    public static void postWithData(int code, Bundle bundle) {
        post(code, bundle);
    }

    public static void send(int code) {
        post(code, null);
    }

    public static void send(int code, Bundle bundle) {
        post(code, bundle);
    }

    public static void sendEvent(int code) {
        post(code, null);
    }

    public static void sendEventWithData(int code, Bundle bundle) {
        post(code, bundle);
    }

    public static void sendEventWithExtras(int code, Bundle bundle) {
        post(code, bundle);
    }

    public static void track(int code) {
        post(code, null);
    }

    public static void track(int code, Bundle bundle) {
        post(code, bundle);
    }

    public static void trackWithBundle(int code, Bundle bundle) {
        post(code, bundle);
    }

    public static void report(int code) {
        post(code, null);
    }

    public static void report(int code, Bundle bundle) {
        post(code, bundle);
    }
}
