package android.support.v4.media.session;

import com.blankj.utilcode.util.StringUtils;

/**
 * Base of the screens' actions (ErrorClick, ItemClick, SelectNation, ...) and, under the same
 * scrambled name, the string helpers they use.
 */
public abstract class h_2 {
    /** A string resource. */
    public static String b0(int id) {
        return StringUtils.getString(id);
    }

    /** A formatted string resource. */
    public static String b0(int id, Object... args) {
        return StringUtils.getString(id, args);
    }

    /** The e-mail address with the part before '@' masked after its first two characters. */
    public static String H(String email) {
        int at = email.indexOf('@');
        if (at <= 2) {
            return email;
        }
        return email.substring(0, 2) + "****" + email.substring(at);
    }
}
