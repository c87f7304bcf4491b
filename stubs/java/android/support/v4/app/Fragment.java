// Stand-in for the support-library Fragment that arouter-api 1.5.2's compiled code checks for (the app uses androidx).
package android.support.v4.app;

/**
 * ARouter tests a fragment route's instance against this class to hand it the route's arguments; the
 * app's fragments are androidx ones, so nothing is an instance of it (no fragment route takes arguments).
 */
public class Fragment extends androidx.fragment.app.Fragment {
}
