package unnamed;

/**
 * Posted on AccountCache when a user has logged in or registered, so the pages showing the login
 * state refresh.
 */
public class LoginStateEvent {
    public final boolean loggedIn;

    public LoginStateEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
