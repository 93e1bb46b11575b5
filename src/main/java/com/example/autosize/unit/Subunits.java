/*
 * Lists four subunit constants, NONE first, with no behaviour.
 */
package com.example.autosize.unit;

public enum Subunits {
    NONE,
    PT,
    IN,
    MM;

    Subunits() {
    }
}
