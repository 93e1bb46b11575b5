package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * View and context helpers: pressed-state alpha, hiding the soft keyboard.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Each view takes the alpha at the same index while pressed, and goes back to opaque. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setPressedAlpha(View[] views, float[] alphas) {
        for (int i = 0; i < views.length; i++) {
            float alpha = alphas[Math.min(i, alphas.length - 1)];
            views[i].setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(alpha);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                return false;
            });
        }
    }

    public static void hideSoftInputFromEditText(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
