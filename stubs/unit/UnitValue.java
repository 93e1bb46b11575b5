// Stand-in for unit.UnitValue: INSTANCE = kotlin.Unit.INSTANCE.
package unit;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
