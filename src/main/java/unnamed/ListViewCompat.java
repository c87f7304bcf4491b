/*
 * Static helpers that route ListView scroll checks and scrolling through the nested API 19 class,
 * whose methods call ListView directly.
 */
package unnamed;

import android.widget.ListView;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class ListViewCompat {


    public static boolean canScrollList(@NonNull ListView listView, int direction) {
        return Api19Impl.canScrollList(listView, direction);
    }


    public static void scrollListBy(@NonNull ListView listView, int y) {
        Api19Impl.scrollListBy(listView, y);
    }

    /**
     * The outer methods do no version check themselves, so callers must already be on API 19 or
     * higher.
     */
    @RequiresApi(19)
    public static class Api19Impl {

        @DoNotInline
        public static boolean canScrollList(ListView listView, int direction) {
            return listView.canScrollList(direction);
        }

        @DoNotInline
        public static void scrollListBy(ListView listView, int y) {
            listView.scrollListBy(y);
        }
    }
}
