// Plain stand-in for a scrambled library name that app.util.Helpers refers to (only the members
// Helpers uses), so that Helpers compiles.
package coil.size;

public final class f_2 {
    public final sizing.ViewDimension a;
    public final sizing.ViewDimension b;

    public f_2(sizing.ViewDimension width, sizing.ViewDimension height) {
        this.a = width;
        this.b = height;
    }
}
