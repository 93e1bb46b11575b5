/*
 * Maps each SettingType ordinal to a case number from 1 to 6 for switches over SettingType. Any
 * constant not listed keeps the array default of 0.
 */
package com.galveria.airadio.module.setting;

public abstract class SettingTypeSwitchMap {
    public static final int[] $SwitchMap$com$galveria$airadio$module$setting$SettingType;

    static {
        int[] iArr = new int[SettingType.values().length];
        // Each assignment has its own guard. If one constant is missing from SettingType at run
        // time, the NoSuchFieldError leaves only that slot at 0 and the rest of the table still
        // fills.
        try {
            iArr[SettingType.AUTORUN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingType.PLAY_IN_BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingType.FEEDBACK.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingType.CONTACT_ONLINE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingType.LOGIN.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SettingType.VERSION_CHECK.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$galveria$airadio$module$setting$SettingType = iArr;
    }
}
