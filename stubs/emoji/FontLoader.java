// Plain stand-in for EmojiCompat's background font loader (its context); no screen of the app reaches it.
package emoji;

import android.content.Context;

public class FontLoader {
    public Context context;
}
