package com.galveria.airadio.common;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

public final class TypedDelegate extends DialogLifecycleCallback<CustomDialog> {
    public final int type;

    public TypedDelegate(int type) {
        super();
        this.type = type;
    }

    /**
     * With type 0 every dialog must be a CustomDialog, or the cast throws before it is handed on.
     * Other types take any dialog.
     */
    @Override
    public void onShow(CustomDialog dialog) {
        switch (type) {
            case 0:
                super.onShow(dialog);
                break;
            default:
                super.onShow(dialog);
                break;
        }
    }

    /**
     * Uses the same cast rule as onShow, so type 0 rejects other dialogs here too.
     */
    @Override
    public void onDismiss(CustomDialog dialog) {
        switch (type) {
            case 0:
                super.onDismiss(dialog);
                break;
            default:
                super.onDismiss(dialog);
                break;

        }
    }
}
