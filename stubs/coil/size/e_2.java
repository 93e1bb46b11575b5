// Plain stand-in for a scrambled library name that app.util.Helpers refers to (only the members
// Helpers uses), so that Helpers compiles.
package coil.size;

public class e_2 implements i_2 {
    public android.view.View a_3;
    public boolean b;
}
