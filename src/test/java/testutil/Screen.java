/*
 * Reads what an activity shows. `texts` walks the window's view tree depth first, then each
 * showing dialog's, and keeps the non-empty texts of visible views. `dialogs` finds the showing
 * dialogs of DialogFragments anywhere in the support fragment tree. `png` draws the window,
 * centres those same dialogs on top of it and writes the result as a PNG. Both `texts` and `png`
 * get their dialogs from `dialogs`, so the dialog order follows the fragment order.
 */
package testutil;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads what an activity shows: the texts of its shown views and dialogs, and a picture of it. */
public final class Screen {
    private Screen() {
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : dialogs(activity)) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    public static List<Dialog> dialogs(Activity activity) {
        List<Dialog> out = new ArrayList<>();
        // Only a FragmentActivity has a support fragment manager. Any other activity gives an
        // empty list, so its dialogs are neither read nor drawn.
        if (activity instanceof FragmentActivity) {
            addDialogs(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), out);
        }
        return out;
    }

    private static void addDialogs(List<Fragment> fragments, List<Dialog> out) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                out.add(((DialogFragment) fragment).getDialog());
            }
            // Children are walked only for added fragments, which reaches nested fragments at any
            // depth. A showing dialog is collected before the dialogs of that fragment's children.
            if (fragment.isAdded()) {
                addDialogs(fragment.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so even visible
        // children of a hidden group are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window and its shown dialogs on top into a PNG file. */
    public static void png(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Clamped to 1 because Bitmap.createBitmap rejects a zero width or height. A window that
        // has not been laid out therefore gives a 1x1 picture.
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogs(activity)) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.save();
            // Centres each dialog on the window. For example, a 1080x1920 window and a 900x600
            // dialog put the dialog's corner at (90, 660). The save and restore calls stop one
            // dialog's translation from carrying over to the next.
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        // Creates any missing parent folders first. The result of mkdirs is not checked, so a
        // failure there shows up as the IOException from opening the stream.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
