/*
 * Bundles unrelated callbacks into one class: the final int type selects a behavior, and the
 * Object target holds what each method casts and acts on. Menu and presenter callbacks forward to
 * listeners found on target, and inset listeners copy system bar insets into Material views
 * through reflect.Members. A swipe handler dismisses a view. With an OutputStream as target, the
 * class writes tag, length and content bytes, and static helpers predict how many bytes those
 * writes emit; it can also read Diffie-Hellman or elliptic-curve public keys. The constructor used
 * must give target the type that later calls cast it to, or those calls throw ClassCastException.
 */
package app.emoji.widget;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.q1_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigationrail.NavigationRailView;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.io.Streams;

import com.google.android.material.internal.ViewUtils;
import l7.e0_2;

import o.d0_2;
import o.l_2;
import o.n_2;
import o.w_2;

import p.q0_2;
import p.v1_2;
import p.v2;

import q2.a0_2;
import q2.y_2;

import ub.n1_2;
import ub.t_2;
import ub.z0_2;

import w0.s_2;

public class DelegateHandler implements l7.e_2, OnApplyWindowInsetsListener, n2.c_2, v1_2, o.j, w_2, q0_2, e0_2, a0_2, s_2 {
    /**
     * Chooses the branch in the switch-based methods; it is final, so one instance keeps a single
     * role for its whole life.
     */
    public final int type;
    /**
     * Receives every call. Each constructor except DelegateHandler(int, boolean) fills it, and
     * each method casts it to whatever type its role needs.
     */
    public Object target;

    /**
     * Leaves target null and ignores the boolean, so the instance only works with methods that
     * never read target, unless the public field is set afterwards.
     */
    public DelegateHandler(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Type 0 wrapping an EmojiTextViewHelper around the view; the null check fails with a clear
     * message before the helper is built.
     */
    public DelegateHandler(TextView textView) {
        type = 0;
        Objects.requireNonNull(textView, "textView cannot be null");
        target = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView);
    }

    /**
     * Returns the number of bytes writeVarint emits for value: one below 128, otherwise one count
     * byte plus one byte per significant byte of the value. For 300, count starts at 2; 300 >>> 8
     * = 1 raises it to 3, then 1 >>> 8 = 0 stops, matching the three bytes 82 01 2C.
     */
    public static int byteCount(int value) {
        if (value < 128) {
            return 1;
        }
        int count = 2;
        while ((value >>>= 8) != 0) {
            count++;
        }
        return count;
    }

    /**
     * Predicts the bytes writeBytesField emits for an array of fieldNumber elements: one optional
     * flag byte, the length prefix counted by byteCount, then the content itself. For 300 bytes
     * with flag set: 1 + 3 + 300 = 304.
     */
    public static int fieldSize(int fieldNumber, boolean flag) {
        int size = 0;
        if (flag) size++;
        size += byteCount(fieldNumber) + fieldNumber;
        return size;
    }

    /**
     * Predicts the bytes writeHeader emits for a given fieldSize: one below 31, otherwise a marker
     * byte plus one byte per seven-bit group. For 200: size starts at 2; 200 >>> 7 = 1 gives 3,
     * then 1 >>> 7 = 0 stops, matching 1F 81 48.
     */
    public static int varintSize(int value) {
        if (value < 31) {
            return 1;
        }
        int size = 2;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }

    /**
     * Types 13 and 14 never handle the click. Other types read target's mOnMenuItemClickListener
     * reflectively, and the click counts as handled at the first entry of its CopyOnWriteArrayList
     * whose a.o() returns true. A null listener or an empty list gives false.
     */
    @Override
    public boolean f(l_2 menu, MenuItem item) {
        switch(this.type) {
            case 13:
                return false;
            case 14:
                return false;
            default:
                p.n_2 callback = reflect.Members.get(target, "mOnMenuItemClickListener");
                if (callback != null) {
                    v2 v2Callback = (v2) callback;
                    CopyOnWriteArrayList list = (CopyOnWriteArrayList) v2Callback.a.G.c;
                    Iterator iter = list.iterator();
                    while (iter.hasNext()) {
                        o1.y_2 actionProvider = (o1.y_2) iter.next();
                        if (actionProvider.a.o()) return true;
                    }
                }
                return false;
        }
    }

    private final void skipMenuItem(l_2 item) {

    }

    /**
     * Types 13 and 14 ignore the call; other types pass the menu to the callback in target's
     * mMenuBuilderCallback field, when that field is set.
     */
    @Override
    public void j(l_2 menu) {
        switch (this.type) {
            case 13:
            case 14:
                break;
            default:
                o.j mListener = reflect.Members.get(target, "mMenuBuilderCallback");
                if (mListener != null) {
                    mListener.j(menu);
                }
        }
    }

