package com.galveria.airadio.util;

/**
 * Maps ScreenType ordinals to 1 to 3. Missing constants are skipped and left at 0.
 */
public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$com$galveria$airadio$util$ScreenType;

    static {
        int[] iArr = new int[ScreenType.values().length];
        try {
            iArr[ScreenType.MaxLandscape.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScreenType.Landscape.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScreenType.Portrait.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$galveria$airadio$util$ScreenType = iArr;
    }
}
