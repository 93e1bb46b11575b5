// Plain stand-in for a scrambled library name that app.util.Helpers refers to (only the members
// Helpers uses), so that Helpers compiles.
package coil.size;

public final class a_2 extends sizing.ViewDimension {
    public final int a;

    public a_2(int px) {
        this.a = px;
    }
}
