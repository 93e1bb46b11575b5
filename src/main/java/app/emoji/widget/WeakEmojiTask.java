/*
 * Acts as an EmojiCompat init callback that holds its view only through a WeakReference, so a
 * pending registration does not keep the view reachable. For kind 0, an EditText, success runs
 * EmojiTextWatcher.processEditText, which tolerates a cleared reference. For kind 1, a
 * SwitchCompat, both success and failure call its onEmojiCompatInitializedForSwitchText
 * reflectively while the view still exists.
 */
package app.emoji.widget;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class WeakEmojiTask extends EmojiCompat.InitCallback {
    public final WeakReference ref;
    public final int kind;

    public WeakEmojiTask(EditText editText) {
        super();
        kind = 0;
        ref = new WeakReference<>(editText);
    }

    public WeakEmojiTask(SwitchCompat textView) {
        super();
        kind = 1;
        ref = new WeakReference<>(textView);
    }

    @Override
    public final void onInitialized() {
        switch (kind) {
            case 0:
                EmojiTextWatcher.processEditText((EditText) ref.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
                break;
            default:
                SwitchCompat textView = (SwitchCompat) ref.get();
                // The view may already have been collected by the time loading finishes.
                if (textView != null) {
                    reflect.Members.call(textView, "onEmojiCompatInitializedForSwitchText", new Class[0]);
                }
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // A failed load leaves an EditText untouched; only the switch is refreshed.
        switch (kind) {
            case 1:
                SwitchCompat textView = (SwitchCompat) ref.get();
                if (textView != null) {
                    reflect.Members.call(textView, "onEmojiCompatInitializedForSwitchText", new Class[0]);
                }
        }
    }
}
