// Plain stand-in for a scrambled library class passed to ActionDispatcher's secondary constructors;
// no caller of the app reaches it.
package app.dispatch2;

public class a_2 {
}
