/*
 * Runs EmojiCompat over text as it is typed into an EditText. Once loading has succeeded,
 * onTextChanged processes only the newly inserted range. While EmojiCompat is still loading or has
 * not started, it registers a WeakEmojiTask, whose success callback calls processEditText to
 * process the whole text and restore the selection.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Created on first need and then reused, so every registration passes the same callback
     * object.
     */
    public WeakEmojiTask delegate;
    public final boolean strict;
    /**
     * Checked on every change; nothing in this class clears it.
     */
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        // Strict is always false, so onTextChanged also depends on EmojiCompat being configured.
        this.strict = false;
        this.enabled = true;
    }

    /**
     * Reads the selection before processing and restores it afterwards, using whichever ends are
     * valid, since getSelectionStart and getSelectionEnd return -1 when there is no selection.
     */
    public static void processEditText(EditText editText, int loadState) {
        // Only a succeeded load is handled, and only while the view is attached.
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            if (editText != null && editText.isAttachedToWindow()) {
                Editable value = editText.getEditableText();
                int start = Selection.getSelectionStart(value);
                int end = Selection.getSelectionEnd(value);
                // Covers the whole text, so edits made while loading was pending are processed
                // too.
                EmojiCompat.get().process(value, 0, value == null ? 0 : value.length());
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
            // before <= count skips changes that shrink the text, such as deletions, and only a
            // Spannable can take emoji spans in place.
            if (this.enabled && ((strict) || EmojiCompat.isConfigured()) && before <= count && sequence instanceof Spannable) {
                int loadState = EmojiCompat.get().getLoadState();

                if (loadState != EmojiCompat.LOAD_STATE_LOADING) {
                    if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                        // Only the inserted range is processed: typing one character at offset 5
                        // gives start 5 and count 1, so offsets 5 to 6 are processed.
                        EmojiCompat.get().process((Spannable) sequence, start, start + count);
                        return;
                    }

                    if (loadState != EmojiCompat.LOAD_STATE_DEFAULT) {
                        return;
                    }
                }

                // Loading and default states register one reused task. A failed load does
                // nothing.
                if (delegate == null) {
                    delegate = new WeakEmojiTask(editText);
                }
                EmojiCompat.get().registerInitCallback(delegate);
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
