// Plain stand-in for EmojiCompat's metadata callback that hands the result on to a LoadCallback; no screen of the app reaches it.
package metadata;

import java.util.concurrent.Executor;

import callbacks.LoadCallback;

public final class LoaderCallback {
    public final LoadCallback callback;
    public final Executor executor;

    public LoaderCallback(LoadCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
