package unnamed;

/**
 * EventBus event: whether the shown market rests, with the text describing the rest.
 */
public class RestStateEvent {
    private final boolean rest;
    private final String restInfo;

    public RestStateEvent(boolean rest, String restInfo) {
        this.rest = rest;
        this.restInfo = restInfo;
    }

    public boolean isRest() {
        return rest;
    }

    public String getRestInfo() {
        return restInfo;
    }
}
