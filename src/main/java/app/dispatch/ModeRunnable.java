/*
 * Runs one of several unrelated actions chosen by the mode passed to the constructor, so one
 * Runnable class can be posted for many small jobs. Modes 1 and 2 call unBlockSigquit on the
 * native crash handler, 3 loads EmojiCompat inside a trace section, 4 spreads the system xdpi over
 * every DisplayMetrics it can reach, 5 raises AppFlags.ready, and the rest dismiss the current
 * toast. Mode 4 keeps its reflective search result in the static ContextUtils.metricsFields, which
 * all instances share, so the search runs only while that list is null.
 */
package app.dispatch;

import android.content.res.Resources;
import android.os.Trace;
import android.util.DisplayMetrics;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.util.ArrayList;

import utils.ContextUtils;
import utils.ToastUtils;

/**
 * Runnable whose action is chosen by the mode in a. Mode 0 does nothing, and modes above 5 take
 * the default branch.
 */
public final class ModeRunnable implements Runnable {
    public final int a;

    public ModeRunnable(int mode) {
        this.a = mode;
    }

    private final void a() {}

    @Override
    public final void run() {
        // Negative modes also fall through to the default branch, like those above 5.
        switch (this.a) {
            case 0:
                break;
            case 1:
                // Modes 1 and 2 differ only in the flag passed to unBlockSigquit.
                NativeCrashHandler.getInstance().unBlockSigquit(true);
                break;
            case 2:
                NativeCrashHandler.getInstance().unBlockSigquit(false);
                return;
            case 3:
                try {
                    int i = trace.TraceSupport.level;
                    // endSection sits in finally so the section is closed even when loading
                    // throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // When EmojiCompat is not configured, get() is never called and the trace
                    // section opens and closes around nothing.
                    if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
                        androidx.emoji2.text.EmojiCompat.get().load();
                    }
                } finally {
                    int i2 = trace.TraceSupport.level;
                    Trace.endSection();
                }
                return;
            case 4:
                // Copies the system xdpi into the app's metrics and into every DisplayMetrics held
                // in a field of the system Resources.
                Resources resources = Resources.getSystem();
                float f = Resources.getSystem().getDisplayMetrics().xdpi;
                resources.getDisplayMetrics().xdpi = f;
                // The field search below reads only the system Resources object, so the app
                // context's metrics are set here directly.
                ContextUtils.getContext().getResources().getDisplayMetrics().xdpi = f;
                ArrayList arrayList = ContextUtils.metricsFields;
                // Fields are found by reflection only on the first run and cached in
                // metricsFields; later runs only reassign xdpi through the cache.
                if (arrayList == null) {
                    // First run: collect every DisplayMetrics field of the Resources class hierarchy
                    ContextUtils.metricsFields = new ArrayList();
                    // The list is stored before it is filled, so a search that finds nothing still
                    // leaves it non-null and is never repeated.
                    Class<?> cls = resources.getClass();
                    Field[] declaredFields = cls.getDeclaredFields();
                    // The walk climbs from the runtime class through its superclasses. It ends at
                    // the top of the chain, or earlier at the first class that declares no fields.
                    while (declaredFields != null && declaredFields.length > 0) {
                        for (Field field : declaredFields) {
                            // isAssignableFrom also matches fields typed as a supertype such as
                            // Object. Their value is cast below, and a value that is not a
                            // DisplayMetrics throws inside the try and is treated as null.
                            if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                                field.setAccessible(true);
                                DisplayMetrics displayMetrics = null;
                                try {
                                    displayMetrics = (DisplayMetrics) field.get(resources);
                                } catch (Exception unused) {
                                }
                                // Only fields holding a non-null DisplayMetrics are cached, so a
                                // field that was null on the first run is never updated.
                                if (displayMetrics != null) {
                                    ContextUtils.metricsFields.add(field);
                                    displayMetrics.xdpi = f;
                                }
                            }
                        }
                        cls = cls.getSuperclass();
                        if (cls == null) {
                            // The superclass of Object is null, so the search ends here with every
                            // field it found already stored.
                            return;
                        }
                        declaredFields = cls.getDeclaredFields();
                    }
                    return;
                }
                // Each cached field is read again on every run, so whatever DisplayMetrics it
                // holds now gets f. A null value is skipped, and a failed read is printed without
                // stopping the loop.
                for (Field field2 : (ArrayList<Field>) arrayList) {
                    try {
                        DisplayMetrics displayMetrics2 = (DisplayMetrics) field2.get(resources);
                        if (displayMetrics2 != null) {
                            displayMetrics2.xdpi = f;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 5:
                utils.AppFlags.ready = true;
                return;
            default:
                // Dismisses the current toast if it is still reachable, then clears the reference
                // in either case.
                Reference reference = ToastUtils.current;
                if (reference != null) {
                    utils.ToastHandle handle = (utils.ToastHandle) reference.get();
                    if (handle != null) {
                        handle.dismiss();
                    }
                    ToastUtils.current = null;
                    return;
                }
                return;
        }
    }
}