    private final void skipMenu(l_2 menu) {

    }

    /**
     * Writes fieldNumber as one byte only when flag is set, so callers can leave out the tag;
     * OutputStream.write keeps only its low eight bits.
     */
    public void writeIfFlag(int fieldNumber, boolean flag) {
        if (flag) writeByte(fieldNumber);
    }

    /**
     * Visits the items in array order, calling o(this, true) on what each element's d() returns.
     */
    public void writeEach(ub.g_2[] collection) {

        for (ub.g_2 item : collection) {
            item.d().o(this, true);
        }
    }

    /**
     * An IOException from the stream is rethrown unchanged but unchecked through sneakyThrow, so
     * the write methods need no throws clause. A target that is not an OutputStream fails the cast
     * inside the try and is rethrown the same way.
     */
    public void writeByte(int i) {
        try {
            ((java.io.OutputStream) target).write(i);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Both branches decide the same way: an explicit BaseDialog.BOOLEAN overrides the plain
     * boolean h, which only counts while that field is null. Type 27 then calls D() directly on
     * the dialog reached through target.e. Every other type instead passes a new u8.i_2 for the
     * dialog in target.n to w8.d_2.z.
     */
    public void dismissIfNeeded() {
        switch (this.type) {
            case 27: {
                b4.i_2 pagerHolder = (b4.i_2) target;
                u8.g_2 loginRoot = (u8.g_2) pagerHolder.e;
                BaseDialog.BOOLEAN state = loginRoot.E;
                if (state != null ? state == BaseDialog.BOOLEAN.TRUE : loginRoot.h) {
                    loginRoot.D();
                }
                break;
            }
            default: {
                u8.l_2 sortRoot = (u8.l_2) target;
                u8.h_2 bottomRoot = sortRoot.n;
                BaseDialog.BOOLEAN state = bottomRoot.y;
                if (state != null ? state == BaseDialog.BOOLEAN.TRUE : bottomRoot.h) {
                    w8.d_2.z(new u8.i_2(bottomRoot, 1));
                }
            }
        }
    }

    /**
     * Passes this handler and true to the visitor's o; acceptAll does the same for each array
     * entry in order.
     */
    public void acceptVisitor(t_2 visitor) {
        visitor.o(this, true);
    }

    public void acceptAll(t_2[] array) {

        for (t_2 t2 : array) {
            t2.o(this, true);
        }
    }

    /**
     * The short form packs fieldSize into the low bits of one byte together with fieldNumber, so
     * fieldNumber must leave those five bits clear. From 31 up, the low five bits become 0x1F and
     * fieldSize follows as base-128 digits, most significant first, with the high bit set on every
     * digit except the last. For fieldNumber 0 and fieldSize 200, the last byte is 0x48, then
     * 0x81, then 0x1F, written as 1F 81 48.
     */
    public void writeHeader(int fieldNumber, int fieldSize) {
        if (fieldSize < 31) {
            writeByte(fieldNumber | fieldSize);
            return;
        }

        // High tag numbers: marker byte followed by base-128 digits
        byte[] header = new byte[1 + 5];
        // Six bytes hold the marker plus at most five seven-bit digits, which is enough for any
        // int. Digits are filled from the end backwards, so the output needs no reversing.
        int index = header.length - 1;
        header[index] = (byte) (fieldSize & 0x7F);
        while (fieldSize > 0x7F) {
            index--;
            fieldSize >>>= 7;
            header[index] = (byte) ((fieldSize & 0x7F) | 0x80);
        }
        index--;
        header[index] = (byte) (0x1F | fieldNumber);

        writeRaw(header, index, header.length - index);
    }

    /**
     * Values below 128 are written as one byte. Otherwise the value's bytes are stored big-endian
     * from the end of a five-byte buffer with leading zero bytes dropped, and a byte of 0x80 plus
     * their count goes in front. For 300, 0x2C is stored, then 0x01, then value reaches 0 and the
     * prefix is 0x80 | 2, giving 82 01 2C.
     */
    public void writeVarint(int value) {

        if (value < 1 << 7) {
            writeByte(value);
            return;
        }

        // Long form: byte count with the high bit set, then the big-endian value bytes
        byte[] header = new byte[5];
        // Five bytes fit the count byte plus up to four value bytes of an int; the do-while always
        // stores at least one value byte.
        int index = header.length;
        do {
            index--;
            header[index] = (byte) value;
            value >>>= 8;
        } while (value != 0);

        index--;
        header[index] = (byte) ((header.length - 1 - index) | 0x80);
        writeRaw(header, index, header.length - index);
    }

    /**
     * Writes an optional tag byte, then 0x80 with no count, then the elements, then two zero bytes
     * that close the field, so the content length never has to be known in advance.
     */
    public void writeArrayField(boolean flag, int i, ub.g_2[] array) {
        writeIfFlag(i, flag);
        writeByte(0x80);
        writeEach(array);
        writeByte(0);
        writeByte(0);
    }

    /**
     * Writes an optional tag byte, the array length through writeVarint, then the bytes
     * themselves; fieldSize(array.length, flag) gives the same total.
     */
    public void writeBytesField(int i, boolean flag, byte[] array) {
        writeIfFlag(i, flag);
        writeVarint(array.length);
        writeRaw(array, 0, array.length);
    }

    /**
     * Writes i2 bytes of bArr starting at offset i; failures are rethrown as in writeByte.
     */
    public void writeRaw(byte[] bArr, int i, int i2) {
        try {
            ((java.io.OutputStream) target).write(bArr, i, i2);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Clears any pending work on handler g, then searches list i for the entry whose b is this
     * exact menu object. When the menu is absent, nothing new is posted, though the clear has
     * already taken effect. Otherwise the next entry, or null if the menu is last, goes with item
     * and menu into a q1_2 task posted 200 ms ahead on the uptime clock.
     */
    @Override
    public void d(l_2 menu, n_2 item) {
        o.f_2 outerThis = ((o.f_2) target);
        Handler handler = outerThis.g;
        o.e_2 handlerNode = null;

        // A null token removes every callback and message on this handler, not only the ones for
        // this menu.
        handler.removeCallbacksAndMessages(null);

        ArrayList list = outerThis.i;
        int menuIndex = -1;
        for (int i = 0, count = list.size(); i < count; ++i) {
            if (menu == ((o.e_2) list.get(i)).b) {
                menuIndex = i;
                break;
            }
        }

        if (menuIndex == -1) return;

        // For a list of three entries with the menu at index 2, menuIndex becomes 3, fails the
        // size check, and handlerNode stays null.
        menuIndex += 1;
        if (menuIndex < list.size()) handlerNode = (o.e_2) list.get(menuIndex);

        // The menu is the post's token, which lets n() cancel just this post with
        // removeCallbacksAndMessages(menu).
        outerThis.g.postAtTime(new q1_2(this, handlerNode, item, menu, 2),
                menu,
                SystemClock.uptimeMillis() + 200);
    }

    /**
     * Dismisses without animation when the behavior allows it: the view is shifted by its full
     * width, made transparent, and then the listener is told. swipeDirection 0 in a right-to-left
     * layout, or 1 in a left-to-right layout, moves it left; any other combination moves it right.
     * For a 300-pixel view with direction 0 in a right-to-left layout, the offset is -300.
     */
    @Override
    public boolean e(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (behavior.canSwipeDismissView(view)) {
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = reflect.Members.<Integer>get(behavior, "swipeDirection");
            ViewCompat.offsetLeftAndRight(view, direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) listener.onDismiss(view);
            return true;
        }
        return false;
    }

    /**
     * Types 2 and 23 each return from their own case; every other type falls through to the
     * CollapsingToolbarLayout code below the switch.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View arg, WindowInsetsCompat arg2) {
        WindowInsetsCompat callbackTmp;
        boolean value;
        switch(this.type) {
            case 2:
                ScrimInsetsFrameLayout insetLayout = (ScrimInsetsFrameLayout) target;

                // The Rect is created on first use so that the set() call below has a receiver.
                if (reflect.Members.get(insetLayout, "insets") == null) {
                    reflect.Members.set(insetLayout, "insets", new Rect());
                }

                reflect.Members.<Rect>get(insetLayout, "insets").set(arg2.getSystemWindowInsetLeft(), arg2.getSystemWindowInsetTop(), arg2.getSystemWindowInsetRight(), arg2.getSystemWindowInsetBottom());
                reflect.Members.call(insetLayout, "onInsetsChanged", new Class[]{WindowInsetsCompat.class}, arg2);

                WindowInsetsCompat rootCompat = arg2;
                // Drawing is skipped when the insets equal Insets.NONE or when a is null.
                if (rootCompat.getSystemWindowInsets().equals(Insets.NONE)) value = true;
                else value = reflect.Members.get(insetLayout, "insetForeground") == null;
                insetLayout.setWillNotDraw(value);
                insetLayout.postInvalidateOnAnimation();

                // The insets are consumed, so child views do not receive these system window
                // insets.
                return rootCompat.consumeSystemWindowInsets();
            case 23:
                AppBarLayout appBar = (AppBarLayout) target;

                callbackTmp = null;
                // Insets are remembered only when the bar fits system windows; otherwise null is
                // stored, so turning fitsSystemWindows off also counts as a change.
                if (appBar.getFitsSystemWindows()) {
                    callbackTmp = arg2;
                }
                // Objects.equals skips the draw flag update and layout request when the same
                // insets arrive again.
                if (!Objects.equals(reflect.Members.get(appBar, "lastInsets"), callbackTmp)) {
                    reflect.Members.set(appBar, "lastInsets", callbackTmp);
                    // Drawing is enabled only when a status bar foreground exists and getTopInset
                    // is positive.
                    if (appBar.getStatusBarForeground() == null || reflect.Members.<Integer>call(appBar, "getTopInset", new Class[0]) <= 0) {
                        value = true;
                    }
                    else {
                        value = false;
                    }
                    appBar.setWillNotDraw(value);
                    appBar.requestLayout();
                }
                // The insets are returned unconsumed, unlike in the other two branches, so
                // children still receive them.
                return arg2;
        }
        CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) target;

        callbackTmp = null;
        if (toolbar.getFitsSystemWindows()) {
            callbackTmp = arg2;
        }
        // Uses the same change check as type 23, but only requests a new layout, and the insets
        // are then consumed.
        if (!Objects.equals(reflect.Members.get(toolbar, "lastInsets"), callbackTmp)) {
            reflect.Members.set(toolbar, "lastInsets", callbackTmp);
            toolbar.requestLayout();
        }
        return arg2.consumeSystemWindowInsets();
    }

    /**
     * Adds system bar insets to the padding on each side whose flag asks for it, then applies the
     * result. Each of the three Boolean fields overrides the rail's fitsSystemWindows when set and
     * falls back to it when null. a, b, c and d are passed to setPaddingRelative as start, top,
     * end and bottom, and end is never changed. A top bar inset of 24 with padding.b of 8 gives a
     * top padding of 32.
     */
    @Override
    public WindowInsetsCompat h0(View view, WindowInsetsCompat arg1, androidx.navigation.y_2 padding) {
        Insets bars = arg1.getInsets(WindowInsetsCompat.Type.systemBars());
        if (reflect.Members.get(target, "paddingTopSystemWindowInsets") == null ? ((NavigationRailView) target).getFitsSystemWindows() : reflect.Members.<Boolean>get(target, "paddingTopSystemWindowInsets")) {
            padding.b += bars.top;
        }

        if (reflect.Members.get(target, "paddingBottomSystemWindowInsets") == null ? ((NavigationRailView) target).getFitsSystemWindows() : reflect.Members.<Boolean>get(target, "paddingBottomSystemWindowInsets")) {
            padding.d += bars.bottom;
        }

        if (reflect.Members.get(target, "paddingStartSystemWindowInsets") == null ? ((NavigationRailView) target).getFitsSystemWindows() : reflect.Members.<Boolean>get(target, "paddingStartSystemWindowInsets")) {
            // The start side takes the right inset in a right-to-left layout and the left inset
            // otherwise.
            boolean rightToLeft = ViewUtils.isLayoutRtl(view);
            padding.a += rightToLeft ? bars.right : bars.left;
        }

        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
        return arg1;
    }

    /**
     * A d0_2 menu first gets z.k().c(false). Every menu is then forwarded, with flag, to the
     * presenter's callback e when one is set.
     */
    @Override
    public void b(l_2 menu, boolean flag) {
        if (menu instanceof d0_2) {
            ((d0_2) menu).z.k().c(false);
        }

        w_2 callback = ((p.k_2) target).e;
        if (callback != null) {
            callback.b(menu, flag);
        }
    }

    /**
     * r3 is passed to y1.b_2.l before use. When the dispatcher has a handler, a y_2 task carrying
     * the surface and the current elapsedRealtime reading is posted to it; that value is a time
     * stamp, not a duration. u3 is set to true whether or not anything was posted.
     */
    @Override
    public void a() {
        q2.k_2 renderer = (q2.k_2) target;
        y1.b_2.l(renderer.r3);
        Surface surface = renderer.r3;
        d2.t_2 eventDispatcher = renderer.g3;
        Handler handler = eventDispatcher.b;
        if (handler != null) {
            long durationMs = android.os.SystemClock.elapsedRealtime();
            handler.post(new y_2(eventDispatcher, surface, durationMs));
        }
        renderer.u3 = true;
    }

    @Override
    public void i(int arg2, float arg3) {

    }

    @Override
    public void c(int arg1) {

    }

    @Override
    public void g(int arg2) {

    }

    /**
     * The presenter's own menu c is refused with false. Any other menu is cast to d0_2, its A.a_3
     * is stored in presenter.y, and the answer comes from callback e, or is false when there is
     * none.
     */
    @Override
    public boolean h(l_2 menu) {
        p.k_2 presenter = (p.k_2) target;
        if (menu == presenter.c) {
            return false;
        }

        presenter.y = ((d0_2) menu).A.a_3;
        w_2 callback = presenter.e;
        return callback != null ? callback.h(menu) : false;
    }

    /**
     * Cancels only the delayed post that d() made for this menu, leaving posts for other menus in
     * place.
     */
    @Override
    public void n(l_2 menu, n_2 item) {
        ((o.f_2) target).g.removeCallbacksAndMessages(menu);
    }

    public void flushDialog() {
        ((o1.s_2) target).d.O();
    }

    @Override
    public void t() {
        ((q2.k_2) target).H0(0, 1);
    }

    /**
     * Type 6 reads a Diffie-Hellman public value as a fixed-length unsigned big-endian number.
     * Every other type reads an elliptic-curve point whose first byte names its encoding. Both
     * need target to hold the matching parameters.
     */
    public org.bouncycastle.crypto.params.AsymmetricKeyParameter readPublicKey(ByteArrayInputStream stream) throws IOException {
        byte[] encoding;

        switch (this.type) {
            case 6:
                int length;
                org.bouncycastle.crypto.params.DHParameters dhParams = (org.bouncycastle.crypto.params.DHParameters) target;

                // Fixed-length unsigned public value
                length = (dhParams.getP().bitLength() + 7) / 8;
                // A 2048-bit prime gives (2048 + 7) / 8 = 256 bytes, and a 2047-bit prime also
                // rounds up to 256.
                encoding = new byte[length];
                Streams.readFully(stream, encoding, 0, encoding.length);
                // Signum 1 keeps a leading byte of 0x80 or more from making the value negative.
                return new org.bouncycastle.crypto.params.DHPublicKeyParameters(new BigInteger(1, encoding), dhParams);
            default:
                // Read the point encoding byte
                int pos = stream.read();

                // A zero format byte is rejected at once. End of stream reads as -1 and is
                // rejected by the encoding check below.
                if (pos == 0 ) throw new IOException("Sender's public key invalid.");

                ECDomainParameters ecParams = (ECDomainParameters) target;

                // Formats 2 and 3 need one field element after the format byte, while 4, 6 and 7
                // need two. On a 256-bit curve that is 1 + 32 = 33 or 1 + 64 = 65 bytes.
                if (pos != 2 && pos != 3) {
                    if (pos != 4 && pos != 6 && pos != 7) throw new IOException("Sender's public key has invalid point encoding 0x" + Integer.toString(pos, 16));
                    // Uncompressed or hybrid
                    encoding = new byte[1 + ((ecParams.getCurve().getFieldSize() + 7) / 8) * 2];
                } else {
                    // Compressed
                    encoding = new byte[1 + ((ecParams.getCurve().getFieldSize() + 7) / 8)];
                }

                // Store the encoding
                encoding[0] = (byte) pos;

                // The format byte is already consumed, so only the remaining bytes are read,
                // placed after it in the same array, which gives decodePoint the whole encoding.
                Streams.readFully(stream, encoding, 1, encoding.length - 1);

                return new ECPublicKeyParameters(ecParams.getCurve().decodePoint(encoding), ecParams);
        }
    }

    public z0_2 newZipOutput() {
        return new z0_2((OutputStream) target, 29);
    }

    public n1_2 newOutput() {
        return new n1_2((OutputStream) target, 29);
    }

    public DelegateHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 3 keeps the group's ViewGroupOverlay as its target.
     */
    public DelegateHandler(ViewGroup group) {
        type = 3;
        target = group.getOverlay();
    }

    /**
     * Creates its own target: type 8 gets a p3.a_2 built with 2, type 18 an empty
     * CopyOnWriteArrayList, and every other type an empty HashSet.
     */
    public DelegateHandler(int type) {
        this.type = type;
        switch (type) {
            case 8:
                target = new p3.a_2(2);
                return;
            case 18:
                target = new CopyOnWriteArrayList<>();
                return;
            default:
                target = new HashSet<>();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing and the original throwable
        // propagates unchanged. The method never returns normally; its RuntimeException return
        // type only lets callers write throw sneakyThrow(e), so the compiler sees the branch end.
        throw (T) thrown;
    }
}
