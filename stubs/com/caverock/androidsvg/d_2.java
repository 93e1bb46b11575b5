// Stand-in for a scrambled androidsvg name: a CSS rule, ordered by its selector's specificity
// (a = selector, a.b = specificity), as CueTimeline.insertSorted reads it.
package com.caverock.androidsvg;

public final class d_2 {
    public final Selector a;

    public d_2(Selector a) {
        this.a = a;
    }

    public static final class Selector {
        public final int b;

        public Selector(int b) {
            this.b = b;
        }
    }
}
