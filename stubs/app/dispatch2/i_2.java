// Plain stand-in for the scrambled listener type ActionDispatcher.invoke casts to; no caller of the
// app reaches it.
package app.dispatch2;

public class i_2 {
}
