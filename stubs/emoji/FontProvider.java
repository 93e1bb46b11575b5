// Plain stand-in for EmojiCompat's font-request config as androidx.media3.exoplayer.MultiRunnable kind 11 reads it (its metadata loader); no screen of the app reaches it.
package emoji;

public final class FontProvider {
    public final Object loader;

    public FontProvider(Object loader) {
        this.loader = loader;
    }
}
