// Plain stand-in for EmojiCompat's FontRequestMetadataLoader (its lock and executor); loads nothing; no screen of the app reaches it.
package metadata;

import java.util.concurrent.Executor;

public class MetadataLoader implements MetadataSource {
    public final Object lock = new Object();
    public Executor executor;

    /**
     * Never calls back, unlike EmojiCompat's loader.
     */
    @Override
    public void load(LoaderCallback callback) {
    }
}
