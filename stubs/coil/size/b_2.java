// Plain stand-in for a scrambled library name that app.util.Helpers refers to (only the members
// Helpers uses), so that Helpers compiles.
package coil.size;

public final class b_2 extends sizing.ViewDimension {
    public static final b_2 c = new b_2();
}
