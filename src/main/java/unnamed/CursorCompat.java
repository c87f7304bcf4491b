/*
 * Runs a ContentResolver query that a caller can cancel through the androidx CancellationSignal,
 * unwrapping it to the platform signal. The work sits in Api16Impl, whose @RequiresApi(16) marks
 * the platform level that query call needs.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class CursorCompat {

    @Nullable
    public static Cursor query(@NonNull ContentResolver cr, @NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder, @Nullable androidx.core.os.CancellationSignal cancellationSignal) {
        try {
            // A null androidx.core.os.CancellationSignal passes a null platform signal, so the query cannot
            // be cancelled.
            return Api16Impl.query(cr, uri, projection, selection, selectionArgs, sortOrder, (CancellationSignal) (cancellationSignal != null ? cancellationSignal.getCancellationSignalObject() : null));
        } catch (Exception e) {
            // A platform cancellation is rethrown as the androidx OperationCanceledException, so
            // callers catch only the androidx type; other exceptions pass through unchanged.
            if (e instanceof OperationCanceledException) {
                throw new androidx.core.os.OperationCanceledException();
            } else {
                throw e;
            }
        }
    }

    @RequiresApi(16)
    public static class Api16Impl {

        @DoNotInline
        public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
            // May return null, as the outer method's annotation states.
            return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
        }
    }
}
