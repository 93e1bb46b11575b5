package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public WeakEmojiTask delegate;
    public final boolean strict;
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        // Strict is always false, so onTextChanged also depends on EmojiCompat being configured.
        this.strict = false;
        this.enabled = true;
    }

    public static void processEditText(EditText editText, int emojiReplaceStrategy) {
        // Only strategy 1 is handled, and only while the view is attached.
        if (emojiReplaceStrategy == 1) {
            if (editText != null && editText.isAttachedToWindow()) {
                Editable value = editText.getEditableText();
                // The selection is captured before processing and restored afterwards so the
                // cursor survives. If only one end is valid, it collapses to that end.
                int start = Selection.getSelectionStart(value);
                int end = Selection.getSelectionEnd(value);
                j1.j.a().f(value, 0, value == null ? 0 : value.length());
                if (start >= 0 && end >= 0) {
                    Selection.setSelection(value, start, end);
                } else if (start >= 0) {
                    Selection.setSelection(value, start);
                } else if (end >= 0) {
                    Selection.setSelection(value, end);
                }
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if (!this.editText.isInEditMode()) {
            // Deletions (before > count), edit mode and non-Spannable text are skipped.
            if (this.enabled && ((strict) || androidx.emoji2.text.EmojiCompat.isConfigured()) && before <= count && sequence instanceof Spannable) {
                int emojiReplaceStrategy = j1.j.a().b();

                if (emojiReplaceStrategy != 0) {
                    if (emojiReplaceStrategy == 1) {
                        // Only the inserted range start to start + count is processed.
                        j1.j.a().f((Spannable) sequence, start, start + count);
                        return;
                    }

                    if (emojiReplaceStrategy != 3) {
                        return;
                    }
                }

                // Strategies 0 and 3 register one reused task. Any other non-1 strategy does
                // nothing.
                if (delegate == null) {
                    delegate = new WeakEmojiTask(editText);
                }
                j1.j.a().g(delegate);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }
}
