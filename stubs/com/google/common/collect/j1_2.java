// Stand-in for Guava's ForwardingObject under its scrambled name (handed on to the real class).
package com.google.common.collect;

public abstract class j1_2 extends ForwardingObject {
}
