// Stand-in for media3's controller future (a SettableFuture there) under the decompile's name, handed on to Guava's AbstractFuture; no screen of the app reaches it.
package session;

import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public class ControllerFuture extends AbstractFuture<Object> {
    public final Looper looper;

    public ControllerFuture(Looper looper) {
        this.looper = looper;
    }
}
