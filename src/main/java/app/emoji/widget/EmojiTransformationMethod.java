package app.emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps another method, which may be null. Every use checks it.
 */
public final class EmojiTransformationMethod implements TransformationMethod {

    public final TransformationMethod wrapped;

    public EmojiTransformationMethod(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Applies the wrapped TransformationMethod first, if any, and then processes emoji in the
     * result when emoji processing is loaded. In edit mode the input is returned unchanged.
     *
     * @param charSequence the CharSequence object to be displayed.
     * @param view the View that contains the text that is being displayed.
     * @return the transformed CharSequence
     */
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (view.isInEditMode()) {
            return charSequence;
        }

        if (this.wrapped != null) {
            charSequence = this.wrapped.getTransformation(charSequence, view);
        }

        // A null result from the wrapped method is returned as is. Otherwise the whole text is
        // processed, but only under strategy 1.
        if (charSequence != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            charSequence = EmojiCompat.get().process(charSequence, 0, charSequence.length());
        }

        return charSequence;
    }

    /**
     * Call-through to the wrapped TransformationMethod's
     * {@link TransformationMethod#onFocusChanged(View, CharSequence, boolean, int, Rect)}
     */
    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        if (this.wrapped != null) {
            this.wrapped.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
