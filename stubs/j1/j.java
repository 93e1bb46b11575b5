// Stand-in for EmojiCompat (androidx.emoji2) under its scrambled name, handed on to the real one:
// a() = EmojiCompat.get(), b() = getLoadState, f = process(text, start, end), g = registerInitCallback.
package j1;

import androidx.emoji2.text.EmojiCompat;

public final class j {
    private final EmojiCompat emojiCompat;

    private j(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static j a() {
        return new j(EmojiCompat.get());
    }

    public int b() {
        return emojiCompat.getLoadState();
    }

    public CharSequence f(CharSequence text, int start, int end) {
        return emojiCompat.process(text, start, end);
    }

    public void g(EmojiCompat.InitCallback callback) {
        emojiCompat.registerInitCallback(callback);
    }
}
