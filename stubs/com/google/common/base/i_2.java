// Plain stand-in for a scrambled name of Guava's Function interface as ActionDispatcher implements it.
package com.google.common.base;

public interface i_2<F, T> {
    T apply(F input);
}
