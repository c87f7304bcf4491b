/*
 * Shows a centered form whose save button checks both fields, stores the note with the current
 * time through the static save, posts EVENT_NOTE_SAVED and closes. save reads the whole list from
 * MMKV, adds one note and writes the whole list back.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gartetro.finance.entity.MakeNoteRequest;
import com.gartetro.jrzx.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The make-note dialog of the 记录 tab: adds the note (title and content, both required) to the
 * end of the JSON list in MMKV "makeNoteRequest" and posts the saved event (309).
 */
public class MakeNoteDialog extends BaseDialogFragment<DialogMakeNoteBinding> {

    public MakeNoteDialog() {
        super(Gravity.CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_make_note;
    }

    @Override
    public void setupViews() {
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.saveButton.setOnClickListener(v -> {
            // Both inputs are trimmed, so text of only spaces counts as empty and keeps the dialog
            // open with a toast.
            String title = binding.titleInput.getText().toString().trim();
            String content = binding.contentInput.getText().toString().trim();
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入标题和内容");
                return;
            }
            save(new MakeNoteRequest(title, content, TimeUtils.getNowString()));
            EventTracker.post(FinanceRecordFragment.EVENT_NOTE_SAVED);
            dismiss();
        });
    }

    public static void save(MakeNoteRequest note) {
        MMKV mmkv = MMKV.defaultMMKV();
        Gson gson = new Gson();
        List<MakeNoteRequest> notes = gson.fromJson(mmkv.decodeString("makeNoteRequest"),
                new TypeToken<List<MakeNoteRequest>>() {}.getType());
        // Gson returns null when the key holds nothing yet, so the first note starts a new list.
        if (notes == null) {
            notes = new ArrayList<>();
        }
        // Notes stay in insertion order and are never deduplicated; saving the same title twice
        // gives two entries.
        notes.add(note);
        mmkv.encode("makeNoteRequest", gson.toJson(notes));
    }
}
