// Stand-in for the support-library ActivityCompat that arouter-api 1.5.2's compiled code calls: androidx's does the work.
package android.support.v4.app;

/** Inherits startActivity(Context, Intent, Bundle) and startActivityForResult(Activity, Intent, int, Bundle). */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
