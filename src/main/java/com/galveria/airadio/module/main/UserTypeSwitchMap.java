/*
 * Builds a table indexed by UserType ordinal that gives NORMAL 1, ANONYMOUS 2 and VIP 3, while any
 * other ordinal stays 0.
 */
package com.galveria.airadio.module.main;

import com.galveria.airadio.module.account.UserType;

public abstract class UserTypeSwitchMap {
    public static final int[] $SwitchMap$com$galveria$airadio$module$account$UserType;

    static {
        int[] ordinals = new int[UserType.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError,
        // is skipped and leaves its slot 0 while the rest still fill.
        try {
            ordinals[UserType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UserType.ANONYMOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UserType.VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galveria$airadio$module$account$UserType = ordinals;
    }
}
