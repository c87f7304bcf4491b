/*
 * Shows a list of sentences one at a time in a single text view, switching every INTERVAL
 * milliseconds on the main thread. setSentenceList stops any running cycle, rebuilds the list,
 * shows the first sentence and schedules the next Runnable only when there are at least two; that
 * Runnable advances the index and reposts itself. stop and detaching from the window remove the
 * pending Runnable.
 */
package com.gartetro.user.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gartetro.user.entity.ScroBarrageRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line barrage: shows the given sentences one after another, three seconds each, until
 * stopped. A ScroBarrageRequest reads as its prefix, amount and suffix.
 */
public class BarrageView extends AppCompatTextView {
    static final long INTERVAL = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> sentences = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (sentences.isEmpty()) {
                return;
            }
            // Wraps around: with three sentences the index runs 0, 1, 2, then back to 0.
            index = (index + 1) % sentences.size();
            setText(sentences.get(index));
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSentenceList(List<?> list) {
        // Stopping first keeps two cycles from running at once when a new list replaces an old
        // one.
        stop();
        sentences.clear();
        if (list != null) {
            for (Object item : list) {
                sentences.add(sentence(item));
            }
        }
        index = 0;
        setText(sentences.isEmpty() ? "" : sentences.get(0));
        if (sentences.size() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    public List<String> getSentences() {
        return new ArrayList<>(sentences);
    }

    public void stop() {
        handler.removeCallbacks(next);
    }

    /**
     * A null item becomes the text "null" through String.valueOf, while null parts of a barrage
     * become empty text instead.
     */
    static String sentence(Object item) {
        if (item instanceof ScroBarrageRequest) {
            ScroBarrageRequest barrage = (ScroBarrageRequest) item;
            return text(barrage.getPrefix()) + text(barrage.getAmount()) + text(barrage.getSuffix());
        }
        return String.valueOf(item);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
