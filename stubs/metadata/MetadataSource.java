// Plain stand-in for EmojiCompat's MetadataRepoLoader; no screen of the app reaches it.
package metadata;

public interface MetadataSource {
    void load(LoaderCallback callback);
}
