// Plain stand-in for media3's FrameRotationQueue (package-private in media3-exoplayer) that
// unnamed.ModalHandler's matrix mode holds; no screen of the app reaches it.
package spherical;

public final class RotationQueue {
}
