/*
 * Controls how a TextView gets emoji processing: it swaps the view's transformation method for an
 * emoji-wrapping one and adds or removes an emoji input filter. The outer class picks one helper
 * at construction and forwards each call to it. EnabledEmojiHelper edits the view directly, keyed
 * on its enabled field. EmojiCompatEnabledHelper forwards to one such helper but skips view
 * changes while EmojiCompat is not configured, and BaseEmojiHelper returns inputs unchanged.
 * updateEnabled stores the flag and then re-applies both the transformation and the filters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {

    /**
     * Chosen once in the constructor and never replaced; every public method forwards to it.
     */
    public final BaseEmojiHelper helper;

    /**
     * Helper that wraps a TextView.
     *
     * @param textView TextView to aid
     */
    public EmojiTextViewHelper(@NonNull TextView textView) {
        this(textView, true);
    }

    /**
     * Helper that wraps a TextView.
     *
     * @param textView       TextView to aid
     * @param expectInitAlso if false, the helper only acts while EmojiCompat is configured
     */
    public EmojiTextViewHelper(@NonNull TextView textView, boolean expectInitAlso) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        // With expectInitAlso false, the wrapper checks EmojiCompat on every call; with true, the
        // view is modified without that check.
        if (!expectInitAlso) {
            helper = new EmojiCompatEnabledHelper(textView);
        } else {
            helper = new EnabledEmojiHelper(textView);
        }
    }

    /**
     * Wraps the given transformation method when enabled, unwraps it otherwise.
     */
    @Nullable
    public TransformationMethod wrapTransformation(
            @Nullable TransformationMethod transformationMethod) {
        return helper.wrapTransformation(transformationMethod);
    }

    /**
     * Adds the emoji input filter when enabled, removes emoji input filters otherwise.
     *
     * @param filters current list of the filters
     */
    @NonNull
    public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
        return helper.filterInputs(filters);
    }

    /**
     * Updates the TextView's transformation method when {@code enabled} is true.
     */
    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    /**
     * @return true if emoji processing is enabled, false otherwise
     */
    public boolean isEnabled() {
        return helper.isEnabled();
    }

    /**
     * Re-applies the transformation method to the TextView.
     */
    public void updateTransformation() {
        helper.updateTransformation();
    }

    /**
     * Sets the enabled state and re-applies the transformation method and input filters.
     */
    public void updateEnabled(boolean enabled) {
        helper.updateEnabled(enabled);
    }

    /**
     * No-op helper.
     */
    public static class BaseEmojiHelper {
        @NonNull
        public InputFilter[] filterInputs(@NonNull final InputFilter[] filters) {
            return filters;
        }

        /**
         * The base defaults do nothing and report disabled, so a subclass overrides only what it
         * supports.
         */
        public void setEnabled(boolean enabled) { }
        public boolean isEnabled() {
            return false;
        }
        public void updateEnabled(boolean enabled) { }
        public void updateTransformation() { }

        @Nullable
        public TransformationMethod wrapTransformation(
                @Nullable TransformationMethod transformationMethod) {
            return transformationMethod;
        }
    }

    /**
     * Delegates to an {@link EnabledEmojiHelper} only while EmojiCompat is configured.
     */
    @RequiresApi(19)
    public static class EmojiCompatEnabledHelper extends BaseEmojiHelper {

        public final EnabledEmojiHelper delegate;

        public EmojiCompatEnabledHelper(TextView textView) {
            delegate = new EnabledEmojiHelper(textView);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // While EmojiCompat is not configured, the view is left untouched.
            if (isEmojiUnavailable()) {
                return;
            }
            delegate.setEnabled(enabled);
        }
        @Override
        public boolean isEnabled() {
            // Forwards even while EmojiCompat is not configured, so the stored flag is reported
            // either way.
            return delegate.isEnabled();
        }
        @Override
        public void updateEnabled(boolean enabled) {
            if (isEmojiUnavailable()) {
                // Only records the flag without touching the view, so once EmojiCompat is
                // configured, later calls use the requested state.
                delegate.setEnabledInternal(enabled);
            } else {
                delegate.updateEnabled(enabled);
            }
        }
        @Override
        public void updateTransformation() {
            if (isEmojiUnavailable()) {
                return;
            }
            delegate.updateTransformation();
        }

        @Nullable
        @Override
        public TransformationMethod wrapTransformation(
                @Nullable TransformationMethod transformationMethod) {
            if (isEmojiUnavailable()) {
                return transformationMethod;
            }
            return delegate.wrapTransformation(transformationMethod);
        }

        @NonNull
        @Override
        public InputFilter[] filterInputs(@NonNull InputFilter[] filters) {
            if (isEmojiUnavailable()) {
                return filters;
            }
            return delegate.filterInputs(filters);
        }

        public final boolean isEmojiUnavailable() {
            // Checked on every call rather than cached, so the helper starts acting as soon as
            // EmojiCompat becomes configured.
            return !androidx.emoji2.text.EmojiCompat.isConfigured();
        }
    }

    /**
     * Helper that applies emoji processing to a TextView directly.
     */
    @RequiresApi(19)
    public static class EnabledEmojiHelper extends BaseEmojiHelper {

        public final TextView textView;
        /**
         * One filter instance per helper; addEmojiFilter matches it by identity so it is not added
         * twice.
         */
        public final EmojiInputFilter filter;
        // whether the emoji filter and transformation are applied
        public boolean enabled;

        public EnabledEmojiHelper(final TextView textView) {
            this.textView = textView;
            // Starts enabled, so the first filterInputs or wrapTransformation call adds emoji
            // handling.
            this.enabled = true;
            this.filter = new EmojiInputFilter(textView);
        }

        @Override
        @NonNull
        public InputFilter[] filterInputs(@NonNull final InputFilter[] filters) {
            if (!enabled) {
                return removeEmojiFilters(filters);
            }
            return addEmojiFilter(filters);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Leaves the enabled field as is; passing true only re-applies the transformation
            // using the current field, and false does nothing.
            if (enabled) {
                updateTransformation();
            }
        }

        @Override
        public void updateEnabled(boolean enabled) {
            // The field is set first because updateTransformation and applyFilters both read it to
            // choose between wrapping and unwrapping.
            this.enabled = enabled;
            updateTransformation();
            applyFilters();
        }

        @Override
        public void updateTransformation() {
            // Reads the view's current method and writes back the wrapped or unwrapped form, so
            // repeated calls do not stack wrappers.
            final TransformationMethod transformationMethod =
                    textView.getTransformationMethod();
            final TransformationMethod result = wrapTransformation(transformationMethod);
            textView.setTransformationMethod(result);
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        @Nullable
        public TransformationMethod wrapTransformation(
                @Nullable TransformationMethod transformationMethod) {
            if (enabled) {
                return wrapMethod(transformationMethod);
            }
            return unwrapMethod(transformationMethod);
        }

        @NonNull
        public final TransformationMethod wrapMethod(@Nullable final TransformationMethod method) {
            // An already wrapped method is returned as is, which keeps repeated calls from nesting
            // wrappers.
            if (method instanceof EmojiTransformationMethod) {
                return method;
            }
            // Password methods stay unwrapped, so masked text gets no emoji processing.
            if (method instanceof PasswordTransformationMethod) {
                return method;
            }
            // A null method is wrapped too; in that case the wrapper is built around null.
            return new EmojiTransformationMethod(method);
        }

        @Nullable
        public final TransformationMethod unwrapMethod(@Nullable final TransformationMethod method) {
            if (method instanceof EmojiTransformationMethod) {
                // Gives back the method held inside the wrapper.
                return ((EmojiTransformationMethod) method).getOriginalTransformationMethod();
            }
            return method;
        }

        @NonNull
        public final InputFilter[] addEmojiFilter(@NonNull final InputFilter[] filters) {
            final int length = filters.length;
            for (int i = 0; i < length; i++) {
                final InputFilter filter = filters[i];
                // Compared by reference: a different EmojiInputFilter instance does not count as
                // already present.
                if (filter == this.filter) {
                    // already added, no changes needed
                    return filters;
                }
            }
            // Appends at the end: two existing filters give a three-element array with this filter
            // at index 2, and the input array is not changed.
            final InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = filter;
            return result;
        }

        public final void applyFilters() {
            final InputFilter[] filters = textView.getFilters();
            final InputFilter[] newFilters = filterInputs(filters);
            textView.setFilters(newFilters);
        }

        @NonNull
        public final InputFilter[] removeEmojiFilters(@NonNull final InputFilter[] filters) {
            // Removes every EmojiInputFilter by type, not only this helper's own instance.
            final SparseArray<InputFilter> sparseArray = collectEmojiFilters(filters);
            if (sparseArray.size() == 0) {
                // no changes needed
                return filters;
            }
            final int length = filters.length;
            // Sized by the number found: for [A, E1, B, E2] the keys are 1 and 3, so the result
            // has length 2 and holds [A, B].
            final InputFilter[] result = new InputFilter[filters.length - sparseArray.size()];
            int destIndex = 0;
            for (int i = 0; i < length; i++) {
                // A negative index means position i held no emoji filter, so that entry is kept in
                // its original order.
                if (sparseArray.indexOfKey(i) < 0) {
                    result[destIndex] = filters[i];
                    destIndex++;
                }
            }
            return result;
        }

        public final SparseArray<InputFilter> collectEmojiFilters(
                @NonNull final InputFilter[] filters) {
            // Keys are positions in the input array, so removeEmojiFilters can skip those entries
            // by index.
            final SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                final InputFilter filter = filters[i];
                if (filter instanceof EmojiInputFilter) {
                    sparseArray.put(i, filter);
                }
            }
            return sparseArray;
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void setEnabledInternal(boolean enabled) {
            // Sets the flag without re-applying the transformation or filters.
            this.enabled = enabled;
        }
    }
}
