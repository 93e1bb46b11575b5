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
    public void onShow(CustomDialog listener) {
        switch (type) {
            case 0:
                CustomDialog data = (CustomDialog) listener;
                super.onShow(data);
                break;
            default:
                super.onShow(listener);
                break;
        }
    }

    /**
     * Uses the same cast rule as onShow, so type 0 rejects other dialogs here too.
     */
    @Override
    public void onDismiss(CustomDialog listener) {
        switch (type) {
            case 0:
                CustomDialog data = (CustomDialog) listener;
                super.onDismiss(data);
                break;
            default:
                super.onDismiss(listener);
                break;

        }
    }
}
