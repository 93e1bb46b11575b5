// Stand-in for EmojiCompat.InitCallback (androidx.emoji2) under its scrambled name: b = onInitialized,
// a = onFailed (the cause is not passed on).
package j1;

import androidx.emoji2.text.EmojiCompat;

public abstract class h_2 extends EmojiCompat.InitCallback {
    public void b() {
    }

    public void a() {
    }

    @Override
    public void onInitialized() {
        b();
    }

    @Override
    public void onFailed(Throwable throwable) {
        a();
    }
}
