/*
 * Maps each ScreenType ordinal to a case number: MaxLandscape 1, Landscape 2, Portrait 3. Any
 * other constant keeps 0.
 */
package com.galveria.airadio.util;

public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$com$galveria$airadio$util$ScreenType;

    static {
        int[] ordinals = new int[ScreenType.values().length];
        // Guarded one by one, so a constant missing at run time leaves only its own slot at 0.
        try {
            ordinals[ScreenType.MaxLandscape.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScreenType.Landscape.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ScreenType.Portrait.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galveria$airadio$util$ScreenType = ordinals;
    }
}
