// Stand-in for AndroidAutoSize's UnitsManager (me.jessyan.autosize, JitPack only, not on Maven
// Central): which subunit (none, pt, in, mm) the layouts are designed in.
package com.example.autosize.unit;

public final class UnitsManager {
    public Subunits subunits = Subunits.NONE;

    public Subunits getSupportSubunits() {
        return subunits;
    }
}
