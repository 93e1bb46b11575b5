// Stand-in for a Guava output future under its scrambled name (see h_2): n = set.
package com.google.common.util.concurrent;

public class c0_2 extends g_2 {
    public boolean n(Object value) {
        return l(value);
    }
}
