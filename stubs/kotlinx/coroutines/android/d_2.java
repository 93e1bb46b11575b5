// Plain stand-in for kotlinx.coroutines' HandlerContext (a Handler dispatcher) under its scrambled name; no screen of the app reaches it.
package kotlinx.coroutines.android;

import kotlinx.coroutines.q_2;

public abstract class d_2 extends q_2 {
}
