package com.galveria.airadio.common;

import events.Listener;
import events.ListenerRegistry;
import login.LoginDialogData;

public final class TypedDelegate extends ListenerRegistry {
    public final int type;

    public TypedDelegate(int type) {
        super();
        this.type = type;
    }

    /**
     * With type 0 every listener must be a LoginDialogData, or the cast throws before registering.
     * Other types take any Listener.
     */
    @Override
    public void register(Listener listener) {
        switch (type) {
            case 0:
                LoginDialogData data = (LoginDialogData) listener;
                super.register(data);
                break;
            default:
                super.register(listener);
                break;
        }
    }

    /**
     * Uses the same cast rule as register, so type 0 rejects other listeners here too.
     */
    @Override
    public void unregister(Listener listener) {
        switch (type) {
            case 0:
                LoginDialogData data = (LoginDialogData) listener;
                super.unregister(data);
                break;
            default:
                super.unregister(listener);
                break;

        }
    }
}
