// Plain stand-in for a scrambled library name that app.util.Helpers refers to (only the members
// Helpers uses), so that Helpers compiles.
package kotlin.jvm.internal;

public class j {
    public String b(Class<?> value) {
        return value.getName();
    }
}
